/*
 * Describes one cached work for a user: IDs, a timestamp, a cover, score data, a segment flag, a
 * rank and a mask, mapped one to one onto JCE tags 0 to 9 in declaration order. Ten constructors
 * each fill a leading run of fields and default the rest. readFrom treats every tag as optional.
 * writeTo always writes the numeric and boolean tags but skips any string field that is null.
 */
package PELLEVIO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TopicCache extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /**
     * Strings start as empty rather than null, so a default instance writes every tag from 0 to 9.
     */
    public TopicCache()
    {
        uid = 0L;
        ugc_id = "";
        time = 0L;
        privinix_mid = "";
        cover = "";
        score = 0L;
        sentence_count = 0L;
        is_segment = false;
        scoreRank = 0;
        ugc_mask = 0L;
    }

    /**
     * Each shorter overload takes a leading run of the fields in tag order and resets the rest to
     * empty strings, zero or false; for example, TopicCache(7L, "a", 100L) leaves privinix_mid and
     * cover as "", score and sentence_count as 0, and is_segment false.
     */
    public TopicCache(long uid)
    {
        ugc_id = "";
        time = 0L;
        privinix_mid = "";
        cover = "";
        score = 0L;
        sentence_count = 0L;
        is_segment = false;
        scoreRank = 0;
        ugc_mask = 0L;
        this.uid = uid;
    }

    public TopicCache(long uid, String ugc_id)
    {
        time = 0L;
        privinix_mid = "";
        cover = "";
        score = 0L;
        sentence_count = 0L;
        is_segment = false;
        scoreRank = 0;
        ugc_mask = 0L;
        this.uid = uid;
        this.ugc_id = ugc_id;
    }

    public TopicCache(long uid, String ugc_id, long time)
    {
        privinix_mid = "";
        cover = "";
        score = 0L;
        sentence_count = 0L;
        is_segment = false;
        scoreRank = 0;
        ugc_mask = 0L;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.time = time;
    }

    public TopicCache(long uid, String ugc_id, long time, String privinix_mid)
    {
        cover = "";
        score = 0L;
        sentence_count = 0L;
        is_segment = false;
        scoreRank = 0;
        ugc_mask = 0L;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.time = time;
        this.privinix_mid = privinix_mid;
    }

    public TopicCache(long uid, String ugc_id, long time, String privinix_mid, String cover)
    {
        score = 0L;
        sentence_count = 0L;
        is_segment = false;
        scoreRank = 0;
        ugc_mask = 0L;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.time = time;
        this.privinix_mid = privinix_mid;
        this.cover = cover;
    }

    public TopicCache(long uid, String ugc_id, long time, String privinix_mid, String cover, long score)
    {
        sentence_count = 0L;
        is_segment = false;
        scoreRank = 0;
        ugc_mask = 0L;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.time = time;
        this.privinix_mid = privinix_mid;
        this.cover = cover;
        this.score = score;
    }

    public TopicCache(long uid, String ugc_id, long time, String privinix_mid, String cover, long score, long sentence_count)
    {
        is_segment = false;
        scoreRank = 0;
        ugc_mask = 0L;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.time = time;
        this.privinix_mid = privinix_mid;
        this.cover = cover;
        this.score = score;
        this.sentence_count = sentence_count;
    }

    public TopicCache(long uid, String ugc_id, long time, String privinix_mid, String cover, long score, long sentence_count, boolean is_segment)
    {
        scoreRank = 0;
        ugc_mask = 0L;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.time = time;
        this.privinix_mid = privinix_mid;
        this.cover = cover;
        this.score = score;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
    }

    public TopicCache(long uid, String ugc_id, long time, String privinix_mid, String cover, long score, long sentence_count, boolean is_segment, int scoreRank)
    {
        ugc_mask = 0L;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.time = time;
        this.privinix_mid = privinix_mid;
        this.cover = cover;
        this.score = score;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.scoreRank = scoreRank;
    }

    /**
     * Stores every argument as given, including null strings, which writeTo then omits.
     */
    public TopicCache(long uid, String ugc_id, long time, String privinix_mid, String cover, long score, long sentence_count, boolean is_segment, int scoreRank, long ugc_mask)
    {
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.time = time;
        this.privinix_mid = privinix_mid;
        this.cover = cover;
        this.score = score;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.scoreRank = scoreRank;
        this.ugc_mask = ugc_mask;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // Numeric and boolean fields pass their current value as the fallback for an absent tag,
        // so reading into a reused instance can keep old values.
        uid = inputStream.read(uid, 0, false);
        // Strings are read by tag alone, with no current-value fallback argument, unlike the
        // numeric fields around them.
        ugc_id = inputStream.readString(1, false);
        time = inputStream.read(time, 2, false);
        privinix_mid = inputStream.readString(3, false);
        cover = inputStream.readString(4, false);
        score = inputStream.read(score, 5, false);
        sentence_count = inputStream.read(sentence_count, 6, false);
        is_segment = inputStream.read(is_segment, 7, false);
        scoreRank = inputStream.read(scoreRank, 8, false);
        ugc_mask = inputStream.read(ugc_mask, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(uid, 0);
        // Only the three string fields are null-checked; a null ugc_id, privinix_mid or cover
        // drops tag 1, 3 or 4 from the output.
        if(ugc_id != null)
            outputStream.write(ugc_id, 1);
        outputStream.write(time, 2);
        if(privinix_mid != null)
            outputStream.write(privinix_mid, 3);
        if(cover != null)
            outputStream.write(cover, 4);
        outputStream.write(score, 5);
        outputStream.write(sentence_count, 6);
        // The boolean and the int rank are written unconditionally at tags 7 and 8.
        outputStream.write(is_segment, 7);
        outputStream.write(scoreRank, 8);
        // The mask goes last, at tag 9, matching the final read in readFrom.
        outputStream.write(ugc_mask, 9);
    }

    // 用户ID
    public long uid;
    // UGC ID
    public String ugc_id;
    // UGC时间戳
    public long time;
    // 作品对应的KSMID
    public String privinix_mid;
    // 作品封面
    public String cover;
    // 作品评分
    public long score;
    // 总句数
    public long sentence_count;
    // 是否为片段
    public boolean is_segment;
    // 作品评分等级
    public int scoreRank;
    // 作品缓存掩码
    public long ugc_mask;
}
