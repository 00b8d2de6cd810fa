/*
 * Carries one nested PushTipsLibrary at tag 0. writeTo passes it only when it is not null.
 * readFrom gives the stream the shared static PushTipsLibrary and casts the result.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UpdatePushTipsLibraryReq extends JceStruct {
    public PushTipsLibrary stPushTipsLibrary;
    /**
     * Created once in the static block, so every instance's readFrom passes the same object, and
     * altering it affects them all.
     */
    public static PushTipsLibrary cache_stPushTipsLibrary;
    private static final long serialVersionUID = 0L;

    public UpdatePushTipsLibraryReq() {
        this.stPushTipsLibrary = null;
    }

    public UpdatePushTipsLibraryReq(PushTipsLibrary pushTipsLibrary) {
        this.stPushTipsLibrary = pushTipsLibrary;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.stPushTipsLibrary = (PushTipsLibrary) jceInputStream.g(cache_stPushTipsLibrary, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        PushTipsLibrary pushTipsLibrary = this.stPushTipsLibrary;
        if (pushTipsLibrary != null) {
            jceOutputStream.k(pushTipsLibrary, 0);
        }
    }

    static {
        cache_stPushTipsLibrary = new PushTipsLibrary();
    }
}
