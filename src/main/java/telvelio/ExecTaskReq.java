/*
 * Request payload with one RobotTaskItem at tag 0 and a list of Long uids at tag 1. readFrom
 * passes a static cache object with each tag to the input reader, and writeTo leaves out either
 * field when it is null.
 */
package telvelio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class ExecTaskReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Every instance shares this object and hands it to each readFrom call, so changing it changes
     * what all later reads receive.
     */
    public static RobotTaskItem cache_stRobotTaskItem = new RobotTaskItem();
    public static ArrayList<Long> cache_vecUid;
    public RobotTaskItem stRobotTaskItem;
    public ArrayList<Long> vecUid;

    static {
        cache_vecUid = new ArrayList<>();
        // The single 0L element gives the sample list a Long element.
        cache_vecUid.add(0L);
    }

    public ExecTaskReq() {
        this.stRobotTaskItem = null;
        // Both fields start as null, so a default request writes nothing until they are set.
        this.vecUid = null;
    }

    public ExecTaskReq(RobotTaskItem robotTaskItem) {
        this.vecUid = null;
        this.stRobotTaskItem = robotTaskItem;
    }

    public ExecTaskReq(RobotTaskItem robotTaskItem, ArrayList<Long> uids) {
        this.stRobotTaskItem = robotTaskItem;
        this.vecUid = uids;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stRobotTaskItem = (RobotTaskItem) jceInputStream.g(cache_stRobotTaskItem, 0, false);
        this.vecUid = (ArrayList) jceInputStream.h(cache_vecUid, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        RobotTaskItem robotTaskItem = this.stRobotTaskItem;
        if (robotTaskItem != null) {
            jceOutputStream.k(robotTaskItem, 0);
        }
        ArrayList<Long> uids = this.vecUid;
        if (uids != null) {
            jceOutputStream.n(uids, 1);
        }
    }
}
