/*
 * Request record carrying an int album id, a prefix string and a comment id, serialized under tags
 * 0, 1 and 2. writeTo always emits albumid and emits each string only when it is non-null, and
 * readFrom reads the three tags in the same ascending order.
 */
package bellelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AlbumCommentGetByIdReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int albumid;
    public String strCommentId;
    public String strPrefix;

    public AlbumCommentGetByIdReq() {
        this.albumid = 0;
        this.strPrefix = "";
        this.strCommentId = "";
    }

    public AlbumCommentGetByIdReq(int albumid) {
        this.strPrefix = "";
        this.strCommentId = "";
        this.albumid = albumid;
    }

    public AlbumCommentGetByIdReq(int albumid, String strPrefix) {
        this.strCommentId = "";
        this.albumid = albumid;
        this.strPrefix = strPrefix;
    }

    public AlbumCommentGetByIdReq(int albumid, String strPrefix, String strCommentId) {
        this.albumid = albumid;
        this.strPrefix = strPrefix;
        this.strCommentId = strCommentId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current albumid is the fallback, so a stream without tag 0 leaves it unchanged. A
        // missing string tag, by contrast, sets that field to null.
        this.albumid = jceInputStream.read(this.albumid, 0, false);
        this.strPrefix = jceInputStream.readString(1, false);
        this.strCommentId = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.albumid, 0);
        String strPrefix = this.strPrefix;
        if (strPrefix != null) {
            jceOutputStream.write(strPrefix, 1);
        }
        String strCommentId = this.strCommentId;
        if (strCommentId != null) {
            jceOutputStream.write(strCommentId, 2);
        }
    }
}
