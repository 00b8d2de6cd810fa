/*
 * Holds one push message and moves it between two forms. A Parcel is read by the Parcel
 * constructor and written by writeToParcel, while a key-value AttributePacket buffer is read by
 * decode. decode fills the object in three guarded stages: type and image fields, then title and
 * content, then the remaining metadata. A failure in either of the first two stages is reported to
 * the app monitor and returns null. A failure in the third keeps the partly filled object.
 * toString lists most fields for logging.
 */
package com.tencent.ralroza.business.source.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.AppGlobals;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import codec.AttributePacket;

public class PushInfo implements Parcelable {
    public int pushType;
    public long date;
    public long uid;
    public String nickname;
    public String title;
    public String content;
    public String ugcId;
    public String commentId;
    public String songName;

    public String url;

    public String schema;

    public String merge;

    public String reportId;

    public String clickId;

    public boolean online;

    public String pushId;

    public int badgeNumber;

    public String bigIconUrl;

    public String rightImageUrl;

    public int reserveInt4;

    public String pushRepeatId;

    public String pushTop;
    public String pushTimes;
    
    public String sound;
    public int groupId;
    public String ruleId;
    public String pushStyleRule;
    public long receiveTime;

    /**
     * These empty defaults only hold for the no-argument constructor. decode and the Parcel
     * constructor replace them with the values they read.
     */
    public String tipsId = "";
    public String experimentId = "";

    public int lowDauTips = 0;

    public int reserveInt1;
    public int reserveInt2;
    public int reserveInt3;
    public int pushStyle = 0;
    public int bannerScene;
    public int setGroup;
    public String buttonText;
    public boolean rePush = false;
    public String logReport;
    public String wnsPushId;
    public String wnsSendTime;
    public String wnsPushTag;
    public String backAvatarUrl;
    public int retryCount = 0;

    /**
     * sourceId starts at -1. decode never sets it, so only a Parcel or direct assignment changes
     * it.
     */
    public int sourceId = -1;
    public PushInfo() {

    }


