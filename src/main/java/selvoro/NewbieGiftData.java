/*
 * Packs seven gift-related values, six numbers and one string, into the JCE tagged format and
 * back. Numbering starts at tag 1 and runs to tag 7 in both readFrom and writeTo, with tag 0
 * unused, so any peer decoding this data must use the same numbering. Constructors take a growing
 * prefix of the fields and set the rest to zero or empty.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class NewbieGiftData extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uUid;

    public long uKBNum;

    public long uReceiveUid;

    public long uGiftId;

    public long uGiftNum;

    public String strConsumeId;

    public long uTime;

    public NewbieGiftData() {
        this.uUid = 0L;
        this.uKBNum = 0L;
        this.uReceiveUid = 0L;
        this.uGiftId = 0L;
        this.uGiftNum = 0L;
        this.strConsumeId = "";
        this.uTime = 0L;
    }

    /**
     * For instance, NewbieGiftData(7) yields uUid 7, zero for uKBNum, uReceiveUid, uGiftId and
     * uGiftNum, an empty strConsumeId and uTime 0.
     */
    public NewbieGiftData(long uUid) {
        this.uKBNum = 0L;
        this.uReceiveUid = 0L;
        this.uGiftId = 0L;
        this.uGiftNum = 0L;
        this.strConsumeId = "";
        this.uTime = 0L;
        this.uUid = uUid;
    }

    public NewbieGiftData(long uUid, long uKBNum) {
        this.uReceiveUid = 0L;
        this.uGiftId = 0L;
        this.uGiftNum = 0L;
        this.strConsumeId = "";
        this.uTime = 0L;
        this.uUid = uUid;
        this.uKBNum = uKBNum;
    }

    public NewbieGiftData(long uUid, long uKBNum, long uReceiveUid) {
        this.uGiftId = 0L;
        this.uGiftNum = 0L;
        this.strConsumeId = "";
        this.uTime = 0L;
        this.uUid = uUid;
        this.uKBNum = uKBNum;
        this.uReceiveUid = uReceiveUid;
    }

    public NewbieGiftData(long uUid, long uKBNum, long uReceiveUid, long uGiftId) {
        this.uGiftNum = 0L;
        this.strConsumeId = "";
        this.uTime = 0L;
        this.uUid = uUid;
        this.uKBNum = uKBNum;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
    }

    public NewbieGiftData(long uUid, long uKBNum, long uReceiveUid, long uGiftId, long uGiftNum) {
        this.strConsumeId = "";
        this.uTime = 0L;
        this.uUid = uUid;
        this.uKBNum = uKBNum;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
    }

    public NewbieGiftData(long uUid, long uKBNum, long uReceiveUid, long uGiftId, long uGiftNum, String strConsumeId) {
        this.uTime = 0L;
        this.uUid = uUid;
        this.uKBNum = uKBNum;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.strConsumeId = strConsumeId;
    }

    /**
     * The full constructor is the only one that sets uTime from an argument.
     */
    public NewbieGiftData(long uUid, long uKBNum, long uReceiveUid, long uGiftId, long uGiftNum, String strConsumeId,
            long uTime) {
        this.uUid = uUid;
        this.uKBNum = uKBNum;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.strConsumeId = strConsumeId;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The read starts at tag 1; because the required flag is false, a field whose tag is
        // absent keeps its present value.
        this.uUid = inputStream.read(this.uUid, 1, false);
        this.uKBNum = inputStream.read(this.uKBNum, 2, false);
        this.uReceiveUid = inputStream.read(this.uReceiveUid, 3, false);
        this.uGiftId = inputStream.read(this.uGiftId, 4, false);
        this.uGiftNum = inputStream.read(this.uGiftNum, 5, false);
        // strConsumeId takes readString's result directly, without the fallback argument the
        // numeric reads have.
        this.strConsumeId = inputStream.readString(6, false);
        this.uTime = inputStream.read(this.uTime, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // The first field is written at tag 1 to match readFrom; writing it at tag 0 would make
        // readFrom miss it.
        outputStream.write(this.uUid, 1);
        outputStream.write(this.uKBNum, 2);
        outputStream.write(this.uReceiveUid, 3);
        outputStream.write(this.uGiftId, 4);
        outputStream.write(this.uGiftNum, 5);
        String strConsumeId = this.strConsumeId;
        // A null strConsumeId is omitted, so tag 6 is skipped, while uTime is still written at tag
        // 7.
        if (strConsumeId != null) {
            outputStream.write(strConsumeId, 6);
        }
        outputStream.write(this.uTime, 7);
    }
}
