/*
 * Keeps one banner container across the bottom of the host Activity and shows, hides or empties
 * it, each call going through getContainer.
 */
package com.quavoto.plugins.module;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quavoto.plugin.helper.AppConfig;

/**
 * The one banner container, at the bottom of the host Activity's screen.
 */
public class BannerUtil {
    private static FrameLayout mContainer;

    public static FrameLayout getContainer() {
        Activity activity = AppConfig.getActivity();
        // A container tied to an older Activity is left behind and a new one is added to the
        // current Activity; AppConfig must already hold the Activity, which Module.init sets.
        if (mContainer == null || mContainer.getContext() != activity) {
            mContainer = new FrameLayout(activity);
            activity.addContentView(mContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        return mContainer;
    }

    public static void clear() {
        getContainer().removeAllViews();
    }

    public static void hide() {
        getContainer().setVisibility(View.GONE);
    }

    public static void show() {
        getContainer().setVisibility(View.VISIBLE);
    }
}
