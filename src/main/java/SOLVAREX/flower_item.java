/*
 * Holds a type code, a number, and a user's uid, nick and avatar, encoded under tags 0 to 4. All
 * five fields are written without checks and read as required, so decoding fails when any tag is
 * missing.
 */
package SOLVAREX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class flower_item extends JceStruct {
    private static final long serialVersionUID = 0;
    public String avatar = "";
    public long num = 0;
    public String nick = "";
    public long type = 0;
    public String uid = "";

    public flower_item() {
    }

    public flower_item(long type) {
        this.type = type;
    }

    public flower_item(long type, long num) {
        this.type = type;
        this.num = num;
    }

    public flower_item(long type, long num, String uid) {
        this.type = type;
        this.num = num;
        this.uid = uid;
    }

    public flower_item(long type, long num, String uid, String nick) {
        this.type = type;
        this.num = num;
        this.uid = uid;
        this.nick = nick;
    }

    /**
     * The arguments follow tag order: type 0, num 1, uid 2, nick 3, avatar 4. This is not the
     * declaration order.
     */
    public flower_item(long type, long num, String uid, String nick, String avatar) {
        this.type = type;
        this.num = num;
        this.uid = uid;
        this.nick = nick;
        this.avatar = avatar;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.type, 0);
        _os.write(this.num, 1);
        _os.write(this.uid, 2);
        _os.write(this.nick, 3);
        _os.write(this.avatar, 4);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // type and num are both longs. If their tag numbers were swapped on only one side, the two
        // values would be exchanged with no decode error.
        this.type = _is.read(this.type, 0, true);
        this.num = _is.read(this.num, 1, true);
        this.uid = _is.readString(2, true);
        this.nick = _is.readString(3, true);
        this.avatar = _is.readString(4, true);
    }
}
