/*
 * Single message record with a string id, a creation time, type and subtype ints, an iCanLost int,
 * a target uid, a sequence number and a raw byte payload. Fields 0 to 6 use consecutive JCE tags,
 * while content jumps to tag 20, so tags 7 to 19 are never written or read here. Constructors fill
 * fields left to right and default the rest to an empty string, zero or a null payload.
 * GetMessageRsp decodes its message list into this type through its element template.
 */
package dortalor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class MessageItem extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Set by the static block at the end of the class to a one-byte array. It only tells the
     * stream that tag 20 is a byte array, and every instance shares it. Static blocks run in text
     * order, but both run during class loading, before any readFrom can use the template.
     */
    public static byte[] cache_content;

    public MessageItem() {
        this.strMsgId = "";
        this.iCreateTime = 0L;
        this.iMsgType = 0;
        this.iMsgSubType = 0;
        this.iCanLost = 0;
        this.lTargetUid = 0L;
        this.lSeq = 0L;
        this.content = null;
    }

    public MessageItem(String strMsgId) {
        this.iCreateTime = 0L;
        this.iMsgType = 0;
        this.iMsgSubType = 0;
        this.iCanLost = 0;
        this.lTargetUid = 0L;
        this.lSeq = 0L;
        this.content = null;
        this.strMsgId = strMsgId;
    }

    public MessageItem(String strMsgId, long iCreateTime) {
        this.iMsgType = 0;
        this.iMsgSubType = 0;
        this.iCanLost = 0;
        this.lTargetUid = 0L;
        this.lSeq = 0L;
        this.content = null;
        this.strMsgId = strMsgId;
        this.iCreateTime = iCreateTime;
    }

    public MessageItem(String strMsgId, long iCreateTime, int iMsgType) {
        this.iMsgSubType = 0;
        this.iCanLost = 0;
        this.lTargetUid = 0L;
        this.lSeq = 0L;
        this.content = null;
        this.strMsgId = strMsgId;
        this.iCreateTime = iCreateTime;
        this.iMsgType = iMsgType;
    }

    public MessageItem(String strMsgId, long iCreateTime, int iMsgType, int iMsgSubType) {
        this.iCanLost = 0;
        this.lTargetUid = 0L;
        this.lSeq = 0L;
        this.content = null;
        this.strMsgId = strMsgId;
        this.iCreateTime = iCreateTime;
        this.iMsgType = iMsgType;
        this.iMsgSubType = iMsgSubType;
    }

    public MessageItem(String strMsgId, long iCreateTime, int iMsgType, int iMsgSubType, int iCanLost) {
        this.lTargetUid = 0L;
        this.lSeq = 0L;
        this.content = null;
        this.strMsgId = strMsgId;
        this.iCreateTime = iCreateTime;
        this.iMsgType = iMsgType;
        this.iMsgSubType = iMsgSubType;
        this.iCanLost = iCanLost;
    }

    public MessageItem(String strMsgId, long iCreateTime, int iMsgType, int iMsgSubType, int iCanLost, long lTargetUid) {
        this.lSeq = 0L;
        this.content = null;
        this.strMsgId = strMsgId;
        this.iCreateTime = iCreateTime;
        this.iMsgType = iMsgType;
        this.iMsgSubType = iMsgSubType;
        this.iCanLost = iCanLost;
        this.lTargetUid = lTargetUid;
    }

    public MessageItem(String strMsgId, long iCreateTime, int iMsgType, int iMsgSubType, int iCanLost, long lTargetUid, long lSeq) {
        this.content = null;
        this.strMsgId = strMsgId;
        this.iCreateTime = iCreateTime;
        this.iMsgType = iMsgType;
        this.iMsgSubType = iMsgSubType;
        this.iCanLost = iCanLost;
        this.lTargetUid = lTargetUid;
        this.lSeq = lSeq;
    }

    /**
     * The only constructor that takes a payload. Every other one leaves content null, so those
     * items carry no tag 20 when written.
     */
    public MessageItem(String strMsgId, long iCreateTime, int iMsgType, int iMsgSubType, int iCanLost, long lTargetUid, long lSeq, byte[] content) {
        this.strMsgId = strMsgId;
        this.iCreateTime = iCreateTime;
        this.iMsgType = iMsgType;
        this.iMsgSubType = iMsgSubType;
        this.iCanLost = iCanLost;
        this.lTargetUid = lTargetUid;
        this.lSeq = lSeq;
        this.content = content;
    }

    public String strMsgId;
    public long iCreateTime;
    public int iMsgType;
    public int iMsgSubType;
    public int iCanLost;
    public long lTargetUid;
    public long lSeq;
    public byte[] content;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A missing tag keeps each primitive at its current value. Decoding into a new item from
        // bytes holding only tags 0 and 6 gives iCreateTime 0, both type fields 0, iCanLost 0,
        // lTargetUid 0 and the decoded lSeq.
        this.strMsgId = jceInputStream.readString(0, false);
        this.iCreateTime = jceInputStream.read(this.iCreateTime, 1, false);
        this.iMsgType = jceInputStream.read(this.iMsgType, 2, false);
        this.iMsgSubType = jceInputStream.read(this.iMsgSubType, 3, false);
        this.iCanLost = jceInputStream.read(this.iCanLost, 4, false);
        this.lTargetUid = jceInputStream.read(this.lTargetUid, 5, false);
        this.lSeq = jceInputStream.read(this.lSeq, 6, false);
        // Tag 20 must match the write below; if only one side changes, the reader looks at a
        // different tag and does not find the payload.
        this.content = jceInputStream.read(cache_content, 20, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strMsgId = this.strMsgId;
        if (strMsgId != null) {
            jceOutputStream.write(strMsgId, 0);
        }
        jceOutputStream.write(this.iCreateTime, 1);
        jceOutputStream.write(this.iMsgType, 2);
        jceOutputStream.write(this.iMsgSubType, 3);
        jceOutputStream.write(this.iCanLost, 4);
        jceOutputStream.write(this.lTargetUid, 5);
        jceOutputStream.write(this.lSeq, 6);
        // Only strMsgId and content are null-checked; the six numeric fields are written on every
        // call.
        byte[] content = this.content;
        if (content != null) {
            jceOutputStream.write(content, 20);
        }
    }

    static {
        byte[] content = {0};
        cache_content = content;
    }
}
