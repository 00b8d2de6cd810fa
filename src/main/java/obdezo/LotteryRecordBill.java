/*
 * Bundles uStatus, uUid, iActId and strChanceId with a nested LotteryRecord and ActivityBaseInfo,
 * and encodes them as JCE tags 0 through 6. The nested structs are written at tags 4 and 5 only
 * when set, and they are decoded with the static cache_ objects as type prototypes. Any change to
 * a tag number must be made in both readFrom and writeTo, or encoded bills will decode into the
 * wrong fields.
 */
package obdezo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LotteryRecordBill extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uStatus = 0L;
    public long uUid = 0L;
    public int iActId = 0;
    public String strChanceId = "";
    /**
     * Both nested structs default to null, so a bill built with a shorter constructor writes
     * neither tag 4 nor tag 5.
     */
    public LotteryRecord stRecord = null;
    public ActivityBaseInfo stActInfo = null;
    public boolean bClearLuckValue = false;

    public LotteryRecordBill() {
    }

    public LotteryRecordBill(long uStatus) {
        this.uStatus = uStatus;
    }

    public LotteryRecordBill(long uStatus, long uUid) {
        this.uStatus = uStatus;
        this.uUid = uUid;
    }

    public LotteryRecordBill(long uStatus, long uUid, int iActId) {
        this.uStatus = uStatus;
        this.uUid = uUid;
        this.iActId = iActId;
    }

    public LotteryRecordBill(long uStatus, long uUid, int iActId, String strChanceId) {
        this.uStatus = uStatus;
        this.uUid = uUid;
        this.iActId = iActId;
        this.strChanceId = strChanceId;
    }

    public LotteryRecordBill(long uStatus, long uUid, int iActId, String strChanceId, LotteryRecord stRecord) {
        this.uStatus = uStatus;
        this.uUid = uUid;
        this.iActId = iActId;
        this.strChanceId = strChanceId;
        this.stRecord = stRecord;
    }

    public LotteryRecordBill(long uStatus, long uUid, int iActId, String strChanceId, LotteryRecord stRecord, ActivityBaseInfo stActInfo) {
        this.uStatus = uStatus;
        this.uUid = uUid;
        this.iActId = iActId;
        this.strChanceId = strChanceId;
        this.stRecord = stRecord;
        this.stActInfo = stActInfo;
    }

    public LotteryRecordBill(long uStatus, long uUid, int iActId, String strChanceId, LotteryRecord stRecord, ActivityBaseInfo stActInfo, boolean bClearLuckValue) {
        this.uStatus = uStatus;
        this.uUid = uUid;
        this.iActId = iActId;
        this.strChanceId = strChanceId;
        this.stRecord = stRecord;
        this.stActInfo = stActInfo;
        this.bClearLuckValue = bClearLuckValue;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uStatus = jceInputStream.read(this.uStatus, 0, false);
        this.uUid = jceInputStream.read(this.uUid, 1, false);
        this.iActId = jceInputStream.read(this.iActId, 2, false);
        this.strChanceId = jceInputStream.readString(3, false);
        // The cast is needed because the reader returns a plain Object of the prototype's type;
        // the shared prototype is only passed here and never assigned.
        this.stRecord = (LotteryRecord)jceInputStream.read(cache_stRecord, 4, false);
        this.stActInfo = (ActivityBaseInfo)jceInputStream.read(cache_stActInfo, 5, false);
        this.bClearLuckValue = jceInputStream.read(this.bClearLuckValue, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uStatus, 0);
        jceOutputStream.write(this.uUid, 1);
        jceOutputStream.write(this.iActId, 2);
        if (this.strChanceId != null) {
            jceOutputStream.write(this.strChanceId, 3);
        }

        if (this.stRecord != null) {
            jceOutputStream.write(this.stRecord, 4);
        }

        if (this.stActInfo != null) {
            jceOutputStream.write(this.stActInfo, 5);
        }

        // bClearLuckValue is written even when false, so the reader always finds tag 6 in output
        // from this writer.
        jceOutputStream.write(this.bClearLuckValue, 6);
    }

    /**
     * Static prototypes that readFrom passes to tell the reader which struct type to decode at
     * tags 4 and 5.
     */
    public static LotteryRecord cache_stRecord = new LotteryRecord();
    public static ActivityBaseInfo cache_stActInfo = new ActivityBaseInfo();
}
