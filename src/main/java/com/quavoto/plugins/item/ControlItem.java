package com.quavoto.plugins.item;

import com.quavoto.plugins.module.SType;

/**
 * One ad placement of the game: its kind and the product's unit id.
 */
public class ControlItem {
    public SType mType;
    public String mUnitParam;

    public ControlItem(SType type, String unitParam) {
        mType = type;
        mUnitParam = unitParam;
    }
}
