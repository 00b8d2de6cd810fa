/*
 * Wraps a single nested PushTipsKey at tag 0. writeTo passes it to the stream only when it is not
 * null. readFrom hands the stream a shared static PushTipsKey and casts the result back.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetPushConfKeyReq extends JceStruct {
    public PushTipsKey stPushTipsKey;
    /**
     * Created once in the static block and shared by every instance's readFrom.
     */
    public static PushTipsKey cache_stPushTipsKey;
    private static final long serialVersionUID = 0L;

    public SetPushConfKeyReq() {
        this.stPushTipsKey = null;
    }

    public SetPushConfKeyReq(PushTipsKey pushTipsKey) {
        this.stPushTipsKey = pushTipsKey;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.stPushTipsKey = (PushTipsKey) jceInputStream.g(cache_stPushTipsKey, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        PushTipsKey pushTipsKey = this.stPushTipsKey;
        if (pushTipsKey != null) {
            jceOutputStream.k(pushTipsKey, 0);
        }
    }

    static {
        cache_stPushTipsKey = new PushTipsKey();
    }
}
