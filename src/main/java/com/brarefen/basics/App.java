/*
 * Application entry point that hands this context to the utilcode library at process start and
 * holds two mutable static strings.
 */
package com.brarefen.basics;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class App extends Application {
    public static String channelType = "official";
    public static String appPrivacy = "privacy";

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
