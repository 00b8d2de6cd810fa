/*
 * Response struct with a single int result under tag 0; readFrom keeps the existing value, 0 by
 * default, when the tag is absent.
 */
package ixvavia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AddPgcFlagRsp extends JceStruct {
    public int iRes = 0;

    public AddPgcFlagRsp() {
    }

    public AddPgcFlagRsp(int iRes) {
        this.iRes = iRes;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        iRes = jceInputStream.read(iRes, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(iRes, 0);
    }

}
