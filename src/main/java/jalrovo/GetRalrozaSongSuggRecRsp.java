/*
 * Encodes and decodes a JCE response holding a user id (tag 0), a list of Song structs (tag 1) and
 * a list of Singer structs (tag 2). The static cache lists are filled once in the static block and
 * act as templates that tell the decoder what element type each list holds. readFrom and writeTo
 * use the same tag numbers in the same order, so a response written here can be read back here.
 */
package jalrovo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetRalrozaSongSuggRecRsp extends JceStruct {

    private static final long serialVersionUID = 0;
    public static ArrayList<Singer> cache_SingerList;
    public static ArrayList<Song> cache_SongList = new ArrayList<>();
    public long uid = 0;
    public ArrayList<Song> SongList = null;
    public ArrayList<Singer> SingerList = null;

    static {
        // Each template list gets one default element so the decoder can learn the list's element
        // type from it.
        cache_SongList.add(new Song());
        cache_SingerList = new ArrayList<>();
        cache_SingerList.add(new Singer());
    }

    public GetRalrozaSongSuggRecRsp() {
    }

    public GetRalrozaSongSuggRecRsp(long uid) {
        this.uid = uid;
    }

    public GetRalrozaSongSuggRecRsp(long uid, ArrayList<Song> songList) {
        this.uid = uid;
        this.SongList = songList;
    }

    public GetRalrozaSongSuggRecRsp(long uid, ArrayList<Song> songList, ArrayList<Singer> singerList) {
        this.uid = uid;
        this.SongList = songList;
        this.SingerList = singerList;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.SongList = (ArrayList) jceInputStream.read(cache_SongList, 1, false);
        this.SingerList = (ArrayList) jceInputStream.read(cache_SingerList, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        // Null lists are skipped, so their tags are left out of the stream rather than written as
        // empty lists.
        if (this.SongList != null) {
            jceOutputStream.write(this.SongList, 1);
        }
        if (this.SingerList != null) {
            jceOutputStream.write(this.SingerList, 2);
        }
    }
}
