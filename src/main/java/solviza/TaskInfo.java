/*
 * Holds one record of two long counters plus two lists, one of Box values and one of TaskProgress
 * values, and moves it to and from a stream in readFrom and writeTo under numbers 0 to 3. The two
 * static cache lists are built once at class load and passed into every read of numbers 2 and 3.
 * Constructors fill fields from left to right and leave the rest at zero or null.
 */
package solviza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class TaskInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by all instances: this one-element list, holding a default Box, is passed to readFrom
     * for number 2 on every call, so changing it changes what every later read receives.
     */
    public static ArrayList<Box> cache_vctBoxes;
    public static ArrayList<TaskProgress> cache_vctTaskProgress;
    public long uCurTotalActiveVal;
    public long uRoomLevel;
    public ArrayList<Box> vctBoxes;
    public ArrayList<TaskProgress> vctTaskProgress;

    static {
        cache_vctBoxes = new ArrayList();
        cache_vctBoxes.add(new Box());
    }

    static {
        cache_vctTaskProgress = new ArrayList();
        cache_vctTaskProgress.add(new TaskProgress());
    }

    public TaskInfo() {
        this.uCurTotalActiveVal = 0;
        this.uRoomLevel = 0;
        this.vctBoxes = null;
        this.vctTaskProgress = null;
    }

    public TaskInfo(long uCurTotalActiveVal) {
        this.uRoomLevel = 0;
        this.vctBoxes = null;
        this.vctTaskProgress = null;
        this.uCurTotalActiveVal = uCurTotalActiveVal;
    }

    public TaskInfo(long uCurTotalActiveVal, long uRoomLevel) {
        this.vctBoxes = null;
        this.vctTaskProgress = null;
        this.uCurTotalActiveVal = uCurTotalActiveVal;
        this.uRoomLevel = uRoomLevel;
    }

    public TaskInfo(long uCurTotalActiveVal, long uRoomLevel, ArrayList<Box> vctBoxes) {
        this.vctTaskProgress = null;
        this.uCurTotalActiveVal = uCurTotalActiveVal;
        this.uRoomLevel = uRoomLevel;
        this.vctBoxes = vctBoxes;
    }

    public TaskInfo(long uCurTotalActiveVal, long uRoomLevel, ArrayList<Box> vctBoxes, ArrayList<TaskProgress> vctTaskProgress) {
        this.uCurTotalActiveVal = uCurTotalActiveVal;
        this.uRoomLevel = uRoomLevel;
        this.vctBoxes = vctBoxes;
        this.vctTaskProgress = vctTaskProgress;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uCurTotalActiveVal = jceInputStream.f(this.uCurTotalActiveVal, 0, false);
        this.uRoomLevel = jceInputStream.f(this.uRoomLevel, 1, false);
        this.vctBoxes = (ArrayList) jceInputStream.h(cache_vctBoxes, 2, false);
        this.vctTaskProgress = (ArrayList) jceInputStream.h(cache_vctTaskProgress, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uCurTotalActiveVal, 0);
        jceOutputStream.j(this.uRoomLevel, 1);
        // Null lists are skipped, so new TaskInfo(5, 2) writes only numbers 0 and 1.
        if (this.vctBoxes != null) {
            jceOutputStream.n(this.vctBoxes, 2);
        }
        if (this.vctTaskProgress != null) {
            jceOutputStream.n(this.vctTaskProgress, 3);
        }
    }
}
