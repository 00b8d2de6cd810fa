/*
 * Reads a color from a context's theme. resolveAttribute2 resolves the attribute, and
 * getAttributeColor2 returns its data when the value has one of the four integer color types, or
 * white otherwise.
 */
package com.tencent.karaoke.util;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class ThemeResource {

    public static int getAttributeColor2(Context context, int attrId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[234] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{context, attrId}, null, 54678);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        TypedValue typedValue = resolveAttribute2(context, attrId);
        // An attribute the theme does not define gives white with no log, unlike the
        // unsupported-type case below.
        if (typedValue == null) {
            return Color.WHITE;
        }
        int colorValue;
        switch (typedValue.type) {
            // For these four types TypedValue.data already holds the final ARGB int, so it is
            // returned as is.
            case TypedValue.TYPE_INT_COLOR_ARGB4:
            case TypedValue.TYPE_INT_COLOR_ARGB8:
            case TypedValue.TYPE_INT_COLOR_RGB4:
            case TypedValue.TYPE_INT_COLOR_RGB8:
                colorValue = typedValue.data;
                break;
            default:
                // Any other type, such as a dimension or a string, is logged and replaced by
                // white.
                LogUtil.w("ThemeResourceUtil", "getAttributeColor() type not process: " + typedValue.type);
                colorValue = Color.WHITE;
        }
        return colorValue;
    }

    public static TypedValue resolveAttribute2(Context context, int attrId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[236] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{context, attrId}, null, 54694);
            if (result.isSupported) {
                return (TypedValue) result.result;
            }
        }
        TypedValue value = new TypedValue();
        // With resolveRefs true, references are followed, so an attribute that points at a color
        // resource comes back with a color type and data rather than as a reference.
        if (context.getTheme().resolveAttribute(attrId, value, true))
            return value;
        else
            return null;
    }

}
