/*
 * Holds an online work to play: ids, timing, counts, links and recommendation data on top of the
 * base play fields. Beyond the base fields only opusId, startTime, endTime, playId, playCount and
 * modifyTime travel through a Parcel, so every other field here comes back from a Parcel or from
 * PlayInfo.deserialize at its default. playId is the play id and the PlaySongInfo key (type 1),
 * while opusId is the unique id. The field constructors turn null opusId, uri and playId into
 * empty strings, and updateFrom copies the like count and opusId only from an item with the same
 * playId.
 */
package com.tencent.karaoke.common.media.bean;

import android.os.Parcel;

import app.playsong.MediaSource;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class OpusInfo extends PlayInfo<OpusInfo> {
    public static String TAG = "OpusInfo";

    public int sortIndex = -1;
    public String description;
    public String remark;
    public int lyricType;
    public String lyricUrl;            // 歌词下载链接
    public String coverUrl;           // 封面链接

    public String shareUrl;

    public int commentCount = 0; // 评论数
    public int likeCount; // 点赞数
    public long playCount = 0; // 播放数
    public int downloadCount; // 下载数
    public long ugcMaskExt;
    public MediaSource statistics = new MediaSource();
    public int bitrateKbps = 200;
    public String uploaderId = ""; // 上传者userId，默认为空
    public long createTime = 0; // 创建时间

    public long startTime;
    public long endTime;
    public String authorName;

    public String playId;
    public String opusId;
    public String title; // the file's sha1, set by PlaySongInfoCreator and carried over from the song cache
    public long modifyTime;

    public long duration;

    /**
     * Leaves opusId, playId and uri null, so updateFrom on such an object throws until playId is
     * set.
     */
    public OpusInfo() {
    }

    public OpusInfo(Parcel in) {
        super(in);
        // Reads follow the base fields in the exact order writeToParcel writes them; a new field
        // must be added to both at the same place.
        this.opusId = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.playId = in.readString();
        this.playCount = in.readLong();
        this.modifyTime = in.readLong();
    }

    public OpusInfo(String opusId, String uri, String songName, String artistName, long startTime, long endTime, String albumName
            , int channelCount, String playId, int sizeBytes, int quality, long createTime, long duration) {

        // Delegates with obbId null; every other value passes through unchanged.
        this(opusId, uri, songName, artistName, startTime, endTime, albumName, channelCount, playId, sizeBytes, null, quality, createTime, duration);
    }

    public OpusInfo(final String opusId, final String uri, final String songName, final String artistName, final long startTime, final long endTime,
                    final String albumName, final int channelCount, final String playId, final int sizeBytes, final String obbId, final int quality, long createTime, long duration) {
        // Nulls become empty strings for the three ids here so getPlayId, getUniqueId and
        // updateFrom see non-null values; songName, artistName, albumName and obbId may stay null.
        this.opusId = opusId == null ? "" : opusId;
        this.uri = uri == null ? "" : uri;
        this.songName = songName;
        this.artistName = artistName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.albumName = albumName;
        this.channelCount = channelCount;
        this.playId = playId == null ? "" : playId;
        this.sizeBytes = sizeBytes;
        this.obbId = obbId;
        this.createTime = createTime;
        this.quality = quality;
        this.duration = duration;
    }

    /**
     * The recommended duet form: the sixth value is the first singer's name (authorName) in place
     * of the end time, which stays 0.
     */
    public OpusInfo(final String opusId, final String uri, final String songName, final String artistName, final long startTime, final String authorName,
                    final String albumName, final int channelCount, final String playId, final int sizeBytes, final String obbId, final int quality, long createTime, long duration) {
        // endTime is fixed at 0 and authorName set after the delegated call, since the chained
        // constructor has no slot for it.
        this(opusId, uri, songName, artistName, startTime, 0L, albumName, channelCount, playId, sizeBytes, obbId, quality, createTime, duration);
        this.authorName = authorName;
    }

    /** The work's ugc mask, the recommendation's test id, type and source, and the page it plays from. */
    public long ugcMask;
    public String abtestId;
    public String recType;
    public int reasonSource;
    public int fromPage;
    /** The kind of work, as the play card's preview builder sets it (9 for a card). */
    public int opusType;
    /** Whether the work takes comments, as the detail page sets it. */
    public boolean commentAllowed;

    public void setUgcMask(long ugcMask) {
        this.ugcMask = ugcMask;
    }

    public void setAbtestId(String abtestId) {
        this.abtestId = abtestId;
    }

    public void setRecType(String recType) {
        this.recType = recType;
    }

    public void setFromPage(int fromPage) {
        this.fromPage = fromPage;
    }

    @Override
    public void updateFrom(OpusInfo opusInfo) {
        if (SwordSwitches.switches22 == null || (SwordSwitches.switches22[190] >> 1 & 1) <= 0 || !SwordProxy.proxyOneArg(opusInfo, this, 51922).isSupported) {
            // Nothing changes unless the two playIds are equal; a null argument, or a null playId
            // on this object, throws.
            if (this.playId.equals(opusInfo.playId)) {
                this.likeCount = opusInfo.likeCount;
                this.opusId = opusInfo.opusId;
            }
        }
    }


    public static final Creator<OpusInfo> CREATOR = new Creator<OpusInfo>() {
        @Override
        public OpusInfo createFromParcel(Parcel in) {
            if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[183] >> 1 & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(in, this, 51866);
                if (proxyOneArg.isSupported) {
                    return (OpusInfo) proxyOneArg.result;
                }
            }
            return new OpusInfo(in);
        }

        @Override
        public OpusInfo[] newArray(int size) {
            return new OpusInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these six fields are added to the base ones, so description, likeCount, the URLs
        // and the recommendation fields are lost in a Parcel round trip.
        if (SwordSwitches.switches22 == null || (SwordSwitches.switches22[187] >> 7 & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{dest, Integer.valueOf(flags)}, this, 51904).isSupported) {
            super.writeToParcel(dest, flags);

            dest.writeString(this.opusId);
            dest.writeLong(this.startTime);
            dest.writeLong(this.endTime);
            dest.writeString(this.playId);
            dest.writeLong(this.playCount);
            dest.writeLong(this.modifyTime);
        }
    }

    @Override
    public String getPlayId() {
        return this.playId;
    }

    @Override
    public String getUniqueId() {
        // Two items with one opusId but different playIds share a unique id yet differ as play
        // ids.
        return this.opusId;
    }

    @Override
    public PlaySongInfo toPlaySongInfo() {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[188] >> 7 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 51912);
            if (proxyOneArg.isSupported) {
                return (PlaySongInfo) proxyOneArg.result;
            }
        }
        PlaySongInfo playSongInfo = new PlaySongInfo();
        // Keyed by playId, so PlaySongInfo.equals treats two items with one playId as the same
        // entry.
        playSongInfo.playSongId = this.playId;
        playSongInfo.playOpusInfo = this;
        playSongInfo.playType = 1;
        return playSongInfo;
    }

    public void setShareUrl(String url) {
        this.shareUrl = url;
    }

    public void setQuality(int quality) {
        // quality lives in PlayInfo and is parcelled with the base fields, unlike most fields the
        // other setters here touch.
        this.quality = quality;
    }

    public void setLyricUrl(String lyricUrl) {
        this.lyricUrl = lyricUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setPlayCount(long read) {
        this.playCount = read;
    }
}
