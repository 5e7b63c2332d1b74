/*
 * Holds one static final constant, so code that tests DEBUG sees the literal false.
 */
package com.brarefen.basics;

public class AppConfig {
    public static final boolean DEBUG = false;
}
