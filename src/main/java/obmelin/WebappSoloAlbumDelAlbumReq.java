/*
 * A request carrying one album id string at tag 0, which defaults to "" and is written only when
 * non-null.
 */
package obmelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WebappSoloAlbumDelAlbumReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strSoloAlbumId;

    public WebappSoloAlbumDelAlbumReq() {
        this.strSoloAlbumId = "";
    }

    /**
     * A null argument is stored as given, and writeTo then emits no fields at all.
     */
    public WebappSoloAlbumDelAlbumReq(final String strSoloAlbumId) {
        this.strSoloAlbumId = strSoloAlbumId;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.strSoloAlbumId = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        if (this.strSoloAlbumId != null) {
            jceOutputStream.m(this.strSoloAlbumId, 0);
        }
    }
}
