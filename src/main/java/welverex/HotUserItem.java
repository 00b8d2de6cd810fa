/*
 * Describes one user entry as a JCE struct with a numeric id under tag 0, four strings under tags
 * 1 to 4 and a numeric status under tag 5. The string fields start as empty strings, and the
 * constructors fill fields left to right, so a caller cannot set a later field without also
 * passing the earlier ones. HotUserItemList decodes its entries by using a default instance of
 * this class as a sample.
 */
package welverex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class HotUserItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uid = 0;
    public String nickname = "";
    public String headUrl = "";
    public String songname = "";
    public String ugcid = "";
    public long status = 0;

    public HotUserItem() {

    }

    public HotUserItem(long uid) {
        this.uid = uid;
    }

    public HotUserItem(long uid, String nickname) {
        this.uid = uid;
        this.nickname = nickname;
    }

    public HotUserItem(long uid, String nickname, String headUrl) {
        this.uid = uid;
        this.nickname = nickname;
        this.headUrl = headUrl;
    }

    public HotUserItem(long uid, String nickname, String headUrl, String songname) {
        this.uid = uid;
        this.nickname = nickname;
        this.headUrl = headUrl;
        this.songname = songname;
    }

    public HotUserItem(long uid, String nickname, String headUrl, String songname, String ugcid) {
        this.uid = uid;
        this.nickname = nickname;
        this.headUrl = headUrl;
        this.songname = songname;
        this.ugcid = ugcid;
    }

    public HotUserItem(long uid, String nickname, String headUrl, String songname, String ugcid, long status) {
        this.uid = uid;
        this.nickname = nickname;
        this.headUrl = headUrl;
        this.songname = songname;
        this.ugcid = ugcid;
        this.status = status;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        // readString has no fallback argument, so an absent string tag does not keep the empty
        // default the way the numeric reads at tags 0 and 5 keep their current values.
        this.nickname = jceInputStream.readString(1, false);
        this.headUrl = jceInputStream.readString(2, false);
        this.songname = jceInputStream.readString(3, false);
        this.ugcid = jceInputStream.readString(4, false);
        this.status = jceInputStream.read(this.status, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        // Each string is copied to a local and its tag is skipped entirely when the value is null,
        // so a reader then sees that tag as missing.
        String nickname = this.nickname;
        if (nickname != null) {
            jceOutputStream.write(nickname, 1);
        }
        String headUrl = this.headUrl;
        if (headUrl != null) {
            jceOutputStream.write(headUrl, 2);
        }
        String songname = this.songname;
        if (songname != null) {
            jceOutputStream.write(songname, 3);
        }
        String ugcid = this.ugcid;
        if (ugcid != null) {
            jceOutputStream.write(ugcid, 4);
        }
        jceOutputStream.write(this.status, 5);
    }
}
