/*
 * Sends a CommReq at tag 0 and a list of SimpleReqItem entries at tag 1, the same layout as the
 * other batch requests that use these two types. Each field is written only when non-null.
 */
package bravevan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchGetTsReq extends JceStruct {
    public static CommReq cache_stCommReq = new CommReq();
    public static ArrayList<SimpleReqItem> cache_vecReq = new ArrayList();
    private static final long serialVersionUID = 0;
    public CommReq stCommReq = null;
    public ArrayList<SimpleReqItem> vecReq = null;

    static {
        SimpleReqItem simpleReqItem = new SimpleReqItem();
        cache_vecReq.add(simpleReqItem);
    }

    public BatchGetTsReq() {
    }

    public BatchGetTsReq(CommReq stCommReq) {
        this.stCommReq = stCommReq;
    }

    public BatchGetTsReq(CommReq stCommReq, ArrayList<SimpleReqItem> vecReq) {
        this.stCommReq = stCommReq;
        this.vecReq = vecReq;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stCommReq = (CommReq) jceInputStream.read(cache_stCommReq, 0, false);
        this.vecReq = (ArrayList) jceInputStream.read(cache_vecReq, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Writing the header before the list keeps tags in ascending order, matching readFrom.
        if (this.stCommReq != null) {
            jceOutputStream.write(this.stCommReq, 0);
        }
        if (this.vecReq != null) {
            jceOutputStream.write(this.vecReq, 1);
        }
    }
}
