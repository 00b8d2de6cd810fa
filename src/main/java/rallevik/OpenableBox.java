/*
 * Wraps a single box level as a long under JCE tag 0; writeTo always emits it, and readFrom keeps
 * the current value if the tag is absent.
 */
package rallevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 可点开的宝箱
 */
public class OpenableBox extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uBoxLevel;

    public OpenableBox() {
        this.uBoxLevel = 0L;
    }

    public OpenableBox(long uBoxLevel) {
        this.uBoxLevel = uBoxLevel;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uBoxLevel = jceInputStream.read(this.uBoxLevel, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uBoxLevel, 0);
    }
}
