/*
 * Carries a single string field, uids, as a JCE struct under tag 0; nothing here parses or splits
 * it. writeTo omits the tag when the string is null, and readFrom reads it with no fallback value.
 */
package welverex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class HotUserList extends JceStruct {
    private static final long serialVersionUID = 0;
    public String uids = "";

    public HotUserList() {

    }

    public HotUserList(String uids) {
        this.uids = uids;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uids = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String uids = this.uids;
        if (uids != null) {
            jceOutputStream.write(uids, 0);
        }
    }
}
