/*
 * Pairs a push key string at tag 0 with a nested PushConf at tag 1. writeTo passes each to the
 * stream only when it is not null, so the one-argument and no-argument constructors, which leave
 * stPushConf null, produce no tag 1. readFrom supplies the shared static PushConf for tag 1 and
 * casts what comes back.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetPushConfReq extends JceStruct {
    public String strPushKey;
    public PushConf stPushConf;
    /**
     * A single PushConf made in the static block and passed by all instances.
     */
    public static PushConf cache_stPushConf;
    private static final long serialVersionUID = 0L;

    public SetPushConfReq() {
        this.strPushKey = "";
        this.stPushConf = null;
    }

    public SetPushConfReq(String strPushKey) {
        this.stPushConf = null;
        this.strPushKey = strPushKey;
    }

    public SetPushConfReq(String strPushKey, PushConf pushConf) {
        this.strPushKey = strPushKey;
        this.stPushConf = pushConf;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strPushKey = jceInputStream.y(0, false);
        this.stPushConf = (PushConf) jceInputStream.g(cache_stPushConf, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strPushKey = this.strPushKey;
        if (strPushKey != null) {
            jceOutputStream.m(strPushKey, 0);
        }
        PushConf pushConf = this.stPushConf;
        if (pushConf != null) {
            jceOutputStream.k(pushConf, 1);
        }
    }

    static {
        cache_stPushConf = new PushConf();
    }
}
