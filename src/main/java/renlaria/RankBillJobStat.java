/*
 * Reports item counts for one job as a JCE struct: the job id at tag 0, then the total, succeeded,
 * failed and unfinished counts at tags 1 to 4. All five fields are longs that writeTo always
 * writes and readFrom reads back as optional, with the current value as the default. Nothing here
 * checks that the three outcome counts add up to the total: total 10 with 6 succeeded, 1 failed
 * and 3 unfinished is stored exactly as given, and so is any other set.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RankBillJobStat extends JceStruct {
    private static final long serialVersionUID = 0;
    public long bill_job_id = 0;
    public long total_item_cnt = 0;
    public long succ_item_cnt = 0;
    public long fail_item_cnt = 0;
    public long unfinished_item_cnt = 0;

    @Override
    public void writeTo(JceOutputStream _os) {
        // Writing follows tag order 0 to 4 without null checks, because every field is a
        // primitive.
        _os.write(this.bill_job_id, 0);
        _os.write(this.total_item_cnt, 1);
        _os.write(this.succ_item_cnt, 2);
        _os.write(this.fail_item_cnt, 3);
        _os.write(this.unfinished_item_cnt, 4);
    }

    public RankBillJobStat() {
    }

    public RankBillJobStat(long bill_job_id) {
        this.bill_job_id = bill_job_id;
    }

    public RankBillJobStat(long bill_job_id, long total_item_cnt) {
        this.bill_job_id = bill_job_id;
        this.total_item_cnt = total_item_cnt;
    }

    public RankBillJobStat(long bill_job_id, long total_item_cnt, long succ_item_cnt) {
        this.bill_job_id = bill_job_id;
        this.total_item_cnt = total_item_cnt;
        this.succ_item_cnt = succ_item_cnt;
    }

    public RankBillJobStat(long bill_job_id, long total_item_cnt, long succ_item_cnt, long fail_item_cnt) {
        this.bill_job_id = bill_job_id;
        this.total_item_cnt = total_item_cnt;
        this.succ_item_cnt = succ_item_cnt;
        this.fail_item_cnt = fail_item_cnt;
    }

    /**
     * Each constructor sets a prefix of the fields in tag order, and any counts left off at the
     * end stay 0.
     */
    public RankBillJobStat(long bill_job_id, long total_item_cnt, long succ_item_cnt, long fail_item_cnt, long unfinished_item_cnt) {
        this.bill_job_id = bill_job_id;
        this.total_item_cnt = total_item_cnt;
        this.succ_item_cnt = succ_item_cnt;
        this.fail_item_cnt = fail_item_cnt;
        this.unfinished_item_cnt = unfinished_item_cnt;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // A stream that lacks some tags leaves those counts at their current values, which are 0
        // on a freshly constructed object.
        this.bill_job_id = _is.read(this.bill_job_id, 0, false);
        this.total_item_cnt = _is.read(this.total_item_cnt, 1, false);
        this.succ_item_cnt = _is.read(this.succ_item_cnt, 2, false);
        this.fail_item_cnt = _is.read(this.fail_item_cnt, 3, false);
        this.unfinished_item_cnt = _is.read(this.unfinished_item_cnt, 4, false);
    }
}
