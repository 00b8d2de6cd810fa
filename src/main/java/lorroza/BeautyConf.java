/*
 * Holds nine public fields of one JceStruct record and moves them through a c_2 reader and a d_2
 * writer. readFrom and writeTo visit the fields in the same order under the same numbers 0 to 8,
 * so a value written under a number lands back in the same field. The string fields are the only
 * ones that can be left out of the output, since writeTo skips any that are null.
 */
package lorroza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class BeautyConf extends JceStruct {
    public float fRecValue;
    public float fValue;
    public int iId;
    public int iReportId;
    public int iShowHost;
    public int iState;
    public String strName;
    public String strPreviewImg;
    public String strResourceUrl;

    /**
     * Starts every string as "" and every number as zero, so an instance built this way writes all
     * nine numbers.
     */
    public BeautyConf() {
        this.iId = 0;
        this.strName = "";
        this.strPreviewImg = "";
        this.strResourceUrl = "";
        this.iShowHost = 0;
        this.iState = 0;
        this.fValue = 0.0f;
        this.fRecValue = 0.0f;
        this.iReportId = 0;
    }

    /**
     * Stores each argument as given; a null string is kept here and then dropped by writeTo.
     */
    public BeautyConf(int iId, String strName, String strPreviewImg, String strResourceUrl, int iShowHost, int iState, float fValue, float fRecValue, int iReportId) {
        this.iId = iId;
        this.strName = strName;
        this.strPreviewImg = strPreviewImg;
        this.strResourceUrl = strResourceUrl;
        this.iShowHost = iShowHost;
        this.iState = iState;
        this.fValue = fValue;
        this.fRecValue = fRecValue;
        this.iReportId = iReportId;
    }

    /**
     * The numbers must match writeTo one for one; numeric reads also pass the field's current
     * value, string reads pass only the number.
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
        this.fRecValue = jceInputStream.d(this.fRecValue, 7, false);
        this.iReportId = jceInputStream.e(this.iReportId, 8, false);
    }

    /**
     * fValue and fRecValue go out under 6 and 7, between iState and iReportId; a new field needs
     * an unused number here and in readFrom.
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
        jceOutputStream.h(this.fRecValue, 7);
        jceOutputStream.i(this.iReportId, 8);
    }
}
