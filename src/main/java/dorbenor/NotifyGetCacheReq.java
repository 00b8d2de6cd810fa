/*
 * Defines a JCE message holding one long at tag 0. It defaults to 0L and keeps that value when the
 * tag is missing on read.
 */
package dorbenor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class NotifyGetCacheReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long lTime;

    public NotifyGetCacheReq() {
        this.lTime = 0L;
    }

    public NotifyGetCacheReq(long lTime) {
        this.lTime = lTime;
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Optional read: the field's current value is passed in as the fallback, so an absent tag
        // changes nothing.
        this.lTime = is.read(this.lTime, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.lTime, 0);
    }
}
