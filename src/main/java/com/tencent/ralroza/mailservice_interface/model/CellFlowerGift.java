/*
 * Carries one flower-gift mail entry, with four numeric fields and six strings, and converts it to
 * and from a MailBaseMsgFlowerGift message and an Android Parcel. Each conversion first tests its
 * own bit of SwordSwitches.switches15, and when the SwordProxy result is marked isSupported it
 * returns that result in place of running its body. Both toProto and fromProto map null to null.
 * subType takes part in neither the message mapping nor the parcel layout, so any copy made by the
 * plain paths below holds 0 there.
 */
package com.tencent.ralroza.mailservice_interface.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import cytetro.MailBaseMsgFlowerGift;

public class CellFlowerGift implements Parcelable{
     public long uid;//赠送人uid	uint64
     public long ugcType;// ugc类型	uint64
     public long giftTime;//赠送时间	uint64
     public long flowerNum;//赠送鲜花数	uint64
     public String ugcId;//赠送ugcid	string
     public String coverUrl;//封面图	string
     public String jumpUrl;//资源跳转地址	string
     public String nick;//昵称	string
     public String giftDesc;//送花描述	string
     public String logoUrl;//头像地址	string

    /** The ugc's sub type, for the gift reports; the mail carries none, so it stays 0. */
    public long subType;

    /** The sender's nick under the name the gift mail page reads. */
    public String getNickname() {
        return nick;
    }

    /** The gift list sorts by this key: the gift time. */
    public long getSortKey() {
        return giftTime;
    }

    /**
     * Returns null for a null cell before any message is built, so callers of either direction
     * must handle a null result.
     */
    public static MailBaseMsgFlowerGift toProto(CellFlowerGift cellFlowerGift){
        byte[] switches15 = SwordSwitches.switches15;
        // The proxy is tried only when bit 2 of byte 109 is set; otherwise the field copy below
        // runs.
        if(switches15 != null && (switches15[109] >> 2 & 1) > 0){
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(cellFlowerGift,null,34475);
            if(proxyResult.isSupported){
                return (MailBaseMsgFlowerGift)proxyResult.result;
            }
        }
        if(cellFlowerGift == null){
            return null;
        }
        MailBaseMsgFlowerGift msgFlowerGift = new MailBaseMsgFlowerGift();
        // Message fields use u and str prefixes. Each value is assigned directly, so strings are
        // shared and nulls pass through unchanged.
        msgFlowerGift.uUid = cellFlowerGift.uid;
        msgFlowerGift.uUgcType = cellFlowerGift.ugcType;
        msgFlowerGift.uGiftTime = cellFlowerGift.giftTime;
        msgFlowerGift.uFlowerNum = cellFlowerGift.flowerNum;
        msgFlowerGift.strUgcId = cellFlowerGift.ugcId;
        msgFlowerGift.strCoverUrl = cellFlowerGift.coverUrl;
        msgFlowerGift.strJumpUrl = cellFlowerGift.jumpUrl;
        msgFlowerGift.strNick = cellFlowerGift.nick;
        msgFlowerGift.strGiftDesc = cellFlowerGift.giftDesc;
        msgFlowerGift.strLogoUrl = cellFlowerGift.logoUrl;
        return msgFlowerGift;
    }

    public static CellFlowerGift fromProto(MailBaseMsgFlowerGift mailBaseMsgFlowerGift){
        byte[] switches15 = SwordSwitches.switches15;
        // Bit 7 of byte 107 gates the proxy for this direction, a different bit from toProto.
        if(switches15 != null && (switches15[107] >> 7 & 1) > 0){
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(mailBaseMsgFlowerGift, null, 34464);
            if(proxyResult.isSupported){
                return (CellFlowerGift)proxyResult.result;
            }
        }
        if(mailBaseMsgFlowerGift == null ){
            return null;
        }
        CellFlowerGift cellFlowerGift = new CellFlowerGift();
        // Mirror of toProto, field for field; subType is left at its default 0.
        cellFlowerGift.uid = mailBaseMsgFlowerGift.uUid;
        cellFlowerGift.ugcType = mailBaseMsgFlowerGift.uUgcType;
        cellFlowerGift.giftTime = mailBaseMsgFlowerGift.uGiftTime;
        cellFlowerGift.flowerNum = mailBaseMsgFlowerGift.uFlowerNum;
        cellFlowerGift.ugcId = mailBaseMsgFlowerGift.strUgcId;
        cellFlowerGift.coverUrl = mailBaseMsgFlowerGift.strCoverUrl;
        cellFlowerGift.jumpUrl = mailBaseMsgFlowerGift.strJumpUrl;
        cellFlowerGift.nick = mailBaseMsgFlowerGift.strNick;
        cellFlowerGift.giftDesc = mailBaseMsgFlowerGift.strGiftDesc;
        cellFlowerGift.logoUrl = mailBaseMsgFlowerGift.strLogoUrl;
        return cellFlowerGift;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches15 = SwordSwitches.switches15;
        // Shifting by 0 tests bit 0 of byte 107.
        if(switches15 != null && (switches15[107] >> 0 & 1) > 0){
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{dest,flags},this,34457);
            if(proxyResult.isSupported){
                return;
            }
        }
        // Layout is four longs (uid, ugcType, giftTime, flowerNum) followed by six strings (ugcId,
        // coverUrl, jumpUrl, nick, giftDesc, logoUrl). createFromParcel reads the same sequence,
        // and moving any write shifts every field after it. subType is not written.
        dest.writeLong(uid);
        dest.writeLong(ugcType);
        dest.writeLong(giftTime);
        dest.writeLong(flowerNum);
        dest.writeString(ugcId);
        dest.writeString(coverUrl);
        dest.writeString(jumpUrl);
        dest.writeString(nick);
        dest.writeString(giftDesc);
        dest.writeString(logoUrl);
    }

    public static final Creator<CellFlowerGift> CREATOR = new Parcelable.Creator<CellFlowerGift>(){
        @Override
        public CellFlowerGift createFromParcel(Parcel source) {
            byte[] switches15 = SwordSwitches.switches15;
            if(switches15 != null && (switches15[106] >> 2 & 1) > 0){
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(source,this,34451);
                if(proxyResult.isSupported){
                    return (CellFlowerGift) proxyResult.result;
                }
            }
            // A fresh object, so subType stays 0 after unparcelling.
            CellFlowerGift flowerGift = new CellFlowerGift();
            flowerGift.uid = source.readLong();
            flowerGift.ugcType = source.readLong();
            flowerGift.giftTime = source.readLong();
            flowerGift.flowerNum = source.readLong();
            flowerGift.ugcId = source.readString();
            flowerGift.coverUrl = source.readString();
            flowerGift.jumpUrl = source.readString();
            flowerGift.nick = source.readString();
            flowerGift.giftDesc = source.readString();
            flowerGift.logoUrl = source.readString();
            return flowerGift;
        }

        @Override
        public CellFlowerGift[] newArray(int size) {
            // Slots start as null.
            return new CellFlowerGift[size];
        }
    };
}
