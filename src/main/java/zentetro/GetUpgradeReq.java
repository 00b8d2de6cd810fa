/*
 * Carries two strings through readFrom and writeTo: strQua under number 0 and device_info under
 * number 1. Its shape matches CheckLoginReq.
 */
package zentetro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetUpgradeReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public String strQua = "";

    public String device_info = "";

    public GetUpgradeReq() {
    }

    public GetUpgradeReq(String strQua) {
        this.strQua = strQua;
    }

    public GetUpgradeReq(String strQua, String device_info) {
        this.strQua = strQua;
        this.device_info = device_info;
    }
 
    @Override
    public void readFrom(c_2 inputStream) {
        strQua = inputStream.y(0, false);
        device_info = inputStream.y(1, false);
    }
 
    @Override
    public void writeTo(d_2 outputStream) {
        // Each string is written only when it is non-null, so a field set to null is left out of
        // the output.
        if (strQua != null) {
            outputStream.m(strQua, 0);
        }
        if (device_info != null) {
            outputStream.m(device_info, 1);
        }
    }
}
