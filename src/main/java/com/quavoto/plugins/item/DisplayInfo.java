package com.quavoto.plugins.item;

/**
 * Where on the game's screen an ad area goes, in pixels.
 */
public class DisplayInfo {
    public int mLeft;
    public int mTop;
    public int mWidth;
    public int mHeight;

    public DisplayInfo(int left, int top, int width, int height) {
        mLeft = left;
        mTop = top;
        mWidth = width;
        mHeight = height;
    }
}
