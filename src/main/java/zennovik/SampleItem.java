/*
 * Holds one item of four long values and two strings, and converts it to and from a tag-numbered
 * stream. writeTo emits the fields under tags 0 to 5 in declaration order, and readFrom reads them
 * back under the same tags. Each constructor sets a leading run of the six fields in declaration
 * order. The remaining fields keep their initial values of 0 or the empty string.
 */
package zennovik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SampleItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long type = 0;
    public long op_uid = 0;
    public long op_time = 0;
    public long target_uid = 0;
    public String content = "";
    public String uniq_id = "";

    public SampleItem() {

    }

    public SampleItem(long type) {
        this.type = type;
    }

    public SampleItem(long type, long op_uid) {
        this.type = type;
        this.op_uid = op_uid;
    }

    public SampleItem(long type, long op_uid, long op_time) {
        this.type = type;
        this.op_uid = op_uid;
        this.op_time = op_time;
    }

    public SampleItem(long type, long op_uid, long op_time, long target_uid) {
        this.type = type;
        this.op_uid = op_uid;
        this.op_time = op_time;
        this.target_uid = target_uid;
    }

    public SampleItem(long type, long op_uid, long op_time, long target_uid, String content) {
        this.type = type;
        this.op_uid = op_uid;
        this.op_time = op_time;
        this.target_uid = target_uid;
        this.content = content;
    }

    public SampleItem(long type, long op_uid, long op_time, long target_uid, String content, String uniq_id) {
        this.type = type;
        this.op_uid = op_uid;
        this.op_time = op_time;
        this.target_uid = target_uid;
        this.content = content;
        this.uniq_id = uniq_id;
    }

    /**
     * Each field is read under the tag writeTo uses for it, so changing a tag in one method means
     * changing it in the other. The long fields pass their current value along with the tag; the
     * strings pass only the tag.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.type = jceInputStream.f(this.type, 0, false);
        this.op_uid = jceInputStream.f(this.op_uid, 1, false);
        this.op_time = jceInputStream.f(this.op_time, 2, false);
        this.target_uid = jceInputStream.f(this.target_uid, 3, false);
        this.content = jceInputStream.y(4, false);
        this.uniq_id = jceInputStream.y(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.type, 0);
        jceOutputStream.j(this.op_uid, 1);
        jceOutputStream.j(this.op_time, 2);
        jceOutputStream.j(this.target_uid, 3);
        // A null content or uniq_id leaves its tag out of the output. The four long fields have no
        // such check and are always written, zero included.
        if (this.content != null) {
            jceOutputStream.m(this.content, 4);
        }
        if (this.uniq_id != null) {
            jceOutputStream.m(this.uniq_id, 5);
        }
    }
}
