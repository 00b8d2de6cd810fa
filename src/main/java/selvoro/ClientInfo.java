/*
 * A record of one long and three strings, read from a c_2 input and written to a d_2 output under
 * tags 0 to 3 in matching order. The no-arg constructor sets the strings to "" and the long to 0.
 * The other constructors fill a leading prefix of the fields and default the rest the same way.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ClientInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uClientIp;
    public String strDeviceInfo;
    public String strIMEI;
    public String strQua;

    public ClientInfo() {
        this.uClientIp = 0L;
        this.strDeviceInfo = "";
        this.strIMEI = "";
        this.strQua = "";
    }

    public ClientInfo(long uClientIp) {
        this.strDeviceInfo = "";
        this.strIMEI = "";
        this.strQua = "";
        this.uClientIp = uClientIp;
    }

    public ClientInfo(long uClientIp, String strDeviceInfo) {
        this.strIMEI = "";
        this.strQua = "";
        this.uClientIp = uClientIp;
        this.strDeviceInfo = strDeviceInfo;
    }

    public ClientInfo(long uClientIp, String strDeviceInfo, String strIMEI) {
        this.strQua = "";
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
     * The long at tag 0 is read with its current value passed in. Each of the three string reads
     * passes only its tag, and its result replaces the field outright.
     */
    @Override
    public void readFrom(c_2 inputStream) {
        this.uClientIp = inputStream.f(this.uClientIp, 0, false);
        this.strDeviceInfo = inputStream.y(1, false);
        this.strIMEI = inputStream.y(2, false);
        this.strQua = inputStream.y(3, false);
    }

    /**
     * uClientIp is always written, but each string only when non-null. For example, new
     * ClientInfo(1L, null) leaves strDeviceInfo null and the other two strings "", so it writes
     * tags 0, 2 and 3 and omits tag 1.
     */
    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.uClientIp, 0);
        if (this.strDeviceInfo != null) {
            outputStream.m(this.strDeviceInfo, 1);
        }

        if (this.strIMEI != null) {
            outputStream.m(this.strIMEI, 2);
        }

        if (this.strQua != null) {
            outputStream.m(this.strQua, 3);
        }

    }
}