    /**
     * Android rebuilds instances through this. createFromParcel returns the proxy's result when
     * its switch bit is set and the call is supported, else it uses the Parcel constructor.
     */
    public static final Creator<PushInfo> CREATOR = new Creator<PushInfo>() {

        @Override
        public PushInfo createFromParcel(Parcel in) {
            if (SwordSwitches.switches15 != null && ((SwordSwitches.switches15[295] >> 3) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(in, this, 35964);
                if (proxyResult.isSupported) {
                    return (PushInfo) proxyResult.result;
                }
            }
            return new PushInfo(in);
        }

        @Override
        public PushInfo[] newArray(int size) {
            return new PushInfo[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A new field must go at the
     * same position in both, or every later read shifts. receiveTime, bannerScene, rePush,
     * retryCount and reserveInt1 to 3 are not parcelled, so after a round trip they come back as 0
     * or false.
     */
    public PushInfo(Parcel in) {
        pushType = in.readInt();
        date = in.readLong();
        uid = in.readLong();
        nickname = in.readString();
        title = in.readString();
        content = in.readString();
        ugcId = in.readString();
        commentId = in.readString();
        songName = in.readString();
        url = in.readString();
        schema = in.readString();
        merge = in.readString();
        reportId = in.readString();
        clickId = in.readString();
        // online travels as a single byte, and any nonzero byte means true.
        online = in.readByte() != 0;
        pushId = in.readString();
        badgeNumber = in.readInt();
        bigIconUrl = in.readString();
        rightImageUrl = in.readString();
        reserveInt4 = in.readInt();
        pushRepeatId = in.readString();
        pushTop = in.readString();
        pushTimes = in.readString();
        sound = in.readString();
        tipsId = in.readString();
        experimentId = in.readString();
        lowDauTips = in.readInt();
        pushStyle = in.readInt();
        setGroup = in.readInt();
        buttonText = in.readString();
        logReport = in.readString();
        wnsPushId = in.readString();
        wnsSendTime = in.readString();
        wnsPushTag = in.readString();
        backAvatarUrl = in.readString();
        pushStyleRule = in.readString();
        ruleId = in.readString();
        groupId = in.readInt();
        sourceId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * bigIconUrl, reserveInt4, receiveTime, bannerScene, retryCount, sourceId and reserveInt1 to 3
     * are left out, so this line is not a full dump.
     */
    @Override
    public String toString() {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[5] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 36048);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        return "PushInfo [" +
                "Type=" + pushType
                + ", Time=" + date
                + ", Uid=" + uid
                + ", Nickname=" + nickname
                + ", Title=" + title
                + ", Content=" + content
                + ", UGC_ID=" + ugcId
                + ", Comment_ID=" + commentId
                + ", Song_Name=" + songName
                + ", Url=" + url
                + ", Schema=" + schema
                + ", Merge=" + merge
                + ", Report_id=" + reportId
                + ", Click_id=" + clickId
                + ", Online=" + online
                + ", Push_id=" + pushId
                + ", Badge_number=" + badgeNumber
                + ", right_image_url=" + rightImageUrl
                + ", Push_repeat_id=" + pushRepeatId
                + ", Push_times=" + pushTimes
                + ", re_push = " + rePush
                + ", Push_top=" + pushTop
                + ", sound=" + sound
                + ", tips_id= " + tipsId
                + ", experiment= " + experimentId
                + ", low_dau_tips= " + lowDauTips
                + ", push_style= " + pushStyle
                + ", set_group= " + setGroup
                + ", button_text= " + buttonText
                + ", log_report= " + logReport
                + ", wns_push_id= " + wnsPushId
                + ", wns_send_time= " + wnsSendTime
                + ", wns_push_tag= " + wnsPushTag
                + ", back_avatar_url= " + backAvatarUrl
                + ", push_rule = " + pushStyleRule
                + ", rule_id = " + ruleId
                + ", group_id = " + groupId
                + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored. Every write here must mirror the read order in the Parcel constructor.
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[9] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 36078);
            if (proxyResult.isSupported) {
                return;
            }
        }
        dest.writeInt(pushType);
        dest.writeLong(date);
        dest.writeLong(uid);
        dest.writeString(nickname);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(ugcId);
        dest.writeString(commentId);
        dest.writeString(songName);
        dest.writeString(url);
        dest.writeString(schema);
        dest.writeString(merge);
        dest.writeString(reportId);
        dest.writeString(clickId);
        dest.writeByte((byte) (online ? 1 : 0));
        dest.writeString(pushId);
        dest.writeInt(badgeNumber);
        dest.writeString(bigIconUrl);
        dest.writeString(rightImageUrl);
        dest.writeInt(reserveInt4);
        dest.writeString(pushRepeatId);
        dest.writeString(pushTop);
        dest.writeString(pushTimes);
        dest.writeString(sound);
        dest.writeString(tipsId);
        dest.writeString(experimentId);
        dest.writeInt(lowDauTips);
        dest.writeInt(pushStyle);
        dest.writeInt(setGroup);
        dest.writeString(buttonText);
        dest.writeString(logReport);
        dest.writeString(wnsPushId);
        dest.writeString(wnsSendTime);
        dest.writeString(wnsPushTag);
        dest.writeString(backAvatarUrl);
        dest.writeString(pushStyleRule);
        dest.writeString(ruleId);
        dest.writeInt(groupId);
        dest.writeInt(sourceId);
    }

    /**
     * Synchronized on the class, so concurrent decodes run one at a time. Each early exit reports
     * a distinct tag to the monitor before returning null.
     */
    synchronized public static PushInfo decode(byte[] buf) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[11] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(buf, null, 36094);
            if (proxyResult.isSupported) {
                return (PushInfo) proxyResult.result;
            }
        }
        if (null == buf) {
            AppGlobals.getInstance().monitor.report(3, "decode_data_null");
            return null;
        }
        // The packet is decoded as UTF-8 before any lookup. If size() throws, decode_data_failed
        // is reported but decoding goes on with whatever the packet holds.
        AttributePacket decode = new AttributePacket();
        decode.setEncoding("utf-8");
        decode.decode(buf);
        try {
            LogUtil.d("PushInfo", "decodePushInfo(), data size: " + decode.size());
        } catch (Exception e) {
            AppGlobals.getInstance().monitor.report(3, "decode_data_failed");
        }

        PushInfo pushInfo = new PushInfo();
        try {
            // In stage one every value is cast to String, so a value of another type throws
            // ClassCastException and is caught below as type_invalid. A non-numeric type fails the
            // same way through parseInt.
            String pushType = (String) decode.get("type");
            String image = (String) decode.get("strShowImgUrl");
            String pushTop = (String) decode.get("push_top");
            String pushTimes = (String) decode.get("push_times");
            String pushRepeatId = (String) decode.get("push_repeat_id");
            // An empty or null type returns null at once, reported as type_empty.
            if (TextUtils.isEmpty(pushType)) {
                LogUtil.e("PushInfo", "decodePushInfo(), type empty");
                AppGlobals.getInstance().monitor.report(4, "type_empty");
                return null;
            }
            pushInfo.pushType = Integer.parseInt(pushType);
            // strShowImgUrl feeds rightImageUrl, while the image key feeds bigIconUrl in the next
            // stage.
            pushInfo.rightImageUrl = image;

            pushInfo.pushRepeatId = pushRepeatId;
            pushInfo.pushTimes = pushTimes;
            pushInfo.pushTop = pushTop;
            LogUtil.d("PushInfo", "push times : " + pushTimes);
        } catch (Exception e) {
            LogUtil.e("PushInfo", "decodePushInfo(), KEY_TYPE not exist");
            AppGlobals.getInstance().monitor.report(4, "type_invalid");
            return null;
        }

        try {
            String title = (String) decode.get("title");
            String content = (String) decode.get("content");
            // Both title and content must be non-empty. If either is empty, title_content_empty is
            // reported and null is returned.
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
                LogUtil.e("PushInfo", "decodePushInfo(), strTitle||strContent empty");
                AppGlobals.getInstance().monitor.report(4, "title_content_empty");
                return null;
            }
            pushInfo.title = title;
            pushInfo.content = content;

            // 有可能不存在
            String strBigIconUrl;
            // The inner catch turns a failed lookup of image into an empty string so it cannot end
            // the stage. A null or empty value also becomes empty, so bigIconUrl is never null
            // once this stage passes.
            try {
                strBigIconUrl = (String) decode.get("image");
            } catch (Exception e) {
                LogUtil.e("PushInfo", "decodePushInfo(), KEY_TYPE not exist");
                strBigIconUrl = "";
            }

            if (TextUtils.isEmpty(strBigIconUrl)) {
                strBigIconUrl = "";
            }
            LogUtil.i("PushInfo", "decodePushInfo(), strBigIconUrl: " + strBigIconUrl);
            pushInfo.bigIconUrl = strBigIconUrl;

            int bannerScene = 0;
            // banner_scene is optional. A non-numeric value is logged and bannerScene stays 0.
            try {
                if (decode.containsKey("banner_scene")) {
                    bannerScene = Integer.parseInt((String) decode.get("banner_scene"));
                }
            } catch (Exception e) {
                LogUtil.e("PushInfo", "decodePushInfo(), error", e);
            }
            pushInfo.bannerScene = bannerScene;
            LogUtil.i("PushInfo", "decodePushInfo(), bannerScene: " + bannerScene);
        } catch (Exception e) {
            LogUtil.e("PushInfo", "decodePushInfo(), KEY_TYPE not exist");
            AppGlobals.getInstance().monitor.report(4, "title_content_invalid");
            return null;
        }

