/*
 * Encodes a long lTotal at tag 0 and a boolean bExist at tag 1. Both are primitives, so writeTo
 * always emits both tags. readFrom passes each field's current value in as the default, with the
 * false flag marking the tag optional.
 */
package bravevan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AddItemRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public boolean bExist = false;
    public long lTotal = 0;

    public AddItemRsp() {
    }

    public AddItemRsp(long lTotal) {
        this.lTotal = lTotal;
    }

    public AddItemRsp(long lTotal, boolean bExist) {
        this.lTotal = lTotal;
        this.bExist = bExist;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lTotal = jceInputStream.read(this.lTotal, 0, false);
        this.bExist = jceInputStream.read(this.bExist, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lTotal, 0);
        jceOutputStream.write(this.bExist, 1);
    }
}
