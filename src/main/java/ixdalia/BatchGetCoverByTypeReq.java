/*
 * Request message pairing a numeric type with a list of long anchor values, encoded as a JCE
 * struct with uType under tag 0 and the list under tag 1.
 */
package ixdalia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class BatchGetCoverByTypeReq extends JceStruct {
    public static ArrayList<Long> cache_vctAnchor;
    public long uType = 0L;
    public ArrayList<Long> vctAnchor = null;
    public BatchGetCoverByTypeReq() {
    }
    public BatchGetCoverByTypeReq(long uType, ArrayList<Long> vctAnchor) {
        this.uType = uType;
        this.vctAnchor = vctAnchor;
    }
    @Override
    public void readFrom(c_2 input) {
        // Fields are read in ascending tag order, 0 then 1, the same order in which writeTo emits
        // them.
        this.uType = input.f(this.uType, 0, false);
        this.vctAnchor = (ArrayList) (input.h(BatchGetCoverByTypeReq.cache_vctAnchor, 1, false));
    }
    @Override
    public void writeTo(d_2 output) {
        // uType is a primitive, so it is written every time, even when it is 0; only the list can
        // be skipped.
        output.j(this.uType, 0);
        ArrayList<Long> vctAnchor = this.vctAnchor;
        if (vctAnchor != null) {
            output.n(vctAnchor, 1);
        }
    }
    static {
        // Sample element that tells the decoder the list's element type
        long sampleAnchor = 0l;
        BatchGetCoverByTypeReq.cache_vctAnchor = new ArrayList<Long>();
        BatchGetCoverByTypeReq.cache_vctAnchor.add(sampleAnchor);
    }
}
