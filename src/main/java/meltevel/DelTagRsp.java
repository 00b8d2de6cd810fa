/*
 * Wraps a single string under JCE tag 0. writeTo omits it when it is null, and readFrom reads it
 * back as an optional tag.
 */
package meltevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class DelTagRsp extends JceStruct {

    private static final long serialVersionUID = 0;

    public String sTips = "";


    public DelTagRsp() {
    }

    public DelTagRsp(String sTips) {
        this.sTips = sTips;
    }


    @Override
    public void readFrom(JceInputStream jceInputStream) {

        this.sTips = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {

        // With sTips null, this method writes nothing at all.
        if (null != this.sTips) {
            jceOutputStream.write(this.sTips, 0);
        }
    }
}
