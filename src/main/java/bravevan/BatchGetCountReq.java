/*
 * Wraps a list of GetCountReq structs at tag 0 so several count requests travel in one message;
 * the list is left out of the output when null.
 */
package bravevan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchGetCountReq extends JceStruct {
    public static ArrayList<GetCountReq> cache_vecReq = new ArrayList();
    private static final long serialVersionUID = 0;
    public ArrayList<GetCountReq> vecReq = null;

    static {
        GetCountReq getCountReq = new GetCountReq();
        cache_vecReq.add(getCountReq);
    }

    public BatchGetCountReq() {
    }

    public BatchGetCountReq(ArrayList<GetCountReq> vecReq) {
        this.vecReq = vecReq;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecReq = (ArrayList) jceInputStream.read(cache_vecReq, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vecReq != null) {
            jceOutputStream.write(this.vecReq, 0);
        }
    }
}
