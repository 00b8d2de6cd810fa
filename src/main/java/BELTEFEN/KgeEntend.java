/*
 * Carries extra attributes of a recorded work, such as ids, cover URL, anonymity, score, location,
 * sentence count, segment bounds, activity, rank and a mask. It encodes and decodes them as JCE
 * tags 0 to 12. The nested location is an LBS struct, which is read through the shared static
 * cache_lbs template and written only when non-null. The telescoping constructors first give every
 * field they do not take a fixed default, then store the given arguments.
 */
package BELTEFEN;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KgeEntend extends JceStruct {

    private static final long serialVersionUID = 0;
    /**
     * A static, class-wide LBS instance handed to the stream as the type template when tag 5 is
     * read. The stream's return value is cast to LBS and stored in lbs. Because it is static, all
     * KgeEntend instances share it.
     */
    public static LBS cache_lbs = new LBS();
    public String vid = "";

    //歌曲id
    public String privinix_mid = "";

    //封面地址
    public String cover_url = "";

    //是否匿名
    public boolean is_anonymous = true;

    //评分
    public long score = 0L;

    //地理位置信息.
    public LBS lbs;

    //长句数目
    public long sentence_count = 0L;

    //是否是片段
    public boolean is_segment;

    /**
     * Segment start position, tag 8. Only constructors with nine or more parameters set it;
     * otherwise it is 0.
     */
    public long segment_start;

    /**
     * Segment end position, tag 9. It is set from the ten-parameter constructor onward; otherwise
     * it is 0.
     */
    public long segment_end;

    //所属活动
    public long activityid;

    /**
     * Rank value, tag 11. Only the twelve- and thirteen-parameter constructors set it; every other
     * constructor sets it to 0.
     */
    public int scoreRank;

    //种类标记，可以叠加
    public long ugc_mask;


    /**
     * Besides the field initializers, this constructor forces is_segment to true and is_anonymous
     * to true, and leaves lbs null. So a fresh instance encodes as anonymous and as a segment,
     * with no tag 5.
     */
    public KgeEntend() {
        is_anonymous = true;
        score = 0L;
        lbs = null;
        sentence_count = 0L;
        is_segment = true;
        segment_start = 0L;
        segment_end = 0L;
        activityid = 0L;
        scoreRank = 0;
        ugc_mask = 0L;
    }

    /**
     * Same defaults as the no-argument constructor, plus vid. The constructors that follow each
     * drop the reset for the field they now accept as a parameter.
     */
    public KgeEntend(String vid) {
        is_anonymous = true;
        score = 0L;
        lbs = null;
        sentence_count = 0L;
        is_segment = true;
        segment_start = 0L;
        segment_end = 0L;
        activityid = 0L;
        scoreRank = 0;
        ugc_mask = 0L;
        this.vid = vid;
    }

    public KgeEntend(String vid, String privinix_mid) {
        is_anonymous = true;
        score = 0L;
        lbs = null;
        sentence_count = 0L;
        is_segment = true;
        segment_start = 0L;
        segment_end = 0L;
        activityid = 0L;
        scoreRank = 0;
        ugc_mask = 0L;
        this.vid = vid;
        this.privinix_mid = privinix_mid;
    }

    public KgeEntend(String vid, String privinix_mid, String cover_url) {
        is_anonymous = true;
        score = 0L;
        lbs = null;
        sentence_count = 0L;
        is_segment = true;
        segment_start = 0L;
        segment_end = 0L;
        activityid = 0L;
        scoreRank = 0;
        ugc_mask = 0L;
        this.vid = vid;
        this.privinix_mid = privinix_mid;
        this.cover_url = cover_url;
    }

    /**
     * is_anonymous is no longer forced to true here, because the caller supplies it. From this
     * constructor on, false can be stored.
     */
    public KgeEntend(String vid, String privinix_mid, String cover_url, boolean is_anonymous) {
        score = 0L;
        lbs = null;
        sentence_count = 0L;
        is_segment = true;
        segment_start = 0L;
        segment_end = 0L;
        activityid = 0L;
        scoreRank = 0;
        ugc_mask = 0L;
        this.vid = vid;
        this.privinix_mid = privinix_mid;
        this.cover_url = cover_url;
        this.is_anonymous = is_anonymous;
    }

    public KgeEntend(String vid, String privinix_mid, String cover_url, boolean is_anonymous, long score) {
        lbs = null;
        sentence_count = 0L;
        is_segment = true;
        segment_start = 0L;
        segment_end = 0L;
        activityid = 0L;
        scoreRank = 0;
        ugc_mask = 0L;
        this.vid = vid;
        this.privinix_mid = privinix_mid;
        this.cover_url = cover_url;
        this.is_anonymous = is_anonymous;
        this.score = score;
    }

    /**
     * The given lbs is stored as is and may be null. When it is null, writeTo skips tag 5.
     */
    public KgeEntend(String vid, String privinix_mid, String cover_url, boolean is_anonymous, long score, LBS lbs) {
        sentence_count = 0L;
        is_segment = true;
        segment_start = 0L;
        segment_end = 0L;
        activityid = 0L;
        scoreRank = 0;
        ugc_mask = 0L;
        this.vid = vid;
        this.privinix_mid = privinix_mid;
        this.cover_url = cover_url;
        this.is_anonymous = is_anonymous;
        this.score = score;
        this.lbs = lbs;
    }

    public KgeEntend(String vid, String privinix_mid, String cover_url, boolean is_anonymous, long score, LBS lbs, long sentence_count) {
        is_segment = true;
        segment_start = 0L;
        segment_end = 0L;
        activityid = 0L;
        scoreRank = 0;
        ugc_mask = 0L;
        this.vid = vid;
        this.privinix_mid = privinix_mid;
        this.cover_url = cover_url;
        this.is_anonymous = is_anonymous;
        this.score = score;
        this.lbs = lbs;
        this.sentence_count = sentence_count;
    }

    /**
     * The first constructor where is_segment comes from the caller. All shorter constructors fix
     * it at true.
     */
    public KgeEntend(String vid, String privinix_mid, String cover_url, boolean is_anonymous, long score, LBS lbs, long sentence_count, boolean is_segment) {
        segment_start = 0L;
        segment_end = 0L;
        activityid = 0L;
        scoreRank = 0;
        ugc_mask = 0L;
        this.vid = vid;
        this.privinix_mid = privinix_mid;
        this.cover_url = cover_url;
        this.is_anonymous = is_anonymous;
        this.score = score;
        this.lbs = lbs;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
    }

    public KgeEntend(String vid, String privinix_mid, String cover_url, boolean is_anonymous, long score, LBS lbs, long sentence_count, boolean is_segment, long segment_start) {
        segment_end = 0L;
        activityid = 0L;
        scoreRank = 0;
        ugc_mask = 0L;
        this.vid = vid;
        this.privinix_mid = privinix_mid;
        this.cover_url = cover_url;
        this.is_anonymous = is_anonymous;
        this.score = score;
        this.lbs = lbs;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
    }

    public KgeEntend(String vid, String privinix_mid, String cover_url, boolean is_anonymous, long score, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end) {
        activityid = 0L;
        scoreRank = 0;
        ugc_mask = 0L;
        this.vid = vid;
        this.privinix_mid = privinix_mid;
        this.cover_url = cover_url;
        this.is_anonymous = is_anonymous;
        this.score = score;
        this.lbs = lbs;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
    }

    public KgeEntend(String vid, String privinix_mid, String cover_url, boolean is_anonymous, long score, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, long activityid) {
        scoreRank = 0;
        ugc_mask = 0L;
        this.vid = vid;
        this.privinix_mid = privinix_mid;
        this.cover_url = cover_url;
        this.is_anonymous = is_anonymous;
        this.score = score;
        this.lbs = lbs;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activityid = activityid;
    }

    public KgeEntend(String vid, String privinix_mid, String cover_url, boolean is_anonymous, long score, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, long activityid, int scoreRank) {
        ugc_mask = 0L;
        this.vid = vid;
        this.privinix_mid = privinix_mid;
        this.cover_url = cover_url;
        this.is_anonymous = is_anonymous;
        this.score = score;
        this.lbs = lbs;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activityid = activityid;
        this.scoreRank = scoreRank;
    }

    /**
     * Assigns every field from its arguments, so none of the constructor defaults apply.
     * is_segment has no initializer, so it takes exactly the value passed.
     */
    public KgeEntend(String vid, String privinix_mid, String cover_url, boolean is_anonymous, long score, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, long activityid, int scoreRank, long ugc_mask) {
        this.vid = vid;
        this.privinix_mid = privinix_mid;
        this.cover_url = cover_url;
        this.is_anonymous = is_anonymous;
        this.score = score;
        this.lbs = lbs;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activityid = activityid;
        this.scoreRank = scoreRank;
        this.ugc_mask = ugc_mask;
    }

    /**
     * Reads tags 0 to 12 in ascending order, matching writeTo, with every tag optional. The
     * primitive reads pass the current field value to the stream as the value to keep if the tag
     * is missing.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vid = jceInputStream.readString(0, false);
        this.privinix_mid = jceInputStream.readString(1, false);
        this.cover_url = jceInputStream.readString(2, false);
        this.is_anonymous = jceInputStream.read(this.is_anonymous, 3, false);
        this.score = jceInputStream.read(this.score, 4, false);
        // Passes the shared cache_lbs, not this.lbs, as the template, so the decoded location
        // replaces whatever lbs held before.
        this.lbs = (LBS) jceInputStream.read(cache_lbs, 5, false);
        this.sentence_count = jceInputStream.read(this.sentence_count, 6, false);
        this.is_segment = jceInputStream.read(this.is_segment, 7, false);
        this.segment_start = jceInputStream.read(this.segment_start, 8, false);
        this.segment_end = jceInputStream.read(this.segment_end, 9, false);
        this.activityid = jceInputStream.read(this.activityid, 10, false);
        this.scoreRank = jceInputStream.read(this.scoreRank, 11, false);
        this.ugc_mask = jceInputStream.read(this.ugc_mask, 12, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The three strings are each written only when non-null, so a null id or URL omits its tag
        // instead of being encoded.
        String string = this.vid;
        if (string != null) {
            jceOutputStream.write(string, 0);
        }
        String string2 = this.privinix_mid;
        if (string2 != null) {
            jceOutputStream.write(string2, 1);
        }
        String string3 = this.cover_url;
        if (string3 != null) {
            jceOutputStream.write(string3, 2);
        }
        // Booleans and numbers are always written, including the default true for is_anonymous and
        // is_segment and zeros elsewhere.
        jceOutputStream.write(this.is_anonymous, 3);
        jceOutputStream.write(this.score, 4);
        // lbs is written as a nested struct under tag 5 only when present. A null location
        // produces no tag 5 at all.
        LBS lBS = this.lbs;
        if (lBS != null) {
            jceOutputStream.write(lBS, 5);
        }
        jceOutputStream.write(this.sentence_count, 6);
        jceOutputStream.write(this.is_segment, 7);
        jceOutputStream.write(this.segment_start, 8);
        jceOutputStream.write(this.segment_end, 9);
        jceOutputStream.write(this.activityid, 10);
        jceOutputStream.write(this.scoreRank, 11);
        jceOutputStream.write(this.ugc_mask, 12);
    }
}
