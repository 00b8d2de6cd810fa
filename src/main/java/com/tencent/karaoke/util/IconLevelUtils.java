/*
 * Maps a level from 1 to 6 to a drawable resource id, in the order c, b, a, s, ss, sss.
 */
package com.tencent.karaoke.util;

import com.belrinor.singpal.R;

public class IconLevelUtils {
    public static final int getLevelIcon(int level) {
        switch (level) {
            case 1:
                return R.drawable.icon_c;
            case 2:
                return R.drawable.icon_b;
            case 3:
                return R.drawable.icon_a;
            case 4: {
                return R.drawable.icon_s;
            }
            case 5:
                return R.drawable.icon_ss;
            case 6:
                return R.drawable.icon_sss;
            default:
                // Any level outside 1 to 6, such as 0, 7 or a negative value, gets -1, which is
                // none of the drawables above.
                return -1;
        }
    }
}
