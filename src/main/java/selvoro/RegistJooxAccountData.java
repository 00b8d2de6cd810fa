/*
 * Stores a uid, a room id string and a timestamp and serializes them under tags 0, 1 and 2, with
 * readFrom and writeTo using the same tag for each field.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RegistJooxAccountData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    public String strRoomId = "";
    public long uTimestamp = 0L;

    public RegistJooxAccountData() {
    }

    public RegistJooxAccountData(long uUid) {
        this.uUid = uUid;
    }

    public RegistJooxAccountData(long uUid, String strRoomId) {
        this.uUid = uUid;
        this.strRoomId = strRoomId;
    }

    public RegistJooxAccountData(long uUid, String strRoomId, long uTimestamp) {
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.uTimestamp = uTimestamp;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        // Unlike the two long reads around it, this call gets no current value, so strRoomId is
        // replaced by whatever the stream returns for tag 1.
        this.strRoomId = jceInputStream.y(1, false);
        this.uTimestamp = jceInputStream.f(this.uTimestamp, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        if (this.strRoomId != null) {
            jceOutputStream.m(this.strRoomId, 1);
        }

        jceOutputStream.j(this.uTimestamp, 2);
    }
}
