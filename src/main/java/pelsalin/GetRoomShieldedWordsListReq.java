/*
 * Request record that serializes seven fields through the JCE tag-based stream. writeTo writes
 * each field under a fixed tag from 0 to 6, and readFrom reads the fields back by the same tags.
 * Both methods, and any peer, must agree on these tag numbers.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetRoomShieldedWordsListReq extends JceStruct {
    public long lAnchorId=0L;
    public String strEncrytAnchorId="";
    public String strRoomId="";
    public String strShowId="";
    public long uOptAppId=0L;
    public long uToAppId=0L;
    public String strPassBack="";

    public GetRoomShieldedWordsListReq() {

    }

    /**
     * Stores every argument as given, including null strings. writeTo later leaves a null string
     * out rather than writing it as empty.
     */
    public GetRoomShieldedWordsListReq(long lAnchorId, String strEncrytAnchorId, String strRoomId, String strShowId, long uOptAppId, long uToAppId, String strPassBack) {
        this.lAnchorId=lAnchorId;
        this.strEncrytAnchorId=strEncrytAnchorId;
        this.strRoomId=strRoomId;
        this.strShowId=strShowId;
        this.uOptAppId=uOptAppId;
        this.uToAppId=uToAppId;
        this.strPassBack=strPassBack;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read is optional (false). For numeric fields the current value is passed in as the
        // fallback, so an absent tag leaves the default 0L.
        this.lAnchorId=jceInputStream.read(this.lAnchorId,0,false);
        this.strEncrytAnchorId=jceInputStream.readString(1,false);
        this.strRoomId=jceInputStream.readString(2,false);
        this.strShowId=jceInputStream.readString(3,false);
        this.uOptAppId=jceInputStream.read(this.uOptAppId,4,false);
        this.uToAppId=jceInputStream.read(this.uToAppId,5,false);
        this.strPassBack=jceInputStream.readString(6,false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lAnchorId,0);
        // Each string field is written only when it is non-null. For example, with strRoomId null
        // the output holds tags 0, 1, 3, 4, 5 and 6, and tag 2 is absent.
        if (null != this.strEncrytAnchorId) {
            jceOutputStream.write(this.strEncrytAnchorId,1);
        }
        if (null != this.strRoomId) {
            jceOutputStream.write(this.strRoomId,2);
        }
        if (null != this.strShowId) {
            jceOutputStream.write(this.strShowId,3);
        }
        jceOutputStream.write(this.uOptAppId,4);
        jceOutputStream.write(this.uToAppId,5);
        if (null != this.strPassBack) {
            jceOutputStream.write(this.strPassBack,6);
        }
    }
}
