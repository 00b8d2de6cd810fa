/*
 * Holds two strings, id under tag 0 and percent under tag 1; the percent stays text, and writeTo
 * skips either field when it is null.
 */
package telvaVan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class percentItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public String id;
    public String percent;

    /**
     * Both fields default to the empty string, so a default item still writes both tags.
     */
    public percentItem() {
        this.id = "";
        this.percent = "";
    }

    public percentItem(String id) {
        this.percent = "";
        this.id = id;
    }

    public percentItem(String id, String percent) {
        this.id = id;
        this.percent = percent;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.id = jceInputStream.y(0, false);
        this.percent = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String id = this.id;
        if (id != null) {
            jceOutputStream.m(id, 0);
        }
        String percent = this.percent;
        if (percent != null) {
            jceOutputStream.m(percent, 1);
        }
    }
}
