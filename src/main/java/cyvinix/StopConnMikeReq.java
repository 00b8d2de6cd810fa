/*
 * Carries a connection-mike ID as tag 0 and lConnMikeEndTs as tag 1. It mirrors the start request
 * without the user list.
 */
package cyvinix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class StopConnMikeReq extends JceStruct {
    public long lConnMikeEndTs;
    public String strConnMikeID;

    public StopConnMikeReq() {
        this.strConnMikeID = "";
        this.lConnMikeEndTs = 0;
    }

    public StopConnMikeReq(String strConnMikeID, long lConnMikeEndTs) {
        this.strConnMikeID = strConnMikeID;
        this.lConnMikeEndTs = lConnMikeEndTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strConnMikeID = jceInputStream.readString(0, false);
        // The field's current value is handed to read as its default, which is 0 after the no-arg
        // constructor.
        this.lConnMikeEndTs = jceInputStream.read(this.lConnMikeEndTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strConnMikeID = this.strConnMikeID;
        if (strConnMikeID != null) {
            jceOutputStream.writeString(strConnMikeID, 0);
        }
        // The primitive end value is always written, while a null ID at tag 0 is skipped.
        jceOutputStream.write(this.lConnMikeEndTs, 1);
    }
}
