/*
 * Request carrying a single ID string at tag 0, serialized with JCE.
 */
package dorlalia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class JooxGetUserBusinessInfoReq extends JceStruct {

    public String strJooxId = "";

    public JooxGetUserBusinessInfoReq() {
    }

    public JooxGetUserBusinessInfoReq(String strJooxId) {
        this.strJooxId = strJooxId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Unlike the numeric reads, no fallback is given here; the returned string replaces the
        // field.
        this.strJooxId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strJooxId;
        // A null ID is simply not written.
        if (str != null) {
            jceOutputStream.writeString(str, 0);
        }
    }
}
