/*
 * Per-gift record used as the element type of GetGiftListRsp.vec_gift, holding three strings and
 * four numbers under tags 0 to 6 in declaration order. Each constructor sets a longer prefix of
 * the fields. readFrom and writeTo must keep the same tag for each field, because list elements
 * are decoded and encoded through these two methods. Any string left null is dropped from the
 * output, while numbers are always written.
 */
package welrofen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GiftSummary extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String gift_id = "";

    /**
     * A long under tag 1; this code does no bit operations on it and only copies it to and from
     * the stream.
     */
    public long ugc_mask = 0L;

    public String tpl_url = "";

    public String song_name = "";

    public int type_id = 0;

    public int template_id = 0;

    public int ugc_size = 0;

    public GiftSummary() {
    }

    public GiftSummary(String gift_id) {
        this.gift_id = gift_id;
    }

    public GiftSummary(String gift_id, long ugc_mask) {
        this.gift_id = gift_id;
        this.ugc_mask = ugc_mask;
    }

    public GiftSummary(String gift_id, long ugc_mask, String tpl_url) {
        this.gift_id = gift_id;
        this.ugc_mask = ugc_mask;
        this.tpl_url = tpl_url;
    }

    public GiftSummary(String gift_id, long ugc_mask, String tpl_url, String song_name) {
        this.gift_id = gift_id;
        this.ugc_mask = ugc_mask;
        this.tpl_url = tpl_url;
        this.song_name = song_name;
    }

    public GiftSummary(String gift_id, long ugc_mask, String tpl_url, String song_name, int type_id) {
        this.gift_id = gift_id;
        this.ugc_mask = ugc_mask;
        this.tpl_url = tpl_url;
        this.song_name = song_name;
        this.type_id = type_id;
    }

    public GiftSummary(String gift_id, long ugc_mask, String tpl_url, String song_name, int type_id, int template_id) {
        this.gift_id = gift_id;
        this.ugc_mask = ugc_mask;
        this.tpl_url = tpl_url;
        this.song_name = song_name;
        this.type_id = type_id;
        this.template_id = template_id;
    }

    public GiftSummary(String gift_id, long ugc_mask, String tpl_url, String song_name, int type_id, int template_id, int ugc_size) {
        this.gift_id = gift_id;
        this.ugc_mask = ugc_mask;
        this.tpl_url = tpl_url;
        this.song_name = song_name;
        this.type_id = type_id;
        this.template_id = template_id;
        this.ugc_size = ugc_size;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Strings at tags 0, 2 and 3 are read without a fallback, while numbers at tags 1, 4, 5
        // and 6 fall back to the field's current value when absent.
        this.gift_id = jceInputStream.readString(0, false);
        this.ugc_mask = jceInputStream.read(this.ugc_mask, 1, false);
        this.tpl_url = jceInputStream.readString(2, false);
        this.song_name = jceInputStream.readString(3, false);
        this.type_id = jceInputStream.read(this.type_id, 4, false);
        this.template_id = jceInputStream.read(this.template_id, 5, false);
        this.ugc_size = jceInputStream.read(this.ugc_size, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is checked separately, so a summary with only tpl_url null encodes tags 0,
        // 1, 3, 4, 5 and 6 and leaves out 2.
        if (this.gift_id != null)
            jceOutputStream.write(this.gift_id, 0);
        jceOutputStream.write(this.ugc_mask, 1);
        if (this.tpl_url != null)
            jceOutputStream.write(this.tpl_url, 2);
        if (this.song_name != null)
            jceOutputStream.write(this.song_name, 3);
        jceOutputStream.write(this.type_id, 4);
        jceOutputStream.write(this.template_id, 5);
        jceOutputStream.write(this.ugc_size, 6);
    }
}
