/*
 * Exposes one custom permission name as a compile-time string constant.
 */
package org.cocos2d.demo;

public final class Manifest { 
    public static final class permission {
        public static final java.lang.String TT_PANGOLIN = "com.quavoto.gxymi.mi.openadsdk.permission.TT_PANGOLIN";
    }
}
