/*
 * Packs two strings, strQua at tag 0 and strDeviceInfo at tag 1, into a JceStruct. Both start
 * empty, so a fresh instance writes both tags, while a field set to null is skipped by writeTo.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class WebappCommData extends JceStruct {
    public String strQua;
    public String strDeviceInfo;

    public WebappCommData() {
        this.strQua = "";
        this.strDeviceInfo = "";
    }

    public WebappCommData(String strQua, String strDeviceInfo) {
        this.strQua = strQua;
        this.strDeviceInfo = strDeviceInfo;
    }

    @Override
    public void readFrom(c_2 input) {
        this.strQua = input.y(0, false);
        this.strDeviceInfo = input.y(1, false);
    }

    @Override
    public void writeTo(d_2 output) {
        String strQua = this.strQua;
        if (strQua != null) {
            output.m(strQua, 0);
        }
        String strDeviceInfo = this.strDeviceInfo;
        if (strDeviceInfo != null) {
            output.m(strDeviceInfo, 1);
        }
    }
}
