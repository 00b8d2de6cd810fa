/*
 * Carries a record keyed by the song_mid string, together with a uid, scores, timing, two
 * descriptive strings, a bit mask and a rank, and converts it to and from tagged JCE streams.
 * Callers fill it through one of the telescoping constructors or through readFrom, and writeTo
 * emits the same tags that readFrom expects. Tags 0 to 3 are required on decode and tags 4 to 8
 * are optional. The field names match SongInfo, but the tag numbers differ from tag 1 onward, so
 * bytes of one type cannot be decoded as the other.
 */
package DORNENIA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ChampionInfo extends JceStruct
{

    /**
     * Strings start empty rather than null, so writeTo emits tags 5 and 6 and has a value for tag
     * 0; every number starts at zero.
     */
    public ChampionInfo()
    {
        song_mid = "";
        championUid = 0L;
        score = 0;
        time = 0;
        average_score = 0.0D;
        ugcid = "";
        cover_url = "";
        ugc_mask = 0L;
        scoreRank = 0;
    }

    /**
     * Each constructor from here to the full one sets its leading fields from the arguments and
     * gives the rest the same defaults as the no-arg constructor; arguments, null strings
     * included, are stored as passed.
     */
    public ChampionInfo(String song_mid)
    {
        championUid = 0L;
        score = 0;
        time = 0;
        average_score = 0.0D;
        ugcid = "";
        cover_url = "";
        ugc_mask = 0L;
        scoreRank = 0;
        this.song_mid = song_mid;
    }

    public ChampionInfo(String song_mid, long championUid)
    {
        score = 0;
        time = 0;
        average_score = 0.0D;
        ugcid = "";
        cover_url = "";
        ugc_mask = 0L;
        scoreRank = 0;
        this.song_mid = song_mid;
        this.championUid = championUid;
    }

    public ChampionInfo(String song_mid, long championUid, int score)
    {
        time = 0;
        average_score = 0.0D;
        ugcid = "";
        cover_url = "";
        ugc_mask = 0L;
        scoreRank = 0;
        this.song_mid = song_mid;
        this.championUid = championUid;
        this.score = score;
    }

    public ChampionInfo(String song_mid, long championUid, int score, int time)
    {
        average_score = 0.0D;
        ugcid = "";
        cover_url = "";
        ugc_mask = 0L;
        scoreRank = 0;
        this.song_mid = song_mid;
        this.championUid = championUid;
        this.score = score;
        this.time = time;
    }

    public ChampionInfo(String song_mid, long championUid, int score, int time, double average_score)
    {
        ugcid = "";
        cover_url = "";
        ugc_mask = 0L;
        scoreRank = 0;
        this.song_mid = song_mid;
        this.championUid = championUid;
        this.score = score;
        this.time = time;
        this.average_score = average_score;
    }

    public ChampionInfo(String song_mid, long championUid, int score, int time, double average_score, String ugcid)
    {
        cover_url = "";
        ugc_mask = 0L;
        scoreRank = 0;
        this.song_mid = song_mid;
        this.championUid = championUid;
        this.score = score;
        this.time = time;
        this.average_score = average_score;
        this.ugcid = ugcid;
    }

    public ChampionInfo(String song_mid, long championUid, int score, int time, double average_score, String ugcid, String cover_url)
    {
        ugc_mask = 0L;
        scoreRank = 0;
        this.song_mid = song_mid;
        this.championUid = championUid;
        this.score = score;
        this.time = time;
        this.average_score = average_score;
        this.ugcid = ugcid;
        this.cover_url = cover_url;
    }

    public ChampionInfo(String song_mid, long championUid, int score, int time, double average_score, String ugcid, String cover_url, long ugc_mask)
    {
        scoreRank = 0;
        this.song_mid = song_mid;
        this.championUid = championUid;
        this.score = score;
        this.time = time;
        this.average_score = average_score;
        this.ugcid = ugcid;
        this.cover_url = cover_url;
        this.ugc_mask = ugc_mask;
    }

    public ChampionInfo(String song_mid, long championUid, int score, int time, double average_score, String ugcid, String cover_url, long ugc_mask, int scoreRank)
    {
        this.song_mid = song_mid;
        this.championUid = championUid;
        this.score = score;
        this.time = time;
        this.average_score = average_score;
        this.ugcid = ugcid;
        this.cover_url = cover_url;
        this.ugc_mask = ugc_mask;
        this.scoreRank = scoreRank;
    }

    /**
     * Decoding fails if any of tags 0 to 3 is missing. For the numeric optional tags 4, 7 and 8,
     * the current field value is passed as the default, so an absent tag leaves the field as it
     * was, e.g. scoreRank stays 0 after the no-arg constructor.
     */
    @Override
    public void readFrom(JceInputStream inputStream)
    {
        song_mid = inputStream.readString(0, true);
        championUid = inputStream.read(championUid, 1, true);
        score = inputStream.read(score, 2, true);
        time = inputStream.read(time, 3, true);
        average_score = inputStream.read(average_score, 4, false);
        ugcid = inputStream.readString(5, false);
        cover_url = inputStream.readString(6, false);
        ugc_mask = inputStream.read(ugc_mask, 7, false);
        scoreRank = inputStream.read(scoreRank, 8, false);
    }

    /**
     * Keep this method and readFrom in step: same tags, same types, same ascending order. The
     * numeric fields are written even when they are zero.
     */
    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(song_mid, 0);
        outputStream.write(championUid, 1);
        outputStream.write(score, 2);
        outputStream.write(time, 3);
        outputStream.write(average_score, 4);
        // A null string is left out entirely, so a reader sees tag 5 or tag 6 as absent.
        if(ugcid != null)
            outputStream.write(ugcid, 5);
        if(cover_url != null)
            outputStream.write(cover_url, 6);
        outputStream.write(ugc_mask, 7);
        outputStream.write(scoreRank, 8);
    }

    private static final long serialVersionUID = 0L;
    /**
     * Tag 0, required.
     */
    public String song_mid;
    /**
     * Tag 1, required; SongInfo has no such field, which shifts score, time and average_score one
     * tag higher here than there.
     */
    public long championUid;
    public int score;
    public int time;
    public double average_score;
    public String ugcid;
    public String cover_url;
    /**
     * Tag 7, optional, a long read as a set of bits.
     */
    public long ugc_mask;
    public int scoreRank;
}
