/*
 * Opens list pages through the app router by path, passing the page type and its parameters as
 * extras. Each opener first lets SwordProxy take over when its switch bit is set. It then returns
 * silently when required input is missing. Only after that does it build the
 * "/vodpage/common_list" route and navigate from the given activity.
 */
package app.router;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.karaoke.common.constants.RalroZaConstants;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import router.Router;

public class PageRouter {
    /** The app's router, under the name the pages that open other pages by path call. */
    public static Router getInstance() {
        return Router.getInstance();
    }


    /**
     * openThemeDetail sends this as from_fragment; it is public and not final, so any caller can
     * change what later calls send.
     */
    public static String fromFragment = RalroZaConstants.styleListKey;

    /**
     * style goes only to the proxy; the route itself carries mid, name and actId as given.
     */
    public static void openSingerDetail(Activity activity,
                                        String mid,
                                        String name,
                                        String actId,
                                        int style) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[231] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, mid, name, actId, style}, null, 45054).isSupported) {
            return;
        }

        // Without a singer mid nothing opens, but name and actId pass through unchecked, even when
        // null.
        if (TextUtils.isEmpty(mid))
            return;

        Router.getInstance().build("/vodpage/common_list")
                .withString("list_type", "listtype_singerdetail")
                .withString("singer_mid", mid)
                .withString("singer_name", name)
                .withString("source_search_id", actId)
                .withBoolean("action_bar_white_color", true)
                .navigation(activity);
    }

    public static void openThemeDetail(Activity activity, long templateId, String name, String actId) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[231] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, templateId, name, actId}, null, 45056).isSupported) {
            return;
        }

        // Both a non-zero template id and a non-empty name are required; a null actId is later
        // sent as "" rather than null.
        if (templateId == 0 || TextUtils.isEmpty(name))
            return;

        // templateId is cast to int for both style_list_item_id and tid, so only ids within int
        // range arrive unchanged.
        Router.getInstance().build("/vodpage/common_list")
                .withString("from_fragment", fromFragment)
                .withInt("style_list_item_id", (int) templateId)
                .withString("list_type", "listtype_themedetail")
                .withInt("tid",(int)templateId)
                .withString("title",name)
                .withBoolean("action_bar_gradient_color",true)
                .withString("source_search_id", actId == null ? "" : actId)
                .navigation(activity);
    }
}
