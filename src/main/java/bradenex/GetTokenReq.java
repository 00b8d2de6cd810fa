/*
 * Holds one numeric application id as a JCE struct: writeTo puts it under tag 0 and readFrom reads
 * tag 0 back into the same field.
 */
package bradenex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetTokenReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uiAppId;

    public GetTokenReq() {
        this.uiAppId = 0;
    }

    public GetTokenReq(long uiAppId) {
        this.uiAppId = uiAppId;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // If tag 0 is absent, the current value passed here as the default stays in place.
        this.uiAppId = _os.read(this.uiAppId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uiAppId, 0);
    }
}
