package com.quavoto.plugins.module;

/**
 * The ad products that the plug-in has a module for.
 */
public enum SProduct {
    mi
}
