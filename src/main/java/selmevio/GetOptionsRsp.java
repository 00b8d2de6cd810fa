/*
 * A response combining an int eMsgOption, an int eScreenOption and a long uExtraMsgOption as tags
 * 0, 1 and 2 of a JceStruct. Constructors set any field they are not given to 0.
 */
package selmevio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetOptionsRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int eMsgOption;
    public int eScreenOption;
    public long uExtraMsgOption;
    public static int cache_eMsgOption;
    public static int cache_eScreenOption;

    public GetOptionsRsp() {
        this.eMsgOption = 0;
        this.eScreenOption = 0;
        this.uExtraMsgOption = 0L;
    }

    public GetOptionsRsp(int eMsgOption) {
        this.eScreenOption = 0;
        this.uExtraMsgOption = 0L;
        this.eMsgOption = eMsgOption;
    }

    public GetOptionsRsp(int eMsgOption, int eScreenOption) {
        this.uExtraMsgOption = 0L;
        this.eMsgOption = eMsgOption;
        this.eScreenOption = eScreenOption;
    }

    public GetOptionsRsp(int eMsgOption, int eScreenOption, long uExtraMsgOption) {
        this.eMsgOption = eMsgOption;
        this.eScreenOption = eScreenOption;
        this.uExtraMsgOption = uExtraMsgOption;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.eMsgOption = inputStream.e(this.eMsgOption, 0, true);
        // eScreenOption sits under tag 1 here but under tag 0 in GetScreenOptionRsp, so the two
        // types do not share a layout.
        this.eScreenOption = inputStream.e(this.eScreenOption, 1, true);
        // Only tag 2 is read with false; tags 0 and 1 pass true. writeTo still writes all three
        // tags.
        this.uExtraMsgOption = inputStream.f(this.uExtraMsgOption, 2, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(this.eMsgOption, 0);
        outputStream.i(this.eScreenOption, 1);
        outputStream.j(this.uExtraMsgOption, 2);
    }
}
