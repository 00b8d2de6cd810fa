/*
 * Defines a JCE record of two longs at tags 0 and 1, used as the value type of the map in
 * JudgeOnlineRsp. Both fields are always written.
 */
package dorbenor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class OnlineInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uStatus;
    public long uLastHBTime;

    public OnlineInfo() {
        this.uStatus = 0L;
        this.uLastHBTime = 0L;
    }

    public OnlineInfo(long uStatus) {
        this.uLastHBTime = 0L;
        this.uStatus = uStatus;
    }

    public OnlineInfo(long uStatus, long uLastHBTime) {
        this.uStatus = uStatus;
        this.uLastHBTime = uLastHBTime;
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Each read passes the current field as the default. For example, a stream holding only
        // tag 0 updates uStatus and leaves uLastHBTime at 0 on a fresh object.
        this.uStatus = is.read(this.uStatus, 0, false);
        this.uLastHBTime = is.read(this.uLastHBTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.uStatus, 0);
        os.write(this.uLastHBTime, 1);
    }
}
