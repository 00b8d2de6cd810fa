/*
 * JCE response with one int field that carries no data, encoded at tag 255 rather than 0.
 */
package elvedex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ClearDuetRedDotsRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int placeholder;

    public ClearDuetRedDotsRsp() {
        this.placeholder = 0;
    }

    public ClearDuetRedDotsRsp(int placeholder) {
        this.placeholder = placeholder;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 255 must match writeTo and the peer; an absent tag keeps the current value, which is
        // 0 after the no-arg constructor.
        this.placeholder = jceInputStream.readInt(this.placeholder, 255, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeInt(this.placeholder, 255);
    }
}
