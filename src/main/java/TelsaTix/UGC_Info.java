/*
 * Carries one UGC record as a JceStruct: seventeen public fields, a ladder of constructors, and a
 * writeTo/readFrom pair that move each field under a fixed numeric tag from 0 to 16. Each
 * constructor takes a prefix of the fields in tag order, from none, to ugcid, to ugcid plus
 * ugcname, and so on up to all seventeen, and fills the rest with defaults. readFrom must name the
 * same tag that writeTo used for each field, so a tag number cannot be changed or reused on one
 * side only. String fields left null are skipped by writeTo, so their tag is absent from what it
 * writes.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UGC_Info extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * Declaration order differs from tag order: strSongMid is declared first but carries the last
     * tag, 16, and is the last constructor parameter.
     */
    public String strSongMid;
    public String ugcid;
    public String ugcname;
    /**
     * watch_num through hot_score are ints sent at tags 2 to 6, in the order declared here.
     */
    public int watch_num;
    public int comment_num;
    public int flower_num;
    public int score;
    public int hot_score;
    public String cover_url;
    public int scoreRank;
    /**
     * The only long field: writeTo hands it to j and readFrom to f, unlike the int fields, which
     * go through i and e.
     */
    public long ugc_mask;
    public int iHcNum;
    public String strNote;
    public String strFirstFramePic;
    public int iKCoinNum;
    /**
     * Defaults to 105 rather than 0 in every constructor that does not take it as a parameter.
     */
    public int iRecReason;
    /**
     * The only double: it is written through g at tag 15 and read back through c.
     */
    public double dScore;

    /**
     * Assigns every field explicitly: strings to "", ints and the long to 0, dScore to 0.0 and
     * iRecReason to 105. No String is left null, so none of writeTo's null checks skip a tag for a
     * default instance.
     */
    public UGC_Info() {
        ugcid = "";
        ugcname = "";
        watch_num = 0;
        comment_num = 0;
        flower_num = 0;
        score = 0;
        hot_score = 0;
        cover_url = "";
        scoreRank = 0;
        ugc_mask = 0;
        iHcNum = 0;
        strNote = "";
        strFirstFramePic = "";
        iKCoinNum = 0;
        iRecReason = 105;
        dScore = 0.0;
        // strSongMid is assigned last here but uses tag 16, so assignment order inside
        // constructors has no effect on the tag layout.
        strSongMid = "";
    }

    /**
     * Takes only ugcid, and the other sixteen fields get the same defaults as the no-argument
     * constructor. Passing null leaves ugcid null, and writeTo then omits tag 0.
     */
    public UGC_Info(String ugcid) {
        // The constructors do not chain through this(...). Each one repeats the defaults itself,
        // so a new field or a changed default must be edited into all eighteen.
        this.ugcname = "";
        this.watch_num = 0;
        this.comment_num = 0;
        this.flower_num = 0;
        this.score = 0;
        this.hot_score = 0;
        this.cover_url = "";
        this.scoreRank = 0;
        this.ugc_mask = 0;
        this.iHcNum = 0;
        this.strNote = "";
        this.strFirstFramePic = "";
        this.iKCoinNum = 0;
        this.iRecReason = 105;
        this.dScore = 0.0;
        this.strSongMid = "";
        this.ugcid = ugcid;
    }

    /**
     * Two-argument form: new UGC_Info("x", "y") yields ugcid "x", ugcname "y", watch_num 0 and
     * iRecReason 105.
     */
    public UGC_Info(String ugcid, String ugcname) {
        this.watch_num = 0;
        this.comment_num = 0;
        this.flower_num = 0;
        this.score = 0;
        this.hot_score = 0;
        this.cover_url = "";
        this.scoreRank = 0;
        this.ugc_mask = 0;
        this.iHcNum = 0;
        this.strNote = "";
        this.strFirstFramePic = "";
        this.iKCoinNum = 0;
        this.iRecReason = 105;
        this.dScore = 0.0;
        this.strSongMid = "";
        this.ugcid = ugcid;
        this.ugcname = ugcname;
    }

    /**
     * Adds watch_num. For example, new UGC_Info("x", "y", 7) gives watch_num 7, while comment_num,
     * flower_num and score stay 0.
     */
    public UGC_Info(String ugcid, String ugcname, int watch_num) {
        this.comment_num = 0;
        this.flower_num = 0;
        this.score = 0;
        this.hot_score = 0;
        this.cover_url = "";
        this.scoreRank = 0;
        this.ugc_mask = 0;
        this.iHcNum = 0;
        this.strNote = "";
        this.strFirstFramePic = "";
        this.iKCoinNum = 0;
        this.iRecReason = 105;
        this.dScore = 0.0;
        this.strSongMid = "";
        this.ugcid = ugcid;
        this.ugcname = ugcname;
        this.watch_num = watch_num;
    }

    /**
     * Each further constructor appends the next parameter in tag order, here comment_num at tag 3,
     * and defaults every field after it.
     */
    public UGC_Info(String ugcid, String ugcname, int watch_num, int comment_num) {
        this.flower_num = 0;
        this.score = 0;
        this.hot_score = 0;
        this.cover_url = "";
        this.scoreRank = 0;
        this.ugc_mask = 0;
        this.iHcNum = 0;
        this.strNote = "";
        this.strFirstFramePic = "";
        this.iKCoinNum = 0;
        this.iRecReason = 105;
        this.dScore = 0.0;
        this.strSongMid = "";
        this.ugcid = ugcid;
        this.ugcname = ugcname;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
    }

    /**
     * Sets the fields for tags 0 through 4, so score and everything after it take defaults.
     */
    public UGC_Info(String ugcid, String ugcname, int watch_num, int comment_num, int flower_num) {
        this.score = 0;
        this.hot_score = 0;
        this.cover_url = "";
        this.scoreRank = 0;
        this.ugc_mask = 0;
        this.iHcNum = 0;
        this.strNote = "";
        this.strFirstFramePic = "";
        this.iKCoinNum = 0;
        this.iRecReason = 105;
        this.dScore = 0.0;
        this.strSongMid = "";
        this.ugcid = ugcid;
        this.ugcname = ugcname;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
    }

    /**
     * Sets tags 0 through 5, ending with score, and leaves hot_score at 0.
     */
    public UGC_Info(String ugcid, String ugcname, int watch_num, int comment_num, int flower_num, int score) {
        this.hot_score = 0;
        this.cover_url = "";
        this.scoreRank = 0;
        this.ugc_mask = 0;
        this.iHcNum = 0;
        this.strNote = "";
        this.strFirstFramePic = "";
        this.iKCoinNum = 0;
        this.iRecReason = 105;
        this.dScore = 0.0;
        this.strSongMid = "";
        this.ugcid = ugcid;
        this.ugcname = ugcname;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
        this.score = score;
    }

    /**
     * Sets tags 0 through 6; cover_url becomes "" and scoreRank 0.
     */
    public UGC_Info(String ugcid, String ugcname, int watch_num, int comment_num, int flower_num, int score, int hot_score) {
        this.cover_url = "";
        this.scoreRank = 0;
        this.ugc_mask = 0;
        this.iHcNum = 0;
        this.strNote = "";
        this.strFirstFramePic = "";
        this.iKCoinNum = 0;
        this.iRecReason = 105;
        this.dScore = 0.0;
        this.strSongMid = "";
        this.ugcid = ugcid;
        this.ugcname = ugcname;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
        this.score = score;
        this.hot_score = hot_score;
    }

    /**
     * Sets tags 0 through 7, so cover_url comes from the caller; a null cover_url is later skipped
     * by writeTo.
     */
    public UGC_Info(String ugcid, String ugcname, int watch_num, int comment_num, int flower_num, int score, int hot_score, String cover_url) {
        this.scoreRank = 0;
        this.ugc_mask = 0;
        this.iHcNum = 0;
        this.strNote = "";
        this.strFirstFramePic = "";
        this.iKCoinNum = 0;
        this.iRecReason = 105;
        this.dScore = 0.0;
        this.strSongMid = "";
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
     * Sets tags 0 through 8, adding scoreRank.
     */
    public UGC_Info(String ugcid, String ugcname, int watch_num, int comment_num, int flower_num, int score, int hot_score, String cover_url, int scoreRank) {
        this.ugc_mask = 0;
        this.iHcNum = 0;
        this.strNote = "";
        this.strFirstFramePic = "";
        this.iKCoinNum = 0;
        this.iRecReason = 105;
        this.dScore = 0.0;
        this.strSongMid = "";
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
     * Sets tags 0 through 9. ugc_mask is taken as a long, so an int argument widens without loss.
     */
    public UGC_Info(String ugcid, String ugcname, int watch_num, int comment_num, int flower_num, int score, int hot_score, String cover_url, int scoreRank, long ugc_mask) {
        this.iHcNum = 0;
        this.strNote = "";
        this.strFirstFramePic = "";
        this.iKCoinNum = 0;
        this.iRecReason = 105;
        this.dScore = 0.0;
        this.strSongMid = "";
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
     * Sets tags 0 through 10, adding iHcNum.
     */
    public UGC_Info(String ugcid, String ugcname, int watch_num, int comment_num, int flower_num, int score, int hot_score, String cover_url, int scoreRank, long ugc_mask, int iHcNum) {
        this.strNote = "";
        this.strFirstFramePic = "";
        this.iKCoinNum = 0;
        this.iRecReason = 105;
        this.dScore = 0.0;
        this.strSongMid = "";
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
        this.iHcNum = iHcNum;
    }

    /**
     * Sets tags 0 through 11. strNote, like the other String parameters, is stored as given, null
     * included.
     */
    public UGC_Info(String ugcid, String ugcname, int watch_num, int comment_num, int flower_num, int score, int hot_score, String cover_url, int scoreRank, long ugc_mask, int iHcNum, String strNote) {
        this.strFirstFramePic = "";
        this.iKCoinNum = 0;
        this.iRecReason = 105;
        this.dScore = 0.0;
        this.strSongMid = "";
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
        this.iHcNum = iHcNum;
        this.strNote = strNote;
    }

    /**
     * Sets tags 0 through 12, adding strFirstFramePic.
     */
    public UGC_Info(String ugcid, String ugcname, int watch_num, int comment_num, int flower_num, int score, int hot_score, String cover_url, int scoreRank, long ugc_mask, int iHcNum, String strNote, String strFirstFramePic) {
        this.iKCoinNum = 0;
        this.iRecReason = 105;
        this.dScore = 0.0;
        this.strSongMid = "";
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
        this.iHcNum = iHcNum;
        this.strNote = strNote;
        this.strFirstFramePic = strFirstFramePic;
    }

    /**
     * Sets tags 0 through 13; iRecReason still defaults to 105 here.
     */
    public UGC_Info(String ugcid, String ugcname, int watch_num, int comment_num, int flower_num, int score, int hot_score, String cover_url, int scoreRank, long ugc_mask, int iHcNum, String strNote, String strFirstFramePic, int iKCoinNum) {
        this.iRecReason = 105;
        this.dScore = 0.0;
        this.strSongMid = "";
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
        this.iHcNum = iHcNum;
        this.strNote = strNote;
        this.strFirstFramePic = strFirstFramePic;
        this.iKCoinNum = iKCoinNum;
    }

    /**
     * Sets tags 0 through 14 and is the first form in which the caller chooses iRecReason. Only
     * dScore (0.0) and strSongMid ("") remain defaulted.
     */
    public UGC_Info(String ugcid, String ugcname, int watch_num, int comment_num, int flower_num, int score, int hot_score, String cover_url, int scoreRank, long ugc_mask, int iHcNum, String strNote, String strFirstFramePic, int iKCoinNum, int iRecReason) {
        this.dScore = 0.0;
        this.strSongMid = "";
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
        this.iHcNum = iHcNum;
        this.strNote = strNote;
        this.strFirstFramePic = strFirstFramePic;
        this.iKCoinNum = iKCoinNum;
        this.iRecReason = iRecReason;
    }

    /**
     * Sets tags 0 through 15; only strSongMid falls back to "".
     */
    public UGC_Info(String ugcid, String ugcname, int watch_num, int comment_num, int flower_num, int score,
                    int hot_score, String cover_url, int scoreRank, long ugc_mask, int iHcNum, String strNote,
                    String strFirstFramePic, int iKCoinNum, int iRecReason, double dScore) {
        this.strSongMid = "";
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
        this.iHcNum = iHcNum;
        this.strNote = strNote;
        this.strFirstFramePic = strFirstFramePic;
        this.iKCoinNum = iKCoinNum;
        this.iRecReason = iRecReason;
        this.dScore = dScore;
    }

    /**
     * Full form: every field comes from the caller and no default is applied, so any of the six
     * String fields may be null.
     */
    public UGC_Info(String ugcid, String ugcname, int watch_num, int comment_num, int flower_num, int score, int hot_score, String cover_url, int scoreRank, long ugc_mask, int iHcNum, String strNote, String strFirstFramePic, int iKCoinNum, int iRecReason, double dScore, String strSongMid) {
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
        this.iHcNum = iHcNum;
        this.strNote = strNote;
        this.strFirstFramePic = strFirstFramePic;
        this.iKCoinNum = iKCoinNum;
        this.iRecReason = iRecReason;
        this.dScore = dScore;
        this.strSongMid = strSongMid;
    }

    /**
     * Writes the fields in tag order 0 to 16. Each of the six String fields is guarded by a null
     * check and left out when null, while the primitive fields are written every time. Ints go to
     * i, the long to j, the double to g and Strings to m, each paired with its tag.
     */
    @Override
    public void writeTo(d_2 jceoutputstream) {
        if (this.ugcid != null) {
            jceoutputstream.m(this.ugcid, 0);
        }
        if (this.ugcname != null) {
            jceoutputstream.m(this.ugcname, 1);
        }
        // Tags 2 to 6 are the five int fields in declaration order, and any renumbering here must
        // be mirrored in readFrom.
        jceoutputstream.i(this.watch_num, 2);
        jceoutputstream.i(this.comment_num, 3);
        jceoutputstream.i(this.flower_num, 4);
        jceoutputstream.i(this.score, 5);
        jceoutputstream.i(this.hot_score, 6);
        if (this.cover_url != null) {
            jceoutputstream.m(this.cover_url, 7);
        }
        jceoutputstream.i(this.scoreRank, 8);
        jceoutputstream.j(this.ugc_mask, 9);
        jceoutputstream.i(this.iHcNum, 10);
        if (this.strNote != null) {
            jceoutputstream.m(this.strNote, 11);
        }
        if (this.strFirstFramePic != null) {
            jceoutputstream.m(this.strFirstFramePic, 12);
        }
        jceoutputstream.i(this.iKCoinNum, 13);
        jceoutputstream.i(this.iRecReason, 14);
        jceoutputstream.g(this.dScore, 15);
        if (this.strSongMid != null) {
            jceoutputstream.m(this.strSongMid, 16);
        }
    }

    /**
     * Reads the same tags in the same order. Numeric reads pass the field's current value along
     * with the tag and the flag false. String reads pass only the tag and the flag, so those
     * fields are overwritten with whatever y returns rather than keeping an earlier value.
     */
    @Override
    public void readFrom(c_2 jceinputstream) {
        this.ugcid = jceinputstream.y(0, false);
        this.ugcname = jceinputstream.y(1, false);
        this.watch_num = jceinputstream.e(this.watch_num, 2, false);
        this.comment_num = jceinputstream.e(this.comment_num, 3, false);
        this.flower_num = jceinputstream.e(this.flower_num, 4, false);
        this.score = jceinputstream.e(this.score, 5, false);
        this.hot_score = jceinputstream.e(this.hot_score, 6, false);
        this.cover_url = jceinputstream.y(7, false);
        this.scoreRank = jceinputstream.e(this.scoreRank, 8, false);
        // The long at tag 9 goes through f and the double at tag 15 through c, matching j and g on
        // the write side.
        this.ugc_mask = jceinputstream.f(this.ugc_mask, 9, false);
        this.iHcNum = jceinputstream.e(this.iHcNum, 10, false);
        this.strNote = jceinputstream.y(11, false);
        this.strFirstFramePic = jceinputstream.y(12, false);
        this.iKCoinNum = jceinputstream.e(this.iKCoinNum, 13, false);
        // On a freshly built default instance, this passes 105, the constructor default, alongside
        // tag 14.
        this.iRecReason = jceinputstream.e(this.iRecReason, 14, false);
        this.dScore = jceinputstream.c(this.dScore, 15, false);
        this.strSongMid = jceinputstream.y(16, false);
    }
}
