/*
 * Holds a request for one solo album's details, together with a comment count and a comment id,
 * and maps it to JCE tags 0 to 2. Constructors set only the leading fields, so omitted ones keep
 * their defaults of an empty string or zero.
 */
package obmelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class WebappSoloAlbumGetDetailReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strSoloAlbumId = "";
    public int iCommentCount = 0;
    public String strCommentId = "";

    public WebappSoloAlbumGetDetailReq() {
    }

    public WebappSoloAlbumGetDetailReq(String strSoloAlbumId) {
        this.strSoloAlbumId = strSoloAlbumId;
    }

    public WebappSoloAlbumGetDetailReq(String strSoloAlbumId, int iCommentCount) {
        this.strSoloAlbumId = strSoloAlbumId;
        this.iCommentCount = iCommentCount;
    }

    public WebappSoloAlbumGetDetailReq(String strSoloAlbumId, int iCommentCount, String strCommentId) {
        this.strSoloAlbumId = strSoloAlbumId;
        this.iCommentCount = iCommentCount;
        this.strCommentId = strCommentId;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String strSoloAlbumId = this.strSoloAlbumId;
        // Null strings are skipped here and again for tag 2, so those tags are simply absent from
        // the output.
        if (strSoloAlbumId != null) {
            _os.write(strSoloAlbumId, 0);
        }

        _os.write(this.iCommentCount, 1);
        String strCommentId = this.strCommentId;
        if (strCommentId != null) {
            _os.write(strCommentId, 2);
        }

    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.strSoloAlbumId = _is.readString(0, false);
        // The current count serves as the fallback if tag 1 is missing from the input.
        this.iCommentCount = _is.read(this.iCommentCount, 1, false);
        this.strCommentId = _is.readString(2, false);
    }
}
