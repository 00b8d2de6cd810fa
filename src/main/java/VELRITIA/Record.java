/*
 * Encodes uTimestamp, iBizID and iStatus with JCE tags 0, 1 and 2. Every field is primitive, so
 * writeTo writes all three unconditionally, and readFrom falls back to each field's current value
 * when its tag is absent.
 */
package VELRITIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class Record extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iBizID = 0;
    public int iStatus = 0;
    public long uTimestamp = 0;

    public Record() {
    }

    /**
     * Constructors fill fields in tag order. For example, Record(t, 7) sets uTimestamp=t and
     * iBizID=7, leaving iStatus at 0.
     */
    public Record(long uTimestamp) {
        this.uTimestamp = uTimestamp;
    }

    public Record(long uTimestamp, int iBizID) {
        this.uTimestamp = uTimestamp;
        this.iBizID = iBizID;
    }

    public Record(long uTimestamp, int iBizID, int iStatus) {
        this.uTimestamp = uTimestamp;
        this.iBizID = iBizID;
        this.iStatus = iStatus;
    }

    @Override
    public void readFrom(JceInputStream reader) {
        this.uTimestamp = reader.readLong(this.uTimestamp, 0, false);
        this.iBizID = reader.readInt(this.iBizID, 1, false);
        this.iStatus = reader.readInt(this.iStatus, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream writer) {
        writer.writeLong(this.uTimestamp, 0);
        writer.writeInt(this.iBizID, 1);
        writer.writeInt(this.iStatus, 2);
    }
}
