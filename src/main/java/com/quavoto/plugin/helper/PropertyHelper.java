/*
 * Reads one key from the plugin.properties asset, parsing the whole file afresh on every call.
 */
package com.quavoto.plugin.helper;

import android.content.Context;

import com.quavoto.plugin.util.LogHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertyHelper {
    /**
     * The plug-in's settings, in the app's assets.
     */
    private static final String FILE = "plugin.properties";

    public static String readConfig(Context context, String key, String defaultValue) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open(FILE)) {
            properties.load(in);
        } catch (IOException e) {
            // A missing or unreadable file is only logged; the properties stay empty, so the
            // lookup below returns defaultValue for any key.
            LogHelper.printE("readConfig " + FILE + ": " + e);
        }
        return properties.getProperty(key, defaultValue);
    }
}
