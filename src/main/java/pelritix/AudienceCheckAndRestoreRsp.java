/*
 * Response message with one long at JCE tag 0, which is always written and is read as optional. A
 * missing tag keeps the current value, which is 0 on a new instance.
 */
package pelritix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AudienceCheckAndRestoreRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uPlaceHold = 0;

    public AudienceCheckAndRestoreRsp() {
    }

    public AudienceCheckAndRestoreRsp(long uPlaceHold) {
        this.uPlaceHold = uPlaceHold;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uPlaceHold = jceInputStream.read(this.uPlaceHold, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uPlaceHold, 0);
    }
}
