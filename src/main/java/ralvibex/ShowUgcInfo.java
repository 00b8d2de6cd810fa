/*
 * Holds one record of nineteen public fields and moves it to and from a JceStruct stream. readFrom
 * and writeTo handle the fields in one fixed order under the numbers 0 to 18, so the two must
 * change together. The twenty constructors form a telescoping chain: each takes the first n fields
 * in that numbered order and sets every field it does not take to "" for strings, 0 for numbers
 * and false for the boolean. writeTo always writes the twelve numeric fields but leaves out any of
 * the seven string fields that is null.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * The order in which the fields are declared below is not the order they travel in. The
 * constructor parameters, readFrom and writeTo all follow the numbering ugcid 0, ugcname 1,
 * watch_num 2 and so on up to shareid 18, so look there when adding or moving a field.
 */
public class ShowUgcInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Numbered 3 on the stream and the fourth constructor parameter, right after watch_num.
     */
    public int comment_num;
    public String cover_url;
    public int flower_num;
    public int hot_score;
    public int iVersion;
    /**
     * Numbered 14 and the only boolean field, false unless a constructor from the fifteenth
     * parameter on or readFrom sets it.
     */
    public boolean is_segment;
    public String privinix_mid;
    /**
     * Numbered 9 and held as a long; this class passes it whole to the stream and tests none of
     * its bits.
     */
    public long ugc_mask;
    public String ugcid;
    public String ugcname;
    public int watch_num;
    public int score;
    public int scoreRank;
    /**
     * Numbered 13; like ugc_mask, segment_start and segment_end it is a long, and these four are
     * the fields read with f and written with j.
     */
    public long sentence_count;
    /**
     * Numbered 16, one after segment_start. Nothing in this class links the pair to is_segment or
     * checks that the start is not past the end.
     */
    public long segment_end;
    public long segment_start;
    public String shareid;
    public String strVersion;
    public String vid;

    /**
     * Gives every field its empty value. On such an instance writeTo emits all nineteen numbers,
     * since none of the seven strings is null.
     */
    public ShowUgcInfo() {
        this.ugcid = "";
        this.ugcname = "";
        this.watch_num = 0;
        this.comment_num = 0;
        this.flower_num = 0;
        this.score = 0;
        this.hot_score = 0;
        this.cover_url = "";
        this.scoreRank = 0;
        this.ugc_mask = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.iVersion = 0;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.strVersion = "";
        this.shareid = "";
    }

    /**
     * First link of the chain: takes only number 0. The argument is stored as given, so passing
     * null means writeTo leaves number 0 out.
     */
    public ShowUgcInfo(String ugcid) {
        this.ugcname = "";
        this.watch_num = 0;
        this.comment_num = 0;
        this.flower_num = 0;
        this.score = 0;
        this.hot_score = 0;
        this.cover_url = "";
        this.scoreRank = 0;
        this.ugc_mask = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.iVersion = 0;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.strVersion = "";
        this.shareid = "";
        this.ugcid = ugcid;
    }

    /**
     * Takes numbers 0 and 1 and defaults the other seventeen fields.
     */
    public ShowUgcInfo(String ugcid, String ugcname) {
        this.watch_num = 0;
        this.comment_num = 0;
        this.flower_num = 0;
        this.score = 0;
        this.hot_score = 0;
        this.cover_url = "";
        this.scoreRank = 0;
        this.ugc_mask = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.iVersion = 0;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.strVersion = "";
        this.shareid = "";
        this.ugcid = ugcid;
        this.ugcname = ugcname;
    }

    /**
     * For example, new ShowUgcInfo("a", "b", 5) gives ugcid "a", ugcname "b", watch_num 5,
     * comment_num 0, cover_url "" and is_segment false.
     */
    public ShowUgcInfo(String ugcid, String ugcname, int watch_num) {
        this.comment_num = 0;
        this.flower_num = 0;
        this.score = 0;
        this.hot_score = 0;
        this.cover_url = "";
        this.scoreRank = 0;
        this.ugc_mask = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.iVersion = 0;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.strVersion = "";
        this.shareid = "";
        this.ugcid = ugcid;
        this.ugcname = ugcname;
        this.watch_num = watch_num;
    }

    /**
     * Adds comment_num as the fourth argument. Each longer constructor repeats the shorter one's
     * assignments rather than calling it, so a default changed here must be changed in every
     * constructor.
     */
    public ShowUgcInfo(String ugcid, String ugcname, int watch_num, int comment_num) {
        this.flower_num = 0;
        this.score = 0;
        this.hot_score = 0;
        this.cover_url = "";
        this.scoreRank = 0;
        this.ugc_mask = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.iVersion = 0;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.strVersion = "";
        this.shareid = "";
        this.ugcid = ugcid;
        this.ugcname = ugcname;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
    }

    /**
     * Takes the three counters numbered 2 to 4 in the order watch_num, comment_num, flower_num.
     * All three are ints, so swapped arguments still compile.
     */
    public ShowUgcInfo(String ugcid, String ugcname, int watch_num, int comment_num, int flower_num) {
        this.score = 0;
        this.hot_score = 0;
        this.cover_url = "";
        this.scoreRank = 0;
        this.ugc_mask = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.iVersion = 0;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.strVersion = "";
        this.shareid = "";
        this.ugcid = ugcid;
        this.ugcname = ugcname;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
    }

    /**
     * Adds score as number 5; scoreRank stays 0 until the ninth parameter.
     */
    public ShowUgcInfo(String ugcid, String ugcname, int watch_num, int comment_num, int flower_num, int score) {
        this.hot_score = 0;
        this.cover_url = "";
        this.scoreRank = 0;
        this.ugc_mask = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.iVersion = 0;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.strVersion = "";
        this.shareid = "";
        this.ugcid = ugcid;
        this.ugcname = ugcname;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
        this.score = score;
    }

    /**
     * Ends the run of five int parameters with hot_score, number 6.
     */
    public ShowUgcInfo(String ugcid, String ugcname, int watch_num, int comment_num, int flower_num, int score, int hot_score) {
        this.cover_url = "";
        this.scoreRank = 0;
        this.ugc_mask = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.iVersion = 0;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.strVersion = "";
        this.shareid = "";
        this.ugcid = ugcid;
        this.ugcname = ugcname;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
        this.score = score;
        this.hot_score = hot_score;
    }

    /**
     * cover_url, number 7, is the first string after that int run, and the eighth argument.
     */
    public ShowUgcInfo(String ugcid, String ugcname, int watch_num, int comment_num, int flower_num, int score, int hot_score, String cover_url) {
        this.scoreRank = 0;
        this.ugc_mask = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.iVersion = 0;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.strVersion = "";
        this.shareid = "";
        this.ugcid = ugcid;
        this.ugcname = ugcname;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
        this.score = score;
        this.hot_score = hot_score;
        this.cover_url = cover_url;
    }

    /**
     * Adds scoreRank, number 8, which sits after cover_url in the parameter list.
     */
    public ShowUgcInfo(String ugcid, String ugcname, int watch_num, int comment_num, int flower_num, int score, int hot_score, String cover_url, int scoreRank) {
        this.ugc_mask = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.iVersion = 0;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.strVersion = "";
        this.shareid = "";
        this.ugcid = ugcid;
        this.ugcname = ugcname;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
        this.score = score;
        this.hot_score = hot_score;
        this.cover_url = cover_url;
        this.scoreRank = scoreRank;
    }

    /**
     * The tenth argument is a long. An int passed there widens without complaint, and ugc_mask
     * keeps it as given.
     */
    public ShowUgcInfo(String ugcid, String ugcname, int watch_num, int comment_num, int flower_num, int score, int hot_score, String cover_url, int scoreRank, long ugc_mask) {
        this.privinix_mid = "";
        this.vid = "";
        this.iVersion = 0;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.strVersion = "";
        this.shareid = "";
        this.ugcid = ugcid;
        this.ugcname = ugcname;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
        this.score = score;
        this.hot_score = hot_score;
        this.cover_url = cover_url;
        this.scoreRank = scoreRank;
        this.ugc_mask = ugc_mask;
    }

    /**
     * Adds privinix_mid, number 10; like any string argument, a null here is kept and later
     * skipped by writeTo.
     */
    public ShowUgcInfo(String ugcid, String ugcname, int watch_num, int comment_num, int flower_num, int score, int hot_score, String cover_url, int scoreRank, long ugc_mask, String privinix_mid) {
        this.vid = "";
        this.iVersion = 0;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.strVersion = "";
        this.shareid = "";
        this.ugcid = ugcid;
        this.ugcname = ugcname;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
        this.score = score;
        this.hot_score = hot_score;
        this.cover_url = cover_url;
        this.scoreRank = scoreRank;
        this.ugc_mask = ugc_mask;
        this.privinix_mid = privinix_mid;
    }

    /**
     * Adds vid, number 11, the last of the two strings between the long ugc_mask and the int
     * iVersion.
     */
    public ShowUgcInfo(String ugcid, String ugcname, int watch_num, int comment_num, int flower_num, int score, int hot_score, String cover_url, int scoreRank, long ugc_mask, String privinix_mid, String vid) {
        this.iVersion = 0;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.strVersion = "";
        this.shareid = "";
        this.ugcid = ugcid;
        this.ugcname = ugcname;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
        this.score = score;
        this.hot_score = hot_score;
        this.cover_url = cover_url;
        this.scoreRank = scoreRank;
        this.ugc_mask = ugc_mask;
        this.privinix_mid = privinix_mid;
        this.vid = vid;
    }

    /**
     * Adds iVersion, number 12, the thirteenth argument and an int.
     */
    public ShowUgcInfo(String ugcid, String ugcname, int watch_num, int comment_num, int flower_num, int score, int hot_score, String cover_url, int scoreRank, long ugc_mask, String privinix_mid, String vid, int iVersion) {
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.strVersion = "";
        this.shareid = "";
        this.ugcid = ugcid;
        this.ugcname = ugcname;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
        this.score = score;
        this.hot_score = hot_score;
        this.cover_url = cover_url;
        this.scoreRank = scoreRank;
        this.ugc_mask = ugc_mask;
        this.privinix_mid = privinix_mid;
        this.vid = vid;
        this.iVersion = iVersion;
    }

    /**
     * Adds sentence_count, number 13, as a long.
     */
    public ShowUgcInfo(String ugcid, String ugcname, int watch_num, int comment_num, int flower_num, int score, int hot_score, String cover_url, int scoreRank, long ugc_mask, String privinix_mid, String vid, int iVersion, long sentence_count) {
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.strVersion = "";
        this.shareid = "";
        this.ugcid = ugcid;
        this.ugcname = ugcname;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
        this.score = score;
        this.hot_score = hot_score;
        this.cover_url = cover_url;
        this.scoreRank = scoreRank;
        this.ugc_mask = ugc_mask;
        this.privinix_mid = privinix_mid;
        this.vid = vid;
        this.iVersion = iVersion;
        this.sentence_count = sentence_count;
    }

    /**
     * The fifteenth argument is the boolean is_segment. The two segment bounds that follow it stay
     * 0 here.
     */
    public ShowUgcInfo(String ugcid, String ugcname, int watch_num, int comment_num, int flower_num, int score, int hot_score, String cover_url, int scoreRank, long ugc_mask, String privinix_mid, String vid, int iVersion, long sentence_count, boolean is_segment) {
        this.segment_start = 0;
        this.segment_end = 0;
        this.strVersion = "";
        this.shareid = "";
        this.ugcid = ugcid;
        this.ugcname = ugcname;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
        this.score = score;
        this.hot_score = hot_score;
        this.cover_url = cover_url;
        this.scoreRank = scoreRank;
        this.ugc_mask = ugc_mask;
        this.privinix_mid = privinix_mid;
        this.vid = vid;
        this.iVersion = iVersion;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
    }

    /**
     * Sets segment_start but leaves segment_end at 0. For example, passing 2000 gives a start of
     * 2000 and an end of 0; nothing here rejects that pair.
     */
    public ShowUgcInfo(String ugcid, String ugcname, int watch_num, int comment_num, int flower_num, int score, int hot_score, String cover_url, int scoreRank, long ugc_mask, String privinix_mid, String vid, int iVersion, long sentence_count, boolean is_segment, long segment_start) {
        this.segment_end = 0;
        this.strVersion = "";
        this.shareid = "";
        this.ugcid = ugcid;
        this.ugcname = ugcname;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
        this.score = score;
        this.hot_score = hot_score;
        this.cover_url = cover_url;
        this.scoreRank = scoreRank;
        this.ugc_mask = ugc_mask;
        this.privinix_mid = privinix_mid;
        this.vid = vid;
        this.iVersion = iVersion;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
    }

    /**
     * Takes both segment bounds, numbers 15 and 16, and stores them as given without comparing
     * them.
     */
    public ShowUgcInfo(String ugcid, String ugcname, int watch_num, int comment_num, int flower_num, int score, int hot_score, String cover_url, int scoreRank, long ugc_mask, String privinix_mid, String vid, int iVersion, long sentence_count, boolean is_segment, long segment_start, long segment_end) {
        this.strVersion = "";
        this.shareid = "";
        this.ugcid = ugcid;
        this.ugcname = ugcname;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
        this.score = score;
        this.hot_score = hot_score;
        this.cover_url = cover_url;
        this.scoreRank = scoreRank;
        this.ugc_mask = ugc_mask;
        this.privinix_mid = privinix_mid;
        this.vid = vid;
        this.iVersion = iVersion;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
    }

    /**
     * Adds strVersion, number 17; only shareid is still defaulted to "".
     */
    public ShowUgcInfo(String ugcid, String ugcname, int watch_num, int comment_num, int flower_num, int score, int hot_score, String cover_url, int scoreRank, long ugc_mask, String privinix_mid, String vid, int iVersion, long sentence_count, boolean is_segment, long segment_start, long segment_end, String strVersion) {
        this.shareid = "";
        this.ugcid = ugcid;
        this.ugcname = ugcname;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
        this.score = score;
        this.hot_score = hot_score;
        this.cover_url = cover_url;
        this.scoreRank = scoreRank;
        this.ugc_mask = ugc_mask;
        this.privinix_mid = privinix_mid;
        this.vid = vid;
        this.iVersion = iVersion;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.strVersion = strVersion;
    }

    /**
     * End of the chain: every field comes from an argument and none gets a default. A null passed
     * for any of the seven strings stays null and makes writeTo omit that number.
     */
    public ShowUgcInfo(String ugcid, String ugcname, int watch_num, int comment_num, int flower_num, int score, int hot_score, String cover_url, int scoreRank, long ugc_mask, String privinix_mid, String vid, int iVersion, long sentence_count, boolean is_segment, long segment_start, long segment_end, String strVersion, String shareid) {
        this.ugcid = ugcid;
        this.ugcname = ugcname;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
        this.score = score;
        this.hot_score = hot_score;
        this.cover_url = cover_url;
        this.scoreRank = scoreRank;
        this.ugc_mask = ugc_mask;
        this.privinix_mid = privinix_mid;
        this.vid = vid;
        this.iVersion = iVersion;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.strVersion = strVersion;
        this.shareid = shareid;
    }

    /**
     * Overwrites every field from the stream in the same 0 to 18 order that writeTo uses; each
     * call's second argument is that field's number.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        // String fields take whatever y returns for the number, with nothing from the current
        // value passed in, so any constructor value is replaced.
        this.ugcid = jceInputStream.y(0, false);
        this.ugcname = jceInputStream.y(1, false);
        // For int fields the current value goes in as the first argument to e, together with the
        // number. On a default-built instance that value is 0.
        this.watch_num = jceInputStream.e(this.watch_num, 2, false);
        this.comment_num = jceInputStream.e(this.comment_num, 3, false);
        this.flower_num = jceInputStream.e(this.flower_num, 4, false);
        this.score = jceInputStream.e(this.score, 5, false);
        this.hot_score = jceInputStream.e(this.hot_score, 6, false);
        this.cover_url = jceInputStream.y(7, false);
        this.scoreRank = jceInputStream.e(this.scoreRank, 8, false);
        // The long fields (numbers 9, 13, 15 and 16) go through f instead of e, again with the
        // current value first.
        this.ugc_mask = jceInputStream.f(this.ugc_mask, 9, false);
        this.privinix_mid = jceInputStream.y(10, false);
        this.vid = jceInputStream.y(11, false);
        this.iVersion = jceInputStream.e(this.iVersion, 12, false);
        this.sentence_count = jceInputStream.f(this.sentence_count, 13, false);
        // The one boolean field goes through j with its current value, false on a default-built
        // instance.
        this.is_segment = jceInputStream.j(this.is_segment, 14, false);
        this.segment_start = jceInputStream.f(this.segment_start, 15, false);
        this.segment_end = jceInputStream.f(this.segment_end, 16, false);
        this.strVersion = jceInputStream.y(17, false);
        this.shareid = jceInputStream.y(18, false);
    }

    /**
     * Writes the fields in the same 0 to 18 order that readFrom reads them, so a record written
     * here can be read back by readFrom.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each string is copied to a local and checked for null. A null string writes nothing for
        // its number, so the stream simply has no entry for it.
        String ugcid = this.ugcid;
        if (ugcid != null) {
            jceOutputStream.m(ugcid, 0);
        }
        String ugcname = this.ugcname;
        if (ugcname != null) {
            jceOutputStream.m(ugcname, 1);
        }
        // Numeric fields are written with no check, so a 0 value such as watch_num on a fresh
        // instance is still written.
        jceOutputStream.i(this.watch_num, 2);
        jceOutputStream.i(this.comment_num, 3);
        jceOutputStream.i(this.flower_num, 4);
        jceOutputStream.i(this.score, 5);
        jceOutputStream.i(this.hot_score, 6);
        String cover_url = this.cover_url;
        if (cover_url != null) {
            jceOutputStream.m(cover_url, 7);
        }
        jceOutputStream.i(this.scoreRank, 8);
        // The long fields go through j (numbers 9, 13, 15 and 16) and the ints through i, matching
        // the split between f and e in readFrom.
        jceOutputStream.j(this.ugc_mask, 9);
        String privinix_mid = this.privinix_mid;
        if (privinix_mid != null) {
            jceOutputStream.m(privinix_mid, 10);
        }
        String vid = this.vid;
        if (vid != null) {
            jceOutputStream.m(vid, 11);
        }
        jceOutputStream.i(this.iVersion, 12);
        jceOutputStream.j(this.sentence_count, 13);
        // The boolean goes through q, the only call of q in this method.
        jceOutputStream.q(this.is_segment, 14);
        jceOutputStream.j(this.segment_start, 15);
        jceOutputStream.j(this.segment_end, 16);
        String strVersion = this.strVersion;
        if (strVersion != null) {
            jceOutputStream.m(strVersion, 17);
        }
        // shareid, number 18, is the last entry. A field added after it needs a matching read at
        // the end of readFrom.
        String shareid = this.shareid;
        if (shareid != null) {
            jceOutputStream.m(shareid, 18);
        }
    }
}
