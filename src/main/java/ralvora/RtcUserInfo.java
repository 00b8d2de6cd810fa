/*
 * Holds three strings and binds them to tags 0, 1 and 2. writeTo sends each string only when it is
 * not null, and readFrom reads the same three tags back.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class RtcUserInfo extends JceStruct {
    public String strRtcUserId;
    public String strUserSig;
    public String strPrivateMapKey;

    /**
     * All three strings default to empty rather than null, so a default object still writes every
     * tag.
     */
    public RtcUserInfo() {
        this.strRtcUserId = "";
        this.strUserSig = "";
        this.strPrivateMapKey = "";
    }

    public RtcUserInfo(String strRtcUserId, String strUserSig, String strPrivateMapKey) {
        this.strRtcUserId = strRtcUserId;
        this.strUserSig = strUserSig;
        this.strPrivateMapKey = strPrivateMapKey;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The string reads take only a tag and a flag, with no current value, so a field's earlier
        // value is not passed in as it is for long reads.
        this.strRtcUserId = jceInputStream.y(0, false);
        this.strUserSig = jceInputStream.y(1, false);
        this.strPrivateMapKey = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strRtcUserId = this.strRtcUserId;
        if (strRtcUserId != null) {
            jceOutputStream.m(strRtcUserId, 0);
        }
        String strUserSig = this.strUserSig;
        if (strUserSig != null) {
            jceOutputStream.m(strUserSig, 1);
        }
        String strPrivateMapKey = this.strPrivateMapKey;
        if (strPrivateMapKey != null) {
            jceOutputStream.m(strPrivateMapKey, 2);
        }
    }
}
