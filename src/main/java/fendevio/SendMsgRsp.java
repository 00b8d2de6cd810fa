/*
 * Response that holds a list of string IDs as the single field, at tag 0, of a JCE struct. writeTo
 * skips the list when it is null. A shared list with one string element is built once at class
 * load, and readFrom passes it to the read for tag 0.
 */
package fendevio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SendMsgRsp extends JceStruct {
    public static ArrayList<String> cache_vecFailSeqID;
    public ArrayList<String> vecFailSeqID = null;

    public SendMsgRsp() {
    }

    public SendMsgRsp(ArrayList<String> vecFailSeqID) {
        this.vecFailSeqID = vecFailSeqID;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecFailSeqID = (ArrayList) jceInputStream.h(cache_vecFailSeqID, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<String> arrayList = this.vecFailSeqID;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
    }

    static {
        ArrayList<String> arrayList = new ArrayList<>();
        cache_vecFailSeqID = arrayList;
        arrayList.add("");
    }
}
