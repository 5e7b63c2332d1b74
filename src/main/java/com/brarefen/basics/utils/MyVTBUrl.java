/*
 * The property is read on every call, so setting wallpaper.url before a request redirects that
 * request.
 */
package com.brarefen.basics.utils;

/**
 * Where the content lists are served. The system property wallpaper.url overrides the default,
 * the stand-in server of stubs/wallpaper-server on this machine.
 */
public class MyVTBUrl {
    public static String getWallpaperUrl() {
        return System.getProperty("wallpaper.url", "http://127.0.0.1:8642/");
    }
}
