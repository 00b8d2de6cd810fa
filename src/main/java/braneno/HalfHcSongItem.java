/*
 * Describes one song: strings for song mid, album mid, name, cover and singer name, a list of
 * HalfHcUserItem entries, and a long recSource, under tags 0 to 6. The constructors take the
 * fields in tag order, each one adding one more. Every tag is optional on read, and writeTo drops
 * any null string or list. A serialized item can therefore hold fewer than seven tags, but it
 * always holds tag 6.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class HalfHcSongItem extends JceStruct {
    /**
     * Type template for the tag 5 list. The static block adds one blank HalfHcUserItem so the
     * decoder knows to build HalfHcUserItem elements. All instances share it, and it never holds
     * real data.
     */
    public static ArrayList<HalfHcUserItem> cache_stHalfHcUserItem = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public String cover = "";
    public long recSource = 0;
    public String singer_name = "";
    public String song_name = "";
    public String strAlbumMid = "";
    public String strSongMid = "";
    public ArrayList<HalfHcUserItem> stHalfHcUserItem = null;

    public HalfHcSongItem() {
    }

    public HalfHcSongItem(String strSongMid) {
        this.strSongMid = strSongMid;
    }

    public HalfHcSongItem(String strSongMid, String strAlbumMid) {
        this.strSongMid = strSongMid;
        this.strAlbumMid = strAlbumMid;
    }

    public HalfHcSongItem(String strSongMid, String strAlbumMid, String song_name) {
        this.strSongMid = strSongMid;
        this.strAlbumMid = strAlbumMid;
        this.song_name = song_name;
    }

    public HalfHcSongItem(String strSongMid, String strAlbumMid, String song_name, String cover) {
        this.strSongMid = strSongMid;
        this.strAlbumMid = strAlbumMid;
        this.song_name = song_name;
        this.cover = cover;
    }

    public HalfHcSongItem(String strSongMid, String strAlbumMid, String song_name, String cover, String singer_name) {
        this.strSongMid = strSongMid;
        this.strAlbumMid = strAlbumMid;
        this.song_name = song_name;
        this.cover = cover;
        this.singer_name = singer_name;
    }

    public HalfHcSongItem(String strSongMid, String strAlbumMid, String song_name, String cover, String singer_name, ArrayList<HalfHcUserItem> stHalfHcUserItem) {
        this.strSongMid = strSongMid;
        this.strAlbumMid = strAlbumMid;
        this.song_name = song_name;
        this.cover = cover;
        this.singer_name = singer_name;
        this.stHalfHcUserItem = stHalfHcUserItem;
    }

    public HalfHcSongItem(String strSongMid, String strAlbumMid, String song_name, String cover, String singer_name, ArrayList<HalfHcUserItem> stHalfHcUserItem, long recSource) {
        this.strSongMid = strSongMid;
        this.strAlbumMid = strAlbumMid;
        this.song_name = song_name;
        this.cover = cover;
        this.singer_name = singer_name;
        this.stHalfHcUserItem = stHalfHcUserItem;
        this.recSource = recSource;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Fields are read in the same ascending tag order that writeTo emits. Each read is
        // optional, so an item from a sender that filled only the song mid still decodes.
        this.strSongMid = jceInputStream.readString(0, false);
        this.strAlbumMid = jceInputStream.readString(1, false);
        this.song_name = jceInputStream.readString(2, false);
        this.cover = jceInputStream.readString(3, false);
        this.singer_name = jceInputStream.readString(4, false);
        // The raw cast relies on the decoder building the list from the template's single
        // HalfHcUserItem.
        this.stHalfHcUserItem = (ArrayList) jceInputStream.read(cache_stHalfHcUserItem, 5, false);
        this.recSource = jceInputStream.read(this.recSource, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string and the list is copied to a local and checked for null before writing. A
        // null one has its tag left out rather than written as an empty value.
        String strSongMid = this.strSongMid;
        if (strSongMid != null) {
            jceOutputStream.write(strSongMid, 0);
        }
        String strAlbumMid = this.strAlbumMid;
        if (strAlbumMid != null) {
            jceOutputStream.write(strAlbumMid, 1);
        }
        String song_name = this.song_name;
        if (song_name != null) {
            jceOutputStream.write(song_name, 2);
        }
        String cover = this.cover;
        if (cover != null) {
            jceOutputStream.write(cover, 3);
        }
        String singer_name = this.singer_name;
        if (singer_name != null) {
            jceOutputStream.write(singer_name, 4);
        }
        ArrayList<HalfHcUserItem> stHalfHcUserItem = this.stHalfHcUserItem;
        if (stHalfHcUserItem != null) {
            jceOutputStream.write(stHalfHcUserItem, 5);
        }
        // recSource is a primitive with no null case, so tag 6 is always written. A value of 0 on
        // the wire matches what a reader keeps when the tag is missing.
        jceOutputStream.write(this.recSource, 6);
    }

    static {
        // Runs once when the class loads, so the template is seeded before any readFrom call.
        cache_stHalfHcUserItem.add(new HalfHcUserItem());
    }
}
