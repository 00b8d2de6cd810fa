/*
 * Collects a live room's cover picture, title, description, anchor nickname, room id and share
 * link, and turns them into a ShareItemParcel for the share service. The constructor routes its
 * arguments through initParams, which normalises only the picture URL with checkShareUrl.
 * buildShareItem, reached through getShareItem, then copies the stored fields into the parcel with
 * fixed source codes and a mail jump scheme built from the room id. Each method first lets a
 * SwordProxy take over when its switch bit is set and the proxy reports support.
 */
package liveshare;

import app.config4.AppConfig2;
import app.audio.GlobalRuntime;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel;
import com.belrinor.singpal.R;

public class LiveRoomShareHelper {
    private static final String TAG = "LiveRoomShareHelper";
    /**
     * Filled in with an action, a key and a value; for room "123", buildShareItem yields
     * schemePrefix + "share.example?action=live&roomid=123".
     */
    public static final String jumpSchemeFormat = AppConfig2.schemePrefix + "share.example?action=%s&%s=%s";
    /**
     * Both strings are read from resources when the object is created, so GlobalRuntime resources
     * must be available by then.
     */
    public final String shareTitle = GlobalRuntime.getResources().getString(R.string.live_room_share_title_qzone_sinaweibo);
    public final String shareMeText = GlobalRuntime.getResources().getString(R.string.live_room_share_me);
    public String picUrl = null;
    public String title = null;
    public String description = null;
    public String anchorNick = null;
    public String roomId = null;
    public String shareUrl = null;
    /**
     * These keep their defaults unless set: the constructor sets shareFrom to 2 and shareTo to -1,
     * and nothing here sets uid, so it must be assigned directly.
     */
    public int shareFrom = -1;
    public int shareTo = -1;
    public long uid = 0;

    public LiveRoomShareHelper(String picUrl, String title, String anchorAlertInfo,
                               String anchorNick, String strRoomId, String shareUrl) {
        LogUtil.i(TAG, "LiveRoomShareHelper() >>> dynamic share construct >>> picUrl:" + picUrl + " \ntitle:" + title + "\ndescription:" +
                anchorAlertInfo + "\nanchorNick:" + anchorNick + "\nroomID:" + strRoomId + "\nshareUrl:" + shareUrl);
        this.shareFrom = 2;
        initParams(-1, picUrl, title, anchorAlertInfo, anchorNick, strRoomId, shareUrl);
    }

    // Returns null for an empty url and prefixes https:// when no scheme is given.
    public static String checkShareUrl(String inputUrl) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[213] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(inputUrl, null, 18506);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        if (StringUtils.isEmpty(inputUrl)) {
            LogUtil.e(TAG, "checkShareUrl() >>> SHARE URL IS NULL!");
            return null;
        }

        if ((!inputUrl.startsWith("http://")) && (!inputUrl.startsWith("https://"))) {
            inputUrl = String.format("https://%1$s", inputUrl);
            LogUtil.w(TAG, "checkShareUrl() >>> TRY TO FIX URL! inputUrl:" + inputUrl);
        }

        return inputUrl;
    }

    public final ShareItemParcel buildShareItem() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[212] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 18501);
            if (result.isSupported) {
                return (ShareItemParcel) result.result;
            }
        }
        ShareItemParcel shareItem = new ShareItemParcel();
        shareItem.imageUrl = picUrl;
        // An empty title falls back to the generic live string.
        shareItem.title = StringUtils.isEmpty(title) ? GlobalRuntime.getResources().getString(R.string.live) : title;
        // The single description fills content, mailShare and desc alike.
        shareItem.content = description;
        shareItem.nickName = anchorNick;
        shareItem.strRoomID = roomId;
        shareItem.shareUrl = shareUrl;
        shareItem.mailShare = description;
        shareItem.desc = description;

        // These source codes are fixed and ignore the shareFrom field; the room id also serves as
        // ugcId.
        shareItem.shareFrom = 10;
        shareItem.newPopupShareFrom = 4001;
        shareItem.shareFromPage = 4399;
        shareItem.ugcId = roomId;
        shareItem.uid = uid;
        shareItem.mailShareJumpScheme = String.format(jumpSchemeFormat, "live", "roomid", roomId);
        return shareItem;
    }

    public ShareItemParcel getShareItem() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[212] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 18498);
            if (result.isSupported) {
                return (ShareItemParcel) result.result;
            }
        }
        return buildShareItem();
    }

    public final void initParams(int shareTo, String picUrl, String title, String anchorAlertInfo,
                             String anchorNick, String strRoomId, String shareUrl) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[211] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(shareTo), picUrl, title, anchorAlertInfo, anchorNick, strRoomId, shareUrl}, this, 18491);
            if (result.isSupported) {
                return;
            }
        }
        this.shareTo = shareTo;
        // Only the picture URL is normalised; shareUrl is stored exactly as passed, so a link
        // without a scheme stays that way.
        this.picUrl = checkShareUrl(picUrl);
        this.title = title;
        this.description = anchorAlertInfo;
        this.anchorNick = anchorNick;
        this.roomId = strRoomId;
        this.shareUrl = shareUrl;
        // Logs the stored state through toString, which leaves out shareFrom and uid.
        LogUtil.i(TAG, "initParams() >>> " + toString());
    }

    @Override
    public String toString() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[211] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 18494);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        return "ShareTo:" + shareTo + '\n' +
                "PicUrl:" + picUrl + '\n' +
                "Title:" + title + '\n' +
                "Desc:" + description + '\n' +
                "nick:" + anchorNick + '\n' +
                "roomID:" + roomId + '\n' +
                "ShareUrl:" + shareUrl;
    }
}
