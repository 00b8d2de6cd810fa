/*
 * Batch request struct with two independent lists, long user IDs under tag 0 and int request types
 * under tag 1. Both lists are optional on read and skipped on write when null. A request built
 * with only the ID list therefore encodes tag 0 alone.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class BatchGetRealtimeUserProfileReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public ArrayList<Long> vctUids;
    public ArrayList<Integer> vctReqType;
    public BatchGetRealtimeUserProfileReq() {
        this.vctUids = null;
        this.vctReqType = null;
    }
    public BatchGetRealtimeUserProfileReq(ArrayList<Long> vctUids) {
        this.vctReqType = null;
        this.vctUids = vctUids;
    }
    public BatchGetRealtimeUserProfileReq(ArrayList<Long> vctUids, ArrayList<Integer> vctReqType) {
        this.vctUids = vctUids;
        this.vctReqType = vctReqType;
    }
    /**
     * Prototypes shared by every instance, where the 0L and 0 elements tell the stream that tag 0
     * holds longs and tag 1 holds ints.
     */
    public static ArrayList<Long> cache_vctUids = new ArrayList<>();
    public static ArrayList<Integer> cache_vctReqType;

    static {
        cache_vctUids.add(0L);
        cache_vctReqType = new ArrayList<>();
        cache_vctReqType.add(0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {

        this.vctUids = (ArrayList<Long>) jceInputStream.read(cache_vctUids, 0, false);

        this.vctReqType = (ArrayList<Integer>) jceInputStream.read(cache_vctReqType, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.vctUids) {
            jceOutputStream.write(this.vctUids, 0);
        }
        if (null != this.vctReqType) {
            jceOutputStream.write(this.vctReqType, 1);
        }
    }

}
