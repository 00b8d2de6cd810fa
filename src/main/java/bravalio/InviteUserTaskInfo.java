/*
 * Carries one user id and that user's list of TaskInfo entries as a JCE struct. The id sits on tag
 * 0 and the list on tag 1, and readFrom and writeTo must keep the same tags so both sides decode
 * alike.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class InviteUserTaskInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Static one-element list shared by all instances and filled once by the static block.
     * readFrom hands it to the stream as the template for the element type to build.
     */
    public static ArrayList<TaskInfo> cache_vecTaskInfo = new ArrayList();

    public long uUid = 0L;
    public ArrayList<TaskInfo> vecTaskInfo = null;

    static  {
        TaskInfo info = new TaskInfo();
        cache_vecTaskInfo.add(info);
    }

    public InviteUserTaskInfo() {
    }

    public InviteUserTaskInfo(long uUid) {
        this.uUid = uUid;
    }

    public InviteUserTaskInfo(long uUid, ArrayList<TaskInfo> vecTaskInfo) {
        this.uUid = uUid;
        this.vecTaskInfo = vecTaskInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.vecTaskInfo = (ArrayList) jceInputStream.read(cache_vecTaskInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);

        // A null list leaves tag 1 out of the output entirely rather than writing an empty list.
        if (this.vecTaskInfo != null) {
            jceOutputStream.write(this.vecTaskInfo, 1);
        }
    }
}
