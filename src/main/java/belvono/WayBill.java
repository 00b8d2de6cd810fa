/*
 * JCE-encoded struct holding one datetime string at tag 0 and one processinfo string at tag 1,
 * read and written with matching tags.
 */
package belvono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class WayBill extends JceStruct {
    private static final long serialVersionUID = 0;
    public String datetime = "";
    public String processinfo = "";

    public WayBill() {
    }

    public WayBill(String datetime) {
        this.datetime = datetime;
    }

    public WayBill(String datetime, String processinfo) {
        this.datetime = datetime;
        this.processinfo = processinfo;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // Both strings are read as optional tags.
        this.datetime = input.readString(0, false);
        this.processinfo = input.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        String datetime = this.datetime;
        // A null string is skipped, so its tag is absent from the output rather than written.
        if (datetime != null) {
            output.writeString(datetime, 0);
        }
        String processinfo = this.processinfo;
        if (processinfo != null) {
            output.writeString(processinfo, 1);
        }
    }
}
