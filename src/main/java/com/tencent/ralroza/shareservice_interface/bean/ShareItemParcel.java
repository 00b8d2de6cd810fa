/*
 * Carries the data for sharing one item and builds that item's landing-page URL.
 * generateShareLinkUrl picks a base URL from shareId, shareFrom and shareUrl. It then appends the
 * channel key, the source page and, in some cases, the song id and a source tag. setShareChannel
 * and fillShareInfo store the result in originShareLinkUrl and clear the short link, and
 * getShareLinkUrl returns the short link once one is set. The link is computed at those calls, so
 * the fields it reads must be set first. The listener, activity and load hook are transient and
 * come back null after deserialization.
 */
package com.tencent.ralroza.shareservice_interface.bean;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.base.Global;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.constants.RalroZaConstants;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.cynora.interface_.share.ShareOuterClass;

import app.url.URLUtil2;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import app.device.LanguageUtil;

import util.text.StringUtils;

import share.ShareListener;
import share.ShareAction;

public class ShareItemParcel implements Serializable {
    /**
     * A fixed value keeps serialized instances readable across compatible class changes.
     */
    private static final long serialVersionUID = -3732140471842466875L;

    private static final String TAG = "ShareItemParcel";

    private static final String MUSIC_WEB_URL = "http://cgi.share-host.example/fcgi-bin/fcg_get_play_url?shareid=$shareid";
    public static final String FROM_REPORT_DASAI_VOTE = "dasaivote";
    public static final String FROM_REPORT_DASAI_USER = "dasaiuser";
    public static final String FROM_REPORT_DASAI = "dasaidetail";
    /**
     * Query key for shareFromPage, which is appended to every generated link.
     */
    public static final String SHARE_FROM_PAGE = "from_page";
    /**
     * Query key under which songId is appended.
     */
    public static final String SHARE_SONG_ID = "songid";
    public static final String SHARE_DESC = "share_desc";

    public String title;
    public String content;
    public String fbImageUrl;
    public String imageUrl;
    public String desc;
    public String shareUrl;
    public String shareId;
    public String strToUid;
    public String traceId;
    public String rewardType = "";
    /**
     * The default is the string "null", not a null reference.
     */
    public String familyId = "null";
    public String showId;
    public int shareChannel = 0;
    public int shareFrom = 0;
    public boolean showFbStory = false;
    public String fbStoryDeepLink;
    public int iActId = 0;
    /**
     * Added to the link only when above zero, and only for shareFrom 0, 8, 11 and 15.
     */
    public long songId = 0;
    public String songName = "";
    public String backgroundImage;
    public String stickerImage;
    public long ugcMask;
    public String ugcId;
    public long uid;
    public String nickName;
    public String headTitle;
    public String frompage;

    public String redPacketPrice;

    public String mailShare;
    public String mailShareJumpScheme = "";
    public ShareOuterClass.GetDownLinkRsp downLinkShareRsp;
    public String frameUrl;
    public String frameHeight;

    public String recSource;
    public String userDescription;
    public String recType;

    public int roomType;
    public int roletype;
    public String roomId;
    public long roomowner;
    public String strRoomID;
    public long uKtvNum;
    public int level;
    public int relationtype = -1;
    public String shareUserId;
    public int shareCellType = 5;
    public String actid;
    public boolean isHideLottery = false;
    public Map<Integer, String> mapAuth;

    public int showtype;
    public int worksType = 0;
    public String algorithmType;
    public boolean isInviteChorus = false;
    public boolean isOpusShare = false;
    public boolean isObbShare = false;
    public boolean isVideo = false;
    public String vid = null;
    public int shareContentType = 0;

    public boolean isFeedPost = false;
    /**
     * Starts as an empty map, never null by default.
     */
    public Map<String, String> extendData = new HashMap<>();

    public int shareFromPage = 0;
    public int srcPage = 1;
    /**
     * Separate from the long songId, which is the field the link builder reads.
     */
    public String SongId = "";

    public int webViewShareFrom = 0;
    public int newPopupShareFrom = -1;
    public String customShareType = null;

    /**
     * Off until enableMailShare is called. Nothing in this class turns it back off.
     */
    private boolean isMailShareEnable = false;

    public transient ShareAction shareLoadVidInterface = null;
    public transient WeakReference<ShareListener> shareResultListener = null;

