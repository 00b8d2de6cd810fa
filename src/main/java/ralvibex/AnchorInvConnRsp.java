/*
 * Response struct with a show id at JCE tag 0 and a long wait time at tag 1, decoded and encoded
 * in the same tag order.
 */
package ralvibex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AnchorInvConnRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public String strShowId = "";
    public long uWaitTime = 0;

    public AnchorInvConnRsp() {
    }

    public AnchorInvConnRsp(String strShowId) {
        this.strShowId = strShowId;
    }

    public AnchorInvConnRsp(String strShowId, long uWaitTime) {
        this.strShowId = strShowId;
        this.uWaitTime = uWaitTime;
    }

    @Override
    public void readFrom(JceInputStream bs) {
        this.strShowId = bs.readString(0, false);
        // An absent tag 1 leaves uWaitTime at its current value, which is 0 for a fresh instance.
        this.uWaitTime = bs.read(this.uWaitTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        String strShowId = this.strShowId;
        if (strShowId != null) {
            os.write(strShowId, 0);
        }
        os.write(this.uWaitTime, 1);
    }

}
