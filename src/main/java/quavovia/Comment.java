/*
 * Holds one text comment tied to a long uin and serializes both as required JCE fields, the uin
 * under tag 0 and the text under tag 1.
 */
package quavovia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Comment extends JceStruct {
    private static final long serialVersionUID = 0;
    public String comment;
    public long uin;

    public Comment() {
        this.uin = 0;
        this.comment = "";
    }

    public Comment(long uin) {
        this.comment = "";
        this.uin = uin;
    }

    public Comment(long uin, String comment) {
        this.uin = uin;
        this.comment = comment;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are read with the required flag set, in the same tag order that writeTo uses.
        this.uin = jceInputStream.read(this.uin, 0, true);
        this.comment = jceInputStream.readString(1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The comment string is written with no null check, unlike the optional strings in
        // RankInfo.
        jceOutputStream.write(this.uin, 0);
        jceOutputStream.write(this.comment, 1);
    }
}
