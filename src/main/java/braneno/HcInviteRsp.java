/*
 * Carries a single int result code at tag 0. The code is always written, and on read it stays at
 * its current value when the tag is absent.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class HcInviteRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int ret = 0;

    public HcInviteRsp() {
    }

    public HcInviteRsp(int ret) {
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
