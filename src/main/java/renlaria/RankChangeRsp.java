/*
 * Carries an int result code at JCE tag 0. It is optional on read, so a missing tag leaves ret
 * unchanged.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RankChangeRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int ret = 0;

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.ret, 0);
    }

    public RankChangeRsp() {
    }

    public RankChangeRsp(int ret) {
        this.ret = ret;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.ret = _is.read(this.ret, 0, false);
    }
}
