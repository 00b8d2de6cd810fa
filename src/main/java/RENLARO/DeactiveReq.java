/*
 * A JCE request with a single int at tag 255, defaulting to 0. Both readFrom and writeTo must use
 * tag 255, or the value is lost on read-back.
 */
package RENLARO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class DeactiveReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iPlaceholder = 0;

    public DeactiveReq() {
    }

    public DeactiveReq(int iPlaceholder) {
        this.iPlaceholder = iPlaceholder;
    }

    @Override
    public void readFrom(JceInputStream jceReader) {
        this.iPlaceholder = jceReader.readInt(this.iPlaceholder, 255, false);
    }

    @Override
    public void writeTo(JceOutputStream jceWriter) {
        jceWriter.writeInt(this.iPlaceholder, 255);
    }
}
