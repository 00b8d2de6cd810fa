/*
 * Holds eight public fields exchanged through readFrom and writeTo under the numbers 0 to 7, in
 * the same order both ways. It carries one float, fValue, under 6, and iReportId under 7. Only the
 * three strings can be left out of the output, when they are null.
 */
package lorroza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class FilterConf extends JceStruct {
    public float fValue;
    public int iId;
    public int iReportId;
    public int iShowHost;
    public int iState;
    public String strName;
    public String strPreviewImg;
    public String strResourceUrl;

    /**
     * Every string starts as "" and every number as zero, so all eight numbers are written for a
     * default-built instance.
     */
    public FilterConf() {
        this.iId = 0;
        this.strName = "";
        this.strPreviewImg = "";
        this.strResourceUrl = "";
        this.iShowHost = 0;
        this.iState = 0;
        this.fValue = 0.0f;
        this.iReportId = 0;
    }

    /**
     * Arguments are stored as given, so a null string passes through and is then skipped by
     * writeTo.
     */
    public FilterConf(int iId, String strName, String strPreviewImg, String strResourceUrl, int iShowHost, int iState, float fValue, int iReportId) {
        this.iId = iId;
        this.strName = strName;
        this.strPreviewImg = strPreviewImg;
        this.strResourceUrl = strResourceUrl;
        this.iShowHost = iShowHost;
        this.iState = iState;
        this.fValue = fValue;
        this.iReportId = iReportId;
    }

    /**
     * Each read number must match the one used for the same field in writeTo, or values would come
     * back in the wrong fields.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iId = jceInputStream.e(this.iId, 0, false);
        this.strName = jceInputStream.y(1, false);
        this.strPreviewImg = jceInputStream.y(2, false);
        this.strResourceUrl = jceInputStream.y(3, false);
        this.iShowHost = jceInputStream.e(this.iShowHost, 4, false);
        this.iState = jceInputStream.e(this.iState, 5, false);
        this.fValue = jceInputStream.d(this.fValue, 6, false);
        this.iReportId = jceInputStream.e(this.iReportId, 7, false);
    }

    /**
     * iShowHost, iState, fValue and iReportId always go out; fValue uses the float write.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iId, 0);
        String strName = this.strName;
        if (strName != null) {
            jceOutputStream.m(strName, 1);
        }
        String strPreviewImg = this.strPreviewImg;
        if (strPreviewImg != null) {
            jceOutputStream.m(strPreviewImg, 2);
        }
        String strResourceUrl = this.strResourceUrl;
        if (strResourceUrl != null) {
            jceOutputStream.m(strResourceUrl, 3);
        }
        jceOutputStream.i(this.iShowHost, 4);
        jceOutputStream.i(this.iState, 5);
        jceOutputStream.h(this.fValue, 6);
        jceOutputStream.i(this.iReportId, 7);
    }
}
