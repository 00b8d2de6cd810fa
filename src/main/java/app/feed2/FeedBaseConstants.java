/*
 * Holds the feed page's current tab type and main-tab index in static fields. Setting the type
 * also updates the feed page category's sub-page id, and the scene id is derived from both fields.
 */
package app.feed2;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.pagecategory.FeedPageCategory;
import app.pagecategory.PageCategoryManager;

public class FeedBaseConstants {

    public static int currentType = 64; // 默认页面为关注
    public static int mainTabIndex = 0;
    public static int noTabIndex = -1;

    public static int getCurrentType() {
        return currentType;
    }

    public static void setCurrentType(int currentType) {

        byte[] switches23 = SwordSwitches.switches23;
        // When the switch bit is set and SwordProxy handles the call, the new type is not stored.
        if (switches23 != null && (switches23[190] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(currentType, null, 54327).isSupported) {
            return;
        }

        FeedBaseConstants.currentType = currentType;

        // Types other than 64, 128 and 256 leave the sub-page id as it was; with no feed category
        // nothing is updated, though the type is still stored.
        FeedPageCategory pageCategory = PageCategoryManager.INSTANCE.getFeedCategory();
        if (pageCategory != null) {
            if (currentType == 64) {
                pageCategory.setSubPageId("following_tab");
            } else if (currentType == 128) {
                pageCategory.setSubPageId("hot_tab");
            } else if (currentType == 256) {
                pageCategory.setSubPageId("game_tab");
            }
        }
    }

    public static int getSceneId() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[192] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 54341);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        LogUtil.d("FeedBaseConstants", "get secen id  mMainTabIndex : " + mainTabIndex + ", mCurrentType : " + currentType);
        // Any main tab other than index 0 yields scene 0 regardless of type.
        if (mainTabIndex != 0) {
            return 0;
        }
        int sceneId;
        // For example, type 128 gives scene 2, while 256 falls to the default and gives 64.
        switch (currentType) {
            case 8:
                sceneId = 3;
                break;
            case 64:
                sceneId = 1;
                break;
            case 128:
                sceneId = 2;
                break;
            default:
                sceneId = 64;
                break;
        }
        return sceneId;

    }

}
