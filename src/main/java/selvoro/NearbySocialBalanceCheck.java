/*
 * Serializes a user id and a timestamp to JCE tags 0 and 1 and reads them back from the same tags;
 * fields that are not set default to 0.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class NearbySocialBalanceCheck extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uUid;

    public long uTimestamp;

    public NearbySocialBalanceCheck() {
        this.uUid = 0L;
        this.uTimestamp = 0L;
    }

    public NearbySocialBalanceCheck(long uUid) {
        this.uTimestamp = 0L;
        this.uUid = uUid;
    }

    public NearbySocialBalanceCheck(long uUid, long uTimestamp) {
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Fields are optional on read: an absent tag returns the value passed in, so a freshly
        // built object keeps 0.
        this.uUid = inputStream.read(this.uUid, 0, false);
        this.uTimestamp = inputStream.read(this.uTimestamp, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUid, 0);
        outputStream.write(this.uTimestamp, 1);
    }
}
