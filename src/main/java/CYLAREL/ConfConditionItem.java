/*
 * Holds one condition entry: a long Id under number 0, then name and desc strings under 1 and 2.
 * readFrom and writeTo both handle the fields in that order.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ConfConditionItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public long Id = 0;
    public String desc = "";
    public String name = "";

    public ConfConditionItem() {
    }

    public ConfConditionItem(long id) {
        this.Id = id;
    }

    public ConfConditionItem(long id, String name) {
        this.Id = id;
        this.name = name;
    }

    public ConfConditionItem(long id, String name, String desc) {
        this.Id = id;
        this.name = name;
        this.desc = desc;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The long read passes the current Id, while the string reads below pass no current value.
        this.Id = jceInputStream.f(this.Id, 0, false);
        this.name = jceInputStream.y(1, false);
        this.desc = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.Id, 0);
        // Id is always written, but each string is skipped when null. Because both strings default
        // to "", a new item still writes all three fields.
        String name = this.name;
        if (name != null) {
            jceOutputStream.m(name, 1);
        }
        String desc = this.desc;
        if (desc != null) {
            jceOutputStream.m(desc, 2);
        }
    }
}
