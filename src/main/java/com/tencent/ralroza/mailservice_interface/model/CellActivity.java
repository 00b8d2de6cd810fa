/*
 * Holds the five text fields of an activity mail cell and moves them between a MailBaseMsgActivity
 * message, through toProto and fromProto, and an Android Parcel, through writeToParcel and
 * CREATOR. Each of these methods first tests one bit of SwordSwitches.switches15. If that bit is
 * set, it hands its arguments to SwordProxy, and when the proxy result reports isSupported, it
 * returns that result and skips its own body. The field copies run in the same order on both sides
 * of each pair, so adding a field means touching all four places.
 */
package com.tencent.ralroza.mailservice_interface.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import cytetro.MailBaseMsgActivity;

public class CellActivity implements Parcelable{

    public String title;//标题
    public String desc;//描述
    public String imgUrl;//图片url
    public String jumpUrl;//跳转url
    public String tail;

    public CellActivity(){}

    /**
     * Never returns null: a null cell gives a new message with nothing copied into it. fromProto
     * instead maps a null message to null, so the two directions treat null differently.
     */
    public static MailBaseMsgActivity toProto(CellActivity cellActivityData){
        byte[] switches15 = SwordSwitches.switches15;
        // With the switch array null or bit 3 of byte 108 clear, the proxy is not consulted and
        // the plain copy below runs.
        if(switches15 != null && (switches15[108] >> 3 & 1) > 0){
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(cellActivityData,null,34468);
            if(proxyResult.isSupported){
                return (MailBaseMsgActivity)proxyResult.result;
            }
        }
        MailBaseMsgActivity msgActivity = new MailBaseMsgActivity();
        if(cellActivityData != null){
            // Strings are assigned, not copied, so cell and message share them. Two fields change
            // name on the way: imgUrl becomes img_url and jumpUrl becomes jump_url.
            msgActivity.title = cellActivityData.title;
            msgActivity.desc = cellActivityData.desc;
            msgActivity.img_url = cellActivityData.imgUrl;
            msgActivity.jump_url = cellActivityData.jumpUrl;
            msgActivity.tail = cellActivityData.tail;
        }
        return msgActivity;
    }


    public static CellActivity fromProto(MailBaseMsgActivity mailBaseMsgActivity){
        byte[] switches15 = SwordSwitches.switches15;
        if(switches15 != null && (switches15[107] >> 2 & 1) > 0){
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(mailBaseMsgActivity,null,34459);
            if(proxyResult.isSupported){
                return (CellActivity)proxyResult.result;
            }
        }
        if(mailBaseMsgActivity == null ){
            return null;
        }
        CellActivity cellActivity = new CellActivity();
        cellActivity.title = mailBaseMsgActivity.title;
        cellActivity.desc = mailBaseMsgActivity.desc;
        cellActivity.imgUrl = mailBaseMsgActivity.img_url;
        cellActivity.jumpUrl = mailBaseMsgActivity.jump_url;
        cellActivity.tail = mailBaseMsgActivity.tail;
        return cellActivity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches15 = SwordSwitches.switches15;
        if(switches15 != null && (switches15[106] >> 7 & 1) > 0){
            // flags is boxed into the argument array along with dest.
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{dest,flags},this,34456);
            if(proxyResult.isSupported){
                return;
            }
        }
        // Parcel fields are positional: createFromParcel must read title, desc, imgUrl, jumpUrl,
        // tail in exactly this order, or each later field picks up its neighbour's value.
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(imgUrl);
        dest.writeString(jumpUrl);
        dest.writeString(tail);
    }

    public static final Creator<CellActivity> CREATOR = new Creator<CellActivity>() {
        @Override
        public CellActivity createFromParcel(Parcel source) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[106] >> 1 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(source, this, 34450);
                if (proxyResult.isSupported) {
                    return (CellActivity) proxyResult.result;
                }
            }
            // Reads back in the write order of writeToParcel; a null string written there comes
            // back as null.
            CellActivity activity = new CellActivity();
            activity.title = source.readString();
            activity.desc = source.readString();
            activity.imgUrl = source.readString();
            activity.jumpUrl = source.readString();
            activity.tail = source.readString();

            return activity;
        }

        @Override
        public CellActivity[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new CellActivity[size];
        }
    };
}
