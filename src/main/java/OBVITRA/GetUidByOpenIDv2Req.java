/*
 * Request holding one OpenID encoded under tag 0. The field is optional both ways: a null stOpenID
 * writes nothing, and a stream without tag 0 decodes without error.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUidByOpenIDv2Req extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Prototype that tells the reader which struct type to decode tag 0 into; one instance is
     * shared by every request.
     */
    public static OpenID cache_stOpenID = new OpenID();
    public OpenID stOpenID = null;

    public GetUidByOpenIDv2Req() {
    }

    public GetUidByOpenIDv2Req(OpenID stOpenID) {
        this.stOpenID = stOpenID;
    }

    @Override
    public void readFrom(JceInputStream _ois) {
        this.stOpenID = (OpenID) _ois.read((JceStruct) cache_stOpenID, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _oos) {
        if (this.stOpenID != null) {
            _oos.write(this.stOpenID, 0);
        }
    }
}
