/*
 * Describes one configured task by type, id, description and name, written as tags 0 to 3 in that
 * order and read back under the same tags. It has no list fields, so it needs no static sample.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TaskConfItem extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * The strings start empty rather than null, so writeTo emits tags 2 and 3 unless a caller
     * explicitly stores null.
     */
    public String desc = "";
    public String name = "";
    public long taskId = 0;
    public long type = 0;

    public TaskConfItem() {
    }

    /**
     * The overloads take parameters in tag order, each adding the next tag; omitted fields keep 0
     * or the empty string.
     */
    public TaskConfItem(long type) {
        this.type = type;
    }

    public TaskConfItem(long type, long taskId) {
        this.type = type;
        this.taskId = taskId;
    }

    public TaskConfItem(long type, long taskId, String desc) {
        this.type = type;
        this.taskId = taskId;
        this.desc = desc;
    }

    public TaskConfItem(long type, long taskId, String desc, String name) {
        this.type = type;
        this.taskId = taskId;
        this.desc = desc;
        this.name = name;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        _os.j(this.type, 0);
        _os.j(this.taskId, 1);
        if (this.desc != null) {
            _os.m(this.desc, 2);
        }
        if (this.name != null) {
            _os.m(this.name, 3);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // Tag numbers here must stay in step with writeTo. type and taskId pass their current
        // values, which are 0 on a new instance.
        this.type = _is.f(this.type, 0, false);
        this.taskId = _is.f(this.taskId, 1, false);
        this.desc = _is.y(2, false);
        this.name = _is.y(3, false);
    }
}
