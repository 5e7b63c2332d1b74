/*
 * Stand-in for com.killua.ui.utils.SharedPreferencesFactory (the maker's UI library, served by no
 * registry): booleans kept in the app's default shared preferences.
 */
package com.killua.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesFactory {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return preferences(context).getBoolean(key, defValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).commit();
    }
}