        // In stage three any exception is reported as other_info_invalid, yet pushInfo is still
        // returned with the fields set before the failure. For example, a null uid makes
        // Long.parseLong throw: date and nickname are already set, uid stays 0 and every field
        // from ugcId on stays unset.
        try {
            pushInfo.date = Long.parseLong((String) decode.get("date"));
            pushInfo.nickname = (String) decode.get("nickname");
            pushInfo.uid = Long.parseLong((String) decode.get("uid"));
            pushInfo.ugcId = (String) decode.get("ugcid");
            pushInfo.commentId = (String) decode.get("comment_id");
            pushInfo.songName = (String) decode.get("songname");
            pushInfo.url = (String) decode.get("url");
            pushInfo.schema = (String) decode.get("schema");
            pushInfo.merge = (String) decode.get("merge");
            pushInfo.reportId = (String) decode.get("report_id");
            pushInfo.clickId = (String) decode.get("click_id");
            // pushId is built, not read. uid 7 and date 42 give "7_42".
            pushInfo.pushId = pushInfo.uid + "_" + pushInfo.date;
            pushInfo.sound = (String) decode.get("sound_android");
            pushInfo.tipsId = (String) decode.get("tips_id");
            pushInfo.experimentId = (String) decode.get("experiment_id");

            pushInfo.backAvatarUrl = (String) decode.get("back_avatar_url");
            if (decode.containsKey("push_style_rule")) {
                pushInfo.pushStyleRule = (String) decode.get("push_style_rule");
            }
            if (decode.containsKey("rule_id")) {
                pushInfo.ruleId = (String) decode.get("rule_id");
            }
            if (decode.containsKey("group_id")) {
                // group_id is cast straight to Integer, unlike the string-parsed keys. A value of
                // another type throws and ends stage three.
                pushInfo.groupId = (Integer) decode.get("group_id");
            }

            String lowDauTipStr = (String) decode.get("low_dau_tips");
            try {
                // lowDauTips falls back to 0 on any parse failure, including a null value.
                pushInfo.lowDauTips = Integer.parseInt(lowDauTipStr);
            } catch (Exception e) {
                pushInfo.lowDauTips = 0;
            }

            if (decode.containsKey("push_style")) {
                String pushStyleStr = (String) decode.get("push_style");
                try {
                    // A push_style that is not an integer leaves 0. If the key is absent, the
                    // field keeps its existing default of 0.
                    pushInfo.pushStyle = Integer.parseInt(pushStyleStr);
                } catch (Exception e) {
                    pushInfo.pushStyle = 0;
                }
            }

            // The badge and set_group branches catch only NumberFormatException. A non-string
            // value throws ClassCastException, which escapes to the stage catch and stops the
            // fields below.
            if (decode.containsKey("badge")) {
                try {
                    pushInfo.badgeNumber = Integer.parseInt((String) decode.get("badge"));
                } catch (NumberFormatException ex) {
                    pushInfo.badgeNumber = 0;
                }
            }
            if (decode.containsKey("set_group")) {
                try {
                    pushInfo.setGroup = Integer.parseInt((String) decode.get("set_group"));
                } catch (NumberFormatException ex) {
                    pushInfo.setGroup = 0;
                }
            }
            // online is true only when the key exists and holds Boolean true. A non-Boolean value
            // throws into the stage catch.
            pushInfo.online = decode.containsKey("online") && (boolean) decode.get("online");

            // buttonText is the empty string when the key is absent.
            pushInfo.buttonText = decode.containsKey("button_text") ? (String) decode.get("button_text") : "";
            pushInfo.logReport = (String) decode.get("log_report");
            if (decode.containsKey("wns.push_id")) {
                pushInfo.wnsPushId = (String) decode.get("wns.push_id");
            }
            if (decode.containsKey("wns.send_time")) {
                pushInfo.wnsSendTime = (String) decode.get("wns.send_time");
            }
            if (decode.containsKey("wns.tag")) {
                pushInfo.wnsPushTag = (String) decode.get("wns.tag");
            }
            // receiveTime is the decode time in whole seconds since the epoch. It is set last, so
            // any earlier failure in this stage leaves it at 0.
            pushInfo.receiveTime = System.currentTimeMillis() / 1000L;

        } catch (Exception e) {
            AppGlobals.getInstance().monitor.report(4, "other_info_invalid");
            LogUtil.e("PushInfo", "decodePushInfo(), other_info_invalid ： e : " + e.toString());
        }
        return pushInfo;
    }
}
