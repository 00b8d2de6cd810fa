/*
 * Holds the fields of a play report as public fields and serializes them with JCE, giving each
 * field a fixed numeric tag from 0 through 7. A caller builds an instance with one of the
 * constructors. Each constructor fills a leading run of fields from its arguments and sets the
 * rest to zero or empty strings. writeTo then emits the fields in tag order, and readFrom pulls
 * them back under the same tags. Instances share no state, and the writer and the reader must
 * agree on every tag number for a field to round-trip.
 */
package GarleTec;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReportPlayReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uPlayCount;

    public long uAppid;
    public String ugcid;
    public int create_time;
    public String mid;

    public long uOptime;

    public long uOpUin;

    public long uUin;

    /**
     * Every string starts empty rather than null, so a default instance writes all eight tags.
     */
    public ReportPlayReq() {
        this.uUin = 0;
        this.uOpUin = 0;
        this.ugcid = "";
        this.create_time = 0;
        this.mid = "";
        this.uOptime = 0;
        this.uAppid = 0;
        this.uPlayCount = 0;
    }

    /**
     * The constructors form a ladder, each taking one more leading field in the order uUin,
     * uOpUin, ugcid, create_time, mid, uOptime, uAppid, uPlayCount and defaulting the rest. For
     * example, ReportPlayReq(5, 7) gives uUin 5 and uOpUin 7, empty ugcid and mid, and zero
     * everywhere else.
     */
    public ReportPlayReq(long uUin) {
        this.uOpUin = 0;
        this.ugcid = "";
        this.create_time = 0;
        this.mid = "";
        this.uOptime = 0;
        this.uAppid = 0;
        this.uPlayCount = 0;
        this.uUin = uUin;
    }

    public ReportPlayReq(long uUin, long uOpUin) {
        this.ugcid = "";
        this.create_time = 0;
        this.mid = "";
        this.uOptime = 0;
        this.uAppid = 0;
        this.uPlayCount = 0;
        this.uUin = uUin;
        this.uOpUin = uOpUin;
    }

    public ReportPlayReq(long uUin, long uOpUin, String ugcid) {
        this.create_time = 0;
        this.mid = "";
        this.uOptime = 0;
        this.uAppid = 0;
        this.uPlayCount = 0;
        this.uUin = uUin;
        this.uOpUin = uOpUin;
        this.ugcid = ugcid;
    }

    public ReportPlayReq(long uUin, long uOpUin, String ugcid, int create_time) {
        this.mid = "";
        this.uOptime = 0;
        this.uAppid = 0;
        this.uPlayCount = 0;
        this.uUin = uUin;
        this.uOpUin = uOpUin;
        this.ugcid = ugcid;
        this.create_time = create_time;
    }

    public ReportPlayReq(long uUin, long uOpUin, String ugcid, int create_time, String mid) {
        this.uOptime = 0;
        this.uAppid = 0;
        this.uPlayCount = 0;
        this.uUin = uUin;
        this.uOpUin = uOpUin;
        this.ugcid = ugcid;
        this.create_time = create_time;
        this.mid = mid;
    }

    public ReportPlayReq(long uUin, long uOpUin, String ugcid, int create_time, String mid, long uOptime) {
        this.uAppid = 0;
        this.uPlayCount = 0;
        this.uUin = uUin;
        this.uOpUin = uOpUin;
        this.ugcid = ugcid;
        this.create_time = create_time;
        this.mid = mid;
        this.uOptime = uOptime;
    }

    public ReportPlayReq(long uUin, long uOpUin, String ugcid, int create_time, String mid, long uOptime, long uAppid) {
        this.uPlayCount = 0;
        this.uUin = uUin;
        this.uOpUin = uOpUin;
        this.ugcid = ugcid;
        this.create_time = create_time;
        this.mid = mid;
        this.uOptime = uOptime;
        this.uAppid = uAppid;
    }

    /**
     * The strings are stored as given, so passing null for ugcid or mid makes writeTo leave out
     * tag 2 or tag 4.
     */
    public ReportPlayReq(long uUin, long uOpUin, String ugcid, int create_time, String mid, long uOptime, long uAppid, long uPlayCount) {
        this.uUin = uUin;
        this.uOpUin = uOpUin;
        this.ugcid = ugcid;
        this.create_time = create_time;
        this.mid = mid;
        this.uOptime = uOptime;
        this.uAppid = uAppid;
        this.uPlayCount = uPlayCount;
    }

    /**
     * Writes in ascending tag order. Numeric fields are always written, even when 0, while a null
     * string is skipped and its tag is then absent from the output.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uUin, 0);
        _os.write(this.uOpUin, 1);
        if (this.ugcid != null) {
            _os.write(this.ugcid, 2);
        }
        _os.write(this.create_time, 3);
        if (this.mid != null) {
            _os.write(this.mid, 4);
        }
        _os.write(this.uOptime, 5);
        _os.write(this.uAppid, 6);
        _os.write(this.uPlayCount, 7);
    }

    /**
     * Every read is optional (false). A missing numeric tag returns the value passed in, so that
     * field keeps what it held before. For example, a stream carrying only tag 0 leaves uOpUin at
     * 0 on a fresh instance. The reads follow the same ascending tag order as writeTo, because the
     * JCE reader scans forward.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.uUin = _is.read(this.uUin, 0, false);
        this.uOpUin = _is.read(this.uOpUin, 1, false);
        this.ugcid = _is.readString(2, false);
        this.create_time = _is.read(this.create_time, 3, false);
        this.mid = _is.readString(4, false);
        this.uOptime = _is.read(this.uOptime, 5, false);
        this.uAppid = _is.read(this.uAppid, 6, false);
        this.uPlayCount = _is.read(this.uPlayCount, 7, false);
    }
}
