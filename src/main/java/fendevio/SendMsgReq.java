/*
 * Request that wraps a list of AcrossMsg records as the single field, at tag 0, of a JCE struct. A
 * null list is not written at all. The static block builds a one-element list holding a default
 * AcrossMsg, and readFrom passes that shared list to the read for tag 0.
 */
package fendevio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import evlenix.AcrossMsg;

public final class SendMsgReq extends JceStruct {
    public static ArrayList<AcrossMsg> cache_vecMsg;
    public ArrayList<AcrossMsg> vecMsg = null;

    public SendMsgReq() {
    }

    public SendMsgReq(ArrayList<AcrossMsg> vecMsg) {
        this.vecMsg = vecMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecMsg = (ArrayList) jceInputStream.h(cache_vecMsg, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<AcrossMsg> arrayList = this.vecMsg;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
    }

    static {
        ArrayList<AcrossMsg> arrayList = new ArrayList<>();
        cache_vecMsg = arrayList;
        arrayList.add(new AcrossMsg());
    }
}
