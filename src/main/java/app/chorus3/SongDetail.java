/*
 * Plain mutable holder for one song's descriptive, media, statistics and display fields. It has no
 * behavior, so every field is read and written directly.
 */
package app.chorus3;

import braneno.AppReportField;

public class SongDetail {
    public String sourceId;
    public String sourceName;
    public String traceId;
    public String songName;
    public String artistName;
    public String ownerName;
    public int rank;
    public boolean isVip;
    /**
     * Starts true, unlike the other booleans here, which start false.
     */
    public boolean isPublic = true;
    public long editTime = 0L;
    public int bitrate;
    public int quality;
    public String uploaderId;
    public String fileFormat;
    public long durationMs;
    public int fileSize;
    public String scoreUrl;
    public String lyricUrl;
    public String albumName;
    public String coverUrl;
    /**
     * Fields above without initializers start as null, 0 or false. From here down, most fields
     * have explicit defaults, and strings start empty rather than null.
     */
    public int status = 0;
    public float score = 0f;
    public long createTime;
    public boolean isHot = false;
    public int level = 5;
    /**
     * firstIndex and lastIndex both start at -1 rather than the default 0.
     */
    public int firstIndex = -1;
    public int lastIndex = -1;
    public String titleText = "";
    public String subtitleText = "";
    public int pageIndex = 0;
    public String category = "";
    public String tagName = "";
    public String tagText = "";
    public int playCount = 0;
    public int likeCount = 0;
    public int commentCount = 0;
    public String coverTitle = "";
    public String coverSubtitle = "";
    public String coverImage = "";
    public int pageSize = 1;
    public String remark = "";
    public String extraInfo = "";
    public String fileHash = "";
    public String sortKey = "";
    public String shareText = "";
    public long shareTime = 0;
    public String linkUrl = "";
    public String imageUrl = "";
    public String videoUrl = "";
    /**
     * Left null until a caller assigns it.
     */
    public AppReportField reportField;
}
