/*
 * Carries a uid and three strings in a JCE struct tagged 0 to 3, and readFrom and writeTo must use
 * the same tag for each field. Each constructor sets a longer prefix of the fields and leaves the
 * others at 0 or the empty string.
 */
package alrezo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TaskInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid;
    public String ugcid;
    public String vid;
    public String newvid;

    /**
     * The defaults give every string a non-null value, so writeTo puts out all four tags for a
     * default instance.
     */
    public TaskInfo() {
        this.uid = 0;
        this.ugcid = "";
        this.vid = "";
        this.newvid = "";
    }

    public TaskInfo(long uid) {
        this.ugcid = "";
        this.vid = "";
        this.newvid = "";
        this.uid = uid;
    }

    public TaskInfo(long uid, String ugcid) {
        this.vid = "";
        this.newvid = "";
        this.uid = uid;
        this.ugcid = ugcid;
    }

    public TaskInfo(long uid, String ugcid, String vid) {
        this.newvid = "";
        this.uid = uid;
        this.ugcid = ugcid;
        this.vid = vid;
    }

    public TaskInfo(long uid, String ugcid, String vid, String newvid) {
        this.uid = uid;
        this.ugcid = ugcid;
        this.vid = vid;
        this.newvid = newvid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, false);
        this.ugcid = jceInputStream.y(1, false);
        this.vid = jceInputStream.y(2, false);
        this.newvid = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // uid is always written, while each string below is skipped when it is null. For example,
        // new TaskInfo(5, null) writes 5 under tag 0, nothing under tag 1, and empty strings under
        // tags 2 and 3.
        jceOutputStream.j(this.uid, 0);
        String ugcidValue = this.ugcid;
        if (ugcidValue != null) {
            jceOutputStream.m(ugcidValue, 1);
        }
        String vidValue = this.vid;
        if (vidValue != null) {
            jceOutputStream.m(vidValue, 2);
        }
        String newvidValue = this.newvid;
        if (newvidValue != null) {
            jceOutputStream.m(newvidValue, 3);
        }
    }
}
