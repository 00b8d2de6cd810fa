/*
 * Holds a string under JCE tag 0 and a long under tag 1. writeTo skips the string when it is null
 * but always writes the long, and readFrom reads both as optional.
 */
package weltatro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ManageGetPlayUrlReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long manager_type;
    public String strVid;

    /**
     * Every constructor first resets both fields to defaults and then applies its arguments, so
     * any field not passed in ends as the empty string or 0.
     */
    public ManageGetPlayUrlReq() {
        this.strVid = "";
        this.manager_type = 0L;
    }

    public ManageGetPlayUrlReq(String strVid) {
        this.strVid = "";
        this.manager_type = 0L;
        this.strVid = strVid;
    }

    public ManageGetPlayUrlReq(String strVid, long manager_type) {
        this.strVid = "";
        this.manager_type = 0L;
        this.strVid = strVid;
        this.manager_type = manager_type;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads tag 0 and then tag 1, the same order in which writeTo emits them.
        this.strVid = jceInputStream.readString(0, false);
        this.manager_type = jceInputStream.read(this.manager_type, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strVid = this.strVid;
        if (strVid != null) {
            jceOutputStream.write(strVid, 0);
        }
        jceOutputStream.write(this.manager_type, 1);
    }
}
