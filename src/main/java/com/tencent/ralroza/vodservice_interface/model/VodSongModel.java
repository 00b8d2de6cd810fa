package com.tencent.ralroza.vodservice_interface.model;

import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import braneno.AppReportField;
import braneno.RecReason;
import braneno.SongInfo;
import app.url.URLUtil2;

/**
 * Song entry used by the song-request lists. toSongInfo copies most fields one-to-one into
 * SongInfo. Display-only fields such as tagText, score or likeCount are not copied.
 */
public class VodSongModel {
    public int songId = 0;// 歌曲主键
    public String songName = "";// 歌曲名称
    public String singerName = "";// 歌手名称
    public String priviNixMid = "";// 歌曲mid
    public int musicFileSize = 0;// 文件大小
    public int isHaveMidi = 0;// 是否有midi
    public int playCount = 0;// 播放次数
    public String albumMid = "";// 专辑Mid
    public String singerMid = "";// 歌手Mid
    public String coverUrl;// 歌曲封面
    public String fileMid = "";// 文件Mid
    public int status = 1;// 歌曲状态
    public String hasCp = "";
    public long songMask = 0L;
    public String recommandType = "";
    public String desc = "";
    public String friendName = "";
    public String accompanyAndSingMid = "";
    public long dcNumber;
    public String ugcTag = ""; // 标记tag
    public String tagText = "";
    public int recType;
    public AppReportField appReportField;

    public boolean isVisible = true;
    public int source = 0;
    public String searchId = "";// 搜索进入时查的结果id
    public String sourceTag = "";// 点歌标签
    public boolean extraTag = false;//点歌参数标记
    public long lastPlayTime = 0;// 点歌时间或上一次收听时间
    public float score = 0;// 评分
    public boolean isSelected = false;// 当前选中
    public int displayLimit = 5;
    public String recTypeText;// 推荐类型
    public int rankOrder = -1;// 当前榜单是第几期
    public int rankIndex = -1;// 当前排名

    public int vodType; // 点歌类型
    public String reasonText; // 推荐理由
    public String traceId; // trace id
    public String abtestId; // 实验id
    public String extraDesc; // 额外描述
    public int reasonSource; // 推荐原因来源
    public int viewCount = 0;// 浏览数量
    public int likeCount = 0;// 喜欢数，也就是点赞数
    public int commentCount = 0;// 评论数
    public int shareCount = 0;// 分享数
    public String algoType; // 算法类型
    public long recordTime; // 录制时间
    public String coverUrl2;
    public String ktvCategory;
    public String sortKey = "";
    public String shareUrl = "";
    public int priority;
    public String reasonTag;
    /** The count shown beside the type tag (the song page's type mask). */
    public int typeMask;
    public long songMaskExt;
    public String stuffInfo;
    public int chorusMode;
    public int forbidChorusType = -1;
    /** 1 when the song can be scored. */
    public int canScore;
    public String ugcExtra;
    /** The exposure id of a promoted song, which a dislike reports. */
    public String promotionInfoExtra;
    /** True once the song's accompaniment is downloaded (download state 3). */
    public boolean isDownloaded;
    /** Progress of the running download. */
    public float downloadProgress;
    /** Extended ugc mask of a duet, handed to the recording. */
    public long ugcMaskExt;
    /** Duet type handed to the recording. */
    public int duetType;
    /** Cover version of the album, for the cover lookup. */
    public String albumCoverVersion;
    /** Algorithm id of the recommendation, for the menu reports. */
    public String algorithmId;

    /**
     * Builds a SongInfo from the model and returns null for null input. Fields not assigned below,
     * such as reasonText or the counters, are dropped in the conversion.
     */
    public static SongInfo toSongInfo(VodSongModel vodSongModel) {
        byte[] switches = SwordSwitches.switches22;
        // When this switch bit is set and the proxy reports support, its result is returned in
        // place of the conversion below.
        if (switches != null && ((switches[115] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(vodSongModel, null, 51322);
            if (result.isSupported) {
                return (SongInfo) result.result;
            }
        }
        if (vodSongModel == null) {
            return null;
        }
        SongInfo songInfo = new SongInfo();
        songInfo.iIsHaveMidi = vodSongModel.isHaveMidi;
        songInfo.iMusicFileSize = vodSongModel.musicFileSize;
        songInfo.iPlayCount = vodSongModel.playCount;
        songInfo.iSongId = vodSongModel.songId;
        songInfo.iStatus = vodSongModel.status;
        songInfo.lSongMask = vodSongModel.songMask;
        songInfo.strAlbumMid = vodSongModel.albumMid;
        songInfo.strCoverUrl = vodSongModel.coverUrl;
        songInfo.strFileMid = vodSongModel.fileMid;
        songInfo.strHasCp = vodSongModel.hasCp;
        songInfo.strPriviNixMid = vodSongModel.priviNixMid;
        songInfo.strRecommandType = vodSongModel.recommandType;
        songInfo.strSingerMid = vodSongModel.singerMid;
        songInfo.strSingerName = vodSongModel.singerName;
        songInfo.strSongName = vodSongModel.songName;
        songInfo.uDcNumber = vodSongModel.dcNumber;
        songInfo.iRecType = vodSongModel.recType;
        songInfo.strDesc = vodSongModel.desc;
        songInfo.strFriendName = vodSongModel.friendName;
        songInfo.strAccompanyAndSingMid = vodSongModel.accompanyAndSingMid;
        songInfo.iSource = vodSongModel.source;
        songInfo.searchId = vodSongModel.searchId;
        // A new RecReason is always attached, so readers of the result can use stRecReason without
        // a null check.
        songInfo.stRecReason = new RecReason();
        songInfo.stRecReason.strTraceId = vodSongModel.traceId;
        // recTypeText holds the type as text. A non-numeric value such as "abc" is logged and
        // leaves iRecType at its default, and the conversion still completes.
        try {
            if (vodSongModel.recTypeText != null) {
                songInfo.stRecReason.iRecType = Integer.parseInt(vodSongModel.recTypeText);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        songInfo.stRecReason.strAlgotype = vodSongModel.algoType;
        songInfo.stRecReason.strAbtestId = vodSongModel.abtestId;
        return songInfo;
    }

    /**
     * Cover lookup in priority order: album cover, then singer photo at size 150, then a thumbnail
     * of coverUrl. Returns null when all three are empty.
     */
    public String getCoverUrl() {
        byte[] switches = SwordSwitches.switches22;
        if (switches != null && ((switches[117] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 51339);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        String url = null;
        if (!StringUtils.isEmpty(this.albumMid)) {
            url = URLUtil2.getSmallCoverUrl(this.albumMid);
        } else if (!StringUtils.isEmpty(this.singerMid)) {
            url = URLUtil2.getPhotoUrl(this.singerMid, 150);
        } else if (!StringUtils.isEmpty(this.coverUrl)) {
            url = URLUtil2.getThumbnailUrl(this.coverUrl);
        }
        return url;
    }

    /**
     * Models are equal when their priviNixMid values match. A null priviNixMid is never equal to
     * anything, not even the same instance.
     */
    @Override
    public boolean equals(Object obj) {
        byte[] switches = SwordSwitches.switches22;
        if (switches != null && ((switches[116] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(obj, this, 51336);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        if (!(obj instanceof VodSongModel)) {
            return false;
        }
        String mid = this.priviNixMid;
        return mid != null && mid.equals(((VodSongModel) obj).priviNixMid);
    }

    @Override
    public int hashCode() {
        return priviNixMid != null ? priviNixMid.hashCode() : 0;
    }
}
