/*
 * Encodes a pair of strings as a JCE struct, with shareid under tag 0 and comment under tag 1.
 */
package renneria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RawPlayListItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The tags here differ from PlayListItem, where shareid is tag 4 and comment is tag 2, so the
     * two encodings do not share field tags.
     */
    public String shareid = "";
    public String comment = "";

    public RawPlayListItem() {
    }

    public RawPlayListItem(String shareid) {
        this.shareid = shareid;
    }

    public RawPlayListItem(String shareid, String comment) {
        this.shareid = shareid;
        this.comment = comment;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.shareid = in.readString(0, false);
        this.comment = in.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        // Both fields are strings, so when both are null writeTo emits nothing at all.
        if (null != this.shareid) {
            out.write(this.shareid, 0);
        }

        if (null != this.comment) {
            out.write(this.comment, 1);
        }

    }
}
