/*
 * Response holding only an int at tag 255, which is always written and read back as optional, so
 * an absent tag leaves the current value in place.
 */
package evtelor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DeleteMailRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int placeholder = 0;

    public DeleteMailRsp() {
    }

    public DeleteMailRsp(int placeholder) {
        this.placeholder = placeholder;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.placeholder = jceInputStream.read(this.placeholder, 255, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.placeholder, 255);
    }
}
