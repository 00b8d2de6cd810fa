/*
 * Mirrors a special-follow feed mail message as a Parcelable. toProto and fromProto copy field by
 * field between this cell and MailBaseMsgSpecialFollowFeed, renaming as they go: desc is
 * feed_desc, imgUrl is cover_url, vid is privinix_mid and title is the message's strNick.
 * writeToParcel and CREATOR carry all ten fields, ugcMask included, in one fixed order.
 */
package com.tencent.ralroza.mailservice_interface.model;

import android.os.Parcel;
import android.os.Parcelable;

import cytetro.MailBaseMsgSpecialFollowFeed;

/**
 * A parcelable copy of MailBaseMsgSpecialFollowFeed, a feed of a specially followed user.
 * ugcMask has no field in the message and is kept only on this side.
 */
public class CellSpFollow implements Parcelable {
    public long uid;
    public String desc;
    public String imgUrl;
    public String jumpUrl;
    public String ugcId;
    public String vid;
    public int ugcType;
    public String title;
    public long timestamp;
    public long ugcMask;

    public CellSpFollow() {
    }

    /**
     * A null cell gives an empty message.
     */
    public static MailBaseMsgSpecialFollowFeed toProto(CellSpFollow cell) {
        MailBaseMsgSpecialFollowFeed msg = new MailBaseMsgSpecialFollowFeed();
        if (cell != null) {
            msg.uid = cell.uid;
            msg.feed_desc = cell.desc;
            msg.cover_url = cell.imgUrl;
            msg.jump_url = cell.jumpUrl;
            msg.ugc_id = cell.ugcId;
            msg.privinix_mid = cell.vid;
            msg.type = cell.ugcType;
            msg.strNick = cell.title;
            msg.time = cell.timestamp;
        }
        return msg;
    }

    /**
     * A null message gives null.
     */
    public static CellSpFollow fromProto(MailBaseMsgSpecialFollowFeed msg) {
        if (msg == null) {
            return null;
        }
        // A cell built here keeps ugcMask at 0, because the message has nothing to fill it from.
        CellSpFollow cell = new CellSpFollow();
        cell.uid = msg.uid;
        cell.desc = msg.feed_desc;
        cell.imgUrl = msg.cover_url;
        cell.jumpUrl = msg.jump_url;
        cell.ugcId = msg.ugc_id;
        cell.vid = msg.privinix_mid;
        cell.ugcType = msg.type;
        cell.title = msg.strNick;
        cell.timestamp = msg.time;
        return cell;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is not the declaration order: the three longs come first, then the int,
        // then the six strings. createFromParcel reads in this same order, and the two must change
        // together, or every later field is read from the wrong bytes.
        dest.writeLong(uid);
        dest.writeLong(timestamp);
        dest.writeLong(ugcMask);
        dest.writeInt(ugcType);
        dest.writeString(desc);
        dest.writeString(imgUrl);
        dest.writeString(jumpUrl);
        dest.writeString(ugcId);
        dest.writeString(vid);
        dest.writeString(title);
    }

    public static final Parcelable.Creator<CellSpFollow> CREATOR = new Parcelable.Creator<CellSpFollow>() {
        @Override
        public CellSpFollow createFromParcel(Parcel source) {
            // ugcType is read with readInt to match the writeInt above; reading it as a long would
            // consume eight bytes and misalign all six strings that follow.
            CellSpFollow cell = new CellSpFollow();
            cell.uid = source.readLong();
            cell.timestamp = source.readLong();
            cell.ugcMask = source.readLong();
            cell.ugcType = source.readInt();
            cell.desc = source.readString();
            cell.imgUrl = source.readString();
            cell.jumpUrl = source.readString();
            cell.ugcId = source.readString();
            cell.vid = source.readString();
            cell.title = source.readString();
            return cell;
        }

        @Override
        public CellSpFollow[] newArray(int size) {
            return new CellSpFollow[size];
        }
    };
}
