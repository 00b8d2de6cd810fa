/*
 * Encodes a request made of an identity string, a signature type, a room id, an SDK type number
 * and an app id string as a JCE struct. Each constructor fills a prefix of the fields in tag
 * order, 0 through 4, and leaves the rest at their declared defaults. writeTo emits the fields in
 * that order, and readFrom decodes them by the same tags, all as optional.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GenLiveSigReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRtcSdkType = 0;
    public int iSigType = 0;
    public String strIdentify = "";
    public String strRtcAppId = "";
    public long uRoomId = 0;

    public GenLiveSigReq() {
    }

    public GenLiveSigReq(String strIdentify) {
        this.strIdentify = strIdentify;
    }

    public GenLiveSigReq(String strIdentify, int iSigType) {
        this.strIdentify = strIdentify;
        this.iSigType = iSigType;
    }

    public GenLiveSigReq(String strIdentify, int iSigType, long uRoomId) {
        this.strIdentify = strIdentify;
        this.iSigType = iSigType;
        this.uRoomId = uRoomId;
    }

    public GenLiveSigReq(String strIdentify, int iSigType, long uRoomId, int iRtcSdkType) {
        this.strIdentify = strIdentify;
        this.iSigType = iSigType;
        this.uRoomId = uRoomId;
        this.iRtcSdkType = iRtcSdkType;
    }

    public GenLiveSigReq(String strIdentify, int iSigType, long uRoomId, int iRtcSdkType, String strRtcAppId) {
        this.strIdentify = strIdentify;
        this.iSigType = iSigType;
        this.uRoomId = uRoomId;
        this.iRtcSdkType = iRtcSdkType;
        this.strRtcAppId = strRtcAppId;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Only the two strings are null-checked, so the numeric tags 1 to 3 are always written,
        // even when zero. For example, with strRtcAppId null, tags 0 to 3 go out and tag 4 is left
        // off.
        if (this.strIdentify != null) {
            jceOutputStream.write(this.strIdentify, 0);
        }
        jceOutputStream.write(this.iSigType, 1);
        jceOutputStream.write(this.uRoomId, 2);
        jceOutputStream.write(this.iRtcSdkType, 3);
        if (this.strRtcAppId != null) {
            jceOutputStream.write(this.strRtcAppId, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strIdentify = jceInputStream.readString(0, false);
        // Each numeric read passes the current field as its default, so a missing tag keeps the
        // prior value.
        this.iSigType = jceInputStream.read(this.iSigType, 1, false);
        this.uRoomId = jceInputStream.read(this.uRoomId, 2, false);
        this.iRtcSdkType = jceInputStream.read(this.iRtcSdkType, 3, false);
        this.strRtcAppId = jceInputStream.readString(4, false);
    }
}
