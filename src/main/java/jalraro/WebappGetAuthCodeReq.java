/*
 * Request struct holding one app ID string. writeTo hands strAppID with tag 0 to os only when
 * strAppID is non-null, and readFrom sets strAppID from what is.y returns for tag 0.
 */
package jalraro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WebappGetAuthCodeReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String strAppID;

    public WebappGetAuthCodeReq() {
        strAppID = "";
    }

    public WebappGetAuthCodeReq(String appId) {
        strAppID = appId;
    }

    @Override
    public void writeTo(d_2 os) {
        if (strAppID != null) os.m(strAppID, 0);
    }

    @Override
    public void readFrom(c_2 is) {
        strAppID = is.y(0, false);
    }
}
