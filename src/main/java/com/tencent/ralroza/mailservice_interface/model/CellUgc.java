/*
 * Mirrors a shared work (ugc) mail message as a Parcelable, and can also build one from a locally
 * cached work. toProto and fromProto copy field by field between this cell and MailBaseMsgUGC.
 * fromOpus fills a subset of the fields from OpusInfoCacheData. writeToParcel and CREATOR write
 * and read a fixed sequence of strings, longs and ints that must stay in step, with the boolean
 * ugcFromNormal carried as an int.
 */
package com.tencent.ralroza.mailservice_interface.model;

import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData;
import android.os.Parcel;
import android.os.Parcelable;

import cytetro.MailBaseMsgUGC;

/**
 * A parcelable copy of MailBaseMsgUGC, a shared work (ugc) in a mail. shareUrl, singerName, ugcMid,
 * ugcMaskExt and the counts have no field in the message and are kept only on this side.
 */
public class CellUgc implements Parcelable {
    public String headTitle;
    public String title;
    public String desc;
    public String imgUrl;
    public String jumpUrl;
    public String shareUrl;
    public String thumbJumpUrl;
    public String ugcId;
    public String vid;
    public String songId;
    public String songName;
    public String singerName;
    public String ugcMid;
    public String ugcAuthorName;
    public long ugcAuthorUid;
    public long ugcAuthorUidHeadTime;
    public long ugcMask;
    public long ugcMaskExt;
    public long ktvNum;
    public long listenCount;
    public long commentCount;
    public long giftCount;
    public int hcFollowCount;
    public int scoreRank;
    public int ugcType;
    /** the party room cell's online count, shown as it is (nothing in the mail protocol sets it) */
    public long count;
    /** the party room cell's mode: 1 chat, 2 KTV, 3 solo (nothing in the mail protocol sets it) */
    public int roomMode;
    /** the half-chorus work's vid, its score, and whether the work is a normal (not chorus) one; the invite-chorus cell reads them */
    public String hcHalfVid;
    public long score;
    /**
     * Defaults to true, so a cell made by the constructor or by fromOpus counts as a normal work;
     * fromProto overwrites it with the message's bIsUgcFromNormal.
     */
    public boolean ugcFromNormal = true;

    public CellUgc() {
    }

    /**
     * A null cell gives an empty message.
     */
    public static MailBaseMsgUGC toProto(CellUgc cell) {
        // A round trip through toProto and then fromProto keeps the shared fields. It loses
        // singerName, ugcMid, ugcMaskExt and the listen, comment and gift counts, and it resets
        // shareUrl to the jump url.
        MailBaseMsgUGC msg = new MailBaseMsgUGC();
        if (cell != null) {
            msg.head_title = cell.headTitle;
            msg.title = cell.title;
            msg.desc = cell.desc;
            msg.img_url = cell.imgUrl;
            msg.jump_url = cell.jumpUrl;
            msg.thumb_jump_url = cell.thumbJumpUrl;
            msg.ugc_id = cell.ugcId;
            msg.vid = cell.vid;
            msg.strSongId = cell.songId;
            msg.song_name = cell.songName;
            msg.ugcAuthorName = cell.ugcAuthorName;
            msg.ugcAuthorUid = cell.ugcAuthorUid;
            msg.ugcAuthorUidHeadTime = cell.ugcAuthorUidHeadTime;
            msg.ugc_mask = cell.ugcMask;
            msg.uKTVNum = cell.ktvNum;
            msg.hc_follow_count = cell.hcFollowCount;
            msg.scoreRank = cell.scoreRank;
            msg.type = cell.ugcType;
            msg.strHcHalfVid = cell.hcHalfVid;
            msg.uScore = cell.score;
            msg.bIsUgcFromNormal = cell.ugcFromNormal;
        }
        return msg;
    }

    /** The cell a mail carries for one of the sender's own songs. */
    public static CellUgc fromOpus(OpusInfoCacheData opus) {
        // Unlike fromProto, a null opus gives a new empty cell rather than null, so the caller
        // always gets a cell back.
        CellUgc cell = new CellUgc();
        if (opus == null) {
            return cell;
        }
        cell.ugcId = opus.opusId;
        // The opus name fills both title and songName. A cell made this way leaves jumpUrl,
        // shareUrl and headTitle null.
        cell.title = opus.opusName;
        cell.songName = opus.opusName;
        cell.songId = opus.songId;
        cell.imgUrl = opus.opusCoverUrl;
        cell.desc = opus.mailDesc;
        cell.vid = opus.vid;
        cell.ugcMask = opus.ugcMask;
        cell.ugcAuthorUid = opus.userId;
        cell.ugcAuthorName = opus.userNickName;
        cell.ugcAuthorUidHeadTime = opus.userTimeStamp;
        return cell;
    }

