/*
 * Holds one followed-feed entry as nine public fields and converts it to and from the JCE tagged
 * format using tags 0 to 8. The constructors set a leading run of fields in declaration order, and
 * readFrom and writeTo must keep the same tag for each field. String fields that are null are
 * omitted on write, while the three numeric fields are always written.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MailBaseMsgSpecialFollowFeed extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uid = 0;
    /**
     * The string fields default to the empty string, so an object from the no-argument constructor
     * writes all nine tags.
     */
    public String feed_desc = "";
    public String cover_url = "";
    public String jump_url = "";
    public String ugc_id = "";
    public String privinix_mid = "";
    /**
     * Numeric tag 6 sits between the string tags, so the read and write calls switch type
     * mid-sequence here.
     */
    public int type = 0;
    public String strNick = "";
    public long time = 0;

    public MailBaseMsgSpecialFollowFeed() {
    }

    /**
     * Each constructor from here on adds the next field in declaration order. For example, new
     * MailBaseMsgSpecialFollowFeed(9, "x") sets uid 9 and feed_desc "x" and leaves type and time
     * 0.
     */
    public MailBaseMsgSpecialFollowFeed(long uid) {
        this.uid = uid;
    }

    public MailBaseMsgSpecialFollowFeed(long uid, String feed_desc) {
        this.uid = uid;
        this.feed_desc = feed_desc;
    }

    public MailBaseMsgSpecialFollowFeed(long uid, String feed_desc, String cover_url) {
        this.uid = uid;
        this.feed_desc = feed_desc;
        this.cover_url = cover_url;
    }

    public MailBaseMsgSpecialFollowFeed(long uid, String feed_desc, String cover_url, String jump_url) {
        this.uid = uid;
        this.feed_desc = feed_desc;
        this.cover_url = cover_url;
        this.jump_url = jump_url;
    }

    public MailBaseMsgSpecialFollowFeed(long uid, String feed_desc, String cover_url, String jump_url, String ugc_id) {
        this.uid = uid;
        this.feed_desc = feed_desc;
        this.cover_url = cover_url;
        this.jump_url = jump_url;
        this.ugc_id = ugc_id;
    }

    public MailBaseMsgSpecialFollowFeed(long uid, String feed_desc, String cover_url, String jump_url, String ugc_id, String privinix_mid) {
        this.uid = uid;
        this.feed_desc = feed_desc;
        this.cover_url = cover_url;
        this.jump_url = jump_url;
        this.ugc_id = ugc_id;
        this.privinix_mid = privinix_mid;
    }

    public MailBaseMsgSpecialFollowFeed(long uid, String feed_desc, String cover_url, String jump_url, String ugc_id, String privinix_mid, int type) {
        this.uid = uid;
        this.feed_desc = feed_desc;
        this.cover_url = cover_url;
        this.jump_url = jump_url;
        this.ugc_id = ugc_id;
        this.privinix_mid = privinix_mid;
        this.type = type;
    }

    public MailBaseMsgSpecialFollowFeed(long uid, String feed_desc, String cover_url, String jump_url, String ugc_id, String privinix_mid, int type, String strNick) {
        this.uid = uid;
        this.feed_desc = feed_desc;
        this.cover_url = cover_url;
        this.jump_url = jump_url;
        this.ugc_id = ugc_id;
        this.privinix_mid = privinix_mid;
        this.type = type;
        this.strNick = strNick;
    }

    public MailBaseMsgSpecialFollowFeed(long uid, String feed_desc, String cover_url, String jump_url, String ugc_id, String privinix_mid, int type, String strNick, long time) {
        this.uid = uid;
        this.feed_desc = feed_desc;
        this.cover_url = cover_url;
        this.jump_url = jump_url;
        this.ugc_id = ugc_id;
        this.privinix_mid = privinix_mid;
        this.type = type;
        this.strNick = strNick;
        this.time = time;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Numeric reads fall back to the current field value when their tag is absent, but string
        // reads take no fallback and always replace the field.
        this.uid = jceInputStream.readLong(this.uid, 0, false);
        this.feed_desc = jceInputStream.readString(1, false);
        this.cover_url = jceInputStream.readString(2, false);
        this.jump_url = jceInputStream.readString(3, false);
        this.ugc_id = jceInputStream.readString(4, false);
        this.privinix_mid = jceInputStream.readString(5, false);
        // The int is read with readInt because type is declared int; reading tag 6 with readLong
        // would not match the field's type.
        this.type = jceInputStream.readInt(this.type, 6, false);
        this.strNick = jceInputStream.readString(7, false);
        this.time = jceInputStream.readLong(this.time, 8, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // uid is written even when 0, so tag 0 is always present in the output.
        jceOutputStream.writeLong(this.uid, 0);
        String feed_desc = this.feed_desc;
        if (feed_desc != null) {
            jceOutputStream.writeString(feed_desc, 1);
        }
        String cover_url = this.cover_url;
        if (cover_url != null) {
            jceOutputStream.writeString(cover_url, 2);
        }
        String jump_url = this.jump_url;
        if (jump_url != null) {
            jceOutputStream.writeString(jump_url, 3);
        }
        String ugc_id = this.ugc_id;
        if (ugc_id != null) {
            jceOutputStream.writeString(ugc_id, 4);
        }
        // A null privinix_mid drops tag 5, and later tags are still written normally.
        String privinix_mid = this.privinix_mid;
        if (privinix_mid != null) {
            jceOutputStream.writeString(privinix_mid, 5);
        }
        jceOutputStream.writeInt(this.type, 6);
        String strNick = this.strNick;
        if (strNick != null) {
            jceOutputStream.writeString(strNick, 7);
        }
        // time goes last under tag 8 and is always emitted, matching the final read in readFrom.
        jceOutputStream.writeLong(this.time, 8);
    }
}
