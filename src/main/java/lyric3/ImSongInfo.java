package lyric3;

/**
 * The song a live room plays now, as the current-song answer or a playlist IM message (type 5)
 * gives it: state is the playlist sub type (1 start, 2 stop, 4 waiting, -1 none).
 */
public class ImSongInfo {
    public int state;
    public long timestamp = -1;
    public String songId;
    public String songName;
    public String singerName;
    public String userName;
    public String supportInfo;
    public int supportNum;
    public int songType;
    public String mid;
    public String cover;
    public String albumMid;
    public long videoTimestamp;
    public long flowTimestamp;
    public String version;
    /** "1" marks a segment, "0" or null the whole song. */
    public String isSegment;
    public long segmentStart;
    public long segmentEnd;
    public String singId;
    public int playInterval;
}
