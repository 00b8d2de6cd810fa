/*
 * Carries a single int under tag 255 in both directions. JCE packs tags below 15 into the head
 * byte, so this higher tag costs one extra byte per write; read and write must keep the same
 * number.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DelUserRankUgcRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iPlaceholder = 0;

    public DelUserRankUgcRsp() {
    }

    public DelUserRankUgcRsp(int iPlaceholder) {
        this.iPlaceholder = iPlaceholder;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iPlaceholder = jceInputStream.read(this.iPlaceholder, 255, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iPlaceholder, 255);
    }
}
