package mimevo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Three optional string tags, 0 to 2. Null fields are skipped on write, so null and empty differ
 * on the wire: an empty string is sent, a null is not.
 */
public class GetExcitationAdTaskinfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strAdAppId = "";
    public String strQua = "";
    public String strDeviceInfo = "";

    public GetExcitationAdTaskinfoReq() {
    }

    public GetExcitationAdTaskinfoReq(String strAdAppId) {
        this.strAdAppId = strAdAppId;
    }

    public GetExcitationAdTaskinfoReq(String strAdAppId, String strQua) {
        this.strAdAppId = strAdAppId;
        this.strQua = strQua;
    }

    public GetExcitationAdTaskinfoReq(String strAdAppId, String strQua, String strDeviceInfo) {
        this.strAdAppId = strAdAppId;
        this.strQua = strQua;
        this.strDeviceInfo = strDeviceInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // No current value is passed to readString, so each field is overwritten by its result
        // even when the tag is absent.
        this.strAdAppId = jceInputStream.readString(0, false);
        this.strQua = jceInputStream.readString(1, false);
        this.strDeviceInfo = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strAdAppId != null) {
            jceOutputStream.write(this.strAdAppId, 0);
        }
        if (this.strQua != null) {
            jceOutputStream.write(this.strQua, 1);
        }
        if (this.strDeviceInfo != null) {
            jceOutputStream.write(this.strDeviceInfo, 2);
        }
    }
}
