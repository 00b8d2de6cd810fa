/*
 * Encodes and decodes one int, unused, at tag 0. Every call to writeTo writes it, and readFrom
 * falls back to the existing value when the tag is absent.
 */
package zalrarix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class DelSessionItemRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public int unused = 0;

    public DelSessionItemRsp() {
    }

    public DelSessionItemRsp(int unused) {
        this.unused = unused;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.unused = inputStream.read(this.unused, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.unused, 0);
    }
}
