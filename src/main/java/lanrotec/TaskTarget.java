/*
 * Describes a task's goal thresholds and the awards attached to it, as a JCE struct under tags 0
 * to 4. The award list sits at tag 3, between the three counters and uIntimacyNum. readFrom
 * decodes the list through the static cache_vctTaskAwards template, whose single default TaskAward
 * tells the stream which element type to build. writeTo emits the counters unconditionally but
 * writes the list only when it is non-null.
 */
package lanrotec;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class TaskTarget extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uStars = 0L;

    public long uDiamondNum = 0L;

    public long uLiveMinutes = 0L;

    /**
     * Null by default; in that case writeTo omits tag 3 entirely.
     */
    public ArrayList<TaskAward> vctTaskAwards = null;

    public long uIntimacyNum = 0L;

    public TaskTarget() {
    }

    public TaskTarget(long uStars) {
        this.uStars = uStars;
    }

    public TaskTarget(long uStars, long uDiamondNum) {
        this.uStars = uStars;
        this.uDiamondNum = uDiamondNum;
    }

    public TaskTarget(long uStars, long uDiamondNum, long uLiveMinutes) {
        this.uStars = uStars;
        this.uDiamondNum = uDiamondNum;
        this.uLiveMinutes = uLiveMinutes;
    }

    public TaskTarget(long uStars, long uDiamondNum, long uLiveMinutes, ArrayList<TaskAward> vctTaskAwards) {
        this.uStars = uStars;
        this.uDiamondNum = uDiamondNum;
        this.uLiveMinutes = uLiveMinutes;
        this.vctTaskAwards = vctTaskAwards;
    }

    public TaskTarget(long uStars, long uDiamondNum, long uLiveMinutes, ArrayList<TaskAward> vctTaskAwards, long uIntimacyNum) {
        this.uStars = uStars;
        this.uDiamondNum = uDiamondNum;
        this.uLiveMinutes = uLiveMinutes;
        this.vctTaskAwards = vctTaskAwards;
        this.uIntimacyNum = uIntimacyNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uStars = jceInputStream.read(this.uStars, 0, false);
        this.uDiamondNum = jceInputStream.read(this.uDiamondNum, 1, false);
        this.uLiveMinutes = jceInputStream.read(this.uLiveMinutes, 2, false);
        // Unlike the numeric reads, the field's current list is not passed in, so the previous
        // list is not what this call falls back to. The cached list serves only as the type
        // template.
        this.vctTaskAwards = (ArrayList) jceInputStream.read(cache_vctTaskAwards, 3, false);
        this.uIntimacyNum = jceInputStream.read(this.uIntimacyNum, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uStars, 0);
        jceOutputStream.write(this.uDiamondNum, 1);
        jceOutputStream.write(this.uLiveMinutes, 2);
        ArrayList<TaskAward> arrayList = this.vctTaskAwards;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 3);
        }
        jceOutputStream.write(this.uIntimacyNum, 4);
    }

    /**
     * Shared by every readFrom call across all instances. It needs its element so the decoder
     * knows to build TaskAward items.
     */
    public static ArrayList<TaskAward> cache_vctTaskAwards = new ArrayList();

    static {
        cache_vctTaskAwards.add(new TaskAward());
    }
}