    /**
     * A null message gives null. The jump url also serves as the share url.
     */
    public static CellUgc fromProto(MailBaseMsgUGC msg) {
        if (msg == null) {
            return null;
        }
        // Because a fresh cell is built here, fields the message lacks keep their defaults: null
        // strings, zero counts and a ugcMaskExt of 0.
        CellUgc cell = new CellUgc();
        cell.headTitle = msg.head_title;
        cell.title = msg.title;
        cell.desc = msg.desc;
        cell.imgUrl = msg.img_url;
        cell.shareUrl = cell.jumpUrl = msg.jump_url;
        cell.thumbJumpUrl = msg.thumb_jump_url;
        cell.ugcId = msg.ugc_id;
        cell.vid = msg.vid;
        cell.songId = msg.strSongId;
        cell.songName = msg.song_name;
        cell.ugcAuthorName = msg.ugcAuthorName;
        cell.ugcAuthorUid = msg.ugcAuthorUid;
        cell.ugcAuthorUidHeadTime = msg.ugcAuthorUidHeadTime;
        cell.ugcMask = msg.ugc_mask;
        cell.ktvNum = msg.uKTVNum;
        cell.hcFollowCount = msg.hc_follow_count;
        cell.scoreRank = msg.scoreRank;
        cell.ugcType = msg.type;
        cell.hcHalfVid = msg.strHcHalfVid;
        cell.score = msg.uScore;
        cell.ugcFromNormal = msg.bIsUgcFromNormal;
        return cell;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is fourteen strings, eight longs, three ints, one string, one long and one
        // int for the boolean. createFromParcel reads the same sequence, so any change on one side
        // needs the same change on the other.
        dest.writeString(headTitle);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(imgUrl);
        dest.writeString(jumpUrl);
        dest.writeString(shareUrl);
        dest.writeString(thumbJumpUrl);
        dest.writeString(ugcId);
        dest.writeString(vid);
        dest.writeString(songId);
        dest.writeString(songName);
        dest.writeString(singerName);
        dest.writeString(ugcMid);
        dest.writeString(ugcAuthorName);
        dest.writeLong(ugcAuthorUid);
        dest.writeLong(ugcAuthorUidHeadTime);
        dest.writeLong(ugcMask);
        dest.writeLong(ugcMaskExt);
        dest.writeLong(ktvNum);
        dest.writeLong(listenCount);
        dest.writeLong(commentCount);
        dest.writeLong(giftCount);
        dest.writeInt(hcFollowCount);
        dest.writeInt(scoreRank);
        dest.writeInt(ugcType);
        dest.writeString(hcHalfVid);
        dest.writeLong(score);
        // The flag is stored as an int, 1 for true and 0 for false; createFromParcel turns any
        // non-zero value back into true.
        dest.writeInt(ugcFromNormal ? 1 : 0);
    }

    public static final Parcelable.Creator<CellUgc> CREATOR = new Parcelable.Creator<CellUgc>() {
        @Override
        public CellUgc createFromParcel(Parcel source) {
            // Fields are read back in writeToParcel's order, so each long and int lands in the
            // field it was written from, and a null string comes back as null.
            CellUgc cell = new CellUgc();
            cell.headTitle = source.readString();
            cell.title = source.readString();
            cell.desc = source.readString();
            cell.imgUrl = source.readString();
            cell.jumpUrl = source.readString();
            cell.shareUrl = source.readString();
            cell.thumbJumpUrl = source.readString();
            cell.ugcId = source.readString();
            cell.vid = source.readString();
            cell.songId = source.readString();
            cell.songName = source.readString();
            cell.singerName = source.readString();
            cell.ugcMid = source.readString();
            cell.ugcAuthorName = source.readString();
            cell.ugcAuthorUid = source.readLong();
            cell.ugcAuthorUidHeadTime = source.readLong();
            cell.ugcMask = source.readLong();
            cell.ugcMaskExt = source.readLong();
            cell.ktvNum = source.readLong();
            cell.listenCount = source.readLong();
            cell.commentCount = source.readLong();
            cell.giftCount = source.readLong();
            cell.hcFollowCount = source.readInt();
            cell.scoreRank = source.readInt();
            cell.ugcType = source.readInt();
            cell.hcHalfVid = source.readString();
            cell.score = source.readLong();
            cell.ugcFromNormal = source.readInt() != 0;
            return cell;
        }

        @Override
        public CellUgc[] newArray(int size) {
            return new CellUgc[size];
        }
    };
}
