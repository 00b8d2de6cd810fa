/*
 * Request carrying a list of Long values at JCE tag 0; the tag is omitted from the stream when the
 * list is null.
 */
package lorrora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GetTicketCntReq extends JceStruct {
    public static ArrayList<Long> cache_vecUids;
    public ArrayList<Long> vecUids = null;

    static {
        // Sample list holding one Long, passed to the reader as the template for the element type
        // to decode.
        cache_vecUids = new ArrayList<>();
        Long tmp_uid = 0L;
        cache_vecUids.add(tmp_uid);
    }

    public GetTicketCntReq() {
    }

    public GetTicketCntReq(ArrayList<Long> vecUids) {
        this.vecUids = vecUids;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.vecUids = (ArrayList<Long>) _os.read(cache_vecUids, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.vecUids) {
            _os.write(this.vecUids, 0);
        }
    }
}
