/*
 * Record of three key and count pairs for day, week and month, a last-modify time and two
 * StringBuffer fields, serialized under tags 0 to 8. The seven longs are always written and are
 * read with their current values as defaults. The two buffers are written only when non-null and
 * are read by handing the stream the static cache buffers. Each field uses the same tag in
 * readFrom and writeTo, so a tag change must be made in both.
 */
package lanvetix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AwardFreqControl extends JceStruct {
    /**
     * Each key sits at the even tag just before its count: day at 0 and 1, week at 2 and 3, month
     * at 4 and 5.
     */
    public long uDayKey=0l;
    public long uDayCnt=0l;
    public long uWeekKey=0l;
    public long uWeekCnt=0l;
    public long uMonthKey=0l;
    public long uMonthCnt=0l;
    public long uLastModifyTime=0l;
    public StringBuffer stSeqIDBuffer = null;
    public StringBuffer stFreeSeqIDBuffer = null;

    public AwardFreqControl() {
    }

    public AwardFreqControl(long uDayKey, long uDayCnt, long uWeekKey, long uWeekCnt, long uMonthKey, long uMonthCnt, long uLastModifyTime, StringBuffer stSeqIDBuffer, StringBuffer stFreeSeqIDBuffer) {
        this.uDayKey = uDayKey;
        this.uDayCnt = uDayCnt;
        this.uWeekKey = uWeekKey;
        this.uWeekCnt = uWeekCnt;
        this.uMonthKey = uMonthKey;
        this.uMonthCnt = uMonthCnt;
        this.uLastModifyTime = uLastModifyTime;
        this.stSeqIDBuffer = stSeqIDBuffer;
        this.stFreeSeqIDBuffer = stFreeSeqIDBuffer;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uDayKey = jceInputStream.read(this.uDayKey, 0, false);
        this.uDayCnt = jceInputStream.read(this.uDayCnt, 1, false);
        this.uWeekKey = jceInputStream.read(this.uWeekKey, 2, false);
        this.uWeekCnt = jceInputStream.read(this.uWeekCnt, 3, false);
        this.uMonthKey = jceInputStream.read(this.uMonthKey, 4, false);
        this.uMonthCnt = jceInputStream.read(this.uMonthCnt, 5, false);
        this.uLastModifyTime = jceInputStream.read(this.uLastModifyTime, 6, false);
        // The static buffers declared at the end of the class are passed here; the value the
        // stream returns, not the cache, is stored in the field.
        this.stSeqIDBuffer = (StringBuffer)jceInputStream.read(cache_stSeqIDBuffer, 7, false);
        this.stFreeSeqIDBuffer = (StringBuffer)jceInputStream.read(cache_stFreeSeqIDBuffer, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uDayKey, 0);
        jceOutputStream.write(this.uDayCnt, 1);
        jceOutputStream.write(this.uWeekKey, 2);
        jceOutputStream.write(this.uWeekCnt, 3);
        jceOutputStream.write(this.uMonthKey, 4);
        jceOutputStream.write(this.uMonthCnt, 5);
        jceOutputStream.write(this.uLastModifyTime, 6);
        // A null buffer writes no tag 7, and the check below does the same for tag 8, so a peer
        // sees those fields as absent.
        if (this.stSeqIDBuffer != null) {
            jceOutputStream.write(this.stSeqIDBuffer, 7);
        }
        if (this.stFreeSeqIDBuffer != null) {
            jceOutputStream.write(this.stFreeSeqIDBuffer, 8);
        }
    }
    /**
     * Static, so one buffer of each kind is shared by every instance of the class.
     */
    public static StringBuffer cache_stSeqIDBuffer = new StringBuffer();
    public static StringBuffer cache_stFreeSeqIDBuffer = new StringBuffer();

}
