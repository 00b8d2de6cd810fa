/*
 * Pairs a numeric id with a text content and serializes them as JCE tags 0 and 1.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ShortcutsInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public String content;
    public long id;

    public ShortcutsInfo() {
        this.id = 0;
        this.content = "";
    }

    public ShortcutsInfo(long id) {
        this.content = "";
        this.id = id;
    }

    public ShortcutsInfo(long id, String content) {
        this.id = id;
        this.content = content;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.id = jceInputStream.readLong(this.id, 0, false);
        this.content = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.id, 0);
        String content = this.content;
        if (content != null) {
            jceOutputStream.writeString(content, 1);
        }
    }
}
