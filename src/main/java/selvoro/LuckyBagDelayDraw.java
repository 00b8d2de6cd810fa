/*
 * Carries a lucky bag's (福袋) ID, room, sender and start/end timestamps as a JCE tagged struct
 * under tags 1 to 5, with no tag 0. writeTo emits each field under its tag and readFrom pulls it
 * back by the same tag, so both methods and any peer decoding these bytes must change together.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 福袋的数据
 */
public class LuckyBagDelayDraw extends JceStruct {

    private static final long serialVersionUID = 0L;
    public String strLuckyBagId = "";	// 福袋id
    public String strRoomId = "";	// 房间id
    public long uSenderUid = 0;	// 发送者id
    public long uStartedTimestamp = 0;	// 福袋开始发出时间
    public long uEndTimestamp = 0;	// 福袋发出的截止时间

    public LuckyBagDelayDraw() {
    }

    public LuckyBagDelayDraw(String strLuckyBagId) {
        this.strLuckyBagId = strLuckyBagId;
    }

    public LuckyBagDelayDraw(String strLuckyBagId, String strRoomId) {
        this.strLuckyBagId = strLuckyBagId;
        this.strRoomId = strRoomId;
    }

    public LuckyBagDelayDraw(String strLuckyBagId, String strRoomId, long uSenderUid) {
        this.strLuckyBagId = strLuckyBagId;
        this.strRoomId = strRoomId;
        this.uSenderUid = uSenderUid;
    }

    public LuckyBagDelayDraw(String strLuckyBagId, String strRoomId, long uSenderUid, long uStartedTimestamp) {
        this.strLuckyBagId = strLuckyBagId;
        this.strRoomId = strRoomId;
        this.uSenderUid = uSenderUid;
        this.uStartedTimestamp = uStartedTimestamp;
    }

    /**
     * Each shorter constructor sets a leading prefix of these five fields in this order; anything
     * not passed keeps its declared default of "" or 0.
     */
    public LuckyBagDelayDraw(String strLuckyBagId, String strRoomId, long uSenderUid, long uStartedTimestamp, long uEndTimestamp) {
        this.strLuckyBagId = strLuckyBagId;
        this.strRoomId = strRoomId;
        this.uSenderUid = uSenderUid;
        this.uStartedTimestamp = uStartedTimestamp;
        this.uEndTimestamp = uEndTimestamp;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.strLuckyBagId = _is.readString(1, false);
        this.strRoomId = _is.readString(2, false);
        this.uSenderUid = _is.read(this.uSenderUid, 3, false);
        this.uStartedTimestamp = _is.read(this.uStartedTimestamp, 4, false);
        this.uEndTimestamp = _is.read(this.uEndTimestamp, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null string is skipped rather than written, which leaves tag 1 or 2 absent on the
        // wire; the longs at tags 3 to 5 are always written, even when 0.
        if (null != this.strLuckyBagId) {
            _os.write(this.strLuckyBagId, 1);
        }
        if (null != this.strRoomId) {
            _os.write(this.strRoomId, 2);
        }
        _os.write(this.uSenderUid, 3);
        _os.write(this.uStartedTimestamp, 4);
        _os.write(this.uEndTimestamp, 5);
    }

}
