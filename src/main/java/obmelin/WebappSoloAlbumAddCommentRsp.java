/*
 * A response holding strCommentId at tag 0 and uCommentTime at tag 1, read and written with
 * matching tags.
 */
package obmelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WebappSoloAlbumAddCommentRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strCommentId;
    public long uCommentTime;

    public WebappSoloAlbumAddCommentRsp() {
        this.strCommentId = "";
        this.uCommentTime = 0L;
    }

    /**
     * With only a comment id given, uCommentTime is 0 and writeTo still emits it as tag 1.
     */
    public WebappSoloAlbumAddCommentRsp(final String strCommentId) {
        this.uCommentTime = 0L;
        this.strCommentId = strCommentId;
    }

    public WebappSoloAlbumAddCommentRsp(final String strCommentId, final long uCommentTime) {
        this.strCommentId = strCommentId;
        this.uCommentTime = uCommentTime;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.strCommentId = jceInputStream.y(0, false);
        this.uCommentTime = jceInputStream.f(this.uCommentTime, 1, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        // Only the string can be null; when it is, the output carries tag 1 alone.
        if (this.strCommentId != null) {
            jceOutputStream.m(this.strCommentId, 0);
        }
        jceOutputStream.j(this.uCommentTime, 1);
    }
}
