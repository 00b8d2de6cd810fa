/*
 * Holds one honor-wall entry as a JCE struct with seven tagged fields, numbered 0 through 6 in
 * declaration order. Each constructor fills a leading run of the fields and leaves the rest at
 * their initial values. writeTo emits each field under its tag, and readFrom reads the same tags
 * back, so the two methods must keep identical tag numbers for data to round-trip. A null string
 * is skipped on write, which leaves that tag absent from the stream.
 */
package lanrotec;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class HonorWallInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uUid = 0L;

    public long uTimestamp = 0L;

    public String strNick = "";

    public long uStars = 0L;

    public long uLastWeekIncom = 0L;

    public int iLiveStatus = 0;

    public String strRoomId = "";

    public HonorWallInfo() {
    }

    public HonorWallInfo(long uUid) {
        this.uUid = uUid;
    }

    public HonorWallInfo(long uUid, long uTimestamp) {
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
    }

    public HonorWallInfo(long uUid, long uTimestamp, String strNick) {
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.strNick = strNick;
    }

    public HonorWallInfo(long uUid, long uTimestamp, String strNick, long uStars) {
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.strNick = strNick;
        this.uStars = uStars;
    }

    public HonorWallInfo(long uUid, long uTimestamp, String strNick, long uStars, long uLastWeekIncom) {
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.strNick = strNick;
        this.uStars = uStars;
        this.uLastWeekIncom = uLastWeekIncom;
    }

    public HonorWallInfo(long uUid, long uTimestamp, String strNick, long uStars, long uLastWeekIncom, int iLiveStatus) {
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.strNick = strNick;
        this.uStars = uStars;
        this.uLastWeekIncom = uLastWeekIncom;
        this.iLiveStatus = iLiveStatus;
    }

    public HonorWallInfo(long uUid, long uTimestamp, String strNick, long uStars, long uLastWeekIncom, int iLiveStatus, String strRoomId) {
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.strNick = strNick;
        this.uStars = uStars;
        this.uLastWeekIncom = uLastWeekIncom;
        this.iLiveStatus = iLiveStatus;
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags are read in ascending order, the same order writeTo emits them. Each numeric read
        // passes the field's current value as the fallback, so a tag missing from the stream
        // leaves that field unchanged rather than resetting it to zero. For example, on a reused
        // object an old uStars survives a message that lacks tag 3.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.uTimestamp = jceInputStream.read(this.uTimestamp, 1, false);
        // Unlike the numeric reads, readString is given no fallback value, so the "" initializer
        // is not offered as a default here.
        this.strNick = jceInputStream.readString(2, false);
        this.uStars = jceInputStream.read(this.uStars, 3, false);
        this.uLastWeekIncom = jceInputStream.read(this.uLastWeekIncom, 4, false);
        this.iLiveStatus = jceInputStream.read(this.iLiveStatus, 5, false);
        this.strRoomId = jceInputStream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.uTimestamp, 1);
        // Copied to a local and null-checked so that a null nick drops tag 2 from the output
        // instead of being written; a later read then sees tag 2 as absent.
        String strNick = this.strNick;
        if (strNick != null) {
            jceOutputStream.write(strNick, 2);
        }
        jceOutputStream.write(this.uStars, 3);
        jceOutputStream.write(this.uLastWeekIncom, 4);
        jceOutputStream.write(this.iLiveStatus, 5);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 6);
        }
    }
}
