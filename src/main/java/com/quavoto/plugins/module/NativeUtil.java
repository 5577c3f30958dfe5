package com.quavoto.plugins.module;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quavoto.plugin.helper.AppConfig;
import com.quavoto.plugins.callbacks.BooleanResultCB;
import com.quavoto.plugins.item.DisplayInfo;

/**
 * The native ad area on the host Activity's screen. The SDK puts the rendered ad into it.
 */
public class NativeUtil {
    private static FrameLayout mContainer;
    private static BooleanResultCB mCloseCB;

    /**
     * Places the area where info says, hidden until showNative_mi.
     */
    public static ViewGroup getNativeContainer_mi(DisplayInfo info) {
        Activity activity = AppConfig.getActivity();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(info.mWidth, info.mHeight);
        lp.leftMargin = info.mLeft;
        lp.topMargin = info.mTop;
        if (mContainer == null || mContainer.getContext() != activity) {
            mContainer = new FrameLayout(activity);
            mContainer.setVisibility(View.GONE);
            activity.addContentView(mContainer, lp);
        } else {
            mContainer.setLayoutParams(lp);
        }
        return mContainer;
    }

    /**
     * Shows the area; cb hears when hideAdClear closes it.
     */
    public static void showNative_mi(View view, DisplayInfo info, BooleanResultCB cb) {
        getNativeContainer_mi(info).setVisibility(View.VISIBLE);
        mCloseCB = cb;
    }

    public static void hideAdClear() {
        if (mContainer == null) {
            return;
        }
        mContainer.removeAllViews();
        mContainer.setVisibility(View.GONE);
        if (mCloseCB != null) {
            mCloseCB.OnResult(true);
            mCloseCB = null;
        }
    }
}
