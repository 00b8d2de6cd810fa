/*
 * Mirrors a K-coin gift mail message as a Parcelable so it can be passed between Android
 * components. toProto and fromProto copy field by field between this cell and MailBaseMsgKBGift.
 * writeToParcel and CREATOR write and read the cell's longs and strings in one fixed order. The
 * three getters hand the nick, the diamond worth and the gift time to other screens under the
 * names those screens read.
 */
package com.tencent.ralroza.mailservice_interface.model;

import android.os.Parcel;
import android.os.Parcelable;

import cytetro.MailBaseMsgKBGift;

/**
 * A parcelable copy of MailBaseMsgKBGift, a gift paid in K coins.
 */
public class CellKcoinGift implements Parcelable {
    /**
     * Each numeric field maps to the message's u-prefixed field of the same meaning, and each
     * string field to its str-prefixed one; nothing is converted or checked, so a null string in
     * the message stays null here.
     */
    public long uid;
    public long giftId;
    public long ugcType;
    public long giftTime;
    public long giftNum;
    public long worthKbNum;
    public long worthDiamondNum;
    public String consumeId;
    public String ugcId;
    public String coverUrl;
    public String jumpUrl;
    public String nick;
    public String giftDesc;
    /** The sender's avatar. */
    public String logoUrl;

    /** The ugc's sub type, for the gift reports; the mail carries none, so it stays 0. */
    public long subType;

    /** The sender's nick under the name the gift mail page reads. */
    public String getNickname() {
        return nick;
    }

    /** The gift's worth in diamonds, under the name the gift list reads. */
    public long getDiamondValue() {
        return worthDiamondNum;
    }

    /** The gift list sorts by this value: the gift time. */
    public long getV() {
        return giftTime;
    }

    public CellKcoinGift() {
    }

    /**
     * A null cell gives an empty message.
     */
    public static MailBaseMsgKBGift toProto(CellKcoinGift cell) {
        // The message is created before the null check, so a null cell still yields a non-null
        // message whose fields keep their own defaults.
        MailBaseMsgKBGift msg = new MailBaseMsgKBGift();
        if (cell != null) {
            msg.uUid = cell.uid;
            msg.uGiftId = cell.giftId;
            msg.uUgcType = cell.ugcType;
            msg.uGiftTime = cell.giftTime;
            msg.uGiftNum = cell.giftNum;
            msg.uWorthKBNum = cell.worthKbNum;
            msg.uWorthDiamondNum = cell.worthDiamondNum;
            msg.strConsumeId = cell.consumeId;
            msg.strUgcId = cell.ugcId;
            msg.strCoverUrl = cell.coverUrl;
            msg.strJumpUrl = cell.jumpUrl;
            msg.strNick = cell.nick;
            msg.strGiftDesc = cell.giftDesc;
            msg.strLogoUrl = cell.logoUrl;
        }
        return msg;
    }

    /**
     * A null message gives null.
     */
    public static CellKcoinGift fromProto(MailBaseMsgKBGift msg) {
        if (msg == null) {
            return null;
        }
        // Unlike toProto, which always returns a message, this returns null for a null message, so
        // callers must check the result.
        CellKcoinGift cell = new CellKcoinGift();
        cell.uid = msg.uUid;
        cell.giftId = msg.uGiftId;
        cell.ugcType = msg.uUgcType;
        cell.giftTime = msg.uGiftTime;
        cell.giftNum = msg.uGiftNum;
        cell.worthKbNum = msg.uWorthKBNum;
        cell.worthDiamondNum = msg.uWorthDiamondNum;
        cell.consumeId = msg.strConsumeId;
        cell.ugcId = msg.strUgcId;
        cell.coverUrl = msg.strCoverUrl;
        cell.jumpUrl = msg.strJumpUrl;
        cell.nick = msg.strNick;
        cell.giftDesc = msg.strGiftDesc;
        cell.logoUrl = msg.strLogoUrl;
        return cell;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The seven longs go first and then the six strings, in exactly the order createFromParcel
        // reads them; adding, removing or reordering a write without the same change to the read
        // shifts every value after it.
        dest.writeLong(uid);
        dest.writeLong(giftId);
        dest.writeLong(ugcType);
        dest.writeLong(giftTime);
        dest.writeLong(giftNum);
        dest.writeLong(worthKbNum);
        dest.writeLong(worthDiamondNum);
        dest.writeString(consumeId);
        dest.writeString(ugcId);
        dest.writeString(coverUrl);
        dest.writeString(jumpUrl);
        dest.writeString(nick);
        dest.writeString(giftDesc);
    }

    public static final Parcelable.Creator<CellKcoinGift> CREATOR = new Parcelable.Creator<CellKcoinGift>() {
        @Override
        public CellKcoinGift createFromParcel(Parcel source) {
            // Values are read back in writeToParcel's order; writeString and readString both carry
            // null, so a null string comes back as null.
            CellKcoinGift cell = new CellKcoinGift();
            cell.uid = source.readLong();
            cell.giftId = source.readLong();
            cell.ugcType = source.readLong();
            cell.giftTime = source.readLong();
            cell.giftNum = source.readLong();
            cell.worthKbNum = source.readLong();
            cell.worthDiamondNum = source.readLong();
            cell.consumeId = source.readString();
            cell.ugcId = source.readString();
            cell.coverUrl = source.readString();
            cell.jumpUrl = source.readString();
            cell.nick = source.readString();
            cell.giftDesc = source.readString();
            return cell;
        }

        @Override
        public CellKcoinGift[] newArray(int size) {
            return new CellKcoinGift[size];
        }
    };
}
