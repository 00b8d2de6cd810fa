/*
 * Carries an album's numeric id and mid string, encoding them as JCE tags 0 and 1.
 */
package privonor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 专辑信息
 */
public class TAlbum extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long iAlbumId = 0;	// 专辑id
    public String strAlbumMid = "";	// 专辑mid

    public TAlbum() {
    }

    public TAlbum(long iAlbumId) {
        this.iAlbumId = iAlbumId;
    }

    public TAlbum(long iAlbumId, String strAlbumMid) {
        this.iAlbumId = iAlbumId;
        this.strAlbumMid = strAlbumMid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iAlbumId = jceInputStream.read(this.iAlbumId, 0, false);
        this.strAlbumMid = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iAlbumId, 0);
        // A null mid is left out of the stream, while the id is always written.
        String strAlbumMid = this.strAlbumMid;
        if (strAlbumMid != null) {
            jceOutputStream.write(strAlbumMid, 1);
        }
    }
}
