/*
 * Carries a record keyed by the song_mid string with score, time, average score, a work id, a
 * cover link, an update time, a bit mask and a rank, and converts it to and from tagged JCE
 * streams. It is the item type of MySongList and the tag-1 struct of CommitSongReq and
 * ValidateRankingChangeReq. Tags 0 to 2 are required on decode and tags 3 to 8 are optional.
 * Unlike ChampionInfo it has no uid and adds update_time at tag 6, so its tag numbers differ from
 * tag 1 onward.
 */
package DORNENIA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SongInfo extends JceStruct
{

    /**
     * Strings start empty rather than null, so writeTo emits tags 4 and 5 and has a value for tag
     * 0; every number starts at zero.
     */
    public SongInfo()
    {
        song_mid = "";
        score = 0;
        time = 0;
        average_score = 0.0D;
        ugcid = "";
        cover_url = "";
        update_time = 0;
        ugc_mask = 0L;
        scoreRank = 0;
    }

    /**
     * Each longer constructor sets its leading fields from the arguments and gives the rest the
     * no-arg defaults; searchId is set by none of them and stays null.
     */
    public SongInfo(String song_mid)
    {
        score = 0;
        time = 0;
        average_score = 0.0D;
        ugcid = "";
        cover_url = "";
        update_time = 0;
        ugc_mask = 0L;
        scoreRank = 0;
        this.song_mid = song_mid;
    }

    public SongInfo(String song_mid, int score)
    {
        time = 0;
        average_score = 0.0D;
        ugcid = "";
        cover_url = "";
        update_time = 0;
        ugc_mask = 0L;
        scoreRank = 0;
        this.song_mid = song_mid;
        this.score = score;
    }

    public SongInfo(String song_mid, int score, int time)
    {
        average_score = 0.0D;
        ugcid = "";
        cover_url = "";
        update_time = 0;
        ugc_mask = 0L;
        scoreRank = 0;
        this.song_mid = song_mid;
        this.score = score;
        this.time = time;
    }

    public SongInfo(String song_mid, int score, int time, double average_score)
    {
        ugcid = "";
        cover_url = "";
        update_time = 0;
        ugc_mask = 0L;
        scoreRank = 0;
        this.song_mid = song_mid;
        this.score = score;
        this.time = time;
        this.average_score = average_score;
    }

    public SongInfo(String song_mid, int score, int time, double average_score, String ugcid)
    {
        cover_url = "";
        update_time = 0;
        ugc_mask = 0L;
        scoreRank = 0;
        this.song_mid = song_mid;
        this.score = score;
        this.time = time;
        this.average_score = average_score;
        this.ugcid = ugcid;
    }

    public SongInfo(String song_mid, int score, int time, double average_score, String ugcid, String cover_url)
    {
        update_time = 0;
        ugc_mask = 0L;
        scoreRank = 0;
        this.song_mid = song_mid;
        this.score = score;
        this.time = time;
        this.average_score = average_score;
        this.ugcid = ugcid;
        this.cover_url = cover_url;
    }

    public SongInfo(String song_mid, int score, int time, double average_score, String ugcid, String cover_url, int update_time)
    {
        ugc_mask = 0L;
        scoreRank = 0;
        this.song_mid = song_mid;
        this.score = score;
        this.time = time;
        this.average_score = average_score;
        this.ugcid = ugcid;
        this.cover_url = cover_url;
        this.update_time = update_time;
    }

    public SongInfo(String song_mid, int score, int time, double average_score, String ugcid, String cover_url, int update_time, long ugc_mask)
    {
        scoreRank = 0;
        this.song_mid = song_mid;
        this.score = score;
        this.time = time;
        this.average_score = average_score;
        this.ugcid = ugcid;
        this.cover_url = cover_url;
        this.update_time = update_time;
        this.ugc_mask = ugc_mask;
    }

    public SongInfo(String song_mid, int score, int time, double average_score, String ugcid, String cover_url, int update_time, long ugc_mask, int scoreRank)
    {
        this.song_mid = song_mid;
        this.score = score;
        this.time = time;
        this.average_score = average_score;
        this.ugcid = ugcid;
        this.cover_url = cover_url;
        this.update_time = update_time;
        this.ugc_mask = ugc_mask;
        this.scoreRank = scoreRank;
    }

    /**
     * Decoding fails if tag 0, 1 or 2 is missing. For the numeric optional tags 3, 6, 7 and 8, the
     * field itself is passed as the default, so an absent tag keeps the current value, e.g.
     * update_time stays 0 after the no-arg constructor.
     */
    @Override
    public void readFrom(JceInputStream inputStream)
    {
        song_mid = inputStream.readString(0, true);
        score = inputStream.read(score, 1, true);
        time = inputStream.read(time, 2, true);
        average_score = inputStream.read(average_score, 3, false);
        ugcid = inputStream.readString(4, false);
        cover_url = inputStream.readString(5, false);
        update_time = inputStream.read(update_time, 6, false);
        ugc_mask = inputStream.read(ugc_mask, 7, false);
        scoreRank = inputStream.read(scoreRank, 8, false);
    }

    /**
     * Keep this method and readFrom on the same tags in the same ascending order. Numeric fields
     * are written even when zero.
     */
    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(song_mid, 0);
        outputStream.write(score, 1);
        outputStream.write(time, 2);
        outputStream.write(average_score, 3);
        // A null ugcid or cover_url is left out, so a reader sees tag 4 or tag 5 as absent.
        if(ugcid != null)
            outputStream.write(ugcid, 4);
        if(cover_url != null)
            outputStream.write(cover_url, 5);
        outputStream.write(update_time, 6);
        outputStream.write(ugc_mask, 7);
        outputStream.write(scoreRank, 8);
    }

    private static final long serialVersionUID = 0L;
    public String song_mid;
    public int score;
    public int time;
    public double average_score;
    public String ugcid;
    public String cover_url;
    /**
     * Tag 6, optional; ChampionInfo has no counterpart to it.
     */
    public int update_time;
    public long ugc_mask;
    public int scoreRank;
    /**
     * Neither readFrom nor writeTo touches this field, so it never enters or leaves a JCE stream
     * and holds only what local code assigns.
     */
    public String searchId;
}
