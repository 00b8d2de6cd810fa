/*
 * A request holding an album id at tag 0 and a comment id at tag 1, read and written in that tag
 * order. A null string is left out of the output.
 */
package obmelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WebappSoloAlbumDelCommentReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strSoloAlbumId;
    public String strCommentId;

    public WebappSoloAlbumDelCommentReq() {
        this.strSoloAlbumId = "";
        this.strCommentId = "";
    }

    /**
     * An album id alone leaves strCommentId as "", which is still written as tag 1; passing null
     * instead leaves tag 1 out.
     */
    public WebappSoloAlbumDelCommentReq(final String strSoloAlbumId) {
        this.strCommentId = "";
        this.strSoloAlbumId = strSoloAlbumId;
    }

    public WebappSoloAlbumDelCommentReq(final String strSoloAlbumId, final String strCommentId) {
        this.strSoloAlbumId = strSoloAlbumId;
        this.strCommentId = strCommentId;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        // Each tag number here must match the one writeTo uses for the same field.
        this.strSoloAlbumId = jceInputStream.y(0, false);
        this.strCommentId = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        if (this.strSoloAlbumId != null) {
            jceOutputStream.m(this.strSoloAlbumId, 0);
        }
        if (this.strCommentId != null) {
            jceOutputStream.m(this.strCommentId, 1);
        }
    }
}
