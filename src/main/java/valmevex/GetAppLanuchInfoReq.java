/*
 * Request carrying one int launch-request type at JCE tag 0. writeTo always writes it, and on read
 * a missing tag leaves the current value in place.
 */
package valmevex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetAppLanuchInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int appLanuchReqType = 0;

    public GetAppLanuchInfoReq() {
    }

    public GetAppLanuchInfoReq(int appLanuchReqType) {
        this.appLanuchReqType = appLanuchReqType;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.appLanuchReqType = _is.read(this.appLanuchReqType, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.appLanuchReqType, 0);
    }

}
