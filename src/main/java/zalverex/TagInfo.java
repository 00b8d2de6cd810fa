/*
 * Holds two long fields encoded as JCE tags 0 and 1, always written by writeTo and read back in
 * the same order.
 */
package zalverex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TagInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uStartTime;
    public long uEndTime;

    public TagInfo() {
        this.uStartTime = 0L;
        this.uEndTime = 0L;
    }

    /**
     * Example: new TagInfo(100L) yields uStartTime 100 and uEndTime 0.
     */
    public TagInfo(long uStartTime) {
        this.uEndTime = 0L;
        this.uStartTime = uStartTime;
    }

    public TagInfo(long uStartTime, long uEndTime) {
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the current value as the default, so an absent optional tag leaves that
        // field as it was.
        this.uStartTime = jceInputStream.read(this.uStartTime, 0, false);
        this.uEndTime = jceInputStream.read(this.uEndTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uStartTime, 0);
        jceOutputStream.write(this.uEndTime, 1);
    }
}
