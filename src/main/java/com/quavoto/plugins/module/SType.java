package com.quavoto.plugins.module;

/**
 * The kinds of ad an item asks for.
 */
public enum SType {
    Banner, Video, ScreenAd, Native, OpenScreen
}
