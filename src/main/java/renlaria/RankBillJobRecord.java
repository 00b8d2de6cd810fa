/*
 * Wraps a list of RankBillJob entries as JCE tag 0, so a batch of bill jobs travels as one struct.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RankBillJobRecord extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Prototype list whose single default RankBillJob tells the reader to decode each element of
     * tag 0 as a RankBillJob.
     */
    public static ArrayList<RankBillJob> cache_rank_bill_jobs = new ArrayList<>();
    public ArrayList<RankBillJob> rank_bill_jobs = null;

    static {
        cache_rank_bill_jobs.add(new RankBillJob());
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        ArrayList<RankBillJob> arrayList = this.rank_bill_jobs;
        // A null list writes nothing, giving an empty struct.
        if (arrayList != null) {
            _os.write(arrayList, 0);
        }
    }

    public RankBillJobRecord() {
    }

    public RankBillJobRecord(ArrayList<RankBillJob> rank_bill_jobs) {
        this.rank_bill_jobs = rank_bill_jobs;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.rank_bill_jobs = (ArrayList) _is.read(cache_rank_bill_jobs, 0, false);
    }
}
