/*
 * Response struct for a message fetch: a string id, a list of MessageItem, three int timing
 * fields, a passback string and a long client sequence, carried as JCE tags 0 to 6. Every
 * constructor that does not receive them sets the defaults interval_ms 0, timeout_ms 30000 and
 * timeout_wifi_ms 20000. Decoding keeps those defaults when the sender leaves the tags out. Each
 * constructor takes one more leading field than the one before it.
 */
package dortalor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetMessageRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared list template for tag 1. The single default MessageItem added below tells the stream
     * which element struct to build for each list entry.
     */
    public static ArrayList<MessageItem> cache_vecMsg = new ArrayList<>();

    static {
        MessageItem messageItem = new MessageItem();
        cache_vecMsg.add(messageItem);
    }

    /**
     * A fresh instance starts with no message list, so vecMsg stays null until a constructor
     * argument or decoding sets it.
     */
    public GetMessageRsp() {
        this.strKGroupId = "";
        this.vecMsg = null;
        this.interval_ms = 0;
        this.timeout_ms = 30000;
        this.passback = "";
        this.lClientSeq = 0L;
        this.timeout_wifi_ms = 20000;
    }

    public GetMessageRsp(String strKGroupId) {
        this.vecMsg = null;
        this.interval_ms = 0;
        this.timeout_ms = 30000;
        this.passback = "";
        this.lClientSeq = 0L;
        this.timeout_wifi_ms = 20000;
        this.strKGroupId = strKGroupId;
    }

    public GetMessageRsp(String strKGroupId, ArrayList<MessageItem> vecMsg) {
        this.interval_ms = 0;
        this.timeout_ms = 30000;
        this.passback = "";
        this.lClientSeq = 0L;
        this.timeout_wifi_ms = 20000;
        this.strKGroupId = strKGroupId;
        this.vecMsg = vecMsg;
    }

    public GetMessageRsp(String strKGroupId, ArrayList<MessageItem> vecMsg, int interval_ms) {
        this.timeout_ms = 30000;
        this.passback = "";
        this.lClientSeq = 0L;
        this.timeout_wifi_ms = 20000;
        this.strKGroupId = strKGroupId;
        this.vecMsg = vecMsg;
        this.interval_ms = interval_ms;
    }

    public GetMessageRsp(String strKGroupId, ArrayList<MessageItem> vecMsg, int interval_ms, int timeout_ms) {
        this.passback = "";
        this.lClientSeq = 0L;
        this.timeout_wifi_ms = 20000;
        this.strKGroupId = strKGroupId;
        this.vecMsg = vecMsg;
        this.interval_ms = interval_ms;
        this.timeout_ms = timeout_ms;
    }

    public GetMessageRsp(String strKGroupId, ArrayList<MessageItem> vecMsg, int interval_ms, int timeout_ms, String passback) {
        this.lClientSeq = 0L;
        this.timeout_wifi_ms = 20000;
        this.strKGroupId = strKGroupId;
        this.vecMsg = vecMsg;
        this.interval_ms = interval_ms;
        this.timeout_ms = timeout_ms;
        this.passback = passback;
    }

    public GetMessageRsp(String strKGroupId, ArrayList<MessageItem> vecMsg, int interval_ms, int timeout_ms, String passback, long lClientSeq) {
        this.timeout_wifi_ms = 20000;
        this.strKGroupId = strKGroupId;
        this.vecMsg = vecMsg;
        this.interval_ms = interval_ms;
        this.timeout_ms = timeout_ms;
        this.passback = passback;
        this.lClientSeq = lClientSeq;
    }

    /**
     * The only constructor that overrides timeout_wifi_ms; every shorter one fixes it at 20000.
     */
    public GetMessageRsp(String strKGroupId, ArrayList<MessageItem> vecMsg, int interval_ms, int timeout_ms, String passback, long lClientSeq, int timeout_wifi_ms) {
        this.strKGroupId = strKGroupId;
        this.vecMsg = vecMsg;
        this.interval_ms = interval_ms;
        this.timeout_ms = timeout_ms;
        this.passback = passback;
        this.lClientSeq = lClientSeq;
        this.timeout_wifi_ms = timeout_wifi_ms;
    }

    /**
     * The fields have no initializers. Each constructor assigns all seven, so none is left at a
     * bare Java default.
     */
    public String strKGroupId;
    public ArrayList<MessageItem> vecMsg;
    public int interval_ms;
    public int timeout_ms;
    public String passback;
    public long lClientSeq;
    public int timeout_wifi_ms;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strKGroupId = jceInputStream.readString(0, false);
        this.vecMsg = (ArrayList) jceInputStream.read(cache_vecMsg, 1, false);
        // The timing fields pass their current values as defaults. Decoding into a new
        // GetMessageRsp from bytes that hold only tags 0 and 1 yields interval_ms 0, timeout_ms
        // 30000 and timeout_wifi_ms 20000.
        this.interval_ms = jceInputStream.read(this.interval_ms, 2, false);
        this.timeout_ms = jceInputStream.read(this.timeout_ms, 3, false);
        this.passback = jceInputStream.readString(4, false);
        this.lClientSeq = jceInputStream.read(this.lClientSeq, 5, false);
        this.timeout_wifi_ms = jceInputStream.read(this.timeout_wifi_ms, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strKGroupId = this.strKGroupId;
        if (strKGroupId != null) {
            jceOutputStream.write(strKGroupId, 0);
        }
        ArrayList<MessageItem> vecMsg = this.vecMsg;
        if (vecMsg != null) {
            // Writing follows the tag order 0 to 6 that readFrom uses. A null list or passback
            // omits tag 1 or 4, while the three ints and lClientSeq are always present.
            jceOutputStream.write(vecMsg, 1);
        }
        jceOutputStream.write(this.interval_ms, 2);
        jceOutputStream.write(this.timeout_ms, 3);
        String passback = this.passback;
        if (passback != null) {
            jceOutputStream.write(passback, 4);
        }
        jceOutputStream.write(this.lClientSeq, 5);
        jceOutputStream.write(this.timeout_wifi_ms, 6);
    }
}
