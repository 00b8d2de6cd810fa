/*
 * Request that names a PK session by its string id at tag 0 and an application id at tag 1.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class HandlePKCallbackReq extends JceStruct {
    public long uAppId;
    public String strPKId;

    public HandlePKCallbackReq() {
        this.strPKId = "";
        this.uAppId = 0;
    }

    /**
     * The arguments follow tag order, the id and then the app id, not the order in which the
     * fields are declared.
     */
    public HandlePKCallbackReq(String strPKId, long uAppId) {
        this.strPKId = strPKId;
        this.uAppId = uAppId;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strPKId = inputStream.readString(0, false);
        this.uAppId = inputStream.read(this.uAppId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.strPKId != null) {
            outputStream.write(this.strPKId, 0);
        }
        outputStream.write(this.uAppId, 1);
    }
}
