/*
 * Holds a request for a room's shielded-word list and converts it to and from the JCE tagged
 * format through readFrom and writeTo. Each field has a fixed tag from 0 to 6. Both methods must
 * use the same tag for each field so that a written struct reads back into the same fields.
 */
package norvodex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetRoomShieldedWordsListReq extends JceStruct {
    public long lAnchorId = 0;
    public String strEncrytAnchorId = "";
    public String strRoomId = "";
    public String strShowId = "";
    public long uOptAppId = 0;
    public long uToAppId = 0;
    public String strPassBack = "";

    public GetRoomShieldedWordsListReq() {
    }

    public GetRoomShieldedWordsListReq(long lAnchorId, String strEncrytAnchorId, String strRoomId, String strShowId,
            long uOptAppId, long uToAppId, String strPassBack) {
        this.lAnchorId = lAnchorId;
        this.strEncrytAnchorId = strEncrytAnchorId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOptAppId = uOptAppId;
        this.uToAppId = uToAppId;
        this.strPassBack = strPassBack;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every read passes false as the required flag, so a stream that lacks a tag does not fail
        // here. For the long fields the current value is passed as the fallback, so a fresh
        // instance keeps 0.
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 0, false);
        // readString takes no fallback value, so after a missing tag a string field does not get
        // back the "" it was given at construction.
        this.strEncrytAnchorId = jceInputStream.readString(1, false);
        this.strRoomId = jceInputStream.readString(2, false);
        this.strShowId = jceInputStream.readString(3, false);
        this.uOptAppId = jceInputStream.read(this.uOptAppId, 4, false);
        this.uToAppId = jceInputStream.read(this.uToAppId, 5, false);
        this.strPassBack = jceInputStream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The long fields are always written. Each string is written only when it is non-null, so
        // a null string leaves its tag out of the output.
        jceOutputStream.write(this.lAnchorId, 0);
        if (null != this.strEncrytAnchorId) {
            jceOutputStream.write(this.strEncrytAnchorId, 1);
        }
        if (null != this.strRoomId) {
            jceOutputStream.write(this.strRoomId, 2);
        }
        if (null != this.strShowId) {
            jceOutputStream.write(this.strShowId, 3);
        }
        jceOutputStream.write(this.uOptAppId, 4);
        jceOutputStream.write(this.uToAppId, 5);
        if (null != this.strPassBack) {
            jceOutputStream.write(this.strPassBack, 6);
        }
    }
}
