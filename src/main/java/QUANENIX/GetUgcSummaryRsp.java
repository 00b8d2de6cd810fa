/*
 * Carries a UGC summary as five long fields on tags 0 to 4: a summary type, create and update
 * times, a total and a scored count. Each longer constructor takes one more field in tag order and
 * sets the rest to 0. writeTo writes every tag, and readFrom reads each one back, keeping the
 * field's current value if its tag is absent.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUgcSummaryRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long create_time;
    public long scored_number;
    public long summary_type;
    public long total;
    public long update_time;

    /**
     * All five fields start at 0; none can be null, so writeTo writes every tag unconditionally.
     */
    public GetUgcSummaryRsp() {
        this.summary_type = 0;
        this.create_time = 0;
        this.update_time = 0;
        this.total = 0;
        this.scored_number = 0;
    }

    public GetUgcSummaryRsp(long summary_type) {
        this.create_time = 0;
        this.update_time = 0;
        this.total = 0;
        this.scored_number = 0;
        this.summary_type = summary_type;
    }

    public GetUgcSummaryRsp(long summary_type, long create_time) {
        this.update_time = 0;
        this.total = 0;
        this.scored_number = 0;
        this.summary_type = summary_type;
        this.create_time = create_time;
    }

    public GetUgcSummaryRsp(long summary_type, long create_time, long update_time) {
        this.total = 0;
        this.scored_number = 0;
        this.summary_type = summary_type;
        this.create_time = create_time;
        this.update_time = update_time;
    }

    public GetUgcSummaryRsp(long summary_type, long create_time, long update_time, long total) {
        this.scored_number = 0;
        this.summary_type = summary_type;
        this.create_time = create_time;
        this.update_time = update_time;
        this.total = total;
    }

    public GetUgcSummaryRsp(long summary_type, long create_time, long update_time, long total, long scored_number) {
        this.summary_type = summary_type;
        this.create_time = create_time;
        this.update_time = update_time;
        this.total = total;
        this.scored_number = scored_number;
    }

    /**
     * Tag numbers must match those in writeTo, from summary_type on tag 0 through scored_number on
     * tag 4.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.summary_type = jceInputStream.read(this.summary_type, 0, false);
        this.create_time = jceInputStream.read(this.create_time, 1, false);
        this.update_time = jceInputStream.read(this.update_time, 2, false);
        this.total = jceInputStream.read(this.total, 3, false);
        this.scored_number = jceInputStream.read(this.scored_number, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.summary_type, 0);
        jceOutputStream.write(this.create_time, 1);
        jceOutputStream.write(this.update_time, 2);
        jceOutputStream.write(this.total, 3);
        jceOutputStream.write(this.scored_number, 4);
    }
}
