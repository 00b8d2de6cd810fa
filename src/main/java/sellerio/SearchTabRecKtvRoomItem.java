/*
 * Describes one room entry as a JCE struct: two string ids at tags 0 and 1, two longs at tags 2
 * and 3, and another string id at tag 4. Constructors fill a growing prefix of these fields in tag
 * order over empty-string and zero defaults. readFrom and writeTo use the same tag numbers, and
 * each string is written only when it is non-null.
 */
package sellerio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SearchTabRecKtvRoomItem extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * The field is initialised here and again in every constructor, so it starts as an empty
     * string either way.
     */
    public String strMikeSongId = "";
    public String strRoomId;
    public String strShowId;
    public long uCreatedTime;
    public long uSongStatus;

    /**
     * Every constructor resets all five fields before applying its arguments, so
     * SearchTabRecKtvRoomItem("r", "s", 9) leaves uSongStatus at 0 and strMikeSongId empty.
     */
    public SearchTabRecKtvRoomItem() {
        this.strRoomId = "";
        this.strShowId = "";
        this.uCreatedTime = 0;
        this.uSongStatus = 0;
        this.strMikeSongId = "";
    }

    public SearchTabRecKtvRoomItem(String str) {
        this.strRoomId = "";
        this.strShowId = "";
        this.uCreatedTime = 0;
        this.uSongStatus = 0;
        this.strMikeSongId = "";
        this.strRoomId = str;
    }

    public SearchTabRecKtvRoomItem(String str, String str2) {
        this.strRoomId = "";
        this.strShowId = "";
        this.uCreatedTime = 0;
        this.uSongStatus = 0;
        this.strMikeSongId = "";
        this.strRoomId = str;
        this.strShowId = str2;
    }

    public SearchTabRecKtvRoomItem(String str, String str2, long j) {
        this.strRoomId = "";
        this.strShowId = "";
        this.uCreatedTime = 0;
        this.uSongStatus = 0;
        this.strMikeSongId = "";
        this.strRoomId = str;
        this.strShowId = str2;
        this.uCreatedTime = j;
    }

    public SearchTabRecKtvRoomItem(String str, String str2, long j, long j2) {
        this.strRoomId = "";
        this.strShowId = "";
        this.uCreatedTime = 0;
        this.uSongStatus = 0;
        this.strMikeSongId = "";
        this.strRoomId = str;
        this.strShowId = str2;
        this.uCreatedTime = j;
        this.uSongStatus = j2;
    }

    public SearchTabRecKtvRoomItem(String str, String str2, long j, long j2, String str3) {
        this.strRoomId = "";
        this.strShowId = "";
        this.uCreatedTime = 0;
        this.uSongStatus = 0;
        this.strMikeSongId = "";
        this.strRoomId = str;
        this.strShowId = str2;
        this.uCreatedTime = j;
        this.uSongStatus = j2;
        this.strMikeSongId = str3;
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The string tags are read without a fallback value, while the long tags pass the current
        // field so that it is kept when the tag is absent.
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.uCreatedTime = jceInputStream.read(this.uCreatedTime, 2, false);
        this.uSongStatus = jceInputStream.read(this.uSongStatus, 3, false);
        this.strMikeSongId = jceInputStream.readString(4, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings are skipped, so their tag is absent on the wire; the two longs are always
        // written.
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 0);
        }
        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 1);
        }
        jceOutputStream.write(this.uCreatedTime, 2);
        jceOutputStream.write(this.uSongStatus, 3);
        if (this.strMikeSongId != null) {
            jceOutputStream.write(this.strMikeSongId, 4);
        }
    }
}
