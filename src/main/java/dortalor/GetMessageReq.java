/*
 * Request struct with a string id, a uid, a passback string, an int iRole and a long client
 * sequence, encoded as JCE tags 0 to 4. No template objects are needed because every field is a
 * string or a primitive. Constructors take a growing prefix of those fields and fill the rest with
 * empty strings or zero.
 */
package dortalor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetMessageReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public GetMessageReq() {
        this.strKGroupId = "";
        this.uid = 0L;
        this.passback = "";
        this.iRole = 0;
        this.lClientSeq = 0L;
    }

    public GetMessageReq(String strKGroupId) {
        this.uid = 0L;
        this.passback = "";
        this.iRole = 0;
        this.lClientSeq = 0L;
        this.strKGroupId = strKGroupId;
    }

    public GetMessageReq(String strKGroupId, long uid) {
        this.passback = "";
        this.iRole = 0;
        this.lClientSeq = 0L;
        this.strKGroupId = strKGroupId;
        this.uid = uid;
    }

    public GetMessageReq(String strKGroupId, long uid, String passback) {
        this.iRole = 0;
        this.lClientSeq = 0L;
        this.strKGroupId = strKGroupId;
        this.uid = uid;
        this.passback = passback;
    }

    public GetMessageReq(String strKGroupId, long uid, String passback, int iRole) {
        this.lClientSeq = 0L;
        this.strKGroupId = strKGroupId;
        this.uid = uid;
        this.passback = passback;
        this.iRole = iRole;
    }

    public GetMessageReq(String strKGroupId, long uid, String passback, int iRole, long lClientSeq) {
        this.strKGroupId = strKGroupId;
        this.uid = uid;
        this.passback = passback;
        this.iRole = iRole;
        this.lClientSeq = lClientSeq;
    }

    public String strKGroupId;
    public long uid;
    public String passback;
    public int iRole;
    public long lClientSeq;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strKGroupId = jceInputStream.readString(0, false);
        // Each primitive read passes the field's current value as its default, so a missing tag
        // keeps what the constructor set; for example, iRole stays 0 on a fresh request.
        this.uid = jceInputStream.read(this.uid, 1, false);
        this.passback = jceInputStream.readString(2, false);
        this.iRole = jceInputStream.read(this.iRole, 3, false);
        this.lClientSeq = jceInputStream.read(this.lClientSeq, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Only the two strings are null-checked. uid, iRole and lClientSeq are written on every
        // call, so the encoding always has tags 1, 3 and 4.
        String strKGroupId = this.strKGroupId;
        if (strKGroupId != null) {
            jceOutputStream.write(strKGroupId, 0);
        }
        jceOutputStream.write(this.uid, 1);
        String passback = this.passback;
        if (passback != null) {
            jceOutputStream.write(passback, 2);
        }
        jceOutputStream.write(this.iRole, 3);
        jceOutputStream.write(this.lClientSeq, 4);
    }
}
