/*
 * Models one gift entry as a JCE struct with tags 0 to 8 in field order: share id, long timestamp,
 * type and template ints, content text, ugc id, gift id, song name and a long ugc mask. Its fields
 * overlap AddGiftReq, but the tags differ. Here ugc id and gift id sit at tags 5 and 6, the
 * reverse of AddGiftReq, so values cannot be copied by tag number between the two. Constructors
 * follow the same prefix pattern, each adding the next field.
 */
package welrofen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CmemGiftItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String shareid = "";
    /**
     * Keeps its default 0 whenever the one-argument or no-argument constructor is used.
     */
    public long timestamp = 0;
    public int type_id = 0;
    public int tpl_id = 0;
    public String content = "";
    public String ugc_id = "";
    public String gift_id = "";
    public String song_name = "";
    public long ugc_mask = 0;

    public CmemGiftItem() {
    }

    public CmemGiftItem(String shareId) {
        this.shareid = shareId;
    }

    public CmemGiftItem(String shareId, long timestamp) {
        this.shareid = shareId;
        this.timestamp = timestamp;
    }

    public CmemGiftItem(String shareId, long timestamp, int typeId) {
        this.shareid = shareId;
        this.timestamp = timestamp;
        this.type_id = typeId;
    }

    public CmemGiftItem(String shareId, long timestamp, int typeId, int tplId) {
        this.shareid = shareId;
        this.timestamp = timestamp;
        this.type_id = typeId;
        this.tpl_id = tplId;
    }

    public CmemGiftItem(String shareId, long timestamp, int typeId, int tplId, String content) {
        this.shareid = shareId;
        this.timestamp = timestamp;
        this.type_id = typeId;
        this.tpl_id = tplId;
        this.content = content;
    }

    public CmemGiftItem(String shareId, long timestamp, int typeId, int tplId, String content, String ugcId) {
        this.shareid = shareId;
        this.timestamp = timestamp;
        this.type_id = typeId;
        this.tpl_id = tplId;
        this.content = content;
        this.ugc_id = ugcId;
    }

    public CmemGiftItem(String shareId, long timestamp, int typeId, int tplId, String content, String ugcId, String giftId) {
        this.shareid = shareId;
        this.timestamp = timestamp;
        this.type_id = typeId;
        this.tpl_id = tplId;
        this.content = content;
        this.ugc_id = ugcId;
        this.gift_id = giftId;
    }

    public CmemGiftItem(String shareId, long timestamp, int typeId, int tplId, String content, String ugcId, String giftId, String songName) {
        this.shareid = shareId;
        this.timestamp = timestamp;
        this.type_id = typeId;
        this.tpl_id = tplId;
        this.content = content;
        this.ugc_id = ugcId;
        this.gift_id = giftId;
        this.song_name = songName;
    }

    /**
     * The only constructor that reaches ugc_mask. Any shorter one leaves the mask at 0 and
     * song_name empty unless readFrom or direct assignment changes them.
     */
    public CmemGiftItem(String shareId, long timestamp, int typeId, int tplId, String content, String ugcId, String giftId, String songName, long ugcMask) {
        this.shareid = shareId;
        this.timestamp = timestamp;
        this.type_id = typeId;
        this.tpl_id = tplId;
        this.content = content;
        this.ugc_id = ugcId;
        this.gift_id = giftId;
        this.song_name = songName;
        this.ugc_mask = ugcMask;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Reads follow tags 0 to 8, matching writeTo below. The long and int fields pass their
        // current value in, and tag 8 is the long mask.
        this.shareid = jceInputStream.y(0, false);
        this.timestamp = jceInputStream.f(this.timestamp, 1, false);
        this.type_id = jceInputStream.e(this.type_id, 2, false);
        this.tpl_id = jceInputStream.e(this.tpl_id, 3, false);
        this.content = jceInputStream.y(4, false);
        this.ugc_id = jceInputStream.y(5, false);
        this.gift_id = jceInputStream.y(6, false);
        this.song_name = jceInputStream.y(7, false);
        this.ugc_mask = jceInputStream.f(this.ugc_mask, 8, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // The share id and the four later strings are each skipped when null. Timestamp, the two
        // ints and the mask are passed unconditionally, so the mask at tag 8 is always the last
        // thing handed to the stream.
        String shareId = this.shareid;
        if (shareId != null) {
            jceOutputStream.m(shareId, 0);
        }
        jceOutputStream.j(this.timestamp, 1);
        jceOutputStream.i(this.type_id, 2);
        jceOutputStream.i(this.tpl_id, 3);
        String contentText = this.content;
        if (contentText != null) {
            jceOutputStream.m(contentText, 4);
        }
        String ugcId = this.ugc_id;
        if (ugcId != null) {
            jceOutputStream.m(ugcId, 5);
        }
        String giftId = this.gift_id;
        if (giftId != null) {
            jceOutputStream.m(giftId, 6);
        }
        String songName = this.song_name;
        if (songName != null) {
            jceOutputStream.m(songName, 7);
        }
        jceOutputStream.j(this.ugc_mask, 8);
    }
}
