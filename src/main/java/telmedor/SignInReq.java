/*
 * Sign-in request carrying a version id (tag 0), a device id (tag 1) and a client IP (tag 2).
 * writeTo always writes the version and omits either string when it is null. readFrom reads the
 * same tags in the same order, and the version keeps its current value when tag 0 is missing.
 */
package telmedor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SignInReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iVersionId = 0;
    public String strDeviceID = "";
    public String strClientIP = "";

    public SignInReq() {
    }

    /**
     * The constructors fill a prefix of the fields in tag order, and the rest stay 0 or empty.
     */
    public SignInReq(int iVersionId) {
        this.iVersionId = iVersionId;
    }

    public SignInReq(int iVersionId, String strDeviceID) {
        this.iVersionId = iVersionId;
        this.strDeviceID = strDeviceID;
    }

    public SignInReq(int iVersionId, String strDeviceID, String strClientIP) {
        this.iVersionId = iVersionId;
        this.strDeviceID = strDeviceID;
        this.strClientIP = strClientIP;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The current version is passed as the default for an absent tag 0.
        this.iVersionId = inputStream.read(this.iVersionId, 0, false);
        this.strDeviceID = inputStream.readString(1, false);
        this.strClientIP = inputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.iVersionId, 0);
        String str = this.strDeviceID;
        if (str != null) {
            outputStream.write(str, 1);
        }
        str = this.strClientIP;
        if (str != null) {
            outputStream.write(str, 2);
        }
    }
}
