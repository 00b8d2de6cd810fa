/*
 * Response with a short sRes, an errmsg string, a nested BindInfo and a boolean, under tags 0 to
 * 3. writeTo skips errmsg and bind_info when they are null. readFrom passes the static
 * cache_bind_info to the tag 2 read.
 */
package RENLARO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SetBindInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * One instance is shared by every SetBindInfoRsp and handed to the tag 2 read, whose result is
     * then cast to BindInfo.
     */
    public static BindInfo cache_bind_info = new BindInfo();
    public short sRes = 0;
    public String errmsg = "";
    public BindInfo bind_info = null;
    /**
     * Defaults to true, so a response built without this argument writes true under tag 3.
     */
    public boolean bind_send_flower_result = true;

    public SetBindInfoRsp() {
    }

    public SetBindInfoRsp(short sRes) {
        this.sRes = sRes;
    }

    public SetBindInfoRsp(short sRes, String errmsg) {
        this.sRes = sRes;
        this.errmsg = errmsg;
    }

    public SetBindInfoRsp(short sRes, String errmsg, BindInfo bind_info) {
        this.sRes = sRes;
        this.errmsg = errmsg;
        this.bind_info = bind_info;
    }

    public SetBindInfoRsp(short sRes, String errmsg, BindInfo bind_info, boolean bind_send_flower_result) {
        this.sRes = sRes;
        this.errmsg = errmsg;
        this.bind_info = bind_info;
        this.bind_send_flower_result = bind_send_flower_result;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.sRes = jceInputStream.i(this.sRes, 0, false);
        this.errmsg = jceInputStream.y(1, false);
        this.bind_info = (BindInfo) jceInputStream.g(cache_bind_info, 2, false);
        // The current value, true unless changed, is passed to the read for tag 3.
        this.bind_send_flower_result = jceInputStream.j(this.bind_send_flower_result, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.p(this.sRes, 0);
        String message = this.errmsg;
        if (message != null) {
            jceOutputStream.m(message, 1);
        }
        BindInfo bindInfo = this.bind_info;
        if (bindInfo != null) {
            jceOutputStream.k(bindInfo, 2);
        }
        jceOutputStream.q(this.bind_send_flower_result, 3);
    }
}
