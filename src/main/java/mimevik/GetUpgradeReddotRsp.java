/*
 * Serializes one boolean, bShowReddot, as a JCE struct under tag 0.
 */
package mimevik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUpgradeReddotRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public boolean bShowReddot = true;

    public GetUpgradeReddotRsp() {
    }

    public GetUpgradeReddotRsp(boolean bShowReddot) {
        this.bShowReddot = bShowReddot;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The optional read falls back to the value passed in, so on a fresh instance a stream
        // without tag 0 leaves bShowReddot true, not false.
        this.bShowReddot = jceInputStream.read(this.bShowReddot, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.bShowReddot, 0);
    }
}
