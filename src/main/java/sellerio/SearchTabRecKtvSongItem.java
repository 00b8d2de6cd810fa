/*
 * Holds a song id string, another id string and a long time as a JCE struct with tags 0 to 2.
 * Constructors fill the fields in that order, and serialization uses the same tags, writing the
 * strings only when they are non-null.
 */
package sellerio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SearchTabRecKtvSongItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strMikeSongId = "";
    public String strSongMid = "";
    public long uCreatedTime;

    /**
     * Each constructor resets all three fields, then sets them from the first one, two or three
     * arguments in tag order.
     */
    public SearchTabRecKtvSongItem() {
        this.strSongMid = "";
        this.strMikeSongId = "";
        this.uCreatedTime = 0;
    }

    public SearchTabRecKtvSongItem(String str) {
        this.strSongMid = "";
        this.strMikeSongId = "";
        this.uCreatedTime = 0;
        this.strSongMid = str;
    }

    public SearchTabRecKtvSongItem(String str, String str2) {
        this.strSongMid = "";
        this.strMikeSongId = "";
        this.uCreatedTime = 0;
        this.strSongMid = str;
        this.strMikeSongId = str2;
    }

    public SearchTabRecKtvSongItem(String str, String str2, long j) {
        this.strSongMid = "";
        this.strMikeSongId = "";
        this.uCreatedTime = 0;
        this.strSongMid = str;
        this.strMikeSongId = str2;
        this.uCreatedTime = j;
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.strSongMid = jceInputStream.readString(0, false);
        this.strMikeSongId = jceInputStream.readString(1, false);
        // The current value is passed as the fallback that is kept if tag 2 is absent.
        this.uCreatedTime = jceInputStream.read(this.uCreatedTime, 2, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string is left out of the output; uCreatedTime is always written.
        if (this.strSongMid != null) {
            jceOutputStream.write(this.strSongMid, 0);
        }
        if (this.strMikeSongId != null) {
            jceOutputStream.write(this.strMikeSongId, 1);
        }
        jceOutputStream.write(this.uCreatedTime, 2);
    }
}
