/*
 * Holds a seven-field record, four longs, two ints and a string, as a JCE struct under tags 0 to 6
 * in declaration order. readFrom and writeTo walk the tags in the same sequence. Each constructor
 * takes a leading run of the fields, resetting all of them to 0 or "" before assigning its
 * arguments. Reads pass false after each tag, and writing skips only strUgcId, and only when it is
 * null.
 */
package brirenor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DbStarUgc extends JceStruct {
    public static int cache_eState;
    private static final long serialVersionUID = 0;
    public long uId;
    public long uUid;
    public String strUgcId;
    public int eState;
    public int iUgcType;
    public long uCtime;
    public long uUtime;

    /**
     * The defaults are 0 for each number and "" for strUgcId.
     */
    public DbStarUgc() {
        this.uId = 0;
        this.uUid = 0;
        this.strUgcId = "";
        this.eState = 0;
        this.iUgcType = 0;
        this.uCtime = 0;
        this.uUtime = 0;
    }

    public DbStarUgc(long uId) {
        this.uId = 0;
        this.uUid = 0;
        this.strUgcId = "";
        this.eState = 0;
        this.iUgcType = 0;
        this.uCtime = 0;
        this.uUtime = 0;
        this.uId = uId;
    }

    /**
     * For example, new DbStarUgc(3, 8) gives uId 3 and uUid 8, with strUgcId "" and the four later
     * fields at 0.
     */
    public DbStarUgc(long uId, long uUid) {
        this.uId = 0;
        this.uUid = 0;
        this.strUgcId = "";
        this.eState = 0;
        this.iUgcType = 0;
        this.uCtime = 0;
        this.uUtime = 0;
        this.uId = uId;
        this.uUid = uUid;
    }

    public DbStarUgc(long uId, long uUid, String strUgcId) {
        this.uId = 0;
        this.uUid = 0;
        this.strUgcId = "";
        this.eState = 0;
        this.iUgcType = 0;
        this.uCtime = 0;
        this.uUtime = 0;
        this.uId = uId;
        this.uUid = uUid;
        this.strUgcId = strUgcId;
    }

    /**
     * eState is stored as given with no range check and is written at tag 3.
     */
    public DbStarUgc(long uId, long uUid, String strUgcId, int eState) {
        this.uId = 0;
        this.uUid = 0;
        this.strUgcId = "";
        this.eState = 0;
        this.iUgcType = 0;
        this.uCtime = 0;
        this.uUtime = 0;
        this.uId = uId;
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.eState = eState;
    }

    public DbStarUgc(long uId, long uUid, String strUgcId, int eState, int iUgcType) {
        this.uId = 0;
        this.uUid = 0;
        this.strUgcId = "";
        this.eState = 0;
        this.iUgcType = 0;
        this.uCtime = 0;
        this.uUtime = 0;
        this.uId = uId;
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.eState = eState;
        this.iUgcType = iUgcType;
    }

    public DbStarUgc(long uId, long uUid, String strUgcId, int eState, int iUgcType, long uCtime) {
        this.uId = 0;
        this.uUid = 0;
        this.strUgcId = "";
        this.eState = 0;
        this.iUgcType = 0;
        this.uCtime = 0;
        this.uUtime = 0;
        this.uId = uId;
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.eState = eState;
        this.iUgcType = iUgcType;
        this.uCtime = uCtime;
    }

    /**
     * The full form still resets every field first and then overwrites all seven, so the result
     * matches direct assignment.
     */
    public DbStarUgc(long uId, long uUid, String strUgcId, int eState, int iUgcType, long uCtime, long uUtime) {
        this.uId = 0;
        this.uUid = 0;
        this.strUgcId = "";
        this.eState = 0;
        this.iUgcType = 0;
        this.uCtime = 0;
        this.uUtime = 0;
        this.uId = uId;
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.eState = eState;
        this.iUgcType = iUgcType;
        this.uCtime = uCtime;
        this.uUtime = uUtime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each tag matches its writeTo counterpart: the ids at 0 and 1, strUgcId at 2, the two
        // ints at 3 and 4, and the times at 5 and 6.
        this.uId = jceInputStream.f(this.uId, 0, false);
        this.uUid = jceInputStream.f(this.uUid, 1, false);
        this.strUgcId = jceInputStream.y(2, false);
        this.eState = jceInputStream.e(this.eState, 3, false);
        // iUgcType is read through e, the same way as eState.
        this.iUgcType = jceInputStream.e(this.iUgcType, 4, false);
        this.uCtime = jceInputStream.f(this.uCtime, 5, false);
        this.uUtime = jceInputStream.f(this.uUtime, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uId, 0);
        jceOutputStream.j(this.uUid, 1);
        // A null strUgcId drops tag 2 from the output; the six numeric fields are passed on
        // regardless.
        String str = this.strUgcId;
        if (str != null) {
            jceOutputStream.m(str, 2);
        }
        jceOutputStream.i(this.eState, 3);
        jceOutputStream.i(this.iUgcType, 4);
        jceOutputStream.j(this.uCtime, 5);
        jceOutputStream.j(this.uUtime, 6);
    }
}
