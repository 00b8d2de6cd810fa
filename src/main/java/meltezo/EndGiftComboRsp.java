/*
 * Defines a JCE struct whose only field is an int placeholder, kept at tag 255 rather than 0 in
 * both readFrom and writeTo.
 */
package meltezo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class EndGiftComboRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iPlaceholder = 0;

    public EndGiftComboRsp() {
    }

    public EndGiftComboRsp(int iPlaceholder) {
        this.iPlaceholder = iPlaceholder;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.iPlaceholder = jceInputStream.read(this.iPlaceholder, 255, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Written on every call because it is a primitive; readFrom must use the same tag 255 to
        // get it back.
        jceOutputStream.write(this.iPlaceholder, 255);
    }
}
