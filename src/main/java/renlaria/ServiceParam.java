/*
 * Bundles an L5Param at tag 0 and an RpcParam at tag 1 as a JCE struct. Either field may be null,
 * and writeTo then leaves its tag out.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ServiceParam extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared prototypes passed to readFrom so the stream knows which struct type to build for tags
     * 0 and 1. They are not field defaults, since both fields start null.
     */
    public static L5Param cache_l5Param = new L5Param();
    public static RpcParam cache_rpcParam = new RpcParam();
    public L5Param l5Param;
    public RpcParam rpcParam;

    public ServiceParam() {
        this.l5Param = null;
        this.rpcParam = null;
    }

    public ServiceParam(L5Param l5Param) {
        this.rpcParam = null;
        this.l5Param = l5Param;
    }

    public ServiceParam(L5Param l5Param, RpcParam rpcParam) {
        this.l5Param = l5Param;
        this.rpcParam = rpcParam;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _jce_is) {
        // The results are cast to the prototype types and replace both fields on every call.
        this.l5Param = (L5Param) _jce_is.read(cache_l5Param, 0, false);
        this.rpcParam = (RpcParam) _jce_is.read(cache_rpcParam, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _jce_os) {
        if (this.l5Param != null) {
            _jce_os.write(this.l5Param, 0);
        }
        if (this.rpcParam != null) {
            _jce_os.write(this.rpcParam, 1);
        }
    }
}
