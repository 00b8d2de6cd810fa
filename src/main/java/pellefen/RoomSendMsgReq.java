/*
 * Request wrapping a single AcrossMsg with number 0; writeTo emits nothing when stMsg is null, as
 * it is by default.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import evlenix.AcrossMsg;

public final class RoomSendMsgReq extends JceStruct {

    public AcrossMsg stMsg;    //消息体

    public RoomSendMsgReq() {
        this.stMsg = null;
    }

    public RoomSendMsgReq(AcrossMsg stMsg) {
        this.stMsg = stMsg;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stMsg = (AcrossMsg) jceInputStream.g(cache_stMsg, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.stMsg != null) {
            jceOutputStream.k(this.stMsg, 0);
        }
    }

    static {
        // Prototype AcrossMsg handed to the read in readFrom.
        cache_stMsg = new AcrossMsg();
    }

    public static AcrossMsg cache_stMsg;
}
