/*
 * A response struct holding one int, written and read under tag 255; readFrom and writeTo must
 * keep using the same tag.
 */
package fennotra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class JobhubNotifyRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iPlaceholder;

    public JobhubNotifyRsp() {
        this.iPlaceholder = 0;
    }

    public JobhubNotifyRsp(int iPlaceholder) {
        this.iPlaceholder = iPlaceholder;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // If tag 255 is missing, the current value is kept, which is 0 after the default
        // constructor.
        this.iPlaceholder = jceInputStream.readInt(this.iPlaceholder, 255, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeInt(this.iPlaceholder, 255);
    }
}
