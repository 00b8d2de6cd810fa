/*
 * Holds one connection-mike ID and moves it through a JCE stream as tag 0, with readFrom and
 * writeTo using the same tag number.
 */
package cyvinix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetConnMikeStatusReq extends JceStruct {
    public String strConnMikeID;

    public GetConnMikeStatusReq() {
        this.strConnMikeID = "";
    }

    public GetConnMikeStatusReq(String strConnMikeID) {
        this.strConnMikeID = strConnMikeID;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strConnMikeID = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strConnMikeID = this.strConnMikeID;
        // A null ID is left out of the output completely, while the no-arg constructor starts the
        // field as an empty string, which is written.
        if (strConnMikeID != null) {
            jceOutputStream.writeString(strConnMikeID, 0);
        }
    }
}
