/*
 * Stand-in for the maker's ad service, com.brarefen.basecore.AdManager: shows no ad. The
 * listeners of showAdThen and showBeforeAction run straight away.
 */
package com.brarefen.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public interface OnAdDoneListener {
        void onDone();
    }

    public interface OnActionListener {
        void onAction();
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showAdInContainer(Activity activity, ViewGroup container) {
    }

    public void showAd(Activity activity) {
    }

    public void loadBanner(Activity activity, ViewGroup container) {
    }

    public void loadInterstitial(Activity activity) {
    }

    public void setPersonalizedAd(Context context, boolean personalized) {
    }

    public void showAdThen(Activity activity, OnAdDoneListener listener) {
        listener.onDone();
    }

    public void showBeforeAction(Activity activity, OnActionListener listener) {
        listener.onAction();
    }
}
