/*
 * Carries the app id and device type that requests share, as a two-tag JCE struct.
 */
package velrivel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReqCommon extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iAppId = 0;
    public int iDeviceType = 0;

    public ReqCommon() {
    }

    public ReqCommon(int iAppId) {
        this.iAppId = iAppId;
    }

    public ReqCommon(int iAppId, int iDeviceType) {
        this.iAppId = iAppId;
        this.iDeviceType = iDeviceType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are read as required, so decoding data that lacks either one makes the stream
        // throw rather than keep the default 0. writeTo always emits both, so its own output meets
        // this rule.
        this.iAppId = jceInputStream.read(this.iAppId, 0, true);
        this.iDeviceType = jceInputStream.read(this.iDeviceType, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iAppId, 0);
        jceOutputStream.write(this.iDeviceType, 1);
    }
}
