/*
 * Maps a numeric level to room effects. The enter-room effect starts at 12, the advanced bubble at
 * 10, and the general bubble applies to levels 8 and 9 only.
 */
package com.tencent.karaoke.util;

public class RoomEffectUtils {
    public static boolean isEffectEnterRoomByLevel(long level) {
        return level >= 12;
    }

    public static boolean isEffectAdvancedBubbleByLevel(long level) {
        return level >= 10;
    }

    public static boolean isEffectGeneralBubbleByLevel(long level) {
        // The upper bound excludes 10 and above, so the general and advanced bubble checks never
        // both hold for one level. Level 12 gets the enter-room effect plus the advanced bubble.
        return level >= 8 && level < 10;
    }
}
