/*
 * Carries a phone model string, an OS version string and a headset type int at tags 0, 1 and 2.
 * The constructors take these in that tag order, not in field declaration order. readFrom and
 * writeTo follow the same order, and writeTo skips null strings.
 */
package bravenex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetInstrumentalConfReq extends JceStruct {
    public static int cache_iHeadsetType;
    private static final long serialVersionUID = 0;
    public int iHeadsetType = 0;
    public String strOSversion = "";
    public String strPhoneModel = "";

    public GetInstrumentalConfReq() {
    }

    public GetInstrumentalConfReq(String str) {
        this.strPhoneModel = str;
    }

    public GetInstrumentalConfReq(String str, String str2) {
        this.strPhoneModel = str;
        this.strOSversion = str2;
    }

    public GetInstrumentalConfReq(String str, String str2, int i) {
        this.strPhoneModel = str;
        this.strOSversion = str2;
        this.iHeadsetType = i;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strPhoneModel = jceInputStream.y(0, false);
        this.strOSversion = jceInputStream.y(1, false);
        this.iHeadsetType = jceInputStream.e(this.iHeadsetType, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String str = this.strPhoneModel;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        String str2 = this.strOSversion;
        if (str2 != null) {
            jceOutputStream.m(str2, 1);
        }
        // iHeadsetType is written on every call, so the stream always holds tag 2 even when both
        // strings were null and skipped.
        jceOutputStream.i(this.iHeadsetType, 2);
    }
}
