/*
 * Holds one response record of twelve fields and moves it to and from a JCE stream. writeTo passes
 * each field to the writer under a fixed tag from 0 to 11, and readFrom reads the same tags back
 * into the same fields, so the two methods must keep their tag numbers matched. The two nested
 * author fields are read using this class's static cache instances. The overloaded constructors
 * each fill a leading run of fields in declaration order and leave the rest at their initial
 * values.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class beatOpponentRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * One static author object is shared by every instance of this class, and readFrom passes it
     * to the reader for tag 5 on each call.
     */
    public static author cache_authorInfo = new author();
    /**
     * A second shared static author, used the same way for tag 6 so that each nested field has its
     * own object.
     */
    public static author cache_championInfo = new author();
    public long curtime = 0;
    /**
     * Starts as the empty string rather than null, so a default-built instance still passes tag 1
     * to the writer. Only a null set later makes writeTo skip it.
     */
    public String strPriviNixMid = "";
    public int score = 0;
    public float ratio = 0.0F;
    public int is_champion = 0;
    /**
     * Stays null until it is set or read. While it is null, writeTo omits tag 5, so the author is
     * simply absent from the output.
     */
    public author authorInfo = null;
    public author championInfo = null;
    public String tips = "";
    public int scoreRank = 0;
    public int iCombineScore = 0;
    public String strCombineScore = "";
    public long uBasePercent = 0;

    @Override
    public void writeTo(d_2 jce) {
        // Numeric fields are primitives and can never be null, so they are written every time.
        // Only the three strings and the two authors are guarded.
        jce.j(this.curtime, 0);
        if (this.strPriviNixMid != null) {
            jce.m(this.strPriviNixMid, 1);
        }
        jce.i(this.score, 2);
        jce.h(this.ratio, 3);
        jce.i(this.is_champion, 4);
        // Reads the field once into a local, so the null check and the write both use the same
        // reference.
        author author = this.authorInfo;
        if (author != null) {
            jce.k(author, 5);
        }
        author champion = this.championInfo;
        if (champion != null) {
            jce.k(champion, 6);
        }
        if (this.tips != null) {
            jce.m(this.tips, 7);
        }
        jce.i(this.scoreRank, 8);
        jce.i(this.iCombineScore, 9);
        if (this.strCombineScore != null) {
            jce.m(this.strCombineScore, 10);
        }
        jce.j(this.uBasePercent, 11);
    }

    @Override
    public void readFrom(c_2 jce) {
        // Tags here mirror writeTo one for one. Each numeric read is given the field's current
        // value along with its tag, while string reads take the tag alone.
        this.curtime = jce.f(this.curtime, 0, false);
        this.strPriviNixMid = jce.y(1, false);
        this.score = jce.e(this.score, 2, false);
        this.ratio = jce.d(this.ratio, 3, false);
        this.is_champion = jce.e(this.is_champion, 4, false);
        // The cast requires the reader to return an author or null. Any other type throws
        // ClassCastException.
        this.authorInfo = (author) jce.g(cache_authorInfo, 5, false);
        this.championInfo = (author) jce.g(cache_championInfo, 6, false);
        // Every field is reassigned here, strings included, so the reader's result replaces the
        // old value rather than being merged with it.
        this.tips = jce.y(7, false);
        this.scoreRank = jce.e(this.scoreRank, 8, false);
        this.iCombineScore = jce.e(this.iCombineScore, 9, false);
        this.strCombineScore = jce.y(10, false);
        this.uBasePercent = jce.f(this.uBasePercent, 11, false);
    }

    /**
     * The constructors form a chain from all twelve fields down to none. For example, new
     * beatOpponentRsp(5L, "x") sets curtime to 5 and strPriviNixMid to "x" and leaves score 0,
     * ratio 0.0F, tips "" and both authors null. writeTo then passes tags 0 to 4 and 7 to 11 but
     * skips 5 and 6.
     */
    public beatOpponentRsp(long curtime, String strPriviNixMid, int score, float ratio, int is_champion, author authorInfo, author championInfo, String tips, int scoreRank, int iCombineScore, String strCombineScore, long uBasePercent) {
        this.curtime = curtime;
        this.strPriviNixMid = strPriviNixMid;
        this.score = score;
        this.ratio = ratio;
        this.is_champion = is_champion;
        this.authorInfo = authorInfo;
        this.championInfo = championInfo;
        this.tips = tips;
        this.scoreRank = scoreRank;
        this.iCombineScore = iCombineScore;
        this.strCombineScore = strCombineScore;
        this.uBasePercent = uBasePercent;
    }

    /**
     * Identical to the full constructor except that uBasePercent stays 0, and it is still written
     * at tag 11.
     */
    public beatOpponentRsp(long curtime, String strPriviNixMid, int score, float ratio, int is_champion, author authorInfo, author championInfo, String tips, int scoreRank, int iCombineScore, String strCombineScore) {
        this.curtime = curtime;
        this.strPriviNixMid = strPriviNixMid;
        this.score = score;
        this.ratio = ratio;
        this.is_champion = is_champion;
        this.authorInfo = authorInfo;
        this.championInfo = championInfo;
        this.tips = tips;
        this.scoreRank = scoreRank;
        this.iCombineScore = iCombineScore;
        this.strCombineScore = strCombineScore;
    }

    public beatOpponentRsp(long curtime, String strPriviNixMid, int score, float ratio, int is_champion, author authorInfo, author championInfo, String tips, int scoreRank, int iCombineScore) {
        this.curtime = curtime;
        this.strPriviNixMid = strPriviNixMid;
        this.score = score;
        this.ratio = ratio;
        this.is_champion = is_champion;
        this.authorInfo = authorInfo;
        this.championInfo = championInfo;
        this.tips = tips;
        this.scoreRank = scoreRank;
        this.iCombineScore = iCombineScore;
    }

    public beatOpponentRsp(long curtime, String strPriviNixMid, int score, float ratio, int is_champion, author authorInfo, author championInfo, String tips, int scoreRank) {
        this.curtime = curtime;
        this.strPriviNixMid = strPriviNixMid;
        this.score = score;
        this.ratio = ratio;
        this.is_champion = is_champion;
        this.authorInfo = authorInfo;
        this.championInfo = championInfo;
        this.tips = tips;
        this.scoreRank = scoreRank;
    }

    public beatOpponentRsp(long curtime, String strPriviNixMid, int score, float ratio, int is_champion, author authorInfo, author championInfo, String tips) {
        this.curtime = curtime;
        this.strPriviNixMid = strPriviNixMid;
        this.score = score;
        this.ratio = ratio;
        this.is_champion = is_champion;
        this.authorInfo = authorInfo;
        this.championInfo = championInfo;
        this.tips = tips;
    }

    /**
     * Both authors are stored exactly as given. Passing null is accepted and only causes writeTo
     * to leave out tags 5 and 6.
     */
    public beatOpponentRsp(long curtime, String strPriviNixMid, int score, float ratio, int is_champion, author authorInfo, author championInfo) {
        this.curtime = curtime;
        this.strPriviNixMid = strPriviNixMid;
        this.score = score;
        this.ratio = ratio;
        this.is_champion = is_champion;
        this.authorInfo = authorInfo;
        this.championInfo = championInfo;
    }

    public beatOpponentRsp(long curtime, String strPriviNixMid, int score, float ratio, int is_champion, author authorInfo) {
        this.curtime = curtime;
        this.strPriviNixMid = strPriviNixMid;
        this.score = score;
        this.ratio = ratio;
        this.is_champion = is_champion;
        this.authorInfo = authorInfo;
    }

    public beatOpponentRsp(long curtime, String strPriviNixMid, int score, float ratio, int is_champion) {
        this.curtime = curtime;
        this.strPriviNixMid = strPriviNixMid;
        this.score = score;
        this.ratio = ratio;
        this.is_champion = is_champion;
    }

    public beatOpponentRsp(long curtime, String strPriviNixMid, int score, float ratio) {
        this.curtime = curtime;
        this.strPriviNixMid = strPriviNixMid;
        this.score = score;
        this.ratio = ratio;
    }

    public beatOpponentRsp(long curtime, String strPriviNixMid, int score) {
        this.curtime = curtime;
        this.strPriviNixMid = strPriviNixMid;
        this.score = score;
    }

    public beatOpponentRsp(long curtime, String strPriviNixMid) {
        this.curtime = curtime;
        this.strPriviNixMid = strPriviNixMid;
    }

    public beatOpponentRsp(long curtime) {
        this.curtime = curtime;
    }

    /**
     * Leaves every field at its initializer: three empty strings, two null authors and zeros for
     * all numbers.
     */
    public beatOpponentRsp() {
    }
}
