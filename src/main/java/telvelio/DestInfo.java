/*
 * Pairs a numeric uid at tag 0 with a string UGC id at tag 1, and serializes them through
 * JceStruct.
 */
package telvelio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DestInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strUgcId;
    public long uUid;

    public DestInfo() {
        this.uUid = 0;
        // Each constructor that lacks an id sets it to the empty string rather than null, so
        // writeTo emits it unless a caller passes null.
        this.strUgcId = "";
    }

    public DestInfo(long uid) {
        this.strUgcId = "";
        this.uUid = uid;
    }

    public DestInfo(long uid, String ugcId) {
        this.uUid = uid;
        this.strUgcId = ugcId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.strUgcId = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        String ugcId = this.strUgcId;
        // A null id is skipped, unlike the uid, which is always written.
        if (ugcId != null) {
            jceOutputStream.m(ugcId, 1);
        }
    }
}