    /**
     * Null until setShareChannel or fillShareInfo runs.
     */
    private String originShareLinkUrl;
    /**
     * Takes priority in getShareLinkUrl when non-empty. It is reset to empty whenever the original
     * link is rebuilt.
     */
    private String shortShareLinkUrl;

    public transient WeakReference<Activity> mWRActivity;


    @Override
    public String toString() {
        // When this switch bit is set and SwordProxy reports the call as supported, the proxy's
        // result replaces the method body. The same pattern opens most methods here.
        if ((SwordSwitches.switches18 != null) && ((SwordSwitches.switches18[153] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 42031);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        String strRet = "";;

        strRet = strRet + "ShareItemParcel data:";

        strRet += "  desc: " + this.desc;

        strRet += " title: " + this.title;

        strRet += " ShareId: " + this.shareId;
        strRet += " ShareChannel: " + this.shareChannel;

        strRet += " \nShareUrl: " + this.shareUrl;
        strRet += " From: " + this.shareFrom;
        strRet += " ShareUserId: " + this.shareUserId;
        strRet += " ShareContentType: " + this.shareContentType;
        // Shows the cached link, not a freshly built one.
        strRet += " \nShareLink: " + this.originShareLinkUrl;
        return strRet;
    }


    /**
     * 该方法主要会根据分享的类型来设置一些参数，以**改变最后的分享落点页**
     */
    public String generateShareLinkUrl() {
        if ((SwordSwitches.switches18 != null) && ((SwordSwitches.switches18[153] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 42029);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        String targetUrl;

        // Without a shareId, shareUrl is used as given, whatever shareFrom is.
        if (shareId == null) {
            LogUtil.e(TAG, "item.shareId == null");
            targetUrl = shareUrl;
        } else {
            LogUtil.e(TAG, "item.shareFrom = " + shareFrom);
            // An explicit shareUrl wins. Otherwise an album URL is built from shareId and the
            // user's locale index.
            if (shareFrom == 13) {
                targetUrl = shareUrl;
                if (targetUrl == null) {
                    targetUrl = URLUtil2.getAlbumUrl(shareId, LanguageUtil.getUserLocaleIndex(Global.h()));
                }
            } else if (shareFrom == 0 || shareFrom == 8 || shareFrom == 11 || shareFrom == 15) {
                targetUrl = shareUrl;
                if (targetUrl == null) {
                    // Built from the sharer id, title, shareId, locale index and the channel's
                    // name.
                    targetUrl = URLUtil2.getShareInternationalUrl(shareUserId, title, shareId, LanguageUtil.getUserLocaleIndex(Global.h()),
                        RalroZaConstants.getShareChannelName(shareChannel));
                }
                if (songId > 0 && targetUrl != null) {
                targetUrl = appendQueryParam(targetUrl, SHARE_SONG_ID, String.valueOf(songId));
                }
            } else {
                // An empty base survives every later append unchanged and ends as the fixed
                // default URL.
                targetUrl = "";
            }
        }
        // The channel key goes on before from_page. For example, base X?id=1 with songId 5,
        // channel name N and shareFromPage 2 becomes X?id=1&songid=5&ws_channel=N&from_page=2.
        targetUrl = handleChannelUrl(shareChannel, targetUrl);
        targetUrl = appendQueryParam(targetUrl, SHARE_FROM_PAGE, String.valueOf(shareFromPage));

        if (isOpusShare && shareChannel == 18) {
            targetUrl = appendQueryParam(targetUrl, "from", "UGC_sharing");
        }

        // Makes the result non-empty by replacing an empty or null URL with a fixed default.
        if (TextUtils.isEmpty(targetUrl)) {
            targetUrl = "http://share-host.example";
        }
        LogUtil.i(TAG, "generateShareLinkUrl targetUrl = " + targetUrl);
        return targetUrl;
    }

    /**
     * Uses '?' only when the URL has a '#' after its first character and no '?' after that '#'. In
     * that case the query opens inside the fragment: p#/home becomes p#/home?k=v. Otherwise it
     * uses '&', so p?a=1 becomes p?a=1&k=v. An empty URL returns "".
     */
    public static String appendQueryParam(String url, String key, String value) {
        if ((SwordSwitches.switches18 != null) && ((SwordSwitches.switches18[153] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{url, key, value}, null, 42025);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        if (StringUtils.instance.isEmpty(url)) {
            return "";
        }

        String newUrl = url;
        int index = url.indexOf("#");
        if (index <= 0 || url.indexOf("?", index) >= 0) {
            newUrl += "&" + key + "=" + value;
        } else {
            newUrl += "?" + key + "=" + value;
        }

        return newUrl;
    }

    /**
     * Appends ws_channel with the channel's name. The URL comes back unchanged if it is empty, if
     * the name is empty, or if the text ws_channel already appears anywhere in it.
     */
    public static String handleChannelUrl(int iChannel, String url) {
        if ((SwordSwitches.switches18 != null) && ((SwordSwitches.switches18[152] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{iChannel, url}, null, 42024);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        if (TextUtils.isEmpty(url)) {
            return url;
        }
        LogUtil.d(TAG, "handleChannelUrl(), iChannel:" + iChannel + ", url: " + url);
        String strRetUrl;

        String strChannelKey = RalroZaConstants.getShareChannelName(iChannel);

        LogUtil.d(TAG, "handleChannelUrl(), strChannelKey:" + strChannelKey);

        if (TextUtils.isEmpty(strChannelKey)) {
            return url;
        }

        if (!url.contains("ws_channel")) {
            strRetUrl = appendQueryParam(url, "ws_channel", strChannelKey);
        } else {
            strRetUrl = url;
        }

        LogUtil.d(TAG, "handleChannelUrl(), strRetUrl:" + strRetUrl);

        return strRetUrl;
    }

    public String getOriginShareLinkUrl() {
        return originShareLinkUrl;
    }

    /**
     * Prefers a non-empty short link and otherwise falls back to the original link.
     */
    public String getShareLinkUrl() {
        if ((SwordSwitches.switches18 != null) && ((SwordSwitches.switches18[153] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 42028);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        if (!TextUtils.isEmpty(shortShareLinkUrl)) {
            return shortShareLinkUrl;
        }

        return originShareLinkUrl;
    }

    public void setShortShareLinkUrl(String shortShareLinkUrl) {
        this.shortShareLinkUrl = shortShareLinkUrl;
    }

    /** Builds the share link from the fields set so far (as setShareChannel does for a channel). */
    public void fillShareInfo() {
        originShareLinkUrl = generateShareLinkUrl();
        // Same reset as in setShareChannel.
        shortShareLinkUrl = "";
    }

    public void setShareChannel(int shareChannel) {
        if ((SwordSwitches.switches18 != null) && ((SwordSwitches.switches18[153] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(shareChannel, this, 42027).isSupported) {
            return;
        }

        // Stored before the link is built, because the builder reads shareChannel for the channel
        // key and the channel-specific tag.
        this.shareChannel = shareChannel;

        originShareLinkUrl = generateShareLinkUrl();

        // Clears the short link so getShareLinkUrl does not return one made for the previous
        // channel.
        shortShareLinkUrl = "";
    }


    public void setShareResultListener(ShareListener shareResultListener) {
        if ((SwordSwitches.switches18 != null) && ((SwordSwitches.switches18[153] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(shareResultListener, this, 42026).isSupported) {
            return;
        }

        // Held weakly, so this item does not keep the listener alive. A null argument still yields
        // a wrapper whose get returns null.
        this.shareResultListener = new WeakReference<>(shareResultListener);
    }

    /**
     * Null when no listener was set or after deserialization.
     */
    public WeakReference<ShareListener> getShareResultListener() {
        return this.shareResultListener;
    }

    @Nullable
    public Activity getActivity() {
        if ((SwordSwitches.switches18 != null) && ((SwordSwitches.switches18[152] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 42023);
            if (result.isSupported) {
                return (Activity) result.result;
            }
        }

        // Stays null when no activity was set, after deserialization, or once the referenced
        // activity has been garbage collected.
        Activity activity = null;
        if (this.mWRActivity != null) {
            activity = this.mWRActivity.get();
        }
        return activity;
    }

    public void setActivity(Activity activity) {
        if ((SwordSwitches.switches18 != null) && ((SwordSwitches.switches18[152] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(activity, this, 42021).isSupported) {
            return;
        }

        // Held weakly so this item does not keep the activity alive.
        this.mWRActivity = new WeakReference<>(activity);
    }

    public void enableMailShare() {
        this.isMailShareEnable = true;
    }

    public boolean isMailShareEnable() {
        return this.isMailShareEnable;
    }
}
