/*
 * Describes one bill job as a JCE struct under tags 0 through 5, in field order: a start
 * timestamp, an interval in seconds, a creation time, a job id, a consumer IP string and a job
 * type. The constructors fill a leading prefix of these fields and leave the rest at their
 * defaults. RankBillJobRecord uses this type as the element of its job list.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RankBillJob extends JceStruct {
    private static final long serialVersionUID = 0;
    public long begin_ts = 0;
    public long interval_sec = 0;
    public long create_time = 0;
    public long bill_job_id = 0;
    public String consumer_ip = "";
    public int job_type = 0;

    @Override
    public void writeTo(JceOutputStream _os) {
        // The numeric fields are always written, so a job built with only begin_ts still sends
        // zeros for tags 1, 2, 3 and 5.
        _os.write(this.begin_ts, 0);
        _os.write(this.interval_sec, 1);
        _os.write(this.create_time, 2);
        _os.write(this.bill_job_id, 3);
        String str = this.consumer_ip;
        // consumer_ip defaults to an empty string, but a constructor can set it to null, and tag 4
        // is then omitted instead of written.
        if (str != null) {
            _os.write(str, 4);
        }
        _os.write(this.job_type, 5);
    }

    public RankBillJob() {
    }

    public RankBillJob(long begin_ts) {
        this.begin_ts = begin_ts;
    }

    public RankBillJob(long begin_ts, long interval_sec) {
        this.begin_ts = begin_ts;
        this.interval_sec = interval_sec;
    }

    public RankBillJob(long begin_ts, long interval_sec, long create_time) {
        this.begin_ts = begin_ts;
        this.interval_sec = interval_sec;
        this.create_time = create_time;
    }

    public RankBillJob(long begin_ts, long interval_sec, long create_time, long bill_job_id) {
        this.begin_ts = begin_ts;
        this.interval_sec = interval_sec;
        this.create_time = create_time;
        this.bill_job_id = bill_job_id;
    }

    public RankBillJob(long begin_ts, long interval_sec, long create_time, long bill_job_id, String consumer_ip) {
        this.begin_ts = begin_ts;
        this.interval_sec = interval_sec;
        this.create_time = create_time;
        this.bill_job_id = bill_job_id;
        this.consumer_ip = consumer_ip;
    }

    /**
     * Each constructor sets fields in tag order; for example, the three-argument form sets tags 0
     * to 2 and leaves bill_job_id and job_type at 0 and consumer_ip empty.
     */
    public RankBillJob(long begin_ts, long interval_sec, long create_time, long bill_job_id, String consumer_ip, int job_type) {
        this.begin_ts = begin_ts;
        this.interval_sec = interval_sec;
        this.create_time = create_time;
        this.bill_job_id = bill_job_id;
        this.consumer_ip = consumer_ip;
        this.job_type = job_type;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Reads follow the same ascending tag order as writeTo, since the JCE reader scans forward
        // through the stream to find each tag.
        this.begin_ts = _is.read(this.begin_ts, 0, false);
        this.interval_sec = _is.read(this.interval_sec, 1, false);
        this.create_time = _is.read(this.create_time, 2, false);
        this.bill_job_id = _is.read(this.bill_job_id, 3, false);
        // readString takes no default, so unlike the numeric reads, an absent tag 4 cannot fall
        // back to the field's prior value.
        this.consumer_ip = _is.readString(4, false);
        this.job_type = _is.read(this.job_type, 5, false);
    }
}
