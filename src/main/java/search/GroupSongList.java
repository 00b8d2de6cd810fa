/*
 * Serializes a group id, a list of SongInfo and an open-group int as JCE tags 0, 1 and 2, in the
 * same order in writeTo and readFrom.
 */
package search;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GroupSongList extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<SongInfo> cache_v_song = new ArrayList<>();
    public int iGroupId = 0;
    public ArrayList<SongInfo> v_song = null;
    public int iOpenGroup = 0;

    static {
        // The single SongInfo in the shared list gives the stream the element type to decode the
        // entries of tag 1 with.
        cache_v_song.add(new SongInfo());
    }

    public GroupSongList() {
    }

    public GroupSongList(int iGroupId) {
        this.iGroupId = iGroupId;
    }

    public GroupSongList(int iGroupId, ArrayList<SongInfo> v_song) {
        this.iGroupId = iGroupId;
        this.v_song = v_song;
    }

    public GroupSongList(int iGroupId, ArrayList<SongInfo> v_song, int iOpenGroup) {
        this.iGroupId = iGroupId;
        this.v_song = v_song;
        this.iOpenGroup = iOpenGroup;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iGroupId, 0);
        ArrayList<SongInfo> songs = this.v_song;
        // A null list leaves tag 1 out entirely, while an empty list is still written.
        if (songs != null) {
            jceOutputStream.write(songs, 1);
        }
        jceOutputStream.write(this.iOpenGroup, 2);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iGroupId = jceInputStream.read(this.iGroupId, 0, false);
        // The unchecked cast relies on the stream returning a list of the template's element type.
        this.v_song = (ArrayList) jceInputStream.read(cache_v_song, 1, false);
        this.iOpenGroup = jceInputStream.read(this.iOpenGroup, 2, false);
    }
}
