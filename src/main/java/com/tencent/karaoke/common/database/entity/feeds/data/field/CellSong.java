/*
 * Song cell model. fromJce copies a cell_song struct into flat fields, derives a fragment flag and
 * a duration, and converts the gift ranks and the lead singer through GiftRank and User.
 * writeToParcel and CREATOR move a fixed subset of fields in one shared order, from songId to
 * activityInfos, and the reader must consume exactly that sequence. Fields outside that sequence,
 * such as duetInfo, score, the video size and the tag fields, keep their declared initial values
 * on a parceled copy. Every entry point first checks its own bit of SwordSwitches.switches22 and
 * may return SwordProxy's result instead.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.field;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.karaoke.common.database.entity.feeds.data.cell.GiftRank;
import com.tencent.karaoke.common.database.entity.feeds.data.cell.User;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import torlevex.ActivityInfo;
import torlevex.DuetInfo;
import torlevex.cell_song;
import torlevex.s_picurl;

/**
 *
 *
 * 歌曲模块
 *
 */

public class CellSong implements Parcelable {
    // 歌曲id
    public String songId;
    public String name; // 歌名
    public String desc; // 描述 eg.:热传中
    public int duration; // 时长
    /**
     * fromJce replaces this initial map with the struct's own map, which may be null.
     */
    public Map<Integer, s_picurl> coverUrls = new HashMap<>(); // 封面
    /**
     * Stored as an int (1 or 0) so that it parcels with writeInt.
     */
    public int isFrag; // 是片段
    public long ugcMask;
    public long ugcMaskExt;
    public String albumMid; // 专辑mid
    /**
     * fromJce never sets this field; it is only carried through the parcel.
     */
    public long reserved; // 预留字段
    public int scoreRank; // 排名百分比
    public List<GiftRank> topPayRanks = new ArrayList<>(); // 礼物榜单
    public User hcUser; // 主唱
    public DuetInfo duetInfo; // 轮唱/合唱信息
    public int actId;
    public String actName = "";
    public String actUrl = "";
    public String actPicUrl = "";
    public String vid; // 视频id
    public String singerMid = "";//唱将mid
    public Map<Integer, ActivityInfo> activityInfos = null; // 活动信息
    public String actIcon = ""; // 活动icon
    public int videoWidth = 0;
    public int videoHeight = 0;
    /**
     * Filled from uScore by fromJce but not written to the parcel.
     */
    public long score = 0;
    /** The song's tag type (0 for none), which the ugc detail click report carries. */
    public int tagType;
    /** The id of the song's tag; the type counts in reports only where an id is set. */
    public String tagId;
    /** The song's type, which the not-interested reports carry; the proto cell doesn't give it. */
    public int type;

    public static CellSong fromJce(cell_song arg) {
        byte[] switches = SwordSwitches.switches22;
        if (switches != null && ((switches[171] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(arg, null, 51770);
            if (proxyResult.isSupported) {
                return (CellSong) proxyResult.result;
            }
        }

        // Created before the null check, so a null struct still yields a non-null object with
        // default fields.
        CellSong c = new CellSong();

        if(null != arg) {
            c.songId = arg.stSongId;
            c.name = arg.name;
            c.desc = arg.desc;
            c.coverUrls = arg.coverurl;
            c.isFrag = arg.bIsFrag ? 1 : 0;
            c.ugcMask = arg.ugc_mask;
            c.ugcMaskExt = arg.ugc_mask_ext;
            c.albumMid = arg.strAlbumMid;
            c.scoreRank = arg.scoreRank;
            c.topPayRanks = GiftRank.fromRankInfoList(arg.vecTopPay);
            c.hcUser = User.fromJce(arg.hc_user);
            c.actId = arg.iActId;
            c.actName = arg.strActName;
            c.actUrl = arg.strActUrl;
            c.actPicUrl = arg.strActPicUrl;
            c.vid = arg.strVid;
            // The struct's maps and DuetInfo are assigned by reference, so the cell and the struct
            // share the same instances.
            c.activityInfos = arg.mapActivityInfo;
            c.duetInfo = arg.stDuetInfo;
            c.singerMid = arg.strSingerMid;
            c.actIcon = arg.strActIcon;
            c.score = arg.uScore;
            // Duration is the end time minus the start time, in the struct's units; for example, a
            // start of 30000 and an end of 60000 give 30000.
            c.duration = arg.iEndTime - arg.iStartTime;
            c.videoWidth = arg.stream_video_width;
            c.videoHeight = arg.stream_video_height;
        }

        return c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches = SwordSwitches.switches22;
        if (switches != null && ((switches[171] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 51776);
            if (proxyResult.isSupported) {
                return;
            }
        }

        dest.writeString(songId);
        dest.writeString(name);
        dest.writeString(desc);
        // writeMap accepts a null map. The reader uses readMap into the already created coverUrls,
        // so a null written map reads back as an empty map.
        dest.writeMap(coverUrls);
        dest.writeInt(isFrag);
        dest.writeLong(ugcMask);
        dest.writeLong(ugcMaskExt);
        dest.writeString(albumMid);
        dest.writeLong(reserved);
        dest.writeInt(scoreRank);
        dest.writeTypedList(topPayRanks);
        // writeParcelable records the class name so that readParcelable can rebuild the User; a
        // null hcUser is allowed.
        dest.writeParcelable(hcUser, flags);
        dest.writeInt(actId);
        dest.writeString(actName);
        dest.writeString(actUrl);
        dest.writeString(actPicUrl);
        dest.writeString(vid);
        // This is the last field written. Anything appended after it must be read after
        // readHashMap in CREATOR.
        dest.writeMap(activityInfos);
    }

    public static final Creator<CellSong> CREATOR = new Creator<CellSong>() {
        @Override
        public CellSong createFromParcel(Parcel source) {
            byte[] switches = SwordSwitches.switches22;
            if (switches != null && ((switches[170] >> 6) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(source, this, 51767);
                if (proxyResult.isSupported) {
                    return (CellSong) proxyResult.result;
                }
            }

            CellSong row = new CellSong();
            row.songId = source.readString();
            row.name = source.readString();
            row.desc = source.readString();
            // readMap fills the initialized HashMap, so coverUrls is never null on a parceled
            // copy.
            source.readMap(row.coverUrls, getClass().getClassLoader());
            row.isFrag = source.readInt();
            row.ugcMask = source.readLong();
            row.ugcMaskExt = source.readLong();
            row.albumMid = source.readString();
            row.reserved = source.readLong();
            row.scoreRank = source.readInt();
            source.readTypedList(row.topPayRanks, GiftRank.CREATOR);
            // The class loader of the Creator's class resolves the stored User class.
            row.hcUser = source.readParcelable(getClass().getClassLoader());
            row.actId = source.readInt();
            row.actName = source.readString();
            row.actUrl = source.readString();
            row.actPicUrl = source.readString();
            row.vid = source.readString();
            // activityInfos 默认为 null，需读成新的 map（写入 null 时读回 null）
            row.activityInfos = source.readHashMap(getClass().getClassLoader());
            return row;
        }

        @Override
        public CellSong[] newArray(int size) {
            return new CellSong[size];
        }
    };
}
