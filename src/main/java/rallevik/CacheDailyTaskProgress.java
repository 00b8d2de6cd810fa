/*
 * Records a daily progress snapshot as JCE tags 0 to 4: a total value, a list of OpenableBox
 * entries, a list of SingleTaskProgress entries, a room level and a time. Both lists are read
 * through static template lists, which the static block fills with one blank element each. Those
 * elements tell the reader which element type to build. writeTo and readFrom visit the tags in the
 * same ascending order. The two lists are the only fields that can be absent from the stream,
 * since only they can be null.
 */
package rallevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CacheDailyTaskProgress extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uCurTotalActiveVal;
    /**
     * Template for tag 1. Its one blank OpenableBox gives the reader the element type and is not
     * part of any instance's data.
     */
    public static ArrayList<OpenableBox> cache_vctBoxes = new ArrayList<>();
    public ArrayList<OpenableBox> vctBoxes;
    /**
     * Template for tag 2, seeded the same way with one blank SingleTaskProgress.
     */
    public static ArrayList<SingleTaskProgress> cache_vctSingleTaskes = new ArrayList<>();
    public ArrayList<SingleTaskProgress> vctSingleTaskes;
    public long uTasksKtvRoomLevel;
    public long uTime;

    /**
     * Both lists start null, so a default instance writes only tags 0, 3 and 4.
     */
    public CacheDailyTaskProgress() {
        this.uCurTotalActiveVal = 0L;
        this.vctBoxes = null;
        this.vctSingleTaskes = null;
        this.uTasksKtvRoomLevel = 0L;
        this.uTime = 0L;
    }

    public CacheDailyTaskProgress(long uCurTotalActiveVal) {
        this.vctBoxes = null;
        this.vctSingleTaskes = null;
        this.uTasksKtvRoomLevel = 0L;
        this.uTime = 0L;
        this.uCurTotalActiveVal = uCurTotalActiveVal;
    }

    public CacheDailyTaskProgress(long uCurTotalActiveVal, ArrayList<OpenableBox> vctBoxes) {
        this.vctSingleTaskes = null;
        this.uTasksKtvRoomLevel = 0L;
        this.uTime = 0L;
        this.uCurTotalActiveVal = uCurTotalActiveVal;
        this.vctBoxes = vctBoxes;
    }

    public CacheDailyTaskProgress(long uCurTotalActiveVal, ArrayList<OpenableBox> vctBoxes, ArrayList<SingleTaskProgress> vctSingleTaskes) {
        this.uTasksKtvRoomLevel = 0L;
        this.uTime = 0L;
        this.uCurTotalActiveVal = uCurTotalActiveVal;
        this.vctBoxes = vctBoxes;
        this.vctSingleTaskes = vctSingleTaskes;
    }

    public CacheDailyTaskProgress(long uCurTotalActiveVal, ArrayList<OpenableBox> vctBoxes, ArrayList<SingleTaskProgress> vctSingleTaskes, long uTasksKtvRoomLevel) {
        this.uTime = 0L;
        this.uCurTotalActiveVal = uCurTotalActiveVal;
        this.vctBoxes = vctBoxes;
        this.vctSingleTaskes = vctSingleTaskes;
        this.uTasksKtvRoomLevel = uTasksKtvRoomLevel;
    }

    public CacheDailyTaskProgress(long uCurTotalActiveVal, ArrayList<OpenableBox> vctBoxes, ArrayList<SingleTaskProgress> vctSingleTaskes, long uTasksKtvRoomLevel, long uTime) {
        this.uCurTotalActiveVal = uCurTotalActiveVal;
        this.vctBoxes = vctBoxes;
        this.vctSingleTaskes = vctSingleTaskes;
        this.uTasksKtvRoomLevel = uTasksKtvRoomLevel;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The numeric reads pass the current field values as fallbacks, so missing tags 0, 3 or 4
        // leave those fields as they were.
        this.uCurTotalActiveVal = inputStream.read(this.uCurTotalActiveVal, 0, false);
        // The raw ArrayList casts turn the reader's general result back into the typed list
        // fields.
        this.vctBoxes = (ArrayList)inputStream.read(cache_vctBoxes, 1, false);
        this.vctSingleTaskes = (ArrayList)inputStream.read(cache_vctSingleTaskes, 2, false);
        this.uTasksKtvRoomLevel = inputStream.read(this.uTasksKtvRoomLevel, 3, false);
        this.uTime = inputStream.read(this.uTime, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uCurTotalActiveVal, 0);
        // A null list omits its tag. An empty non-null list is still written under tag 1.
        if (null != this.vctBoxes) {
            outputStream.write(this.vctBoxes, 1);
        }

        if (null != this.vctSingleTaskes) {
            outputStream.write(this.vctSingleTaskes, 2);
        }

        // Tags 3 and 4 follow the list tags so the write order keeps matching the ascending order
        // readFrom expects.
        outputStream.write(this.uTasksKtvRoomLevel, 3);
        outputStream.write(this.uTime, 4);
    }

    static {
        // Runs once at class load so each template list holds exactly one element before any
        // readFrom call.
        OpenableBox box = new OpenableBox();
        cache_vctBoxes.add(box);
        SingleTaskProgress progress = new SingleTaskProgress();
        cache_vctSingleTaskes.add(progress);
    }
}
