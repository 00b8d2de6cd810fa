/*
 * Holds a list of AlbumInfo plus two int fields, count and div, as a JCE struct at tags 0, 1 and
 * 2.
 */
package oblanor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class UserAlbumList extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<AlbumInfo> cache_vecAlbum = new ArrayList<>();
    public ArrayList<AlbumInfo> vecAlbum = null;
    public int count = 0;
    public int div = 0;

    static {
        // The single default AlbumInfo is a shared type sample for decoding tag 0, not a real
        // album.
        cache_vecAlbum.add(new AlbumInfo());
    }

    public UserAlbumList() {
    }

    public UserAlbumList(ArrayList<AlbumInfo> vecAlbum) {
        this.vecAlbum = vecAlbum;
    }

    public UserAlbumList(ArrayList<AlbumInfo> vecAlbum, int count) {
        this.vecAlbum = vecAlbum;
        this.count = count;
    }

    public UserAlbumList(ArrayList<AlbumInfo> vecAlbum, int count, int div) {
        this.vecAlbum = vecAlbum;
        this.count = count;
        this.div = div;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // Only the list can be skipped when null. count and div are always written, so a reader
        // sees tags 1 and 2 even when the list is null.
        if (this.vecAlbum != null) {
            _os.write(this.vecAlbum, 0);
        }
        _os.write(this.count, 1);
        _os.write(this.div, 2);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        this.vecAlbum = (ArrayList) _is.read(cache_vecAlbum, 0, false);
        this.count = _is.read(this.count, 1, false);
        this.div = _is.read(this.div, 2, false);
    }
}
