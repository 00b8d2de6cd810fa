/*
 * Wraps a list of LotteryRecord from the welmelor package as a JceStruct under tag 0. writeTo
 * passes nothing for a null list. readFrom stores what the reader returns for tag 0, given the
 * shared cache list that holds one default LotteryRecord.
 */
package braranex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import welmelor.LotteryRecord;

public class CacheLotteryHistory extends JceStruct {
    public static ArrayList<LotteryRecord> cache_vctLotteryRecord = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public ArrayList<LotteryRecord> vctLotteryRecord = null;

    static {
        cache_vctLotteryRecord.add(new LotteryRecord());
    }

    public CacheLotteryHistory() {
    }

    public CacheLotteryHistory(ArrayList<LotteryRecord> vctLotteryRecord) {
        this.vctLotteryRecord = vctLotteryRecord;
    }

    @Override
    public void writeTo(d_2 _os) {
        if (this.vctLotteryRecord != null) {
            _os.n(this.vctLotteryRecord, 0);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        this.vctLotteryRecord = (ArrayList) _is.h(cache_vctLotteryRecord, 0, false);
    }
}
