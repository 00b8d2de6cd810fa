/*
 * Builds the detail-page route URL and opens that page from an activity or a fragment. Every entry
 * point first checks one bit of SwordSwitches.switches22; when that bit is set and SwordProxy
 * reports the call supported, the method stops there, and buildDetailUrl returns the proxy's
 * string instead. The activity overloads funnel into navigateToDetail and the fragment overloads
 * into navigateToDetailFromFragment. Each of those fills in defaults, builds the URL with
 * buildDetailUrl and hands it to Router. openDetailWithTransition instead packs a Bundle for a
 * shared-element transition. Each navigating path stamps DetailViewUtils.lastNavigateTime before
 * routing.
 */
package com.tencent.karaoke.module.detail.util;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentActivity;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.LifecycleFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.util.Locale;

import router.Router;

/**
 * 详情页路由跳转工具类
 */
public class DetailRouteUtils {

    /**
     * 构建详情页URL
     */
    public static String buildDetailUrl(String strUgcId, String comment_id, int nSourceType, String searchId, String shareId, String showGift, int currentTime, int feed_reason, String vid, boolean isAutoPlay, boolean openHeatUpGift) {
        // Bit 4 of switches22[68] gates the proxy; when the proxy handles the call, its result
        // replaces the URL built below.
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[68] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{strUgcId, comment_id, nSourceType, searchId, shareId, showGift, currentTime, feed_reason, vid, isAutoPlay, openHeatUpGift}, null, 50949);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Only comment_id is normalized here. A null in any other %s slot, ugc id included, would
        // be formatted as the text null.
        if (null == comment_id) {
            comment_id = "";
        }
        // Locale.ENGLISH keeps %d digits ASCII on any device. Values are not URL-encoded. Example:
        // ugc id "abc", null comment, source 3, other strings empty, zeros and false flags give
        // /detailpage/detail?ugc_id=abc&comment_id=&from_page=3&search_id=&share_id=&show_gift=&current_time=0&feed_reason=0&vid=&auto_start_play=false&open_heat_up_gift=false
        return String.format(Locale.ENGLISH, "/detailpage/detail?ugc_id=%s&comment_id=%s&from_page=%d&search_id=%s" +
                "&share_id=%s&show_gift=%s&current_time=%d&feed_reason=%d&vid=%s&auto_start_play=%s&open_heat_up_gift=%s",
                strUgcId, comment_id, nSourceType, searchId, shareId, showGift, currentTime, feed_reason, vid, isAutoPlay, openHeatUpGift);
    }

    //打开详情页
    public static void openDetail(final Activity activity, final String ugc_id, String comment_id, final int nSourceType) {
        // Same gate with bit 2 of switches22[67]: a supported proxy call ends the method without
        // opening anything.
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[67] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, ugc_id, comment_id, nSourceType}, null, 50939).isSupported) {
            return;
        }
        // Defaults: no search or share id, show_gift "0", start time 0, auto play on and heat-up
        // gift off.
        navigateToDetail(activity, ugc_id, comment_id, nSourceType, "", "", "0", 0, true, false);
    }

    /**
     * Shared activity path: checks the ids, records the navigation time, logs, then builds the URL
     * with feed_reason 0 and an empty vid. Router then navigates with no explicit context or
     * request code.
     */
    public static void navigateToDetail(final Activity activity, String strUgcId, String comment_id, final int nSourceType, String searchId, String shareId, String showGift, int currentTime, boolean autoStartPlay, boolean openHeatUpGift) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[68] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, strUgcId, comment_id, nSourceType, searchId, shareId, showGift, currentTime, autoStartPlay, openHeatUpGift}, null, 50946).isSupported) {
            return;
        }
        // At least one of ugc id or share id must be non-empty. With both empty or null, a short
        // toast is shown and nothing opens; ugc "" with share "s1" still proceeds.
        if (TextUtils.isEmpty(strUgcId) && TextUtils.isEmpty(shareId)) {
            ToastUtils.showShortRes(R.string.params_wrong);
            return;
        }

        // Shared with DetailViewUtils, which clears it back to 0 in resetTimestamps.
        DetailViewUtils.lastNavigateTime = System.currentTimeMillis();

        LogUtil.i("DetailUtils", "ugcid " + strUgcId + " commentId " + comment_id
                + " nSourceType " + nSourceType + " searchId " + searchId + " shareId " + shareId + " showGift " + showGift + " currentTime " + currentTime);

        String url = buildDetailUrl(strUgcId, comment_id, nSourceType, searchId, shareId, showGift, currentTime, 0, "", autoStartPlay, openHeatUpGift);
        Router.getInstance().build(url).navigation();
    }

    //打开详情页
    public static void openDetailWithFlag(final Activity activity, final String ugc_id, String comment_id, final int nSourceType, final boolean is_auto_play) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[67] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, ugc_id, comment_id, nSourceType, is_auto_play}, null, 50941).isSupported) {
            return;
        }
        // Same defaults as openDetail, except that auto play follows is_auto_play.
        navigateToDetail(activity, ugc_id, comment_id, nSourceType, "", "", "0", 0, is_auto_play, false);
    }

    /**
     * Fragment entry with only a ugc id: share, search and vid are empty, and source type and feed
     * reason are 0.
     */
    public static void openDetailFromFragment(LifecycleFragment mFragment, final String ugcId) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[66] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{mFragment, ugcId}, null, 50930).isSupported) {
            return;
        }
        openDetailFromFragmentWithReason(mFragment, ugcId, "", 0, "", 0, "");
    }

    public static void openDetailFromFragmentWithType(LifecycleFragment mFragment, final String ugcId, final int nSourceType) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[66] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{mFragment, ugcId, nSourceType}, null, 50932).isSupported) {
            return;
        }
        openDetailFromFragmentWithReason(mFragment, ugcId, "", nSourceType, "", 0, "");
    }

    /**
     * Argument order differs: reason comes before nSourceType here but after it in
     * openDetailFromFragmentWithReason.
     */
    public static void openDetailFromFragmentWithIds(LifecycleFragment mFragment, final String ugcId, final int reason, final int nSourceType) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[66] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{mFragment, ugcId, reason, nSourceType}, null, 50933).isSupported) {
            return;
        }
        openDetailFromFragmentWithReason(mFragment, ugcId, "", nSourceType, "", reason, "");
    }

    public static void openDetailFromFragmentWithShare(LifecycleFragment mFragment, final String ugcId, final String shareId, final int nSourceType) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[66] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{mFragment, ugcId, shareId, nSourceType}, null, 50934).isSupported) {
            return;
        }
        openDetailFromFragmentWithReason(mFragment, ugcId, shareId, nSourceType, "", 0, "");
    }

    public static void openDetailFromFragmentWithSearch(LifecycleFragment mFragment, final String ugcId, final String shareId, final int nSourceType, final String searchId) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[66] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{mFragment, ugcId, shareId, nSourceType, searchId}, null, 50935).isSupported) {
            return;
        }
        openDetailFromFragmentWithReason(mFragment, ugcId, shareId, nSourceType, searchId, 0, "");
    }

    /**
     * Hub for the fragment overloads above. It always passes an empty current time and false for
     * auto start.
     */
    public static void openDetailFromFragmentWithReason(LifecycleFragment mFragment, final String ugcId, final String shareId, final int nSourceType, final String searchId, int feed_reason, String strVid) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[66] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{mFragment, ugcId, shareId, nSourceType, searchId, feed_reason, strVid}, null, 50936).isSupported) {
            return;
        }
        navigateToDetailFromFragment(mFragment, ugcId, shareId, nSourceType, searchId, feed_reason, strVid, "", false);
    }

    /**
     * Fragment path: logs, builds the URL, stamps the navigation time, then routes through the
     * fragment's host activity.
     */
    public static void navigateToDetailFromFragment(LifecycleFragment mFragment, String strUgcId, String shareId, final int nSourceType, String searchId, int feed_reason, String strVid, String currentTime, boolean autoStartPlay) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[67] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{mFragment, strUgcId, shareId, nSourceType, searchId, feed_reason, strVid, currentTime, autoStartPlay}, null, 50938).isSupported) {
            return;
        }
        LogUtil.i("DetailUtils", "ugcid " + strUgcId + " commentId " + shareId
                + " nSourceType " + nSourceType + " searchId " + searchId + " reason " + feed_reason + " cover " + strVid + " vid " + currentTime);

        String url = buildDetailUrl(strUgcId, shareId, nSourceType, searchId, "", "", 0, feed_reason, currentTime, true, autoStartPlay);
        FragmentActivity activity = mFragment.getActivity();

        DetailViewUtils.lastNavigateTime = System.currentTimeMillis();

        // 1010 is handed to Router as the request code, together with the host activity taken from
        // the fragment.
        Router.getInstance().build(url).navigation(activity, 1010);
    }

    /**
     * Open detail with fragment, auto play.
     *
     * @param mFragment mFragment
     * @param ugcId     ugcId
     */
    public static void openDetailFromFragmentAutoPlay(LifecycleFragment mFragment, final String ugcId) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[66] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{mFragment, ugcId}, null, 50931).isSupported) {
            return;
        }
        // Bypasses openDetailFromFragmentWithReason so it can pass true for autoStartPlay; every
        // other value is empty or 0.
        navigateToDetailFromFragment(mFragment, ugcId, "", 0, "", 0, "", "", true);
    }

    public static void openDetailWithTransition(Activity activity, View view,
            String transitionName, String ugcId, int fromPage, String cover,
            boolean fromShareElement) {
        byte[] switches22 = SwordSwitches.switches22;
        // Gate on bit 7 of switches22[68], the same proxy pattern as the other entry points.
        if (switches22 != null && (switches22[68] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, view, transitionName, ugcId,
                fromPage, cover, fromShareElement}, null, 50952).isSupported) {
            return;
        }

        // All four of activity, view, transitionName and ugcId must be non-null, or the call does
        // nothing, with no toast and no timestamp. cover may be null.
        if (activity != null && view != null && transitionName != null && ugcId != null) {
            DetailViewUtils.lastNavigateTime = System.currentTimeMillis();

            // Page arguments travel in a Bundle under fixed keys (ugc_id, ugc_cover,
            // from_share_element, from_page) rather than in a URL.
            Bundle bundle = new Bundle();
            bundle.putString("ugc_id", ugcId);
            bundle.putString("ugc_cover", cover);
            bundle.putBoolean("from_share_element", fromShareElement);
            bundle.putInt("from_page", fromPage);

            // makeSceneTransitionAnimation pairs view with transitionName for a shared-element
            // transition. Its bundle is passed alongside the arguments bundle.
            ActivityOptionsCompat option = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, transitionName);
            Modular.getPageRoute().Jh(activity, PageRoute.DetailActivity, bundle, option.toBundle());
        }
    }

}
