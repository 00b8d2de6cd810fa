/*
 * Wraps a list of solo album id strings as a single JceStruct field at tag 0. The list is read
 * with a shared static list passed in and is written only when non-null.
 */
package obmelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SoloAlbumIds extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This static list is shared by every instance and passed to each readFrom call; the static
     * block below gives it one "" element before any read runs.
     */
    public static ArrayList<String> cache_vecSoloAlbumId = new ArrayList<>();
    public ArrayList<String> vecSoloAlbumId;

    static {
        cache_vecSoloAlbumId.add("");
    }

    public SoloAlbumIds() {
        this.vecSoloAlbumId = null;
    }

    public SoloAlbumIds(ArrayList<String> vecSoloAlbumId) {
        this.vecSoloAlbumId = vecSoloAlbumId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vecSoloAlbumId = (ArrayList) jceInputStream.h(cache_vecSoloAlbumId, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<String> albumIds = this.vecSoloAlbumId;
        if (albumIds != null) {
            jceOutputStream.n(albumIds, 0);
        }
    }
}
