/*
 * Wraps a list of SongInfo values as tag 0 of a JCE struct. The list starts null, and writeTo
 * passes it on without a null check.
 */
package brataza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class StarSong extends JceStruct {
    private static final long serialVersionUID = 0;
    public ArrayList<SongInfo> vctSongs;
    /**
     * Static list shared by all instances; loading this class builds one default SongInfo, with
     * both strings "", as its only element.
     */
    public static ArrayList<SongInfo> cache_vctSongs;

    static {
        ArrayList<SongInfo> arrayList = new ArrayList<>();
        cache_vctSongs = arrayList;
        arrayList.add(new SongInfo());
    }

    public StarSong() {
        this.vctSongs = null;
    }

    public StarSong(ArrayList<SongInfo> vctSongs) {
        this.vctSongs = null;
        this.vctSongs = vctSongs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctSongs = (ArrayList) jceInputStream.h(cache_vctSongs, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.n(this.vctSongs, 0);
    }
}
