/*
 * Carries a user's download count and a month value as a JCE struct. readFrom and writeTo both
 * handle uDownloadNum under tag 0 and iMonth under tag 1, so the two methods must keep the same
 * tag numbers.
 */
package cylerix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 用户下载信息结构体
 */
public class CmemUserDownloadInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public CmemUserDownloadInfo() {

    }

    public CmemUserDownloadInfo(long uDownloadNum) {
        this.uDownloadNum = uDownloadNum;
    }

    public CmemUserDownloadInfo(long uDownloadNum, int iMonth) {
        this.uDownloadNum = uDownloadNum;
        this.iMonth = iMonth;
    }

    public long uDownloadNum = 0L;

    public int iMonth = 0;


    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uDownloadNum = jceInputStream.f(this.uDownloadNum, 0, false);
        this.iMonth = jceInputStream.e(this.iMonth, 1, false);


    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Both fields are primitives, so both are written every time; there is no null check as
        // there is for string fields elsewhere.
        jceOutputStream.j(this.uDownloadNum, 0);
        jceOutputStream.i(this.iMonth, 1);

    }

}
