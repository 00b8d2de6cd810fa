/*
 * Holds five fields, uType, strDesc, strDownLoadUrl, releaseType and strReleaseCode, and moves
 * them through readFrom and writeTo under tags 0 to 4 in that order. Each of the six constructors
 * sets a growing prefix of those fields and gives the rest an empty string or 0. The tag number
 * for each field must stay the same in readFrom and writeTo.
 */
package pririvia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TipsInfo extends JceStruct {
    public static int cache_releaseType;
    public static int cache_uType;
    private static final long serialVersionUID = 0;
    public int releaseType;
    public String strDesc;
    public String strDownLoadUrl;
    public String strReleaseCode;
    public int uType;

    /**
     * Every field starts non-null here, so writeTo emits all five tags for a fresh instance.
     */
    public TipsInfo() {
        this.uType = 0;
        this.strDesc = "";
        this.strDownLoadUrl = "";
        this.releaseType = 0;
        this.strReleaseCode = "";
    }

    public TipsInfo(int uType) {
        this.strDesc = "";
        this.strDownLoadUrl = "";
        this.releaseType = 0;
        this.strReleaseCode = "";
        this.uType = uType;
    }

    public TipsInfo(int uType, String strDesc) {
        this.strDownLoadUrl = "";
        this.releaseType = 0;
        this.strReleaseCode = "";
        this.uType = uType;
        this.strDesc = strDesc;
    }

    public TipsInfo(int uType, String strDesc, String strDownLoadUrl) {
        this.releaseType = 0;
        this.strReleaseCode = "";
        this.uType = uType;
        this.strDesc = strDesc;
        this.strDownLoadUrl = strDownLoadUrl;
    }

    public TipsInfo(int uType, String strDesc, String strDownLoadUrl, int releaseType) {
        this.strReleaseCode = "";
        this.uType = uType;
        this.strDesc = strDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.releaseType = releaseType;
    }

    /**
     * Null strings are stored as given; writeTo then leaves out their tags, e.g. a null strDesc
     * drops tag 1 and writes tags 0, 2, 3 and 4.
     */
    public TipsInfo(int uType, String strDesc, String strDownLoadUrl, int releaseType, String strReleaseCode) {
        this.uType = uType;
        this.strDesc = strDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.releaseType = releaseType;
        this.strReleaseCode = strReleaseCode;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // uType is the only field read with true as the last argument; the other four reads pass
        // false.
        this.uType = jceInputStream.e(this.uType, 0, true);
        this.strDesc = jceInputStream.y(1, false);
        this.strDownLoadUrl = jceInputStream.y(2, false);
        this.releaseType = jceInputStream.e(this.releaseType, 3, false);
        this.strReleaseCode = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The two int fields, at tags 0 and 3, are written unconditionally; only the three strings
        // are guarded against null.
        jceOutputStream.i(this.uType, 0);
        String strDesc = this.strDesc;
        if (strDesc != null) {
            jceOutputStream.m(strDesc, 1);
        }
        String strDownLoadUrl = this.strDownLoadUrl;
        if (strDownLoadUrl != null) {
            jceOutputStream.m(strDownLoadUrl, 2);
        }
        jceOutputStream.i(this.releaseType, 3);
        String strReleaseCode = this.strReleaseCode;
        if (strReleaseCode != null) {
            jceOutputStream.m(strReleaseCode, 4);
        }
    }
}
