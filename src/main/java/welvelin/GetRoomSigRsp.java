/*
 * Returns the two strings used to join the interactive channel, with the user signature at tag 0
 * and the private map key at tag 1. Each is written only when non-null, so a response with both
 * set to null writes no tags at all.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetRoomSigRsp extends JceStruct {

    public String strUserSig = "";            //互动通道接入使用的userSig

    public String strPrivateMapKey = "";            //互动通道接入使用的strPrivateMapkey

    public GetRoomSigRsp() {
    }

    public GetRoomSigRsp(String strUserSig, String strPrivateMapKey) {
        this.strUserSig = strUserSig;
        this.strPrivateMapKey = strPrivateMapKey;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.strUserSig = _is.y(0, false);
        this.strPrivateMapKey = _is.y(1, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != this.strUserSig) {
            _os.m(this.strUserSig, 0);
        }
        if (null != this.strPrivateMapKey) {
            _os.m(this.strPrivateMapKey, 1);
        }
    }

}
