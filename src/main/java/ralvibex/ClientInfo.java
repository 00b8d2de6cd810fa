/*
 * Holds client details as a numeric uClientIp and three strings (strDeviceInfo, strIMEI, strQua),
 * serialized through JceStruct at tags 0 to 3. The constructors set a leading prefix of these
 * fields in tag order, and writeTo leaves out any string that is null.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ClientInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Defaults of 0 and the empty string mean a freshly built instance writes all four tags.
     */
    public long uClientIp = 0;
    public String strDeviceInfo = "";
    public String strIMEI = "";
    public String strQua = "";

    public ClientInfo() {
    }

    public ClientInfo(long uClientIp) {
        this.uClientIp = uClientIp;
    }

    public ClientInfo(long uClientIp, String strDeviceInfo) {
        this.uClientIp = uClientIp;
        this.strDeviceInfo = strDeviceInfo;
    }

    public ClientInfo(long uClientIp, String strDeviceInfo, String strIMEI) {
        this.uClientIp = uClientIp;
        this.strDeviceInfo = strDeviceInfo;
        this.strIMEI = strIMEI;
    }

    public ClientInfo(long uClientIp, String strDeviceInfo, String strIMEI, String strQua) {
        this.uClientIp = uClientIp;
        this.strDeviceInfo = strDeviceInfo;
        this.strIMEI = strIMEI;
        this.strQua = strQua;
    }

    /**
     * Only the uClientIp read receives the current value; the three string reads take just their
     * tag and replace the field with whatever comes back.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uClientIp = jceInputStream.f(this.uClientIp, 0, false);
        this.strDeviceInfo = jceInputStream.y(1, false);
        this.strIMEI = jceInputStream.y(2, false);
        this.strQua = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uClientIp, 0);
        String strDeviceInfo = this.strDeviceInfo;
        if (strDeviceInfo != null) {
            jceOutputStream.m(strDeviceInfo, 1);
        }
        String strIMEI = this.strIMEI;
        if (strIMEI != null) {
            jceOutputStream.m(strIMEI, 2);
        }
        String strQua = this.strQua;
        if (strQua != null) {
            jceOutputStream.m(strQua, 3);
        }
    }
}
