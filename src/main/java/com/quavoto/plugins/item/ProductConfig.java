package com.quavoto.plugins.item;

/**
 * What the game gives a product module at start.
 */
public class ProductConfig {
    public String mAppId;

    public ProductConfig(String appId) {
        mAppId = appId;
    }
}
