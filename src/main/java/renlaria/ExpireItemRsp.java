/*
 * Response record carrying one int result under JCE tag 0; readFrom keeps the current ret, 0 by
 * default, when that tag is missing.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ExpireItemRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int ret;

    public ExpireItemRsp() {
        this.ret = 0;
    }

    public ExpireItemRsp(int ret) {
        this.ret = ret;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.ret = jceInputStream.read(this.ret, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.ret, 0);
    }
}
