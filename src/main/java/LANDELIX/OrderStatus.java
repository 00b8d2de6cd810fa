/*
 * Carries two long values, uStatus and uUpdateTs, as a JCE struct: writeTo puts them at tags 0 and
 * 1 and readFrom takes them back from the same tags, so both methods must keep matching tag
 * numbers.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class OrderStatus extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uStatus = 0L;

    public long uUpdateTs = 0L;

    public OrderStatus() {
    }

    public OrderStatus(final long uStatus) {
        this.uUpdateTs = 0;
        this.uStatus = uStatus;
    }

    public OrderStatus(final long uStatus, final long uUpdateTs) {
        this.uStatus = uStatus;
        this.uUpdateTs = uUpdateTs;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Each current field value is passed as the fallback, so a stream lacking the optional tag
        // leaves that field as it was.
        this.uStatus = jceInputStream.readLong(this.uStatus, 0, false);
        this.uUpdateTs = jceInputStream.readLong(this.uUpdateTs, 1, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.uStatus, 0);
        jceOutputStream.writeLong(this.uUpdateTs, 1);
    }
}
