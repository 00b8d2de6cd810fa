/*
 * A JceStruct with an int iUgcMask, three strings (strUgcid, strCoverUrl and strMid) and a long
 * uUid, numbered 0 through 4 in the same order in readFrom and writeTo. Five constructors besides
 * the no-argument one take a growing prefix of these fields; any not given stay at 0, 0L or an
 * empty string. Only the strings can be skipped on write, and only when null.
 */
package bravono;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UgcCoreInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iUgcMask;
    public String strUgcid;
    public String strCoverUrl;
    public String strMid;
    public long uUid;

    public UgcCoreInfo() {
        this.iUgcMask = 0;
        this.strUgcid = "";
        this.strCoverUrl = "";
        this.strMid = "";
        this.uUid = 0L;
    }

    /**
     * new UgcCoreInfo(3) gives iUgcMask 3, all three strings empty and uUid 0; the defaults are
     * set before the argument, but since no field is assigned twice the order has no effect.
     */
    public UgcCoreInfo(int iUgcMask) {
        this.strUgcid = "";
        this.strCoverUrl = "";
        this.strMid = "";
        this.uUid = 0L;
        this.iUgcMask = iUgcMask;
    }

    public UgcCoreInfo(int iUgcMask, String strUgcid) {
        this.strCoverUrl = "";
        this.strMid = "";
        this.uUid = 0L;
        this.iUgcMask = iUgcMask;
        this.strUgcid = strUgcid;
    }

    public UgcCoreInfo(int iUgcMask, String strUgcid, String strCoverUrl) {
        this.strMid = "";
        this.uUid = 0L;
        this.iUgcMask = iUgcMask;
        this.strUgcid = strUgcid;
        this.strCoverUrl = strCoverUrl;
    }

    public UgcCoreInfo(int iUgcMask, String strUgcid, String strCoverUrl, String strMid) {
        this.uUid = 0L;
        this.iUgcMask = iUgcMask;
        this.strUgcid = strUgcid;
        this.strCoverUrl = strCoverUrl;
        this.strMid = strMid;
    }

    public UgcCoreInfo(int iUgcMask, String strUgcid, String strCoverUrl, String strMid, long uUid) {
        this.iUgcMask = iUgcMask;
        this.strUgcid = strUgcid;
        this.strCoverUrl = strCoverUrl;
        this.strMid = strMid;
        this.uUid = uUid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The int and long reads get their current field values, while the three string reads get
        // only a number.
        this.iUgcMask = jceInputStream.e(this.iUgcMask, 0, false);
        this.strUgcid = jceInputStream.y(1, false);
        this.strCoverUrl = jceInputStream.y(2, false);
        this.strMid = jceInputStream.y(3, false);
        this.uUid = jceInputStream.f(this.uUid, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iUgcMask, 0);
        String value = this.strUgcid;
        if (value != null) {
            jceOutputStream.m(value, 1);
        }
        // The local value is reused for each string: it is assigned inside the condition, then
        // emitted under that field's number if not null.
        if ((value = this.strCoverUrl) != null) {
            jceOutputStream.m(value, 2);
        }
        if ((value = this.strMid) != null) {
            jceOutputStream.m(value, 3);
        }
        jceOutputStream.j(this.uUid, 4);
    }
}
