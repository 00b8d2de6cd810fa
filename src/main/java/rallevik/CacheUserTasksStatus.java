/*
 * Wraps a list of per-task status entries and a long uTime for JCE encoding. Both directions use
 * tag 0 for the list and tag 1 for uTime, so readFrom and writeTo must keep those numbers matched.
 */
package rallevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 存储用户任务状态整个结构
 */
public class CacheUserTasksStatus extends JceStruct {
    public static ArrayList<UserSingleTaskStatus> cache_vctStatus;
    private static final long serialVersionUID = 0;
    public long uTime;
    public ArrayList<UserSingleTaskStatus> vctStatus;

    static {
        // One default UserSingleTaskStatus element tells the JCE reader what element type the tag
        // 0 list holds; this sample list is shared by all instances.
        ArrayList<UserSingleTaskStatus> arrayList = new ArrayList<>();
        cache_vctStatus = arrayList;
        arrayList.add(new UserSingleTaskStatus());
    }

    public CacheUserTasksStatus() {
        this.vctStatus = null;
        this.uTime = 0L;
    }

    public CacheUserTasksStatus(ArrayList<UserSingleTaskStatus> vctStatus) {
        this.uTime = 0L;
        this.vctStatus = vctStatus;
    }

    public CacheUserTasksStatus(ArrayList<UserSingleTaskStatus> vctStatus, long uTime) {
        this.vctStatus = vctStatus;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctStatus = (ArrayList) jceInputStream.read(cache_vctStatus, 0, false);
        // If tag 1 is missing, the reader returns the current uTime, so a fresh instance keeps 0.
        this.uTime = jceInputStream.read(this.uTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<UserSingleTaskStatus> arrayList = this.vctStatus;
        // A null list is left out of the output, and readFrom accepts its absence because required
        // is false.
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
        jceOutputStream.write(this.uTime, 1);
    }
}
