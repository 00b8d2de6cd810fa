/*
 * Carries nine long fields of an accumulative inviter task as a JceStruct. writeTo emits each
 * field under a fixed tag from 0 to 8, and readFrom reads the same tags back, so a field's tag,
 * not its declaration position, is its identity on the wire. The constructors form a ladder: each
 * takes the first n fields in tag order and sets the rest to 0, and none calls another. Adding a
 * field means giving it a new tag in both writeTo and readFrom and extending every constructor.
 */
package selletor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AccumulativeInviterTaskInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared alphabetically; their tags are Cash 0, InitCash 1, TotalCash 2, EndTime
     * 3, Status 4, Level 5, uNeedInviterUserNum 6, uListIndex 7 and llBillNo 8.
     */
    public long llBillNo;
    public long uAccumulativeInviterTaskCash;
    public long uAccumulativeInviterTaskEndTime;
    public long uAccumulativeInviterTaskInitCash;
    public long uAccumulativeInviterTaskLevel;
    public long uAccumulativeInviterTaskStatus;
    public long uAccumulativeInviterTaskTotalCash;
    public long uListIndex;
    public long uNeedInviterUserNum;

    /**
     * Every field starts at 0, and readFrom keeps these zeros for any tag missing from the stream.
     */
    public AccumulativeInviterTaskInfo() {
        this.uAccumulativeInviterTaskCash = 0;
        this.uAccumulativeInviterTaskInitCash = 0;
        this.uAccumulativeInviterTaskTotalCash = 0;
        this.uAccumulativeInviterTaskEndTime = 0;
        this.uAccumulativeInviterTaskStatus = 0;
        this.uAccumulativeInviterTaskLevel = 0;
        this.uNeedInviterUserNum = 0;
        this.uListIndex = 0;
        this.llBillNo = 0;
    }

    /**
     * Sets tag 0 from the argument; tags 1 to 8 stay 0.
     */
    public AccumulativeInviterTaskInfo(long uAccumulativeInviterTaskCash) {
        this.uAccumulativeInviterTaskInitCash = 0;
        this.uAccumulativeInviterTaskTotalCash = 0;
        this.uAccumulativeInviterTaskEndTime = 0;
        this.uAccumulativeInviterTaskStatus = 0;
        this.uAccumulativeInviterTaskLevel = 0;
        this.uNeedInviterUserNum = 0;
        this.uListIndex = 0;
        this.llBillNo = 0;
        this.uAccumulativeInviterTaskCash = uAccumulativeInviterTaskCash;
    }

    /**
     * Example: new AccumulativeInviterTaskInfo(100, 50) gives Cash 100 and InitCash 50, with
     * TotalCash, EndTime, Status, Level, user count, list index and bill number all 0.
     */
    public AccumulativeInviterTaskInfo(long uAccumulativeInviterTaskCash, long uAccumulativeInviterTaskInitCash) {
        this.uAccumulativeInviterTaskTotalCash = 0;
        this.uAccumulativeInviterTaskEndTime = 0;
        this.uAccumulativeInviterTaskStatus = 0;
        this.uAccumulativeInviterTaskLevel = 0;
        this.uNeedInviterUserNum = 0;
        this.uListIndex = 0;
        this.llBillNo = 0;
        this.uAccumulativeInviterTaskCash = uAccumulativeInviterTaskCash;
        this.uAccumulativeInviterTaskInitCash = uAccumulativeInviterTaskInitCash;
    }

    /**
     * Sets tags 0 to 2 from the arguments; tags 3 to 8 are 0.
     */
    public AccumulativeInviterTaskInfo(long uAccumulativeInviterTaskCash, long uAccumulativeInviterTaskInitCash, long uAccumulativeInviterTaskTotalCash) {
        this.uAccumulativeInviterTaskEndTime = 0;
        this.uAccumulativeInviterTaskStatus = 0;
        this.uAccumulativeInviterTaskLevel = 0;
        this.uNeedInviterUserNum = 0;
        this.uListIndex = 0;
        this.llBillNo = 0;
        this.uAccumulativeInviterTaskCash = uAccumulativeInviterTaskCash;
        this.uAccumulativeInviterTaskInitCash = uAccumulativeInviterTaskInitCash;
        this.uAccumulativeInviterTaskTotalCash = uAccumulativeInviterTaskTotalCash;
    }

    /**
     * Sets tags 0 to 3 from the arguments; tags 4 to 8 are 0.
     */
    public AccumulativeInviterTaskInfo(long uAccumulativeInviterTaskCash, long uAccumulativeInviterTaskInitCash, long uAccumulativeInviterTaskTotalCash, long uAccumulativeInviterTaskEndTime) {
        this.uAccumulativeInviterTaskStatus = 0;
        this.uAccumulativeInviterTaskLevel = 0;
        this.uNeedInviterUserNum = 0;
        this.uListIndex = 0;
        this.llBillNo = 0;
        this.uAccumulativeInviterTaskCash = uAccumulativeInviterTaskCash;
        this.uAccumulativeInviterTaskInitCash = uAccumulativeInviterTaskInitCash;
        this.uAccumulativeInviterTaskTotalCash = uAccumulativeInviterTaskTotalCash;
        this.uAccumulativeInviterTaskEndTime = uAccumulativeInviterTaskEndTime;
    }

    /**
     * Sets tags 0 to 4 from the arguments; Level, user count, list index and bill number are 0.
     */
    public AccumulativeInviterTaskInfo(long uAccumulativeInviterTaskCash, long uAccumulativeInviterTaskInitCash, long uAccumulativeInviterTaskTotalCash, long uAccumulativeInviterTaskEndTime, long uAccumulativeInviterTaskStatus) {
        this.uAccumulativeInviterTaskLevel = 0;
        this.uNeedInviterUserNum = 0;
        this.uListIndex = 0;
        this.llBillNo = 0;
        this.uAccumulativeInviterTaskCash = uAccumulativeInviterTaskCash;
        this.uAccumulativeInviterTaskInitCash = uAccumulativeInviterTaskInitCash;
        this.uAccumulativeInviterTaskTotalCash = uAccumulativeInviterTaskTotalCash;
        this.uAccumulativeInviterTaskEndTime = uAccumulativeInviterTaskEndTime;
        this.uAccumulativeInviterTaskStatus = uAccumulativeInviterTaskStatus;
    }

    /**
     * Sets tags 0 to 5 from the arguments; tags 6 to 8 are 0.
     */
    public AccumulativeInviterTaskInfo(long uAccumulativeInviterTaskCash, long uAccumulativeInviterTaskInitCash, long uAccumulativeInviterTaskTotalCash, long uAccumulativeInviterTaskEndTime, long uAccumulativeInviterTaskStatus, long uAccumulativeInviterTaskLevel) {
        this.uNeedInviterUserNum = 0;
        this.uListIndex = 0;
        this.llBillNo = 0;
        this.uAccumulativeInviterTaskCash = uAccumulativeInviterTaskCash;
        this.uAccumulativeInviterTaskInitCash = uAccumulativeInviterTaskInitCash;
        this.uAccumulativeInviterTaskTotalCash = uAccumulativeInviterTaskTotalCash;
        this.uAccumulativeInviterTaskEndTime = uAccumulativeInviterTaskEndTime;
        this.uAccumulativeInviterTaskStatus = uAccumulativeInviterTaskStatus;
        this.uAccumulativeInviterTaskLevel = uAccumulativeInviterTaskLevel;
    }

    /**
     * Sets tags 0 to 6 from the arguments; uListIndex and llBillNo are 0.
     */
    public AccumulativeInviterTaskInfo(long uAccumulativeInviterTaskCash, long uAccumulativeInviterTaskInitCash, long uAccumulativeInviterTaskTotalCash, long uAccumulativeInviterTaskEndTime, long uAccumulativeInviterTaskStatus, long uAccumulativeInviterTaskLevel, long uNeedInviterUserNum) {
        this.uListIndex = 0;
        this.llBillNo = 0;
        this.uAccumulativeInviterTaskCash = uAccumulativeInviterTaskCash;
        this.uAccumulativeInviterTaskInitCash = uAccumulativeInviterTaskInitCash;
        this.uAccumulativeInviterTaskTotalCash = uAccumulativeInviterTaskTotalCash;
        this.uAccumulativeInviterTaskEndTime = uAccumulativeInviterTaskEndTime;
        this.uAccumulativeInviterTaskStatus = uAccumulativeInviterTaskStatus;
        this.uAccumulativeInviterTaskLevel = uAccumulativeInviterTaskLevel;
        this.uNeedInviterUserNum = uNeedInviterUserNum;
    }

    /**
     * Sets tags 0 to 7 from the arguments; only llBillNo is left at 0.
     */
    public AccumulativeInviterTaskInfo(long uAccumulativeInviterTaskCash, long uAccumulativeInviterTaskInitCash, long uAccumulativeInviterTaskTotalCash, long uAccumulativeInviterTaskEndTime, long uAccumulativeInviterTaskStatus, long uAccumulativeInviterTaskLevel, long uNeedInviterUserNum, long uListIndex) {
        this.llBillNo = 0;
        this.uAccumulativeInviterTaskCash = uAccumulativeInviterTaskCash;
        this.uAccumulativeInviterTaskInitCash = uAccumulativeInviterTaskInitCash;
        this.uAccumulativeInviterTaskTotalCash = uAccumulativeInviterTaskTotalCash;
        this.uAccumulativeInviterTaskEndTime = uAccumulativeInviterTaskEndTime;
        this.uAccumulativeInviterTaskStatus = uAccumulativeInviterTaskStatus;
        this.uAccumulativeInviterTaskLevel = uAccumulativeInviterTaskLevel;
        this.uNeedInviterUserNum = uNeedInviterUserNum;
        this.uListIndex = uListIndex;
    }

    /**
     * Sets all nine fields; the argument order follows tags 0 to 8, which differs from the
     * declaration order.
     */
    public AccumulativeInviterTaskInfo(long uAccumulativeInviterTaskCash, long uAccumulativeInviterTaskInitCash, long uAccumulativeInviterTaskTotalCash, long uAccumulativeInviterTaskEndTime, long uAccumulativeInviterTaskStatus, long uAccumulativeInviterTaskLevel, long uNeedInviterUserNum, long uListIndex, long llBillNo) {
        this.uAccumulativeInviterTaskCash = uAccumulativeInviterTaskCash;
        this.uAccumulativeInviterTaskInitCash = uAccumulativeInviterTaskInitCash;
        this.uAccumulativeInviterTaskTotalCash = uAccumulativeInviterTaskTotalCash;
        this.uAccumulativeInviterTaskEndTime = uAccumulativeInviterTaskEndTime;
        this.uAccumulativeInviterTaskStatus = uAccumulativeInviterTaskStatus;
        this.uAccumulativeInviterTaskLevel = uAccumulativeInviterTaskLevel;
        this.uNeedInviterUserNum = uNeedInviterUserNum;
        this.uListIndex = uListIndex;
        this.llBillNo = llBillNo;
    }

    /**
     * Writes all nine fields whatever their values, zeros included.
     */
    @Override
    public void writeTo(JceOutputStream collector) {
        // Tags written here must match the ones readFrom uses; renumbering or reusing a tag makes
        // data written under the old tags land in the wrong field when read.
        collector.write(this.uAccumulativeInviterTaskCash, 0);
        collector.write(this.uAccumulativeInviterTaskInitCash, 1);
        collector.write(this.uAccumulativeInviterTaskTotalCash, 2);
        collector.write(this.uAccumulativeInviterTaskEndTime, 3);
        collector.write(this.uAccumulativeInviterTaskStatus, 4);
        collector.write(this.uAccumulativeInviterTaskLevel, 5);
        collector.write(this.uNeedInviterUserNum, 6);
        collector.write(this.uListIndex, 7);
        collector.write(this.llBillNo, 8);
    }

    /**
     * Reads into this existing object, so a reused instance keeps its previous value for any tag
     * the new stream lacks.
     */
    @Override
    public void readFrom(JceInputStream jce_is) {
        // The false argument marks each tag optional, and the first argument is the fallback, so a
        // tag absent from the stream leaves the field at its current value instead of failing the
        // read.
        this.uAccumulativeInviterTaskCash = jce_is.read(this.uAccumulativeInviterTaskCash, 0, false);
        this.uAccumulativeInviterTaskInitCash = jce_is.read(this.uAccumulativeInviterTaskInitCash, 1, false);
        this.uAccumulativeInviterTaskTotalCash = jce_is.read(this.uAccumulativeInviterTaskTotalCash, 2, false);
        this.uAccumulativeInviterTaskEndTime = jce_is.read(this.uAccumulativeInviterTaskEndTime, 3, false);
        this.uAccumulativeInviterTaskStatus = jce_is.read(this.uAccumulativeInviterTaskStatus, 4, false);
        this.uAccumulativeInviterTaskLevel = jce_is.read(this.uAccumulativeInviterTaskLevel, 5, false);
        this.uNeedInviterUserNum = jce_is.read(this.uNeedInviterUserNum, 6, false);
        this.uListIndex = jce_is.read(this.uListIndex, 7, false);
        this.llBillNo = jce_is.read(this.llBillNo, 8, false);
    }
}
