/*
 * A JCE request with ugc_id at tag 0 and content at tag 1. Both are optional on read. On write,
 * each string is emitted only when it is non-null. The constructors fill the fields in tag order
 * and default the rest to "".
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ModifyUgcContentReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String content;
    public String ugc_id;

    public ModifyUgcContentReq() {
        this.ugc_id = "";
        this.content = "";
    }

    public ModifyUgcContentReq(String ugc_id) {
        this.content = "";
        this.ugc_id = ugc_id;
    }

    public ModifyUgcContentReq(String ugc_id, String content) {
        this.ugc_id = ugc_id;
        this.content = content;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.ugc_id = jceInputStream.readString(0, false);
        this.content = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null field is skipped rather than written. A reader then lacks that tag, while "" is
        // still written.
        String ugc_id = this.ugc_id;
        if (ugc_id != null) {
            jceOutputStream.write(ugc_id, 0);
        }
        String content = this.content;
        if (content != null) {
            jceOutputStream.write(content, 1);
        }
    }
}
