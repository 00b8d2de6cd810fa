/*
 * Holds a long uin, an int present and a long musicid, and serialises them as JCE tags 0, 1 and 2.
 */
package oblanor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class WinRecord extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uin = 0L;
    public int present = 0;
    public long musicid = 0L;

    public WinRecord() {

    }

    public WinRecord(long uin) {
        this.uin = uin;
    }

    public WinRecord(long uin, int present) {
        this.uin = uin;
        this.present = present;
    }

    public WinRecord(long uin, int present, long musicid) {
        this.uin = uin;
        this.present = present;
        this.musicid = musicid;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uin = inputStream.readLong(this.uin, 0, false);
        this.present = inputStream.readInt(this.present, 1, false);
        this.musicid = inputStream.readLong(this.musicid, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // All three fields are primitives, so each tag is always written.
        jceOutputStream.writeLong(this.uin, 0);
        jceOutputStream.writeInt(this.present, 1);
        jceOutputStream.writeLong(this.musicid, 2);
    }
}
