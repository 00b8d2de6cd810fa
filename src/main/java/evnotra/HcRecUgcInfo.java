/*
 * Record for one item: two string ids, strUgcId and strSongId, followed by four long values
 * numbered 2 to 5, all numbered 0 to 5 for reading and writing. Each constructor fills a leading
 * run of fields in declaration order. For example, new HcRecUgcInfo("a", "b", 9) leaves uUserType,
 * uPlayNum and uHcNum at 0. writeTo writes a string only when it is non-null, but always writes
 * the four longs, and readFrom reads them back in the same order.
 */
package evnotra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HcRecUgcInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String strUgcId = "";

    public String strSongId = "";

    public long uUid = 0;

    public long uUserType = 0;

    public long uPlayNum = 0;

    public long uHcNum = 0;

    public HcRecUgcInfo() {
    }

    public HcRecUgcInfo(String strUgcId) {
        this.strUgcId = strUgcId;
    }

    public HcRecUgcInfo(String strUgcId, String strSongId) {
        this.strUgcId = strUgcId;
        this.strSongId = strSongId;
    }

    public HcRecUgcInfo(String strUgcId, String strSongId, long uUid) {
        this.strUgcId = strUgcId;
        this.strSongId = strSongId;
        this.uUid = uUid;
    }

    public HcRecUgcInfo(String strUgcId, String strSongId, long uUid, long uUserType) {
        this.strUgcId = strUgcId;
        this.strSongId = strSongId;
        this.uUid = uUid;
        this.uUserType = uUserType;
    }

    public HcRecUgcInfo(String strUgcId, String strSongId, long uUid, long uUserType, long uPlayNum) {
        this.strUgcId = strUgcId;
        this.strSongId = strSongId;
        this.uUid = uUid;
        this.uUserType = uUserType;
        this.uPlayNum = uPlayNum;
    }

    public HcRecUgcInfo(String strUgcId, String strSongId, long uUid, long uUserType, long uPlayNum, long uHcNum) {
        this.strUgcId = strUgcId;
        this.strSongId = strSongId;
        this.uUid = uUid;
        this.uUserType = uUserType;
        this.uPlayNum = uPlayNum;
        this.uHcNum = uHcNum;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The strings are read with only their number. The long fields below also pass their
        // current value into f.
        this.strUgcId = jceInputStream.y(0, false);
        this.strSongId = jceInputStream.y(1, false);
        this.uUid = jceInputStream.f(this.uUid, 2, false);
        this.uUserType = jceInputStream.f(this.uUserType, 3, false);
        this.uPlayNum = jceInputStream.f(this.uPlayNum, 4, false);
        this.uHcNum = jceInputStream.f(this.uHcNum, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String str = this.strUgcId;
        // A null strUgcId, for example one passed to a constructor, produces output with no field
        // 0. Field 1 follows directly.
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        String str2 = this.strSongId;
        if (str2 != null) {
            jceOutputStream.m(str2, 1);
        }
        // The four longs are written unconditionally, so a zero value is still written under its
        // number.
        jceOutputStream.j(this.uUid, 2);
        jceOutputStream.j(this.uUserType, 3);
        jceOutputStream.j(this.uPlayNum, 4);
        jceOutputStream.j(this.uHcNum, 5);
    }
}
