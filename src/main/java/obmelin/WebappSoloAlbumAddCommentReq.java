/*
 * A request holding strSoloAlbumId, strContent, i64Uid and i64ReplyUid under tags 0 to 3, read and
 * written in the same tag order. The two strings are written only when non-null, and the two longs
 * are always written.
 */
package obmelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WebappSoloAlbumAddCommentReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strSoloAlbumId;
    public String strContent;
    public long i64Uid;
    public long i64ReplyUid;

    /**
     * Strings default to "" and both ids to 0, so an instance built with no arguments still writes
     * all four tags.
     */
    public WebappSoloAlbumAddCommentReq() {
        this.strSoloAlbumId = "";
        this.strContent = "";
        this.i64Uid = 0L;
        this.i64ReplyUid = 0L;
    }

    /**
     * Shorter constructors fill the leading fields in order and default the rest; with only an
     * album id and content, i64Uid and i64ReplyUid stay 0 but are still written as tags 2 and 3.
     */
    public WebappSoloAlbumAddCommentReq(final String strSoloAlbumId) {
        this.strContent = "";
        this.i64Uid = 0L;
        this.i64ReplyUid = 0L;
        this.strSoloAlbumId = strSoloAlbumId;
    }

    public WebappSoloAlbumAddCommentReq(final String strSoloAlbumId, final String strContent) {
        this.i64Uid = 0L;
        this.i64ReplyUid = 0L;
        this.strSoloAlbumId = strSoloAlbumId;
        this.strContent = strContent;
    }

    public WebappSoloAlbumAddCommentReq(final String strSoloAlbumId, final String strContent, final long i64Uid) {
        this.i64ReplyUid = 0L;
        this.strSoloAlbumId = strSoloAlbumId;
        this.strContent = strContent;
        this.i64Uid = i64Uid;
    }

    public WebappSoloAlbumAddCommentReq(final String strSoloAlbumId, final String strContent, final long i64Uid, final long i64ReplyUid) {
        this.strSoloAlbumId = strSoloAlbumId;
        this.strContent = strContent;
        this.i64Uid = i64Uid;
        this.i64ReplyUid = i64ReplyUid;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.strSoloAlbumId = jceInputStream.y(0, false);
        this.strContent = jceInputStream.y(1, false);
        this.i64Uid = jceInputStream.f(this.i64Uid, 2, false);
        this.i64ReplyUid = jceInputStream.f(this.i64ReplyUid, 3, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        // A null album id or content drops tag 0 or tag 1 respectively; nothing else in writeTo
        // depends on these checks.
        if (this.strSoloAlbumId != null) {
            jceOutputStream.m(this.strSoloAlbumId, 0);
        }
        if (this.strContent != null) {
            jceOutputStream.m(this.strContent, 1);
        }
        jceOutputStream.j(this.i64Uid, 2);
        jceOutputStream.j(this.i64ReplyUid, 3);
    }
}
