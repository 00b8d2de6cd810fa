/*
 * Holds one web comment and converts it to and from a JCE stream under tags 0 to 6. writeTo and
 * readFrom must give each field the same tag. The constructors fill fields in that tag order,
 * which differs from the order the fields are declared in.
 */
package SOLVAREX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UgcComment4Web extends JceStruct {
    private static final long serialVersionUID = 0;
    public String comment_id = "";
    public String content = "";
    /**
     * Defaults to true; because readFrom passes the current value as the fallback, a missing tag 6
     * keeps it true on a new object.
     */
    public boolean is_bullet_curtain = true;
    public String nick_name = "";
    public String head_img = "";
    public long time = 0;
    public long uid = 0;

    public UgcComment4Web() {
    }

    public UgcComment4Web(String comment_id) {
        this.comment_id = comment_id;
    }

    public UgcComment4Web(String comment_id, String content) {
        this.comment_id = comment_id;
        this.content = content;
    }

    public UgcComment4Web(String comment_id, String content, long time) {
        this.comment_id = comment_id;
        this.content = content;
        this.time = time;
    }

    public UgcComment4Web(String comment_id, String content, long time, long uid) {
        this.comment_id = comment_id;
        this.content = content;
        this.time = time;
        this.uid = uid;
    }

    public UgcComment4Web(String comment_id, String content, long time, long uid, String nick_name) {
        this.comment_id = comment_id;
        this.content = content;
        this.time = time;
        this.uid = uid;
        this.nick_name = nick_name;
    }

    public UgcComment4Web(String comment_id, String content, long time, long uid, String nick_name, String head_img) {
        this.comment_id = comment_id;
        this.content = content;
        this.time = time;
        this.uid = uid;
        this.nick_name = nick_name;
        this.head_img = head_img;
    }

    /**
     * The arguments follow tags 0 to 6, so is_bullet_curtain comes last even though it is declared
     * third.
     */
    public UgcComment4Web(String comment_id, String content, long time, long uid, String nick_name, String head_img, boolean is_bullet_curtain) {
        this.comment_id = comment_id;
        this.content = content;
        this.time = time;
        this.uid = uid;
        this.nick_name = nick_name;
        this.head_img = head_img;
        this.is_bullet_curtain = is_bullet_curtain;
    }

    /**
     * Null strings are skipped, so their tags are absent from the output, while the two longs and
     * the boolean are always written. For example, with only nick_name null the stream carries
     * tags 0, 1, 2, 3, 5 and 6.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        String comment_id = this.comment_id;
        if (comment_id != null) {
            _os.write(comment_id, 0);
        }
        String content = this.content;
        if (content != null) {
            _os.write(content, 1);
        }
        _os.write(this.time, 2);
        _os.write(this.uid, 3);
        String nick_name = this.nick_name;
        if (nick_name != null) {
            _os.write(nick_name, 4);
        }
        String head_img = this.head_img;
        if (head_img != null) {
            _os.write(head_img, 5);
        }
        _os.write(this.is_bullet_curtain, 6);
    }

    /**
     * Every tag is optional here. Numeric and boolean reads fall back to the field's present
     * value, but string reads take no fallback argument.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.comment_id = _is.readString(0, false);
        this.content = _is.readString(1, false);
        this.time = _is.read(this.time, 2, false);
        this.uid = _is.read(this.uid, 3, false);
        this.nick_name = _is.readString(4, false);
        this.head_img = _is.readString(5, false);
        this.is_bullet_curtain = _is.read(this.is_bullet_curtain, 6, false);
    }
}
