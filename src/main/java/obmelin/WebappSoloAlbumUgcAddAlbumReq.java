/*
 * Request struct pairing one ugc_id with a list of solo album ids, serialized by JCE with ugc_id
 * under tag 0 and the list under tag 1. The static prototype list is used only by readFrom, and
 * writeTo and readFrom must keep the same tags.
 */
package obmelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class WebappSoloAlbumUgcAddAlbumReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<String> cache_vecSoloAlbumId;
    public String ugc_id = "";
    /**
     * Starts as null rather than an empty list, so writeTo omits tag 1 unless a list has been
     * supplied.
     */
    public ArrayList<String> vecSoloAlbumId = null;

    static {
        // Prototype list telling the reader the element type
        (cache_vecSoloAlbumId = new ArrayList<>()).add("");
    }

    public WebappSoloAlbumUgcAddAlbumReq() {
    }

    public WebappSoloAlbumUgcAddAlbumReq(String ugc_id) {
        this.ugc_id = ugc_id;
    }

    public WebappSoloAlbumUgcAddAlbumReq(String ugc_id, ArrayList<String> vecSoloAlbumId) {
        this.ugc_id = ugc_id;
        this.vecSoloAlbumId = vecSoloAlbumId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        String ugc_id = this.ugc_id;
        if (ugc_id != null) {
            outputStream.write(ugc_id, 0);
        }
        ArrayList<String> vecSoloAlbumId = this.vecSoloAlbumId;
        if (vecSoloAlbumId != null) {
            outputStream.write(vecSoloAlbumId, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        this.ugc_id = inputStream.readString(0, false);
        // The read result comes back untyped and is cast to a raw ArrayList, so the String element
        // type rests on the template in cache_vecSoloAlbumId.
        this.vecSoloAlbumId = (ArrayList) inputStream.read(cache_vecSoloAlbumId, 1, false);
    }
}
