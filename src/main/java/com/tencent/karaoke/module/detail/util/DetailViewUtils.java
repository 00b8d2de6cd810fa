/*
 * Holds static navigation timestamps and sets a rank badge on an ImageView. lastNavigateTime is
 * written by the navigation methods of DetailRouteUtils, and resetTimestamps clears it together
 * with the throttle fields B to J. setRankIcon, like the route helpers, first offers the call to
 * SwordProxy behind a bit of SwordSwitches.switches23.
 */
package com.tencent.karaoke.module.detail.util;

import android.view.View;
import android.widget.ImageView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

/**
 * 详情页视图工具类
 */
public class DetailViewUtils {

    /**
     * Milliseconds from System.currentTimeMillis for the latest detail-page navigation; 0 means
     * none since start or since the last reset.
     */
    public static long lastNavigateTime = 0;
    public static long throttleTimeB = 0;
    public static long throttleTimeC = 0;
    public static long throttleTimeD = 0;
    public static long throttleTimeE = 0;
    public static long throttleTimeF = 0;
    public static long throttleTimeG = 0;
    public static long throttleTimeH = 0;
    public static long throttleTimeI = 0;
    public static long throttleTimeJ = 0;

    /**
     * 按等级显示对应图标，未知等级则隐藏
     */
    public static void setRankIcon(ImageView imageView, int rank) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[188] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{imageView, rank}, null, 54310).isSupported) {
            return;
        }
        // Set visible first, so a reused view hidden earlier for an unknown rank shows again.
        // imageView must be non-null.
        imageView.setVisibility(View.VISIBLE);
        switch (rank) {
            // Ranks 1 to 6 map in order to icon_c, icon_b, icon_a, icon_s, icon_ss and icon_sss;
            // for example, rank 4 shows icon_s.
            case 1:
                imageView.setImageResource(R.drawable.icon_c);
                break;
            case 2:
                imageView.setImageResource(R.drawable.icon_b);
                break;
            case 3:
                imageView.setImageResource(R.drawable.icon_a);
                break;
            case 4:
                imageView.setImageResource(R.drawable.icon_s);
                break;
            case 5:
                imageView.setImageResource(R.drawable.icon_ss);
                break;
            case 6:
                imageView.setImageResource(R.drawable.icon_sss);
                break;
            // Any other rank, such as 0, a negative number or 7, hides the view.
            default:
                imageView.setVisibility(View.GONE);
        }
    }

    /**
     * 重置时间戳
     */
    public static void resetTimestamps() {
        // Every timestamp goes back to 0 in one call.
        lastNavigateTime = 0;
        throttleTimeB = 0;
        throttleTimeC = 0;
        throttleTimeD = 0;
        throttleTimeE = 0;
        throttleTimeF = 0;
        throttleTimeG = 0;
        throttleTimeH = 0;
        throttleTimeI = 0;
        throttleTimeJ = 0;
    }
}
