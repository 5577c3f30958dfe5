package com.quavoto.plugin.helper;

import android.app.Activity;
import android.content.Context;

public class AppConfig {
    /**
     * A debug build of the game sets this before it starts the module.
     */
    public static boolean isDebugModel = false;

    private static Activity mActivity;

    /**
     * Set by Module when the host hands in its Activity.
     */
    public static void setActivity(Activity activity) {
        mActivity = activity;
    }

    public static Activity getActivity() {
        return mActivity;
    }

    public static Context getContext() {
        return mActivity;
    }
}
