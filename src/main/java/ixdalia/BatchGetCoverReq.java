/*
 * Request message with a list of long anchor ids, a user id, a string field and a scene number,
 * encoded as a JCE struct under tags 0 to 3.
 */
package ixdalia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class BatchGetCoverReq extends JceStruct {
    public static ArrayList<Long> cache_vctAnchorId;
    public ArrayList<Long> vctAnchorId = null;
    public long lUid = 0L;
    public String strQua = "";
    public long uScene = 0L;
    public BatchGetCoverReq() {
    }
    public BatchGetCoverReq(ArrayList<Long> vctAnchorId, long lUid, String strQua, long uScene) {
        this.vctAnchorId = vctAnchorId;
        this.lUid = lUid;
        this.strQua = strQua;
        this.uScene = uScene;
    }
    @Override
    public void readFrom(c_2 input) {
        // Each field is read with the tag it is written with: vctAnchorId 0, lUid 1, strQua 2,
        // uScene 3. Changing a tag on one side only breaks decoding of that field.
        this.vctAnchorId = (ArrayList) (input.h(BatchGetCoverReq.cache_vctAnchorId, 0, false));
        this.lUid = input.f(this.lUid, 1, false);
        this.strQua = input.y(2, false);
        this.uScene = input.f(this.uScene, 3, false);
    }
    @Override
    public void writeTo(d_2 output) {
        // The list and the string are skipped when null, while lUid and uScene, being primitives,
        // are always written.
        ArrayList<Long> vctAnchorId = this.vctAnchorId;
        if (vctAnchorId != null) {
            output.n(vctAnchorId, 0);
        }
        output.j(this.lUid, 1);
        String strQua = this.strQua;
        if (strQua != null) {
            output.m(strQua, 2);
        }
        output.j(this.uScene, 3);
    }
    static {
        // Sample element that tells the decoder the list's element type
        long sampleAnchorId = 0l;
        BatchGetCoverReq.cache_vctAnchorId = new ArrayList<Long>();
        BatchGetCoverReq.cache_vctAnchorId.add(sampleAnchorId);
    }
}
