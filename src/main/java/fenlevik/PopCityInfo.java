/*
 * Holds a city's long id and its name, encoded as JCE tags 0 and 1.
 */
package fenlevik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PopCityInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long id;
    public String name;

    public PopCityInfo() {
        this.id = 0L;
        this.name = "";
    }

    public PopCityInfo(long id) {
        this.name = "";
        this.id = id;
    }

    public PopCityInfo(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.id = jceInputStream.read(this.id, 0, false);
        // The name is read as an optional string; the no-arg constructor starts it as an empty
        // string rather than null.
        this.name = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.id, 0);
        String str = this.name;
        // A null name is skipped on write, so the receiver sees no tag 1.
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
    }
}
