/*
 * A response holding strSoloAlbumId at tag 0 and strSoloAlbumShareId at tag 1. Both strings
 * default to "" and are written only when non-null.
 */
package obmelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WebappSoloAlbumCreateAlbumRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strSoloAlbumId;
    public String strSoloAlbumShareId;

    public WebappSoloAlbumCreateAlbumRsp() {
        this.strSoloAlbumId = "";
        this.strSoloAlbumShareId = "";
    }

    /**
     * Giving only the album id leaves the share id as "", which is non-null and so is still
     * written as tag 1.
     */
    public WebappSoloAlbumCreateAlbumRsp(final String strSoloAlbumId) {
        this.strSoloAlbumShareId = "";
        this.strSoloAlbumId = strSoloAlbumId;
    }

    public WebappSoloAlbumCreateAlbumRsp(final String strSoloAlbumId, final String strSoloAlbumShareId) {
        this.strSoloAlbumId = strSoloAlbumId;
        this.strSoloAlbumShareId = strSoloAlbumShareId;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.strSoloAlbumId = jceInputStream.y(0, false);
        this.strSoloAlbumShareId = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        // Each field is checked on its own, so either tag can appear in the output without the
        // other.
        if (this.strSoloAlbumId != null) {
            jceOutputStream.m(this.strSoloAlbumId, 0);
        }
        if (this.strSoloAlbumShareId != null) {
            jceOutputStream.m(this.strSoloAlbumShareId, 1);
        }
    }
}
