/*
 * Gift-notice mail record serialized through JCE, with seven public fields mapped to tags 0 to 6:
 * the type, timestamp and counts first, then nick, content and strSubGiftKey. The constructors are
 * telescoping, each taking one more field in tag order and leaving the rest at their defaults.
 * writeTo and readFrom must keep the same tag per field for encoded data to round-trip.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemMailDescGift extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUgcType = 0L;
    public long uTimestamp = 0L;
    public long uUnreadFlowerGiftNum = 0L;
    public long uUnreadKBGiftNum = 0L;
    public String strNick = "";
    public String strContent = "";
    public String strSubGiftKey = "";

    public CmemMailDescGift() {
    }

    /**
     * The argument named ugcid is stored in uUgcType.
     */
    public CmemMailDescGift(long ugcid) {
        this.uUgcType = ugcid;
    }

    public CmemMailDescGift(long ugcid, long timestamp) {
        this.uUgcType = ugcid;
        this.uTimestamp = timestamp;
    }

    public CmemMailDescGift(long ugcid, long timestamp, long num) {
        this.uUgcType = ugcid;
        this.uTimestamp = timestamp;
        this.uUnreadFlowerGiftNum = num;
    }

    /**
     * kbGIftNum fills uUnreadKBGiftNum. For example, (7, 100, 3, 2) gives type 7, timestamp 100, 3
     * unread flower gifts and 2 unread KB gifts, while nick, content and the sub-gift key stay
     * empty.
     */
    public CmemMailDescGift(long ugcid, long timestamp, long flowerGiftNum, long kbGIftNum) {
        this.uUgcType = ugcid;
        this.uTimestamp = timestamp;
        this.uUnreadFlowerGiftNum = flowerGiftNum;
        this.uUnreadKBGiftNum = kbGIftNum;
    }

    public CmemMailDescGift(long ugcid, long timestamp, long flowerGiftNum, long kbGIftNum, String nick) {
        this.uUgcType = ugcid;
        this.uTimestamp = timestamp;
        this.uUnreadFlowerGiftNum = flowerGiftNum;
        this.uUnreadKBGiftNum = kbGIftNum;
        this.strNick = nick;
    }

    public CmemMailDescGift(long ugcid, long timestamp, long flowerGiftNum, long kbGIftNum, String nick, String content) {
        this.uUgcType = ugcid;
        this.uTimestamp = timestamp;
        this.uUnreadFlowerGiftNum = flowerGiftNum;
        this.uUnreadKBGiftNum = kbGIftNum;
        this.strNick = nick;
        this.strContent = content;
    }

    public CmemMailDescGift(long ugcid, long timestamp, long flowerGiftNum, long kbGIftNum, String nick, String content, String subgiftkey) {
        this.uUgcType = ugcid;
        this.uTimestamp = timestamp;
        this.uUnreadFlowerGiftNum = flowerGiftNum;
        this.uUnreadKBGiftNum = kbGIftNum;
        this.strNick = nick;
        this.strContent = content;
        this.strSubGiftKey = subgiftkey;
    }

    /**
     * Numeric reads fall back to the current field value when their tag is absent. The three
     * strings come from readString on tags 4 to 6.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.uUgcType = _is.read(this.uUgcType, 0, false);
        this.uTimestamp = _is.read(this.uTimestamp, 1, false);
        this.uUnreadFlowerGiftNum = _is.read(this.uUnreadFlowerGiftNum, 2, false);
        this.uUnreadKBGiftNum = _is.read(this.uUnreadKBGiftNum, 3, false);
        this.strNick = _is.readString(4, false);
        this.strContent = _is.readString(5, false);
        this.strSubGiftKey = _is.readString(6, false);
    }

    /**
     * The four longs are always written, even when 0. Each string tag is written only when that
     * string is not null.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uUgcType, 0);
        _os.write(this.uTimestamp, 1);
        _os.write(this.uUnreadFlowerGiftNum, 2);
        _os.write(this.uUnreadKBGiftNum, 3);
        if (this.strNick != null) {
            _os.write(this.strNick, 4);
        }
        if (this.strContent != null) {
            _os.write(this.strContent, 5);
        }

        if (this.strSubGiftKey != null) {
            _os.write(this.strSubGiftKey, 6);
        }
    }
}
