/*
 * Holds a request for a page of comments on one solo album and converts it to and from the JCE
 * tagged binary format. Each constructor fills a leading run of the five fields and leaves the
 * rest at their declared defaults. writeTo emits the fields under tags 0 to 4 in order, and
 * readFrom reads them back by the same tags.
 */
package obmelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class WebappSoloAlbumGetCommentReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Sent under tag 0, but left out of the output entirely when null.
     */
    public String strSoloAlbumId = "";
    public int iCommentStart = 0;
    public int iCommentCount = 0;
    /**
     * A long on the wire under tag 3, even though the start and count beside it are ints.
     */
    public long iReverse = 0L;
    public String strCommentId = "";

    public WebappSoloAlbumGetCommentReq() {
    }

    public WebappSoloAlbumGetCommentReq(String strSoloAlbumId) {
        this.strSoloAlbumId = strSoloAlbumId;
    }

    public WebappSoloAlbumGetCommentReq(String strSoloAlbumId, int iCommentStart) {
        this.strSoloAlbumId = strSoloAlbumId;
        this.iCommentStart = iCommentStart;
    }

    public WebappSoloAlbumGetCommentReq(String strSoloAlbumId, int iCommentStart, int iCommentCount) {
        this.strSoloAlbumId = strSoloAlbumId;
        this.iCommentStart = iCommentStart;
        this.iCommentCount = iCommentCount;
    }

    public WebappSoloAlbumGetCommentReq(String strSoloAlbumId, int iCommentStart, int iCommentCount, long iReverse) {
        this.strSoloAlbumId = strSoloAlbumId;
        this.iCommentStart = iCommentStart;
        this.iCommentCount = iCommentCount;
        this.iReverse = iReverse;
    }

    public WebappSoloAlbumGetCommentReq(String strSoloAlbumId, int iCommentStart, int iCommentCount, long iReverse, String strCommentId) {
        this.strSoloAlbumId = strSoloAlbumId;
        this.iCommentStart = iCommentStart;
        this.iCommentCount = iCommentCount;
        this.iReverse = iReverse;
        this.strCommentId = strCommentId;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String strSoloAlbumId = this.strSoloAlbumId;
        // A null string is skipped, so the tag is absent from the output rather than written as an
        // empty value; tag 4 is handled the same way below.
        if (strSoloAlbumId != null) {
            _os.write(strSoloAlbumId, 0);
        }

        _os.write(this.iCommentStart, 1);
        _os.write(this.iCommentCount, 2);
        _os.write(this.iReverse, 3);
        String strCommentId = this.strCommentId;
        if (strCommentId != null) {
            _os.write(strCommentId, 4);
        }

    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.strSoloAlbumId = _is.readString(0, false);
        // Each numeric read passes the current field value as the fallback, so a field missing
        // from the input keeps its value instead of being reset to zero.
        this.iCommentStart = _is.read(this.iCommentStart, 1, false);
        this.iCommentCount = _is.read(this.iCommentCount, 2, false);
        this.iReverse = _is.read(this.iReverse, 3, false);
        this.strCommentId = _is.readString(4, false);
    }
}
