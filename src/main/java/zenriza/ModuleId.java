/*
 * Holds two strings, appid and module_id, as optional JCE tags 0 and 1.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ModuleId extends JceStruct {

    private static final long serialVersionUID = 0L;

    public String appid;

    public String module_id;

    public ModuleId() {
        this.appid = "";
        this.module_id = "";
    }

    /**
     * The single-argument form sets module_id to an empty string, so it is still written.
     */
    public ModuleId(final String appid) {
        this.module_id = "";
        this.appid = appid;
    }

    public ModuleId(final String appid, final String module_id) {
        this.appid = appid;
        this.module_id = module_id;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Both fields are replaced by readString's result for their tag. Unlike the numeric reads
        // in the other structs here, there is no fallback to the prior value.
        this.appid = jceInputStream.readString(0, false);
        this.module_id = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // A null string is left out of the output, so its tag is absent on the wire.
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 0);
        }
        if (this.module_id != null) {
            jceOutputStream.write(this.module_id, 1);
        }
    }

}
