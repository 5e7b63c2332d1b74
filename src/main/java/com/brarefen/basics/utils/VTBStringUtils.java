/*
 * Builds the refusal message around the app label loaded from the package manager, so the message
 * follows the installed app's name.
 */
package com.brarefen.basics.utils;

import android.content.Context;

public class VTBStringUtils {
    /**
     * Shown when the storage permission is refused.
     */
    public static String getPersmissionsPrompt(Context context) {
        return "存储权限被拒绝，请在设置中允许" + context.getApplicationInfo().loadLabel(context.getPackageManager()) + "使用存储权限";
    }
}
