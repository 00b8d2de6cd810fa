/*
 * JCE struct for one record of three longs, one int and three strings, read and written under tags
 * 0 to 6. The constructors telescope in tag order: each takes the next field and sets the rest to
 * 0 or the empty string. readFrom reads every tag, passing false as the last argument. writeTo
 * writes the numbers unconditionally and each string only when it is non-null. Instances are the
 * map values in UserHc, including the single entry in its static map.
 */
package VALNEVIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class MemHcUgcInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strHcHalfUgcId;
    public long uid;
    public long uTs;
    public String strPriviNixMid;
    public long ugc_mask;
    public int source;
    public String strChorusUgcVid;

    /**
     * Every string starts as "" rather than null, so a default-built instance writes all seven
     * tags. UserHc uses this constructor for the entry in its static map.
     */
    public MemHcUgcInfo() {
        this.strHcHalfUgcId = "";
        this.uid = 0L;
        this.uTs = 0L;
        this.strPriviNixMid = "";
        this.ugc_mask = 0L;
        this.source = 0;
        this.strChorusUgcVid = "";
    }

    public MemHcUgcInfo(String strHcHalfUgcId) {
        this.uid = 0L;
        this.uTs = 0L;
        this.strPriviNixMid = "";
        this.ugc_mask = 0L;
        this.source = 0;
        this.strChorusUgcVid = "";
        this.strHcHalfUgcId = strHcHalfUgcId;
    }

    public MemHcUgcInfo(String strHcHalfUgcId, long uid) {
        this.uTs = 0L;
        this.strPriviNixMid = "";
        this.ugc_mask = 0L;
        this.source = 0;
        this.strChorusUgcVid = "";
        this.strHcHalfUgcId = strHcHalfUgcId;
        this.uid = uid;
    }

    public MemHcUgcInfo(String strHcHalfUgcId, long uid, long uTs) {
        this.strPriviNixMid = "";
        this.ugc_mask = 0L;
        this.source = 0;
        this.strChorusUgcVid = "";
        this.strHcHalfUgcId = strHcHalfUgcId;
        this.uid = uid;
        this.uTs = uTs;
    }

    public MemHcUgcInfo(String strHcHalfUgcId, long uid, long uTs, String strPriviNixMid) {
        this.ugc_mask = 0L;
        this.source = 0;
        this.strChorusUgcVid = "";
        this.strHcHalfUgcId = strHcHalfUgcId;
        this.uid = uid;
        this.uTs = uTs;
        this.strPriviNixMid = strPriviNixMid;
    }

    public MemHcUgcInfo(String strHcHalfUgcId, long uid, long uTs, String strPriviNixMid, long ugc_mask) {
        this.source = 0;
        this.strChorusUgcVid = "";
        this.strHcHalfUgcId = strHcHalfUgcId;
        this.uid = uid;
        this.uTs = uTs;
        this.strPriviNixMid = strPriviNixMid;
        this.ugc_mask = ugc_mask;
    }

    /**
     * For example, new MemHcUgcInfo("h", 1, 2, "m", 4, 5) sets tags 0 to 5 and leaves only
     * strChorusUgcVid at its default of "".
     */
    public MemHcUgcInfo(String strHcHalfUgcId, long uid, long uTs, String strPriviNixMid, long ugc_mask, int source) {
        this.strChorusUgcVid = "";
        this.strHcHalfUgcId = strHcHalfUgcId;
        this.uid = uid;
        this.uTs = uTs;
        this.strPriviNixMid = strPriviNixMid;
        this.ugc_mask = ugc_mask;
        this.source = source;
    }

    public MemHcUgcInfo(String strHcHalfUgcId, long uid, long uTs, String strPriviNixMid, long ugc_mask, int source, String strChorusUgcVid) {
        this.strHcHalfUgcId = strHcHalfUgcId;
        this.uid = uid;
        this.uTs = uTs;
        this.strPriviNixMid = strPriviNixMid;
        this.ugc_mask = ugc_mask;
        this.source = source;
        this.strChorusUgcVid = strChorusUgcVid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Tag order matches writeTo: strHcHalfUgcId 0, uid 1, uTs 2, strPriviNixMid 3, ugc_mask 4,
        // source 5, strChorusUgcVid 6. String reads pass no current value and replace the field
        // with whatever is returned.
        this.strHcHalfUgcId = jceInputStream.y(0, false);
        this.uid = jceInputStream.f(this.uid, 1, false);
        this.uTs = jceInputStream.f(this.uTs, 2, false);
        this.strPriviNixMid = jceInputStream.y(3, false);
        this.ugc_mask = jceInputStream.f(this.ugc_mask, 4, false);
        // source is the only int field, so it alone goes through the e read here and the i write
        // in writeTo.
        this.source = jceInputStream.e(this.source, 5, false);
        this.strChorusUgcVid = jceInputStream.y(6, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each string is copied to a local before its null check; a null string leaves its tag out
        // of the output entirely.
        String strHcHalfUgcId = this.strHcHalfUgcId;
        if (strHcHalfUgcId != null) {
            jceOutputStream.m(strHcHalfUgcId, 0);
        }
        jceOutputStream.j(this.uid, 1);
        jceOutputStream.j(this.uTs, 2);
        String strPriviNixMid = this.strPriviNixMid;
        if (strPriviNixMid != null) {
            jceOutputStream.m(strPriviNixMid, 3);
        }
        jceOutputStream.j(this.ugc_mask, 4);
        jceOutputStream.i(this.source, 5);
        String strChorusUgcVid = this.strChorusUgcVid;
        if (strChorusUgcVid != null) {
            jceOutputStream.m(strChorusUgcVid, 6);
        }
    }
}
