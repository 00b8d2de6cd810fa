/*
 * Pairs an integer tag with a list of SongInfo records, encoded as JCE tags 0 and 1. The integer
 * is always written, but the list is written only when non-null. Reading uses a static one-element
 * SongInfo list as the element type hint.
 */
package soldaren;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemTagSongList extends JceStruct {

    public static ArrayList<SongInfo> cache_song_list = new ArrayList<>();

    private static final long serialVersionUID = 0L;

    /**
     * A plain int value stored in JCE field 0. It is distinct from the numeric field tags passed
     * to read and write.
     */
    public int tag = 0;
    public ArrayList<SongInfo> song_list = null;

    static {
        cache_song_list.add(new SongInfo());
    }

    public CmemTagSongList() {

    }

    public CmemTagSongList(int tag) {
        this.tag = tag;
    }

    public CmemTagSongList(int tag, ArrayList<SongInfo> song_list) {
        this.tag = tag;
        this.song_list = song_list;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current value is passed in as the default, so if optional field 0 is absent, the
        // value already held is kept.
        this.tag = jceInputStream.read(this.tag, 0, false);
        this.song_list = ((ArrayList<SongInfo>) jceInputStream.read(cache_song_list, 1, false));
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.tag, 0);
        ArrayList<SongInfo> arrayList = this.song_list;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 1);
        }
    }
}
