/*
 * Wraps one nested PushTipsLibraryPushIdRelation at tag 0. writeTo passes it to the stream only
 * when it is not null, so an instance from the no-argument constructor writes nothing. readFrom
 * passes a shared static instance with tag 0 and casts the returned object back to the nested
 * type.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UpdatePushIdToTipsLibraryRelationReq extends JceStruct {
    public PushTipsLibraryPushIdRelation stPushIdRelation;
    /**
     * One instance for the whole class, made in the static block before any readFrom can run.
     */
    public static PushTipsLibraryPushIdRelation cache_stPushIdRelation;
    private static final long serialVersionUID = 0L;

    public UpdatePushIdToTipsLibraryRelationReq() {
        this.stPushIdRelation = null;
    }

    public UpdatePushIdToTipsLibraryRelationReq(PushTipsLibraryPushIdRelation pushTipsLibraryPushIdRelation) {
        this.stPushIdRelation = pushTipsLibraryPushIdRelation;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.stPushIdRelation = (PushTipsLibraryPushIdRelation) jceInputStream.g(cache_stPushIdRelation, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        PushTipsLibraryPushIdRelation pushTipsLibraryPushIdRelation = this.stPushIdRelation;
        if (pushTipsLibraryPushIdRelation != null) {
            jceOutputStream.k(pushTipsLibraryPushIdRelation, 0);
        }
    }

    static {
        cache_stPushIdRelation = new PushTipsLibraryPushIdRelation();
    }
}
