/*
 * Request message carrying a list of string ids, encoded as a JCE struct under tag 0.
 */
package ixdalia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class BatchGetCoverByIdReq extends JceStruct {
    public static ArrayList<String> cache_vecIds;
    public ArrayList<String> vecIds = null;
    public BatchGetCoverByIdReq() {
    }
    public BatchGetCoverByIdReq(ArrayList<String> vecIds) {
        this.vecIds = vecIds;
    }
    @Override
    public void readFrom(c_2 input) {
        // Tag 0 here must match the tag writeTo uses, or the list will not come back on a round
        // trip.
        this.vecIds = (ArrayList) (input.h(BatchGetCoverByIdReq.cache_vecIds, 0, false));
    }
    @Override
    public void writeTo(d_2 output) {
        ArrayList<String> vecIds = this.vecIds;
        // A null list is left out of the output entirely rather than written.
        if (vecIds != null) {
            output.n(vecIds, 0);
        }
    }
    static {
        // Sample element that tells the decoder the list's element type
        String sampleId = "";
        BatchGetCoverByIdReq.cache_vecIds = new ArrayList<String>();
        BatchGetCoverByIdReq.cache_vecIds.add(sampleId);
    }
}
