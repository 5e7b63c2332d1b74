/*
 * requestPermission checks every permission, and only when one is missing does it show the
 * optional dialog or request at once. In the dialog, OK goes on to the request and cancel reports
 * false. request registers a one-off launcher under a unique key, launches it, and unregisters it
 * when the result arrives. The activity must be a ComponentActivity, since request casts to it.
 */
package com.brarefen.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;

import java.util.Map;

/**
 * Asks for permissions on the activity's thread: when all are held the listener hears true at
 * once; otherwise an explanation dialog may come first, then the system request, and the listener
 * hears whether every permission was granted.
 */
public class PermissionUtil {

    public interface OnPermissionResultListener {
        void onResult(boolean isAll);
    }

    public static void requestPermission(Activity activity, boolean showExplain, boolean showRefusePrompt, String title,
            String explain, boolean cancelable, String refusePrompt, OnPermissionResultListener listener, String... permissions) {
        activity.runOnUiThread(() -> {
            boolean all = true;
            for (String permission : permissions) {
                // &= still checks the rest, but one missing permission makes all false; an empty
                // permission list leaves it true.
                all &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (all) {
                listener.onResult(true);
            } else if (showExplain) {
                new AlertDialog.Builder(activity).setTitle(title).setMessage(explain).setCancelable(cancelable)
                        .setPositiveButton("确定", (dialog, which) -> request(activity, showRefusePrompt, refusePrompt, listener, permissions))
                        .setNegativeButton("取消", (dialog, which) -> listener.onResult(false))
                        .show();
            } else {
                request(activity, showRefusePrompt, refusePrompt, listener, permissions);
            }
        });
    }

    private static void request(Activity activity, boolean showRefusePrompt, String refusePrompt,
            OnPermissionResultListener listener, String[] permissions) {
        // A one-element array lets the callback reach the launcher that is assigned after the
        // lambda is built.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // Registering through the registry rather than registerForActivityResult works after the
        // activity has started, and the nanoTime suffix gives each call its own key so overlapping
        // requests do not share one.
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("permission" + System.nanoTime(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    // A launcher registered this way is not tied to a lifecycle, so it is
                    // unregistered by hand once its result arrives.
                    launcher[0].unregister();
                    // An empty result, as when the request is cancelled, counts as refused.
                    boolean all = !result.isEmpty() && !result.containsValue(false);
                    if (!all && showRefusePrompt) {
                        ToastUtils.showShort(refusePrompt);
                    }
                    listener.onResult(all);
                });
        launcher[0].launch(permissions);
    }
}
