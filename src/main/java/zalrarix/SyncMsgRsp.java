/*
 * Returns one page of MsgInfo items as a JCE struct, together with paging state. That state is an
 * int flag for whether more pages follow, opaque passback bytes for the next request, and a flag
 * plus a sequence value for resetting the lowest fetch position. The fields use tags 0 to 4. The
 * static sample list and the sample byte array tell readFrom how to decode tags 0 and 2.
 */
package zalrarix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import renvenex.MsgInfo;

import java.util.ArrayList;

public class SyncMsgRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /**
     * 消息体
     */
    public ArrayList<MsgInfo> msgList = null;

    /**
     * 后面是否还有消息
     * 类型为：int
     */
    public int hasMore = 0;

    /**
     * 拉取下一页的标志
     */
    public byte[] passback = null;

    /**
     * 是否需要重置最小拉取位置
     * 类型为:int
     */
    public int needResetSeq = 0;

    /**
     * 需要重置的最小拉取位置
     */
    public long resetSeq = 0L;

    public SyncMsgRsp()
    {
    }

    public SyncMsgRsp(ArrayList<MsgInfo> msgList)
    {
        this.msgList = msgList;
    }

    public SyncMsgRsp(ArrayList<MsgInfo> msgList, int hasMore)
    {
        this.msgList = msgList;
        this.hasMore = hasMore;
    }

    public SyncMsgRsp(ArrayList<MsgInfo> msgList, int hasMore, byte[] passback)
    {
        this.msgList = msgList;
        this.hasMore = hasMore;
        this.passback = passback;
    }

    public SyncMsgRsp(ArrayList<MsgInfo> msgList, int hasMore, byte[] passback, int needResetSeq)
    {
        this.msgList = msgList;
        this.hasMore = hasMore;
        this.passback = passback;
        this.needResetSeq = needResetSeq;
    }

    public SyncMsgRsp(ArrayList<MsgInfo> msgList, int hasMore, byte[] passback, int needResetSeq, long resetSeq)
    {
        this.msgList = msgList;
        this.hasMore = hasMore;
        this.passback = passback;
        this.needResetSeq = needResetSeq;
        this.resetSeq = resetSeq;
    }

    /**
     * A one-element sample list whose MsgInfo gives the element type when tag 0 is decoded.
     */
    public static ArrayList<MsgInfo> cache_msgList;
    /**
     * A one-byte sample array that readFrom passes in to read tag 2 as a byte array.
     */
    public static byte[] cache_passback;

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        this.msgList = (ArrayList)jceinputstream.read(cache_msgList, 0, false);
        // An absent tag 1 keeps hasMore at its current value, which is 0 for a new instance. The
        // same holds for needResetSeq and resetSeq at tags 3 and 4.
        this.hasMore = jceinputstream.read(this.hasMore, 1, false);
        // The passback bytes are stored as read and are not interpreted anywhere in this class.
        // writeTo only sends them back out under tag 2.
        this.passback = jceinputstream.read(cache_passback, 2, false);
        this.needResetSeq = jceinputstream.read(this.needResetSeq, 3, false);
        this.resetSeq = jceinputstream.read(this.resetSeq, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(this.msgList != null)
        {
            jceoutputstream.write(this.msgList, 0);
        }
        jceoutputstream.write(this.hasMore, 1);
        // A null passback leaves tag 2 out, while needResetSeq and resetSeq at tags 3 and 4 are
        // always written, even when they are 0.
        if(this.passback != null)
        {
            jceoutputstream.write(this.passback, 2);
        }
        jceoutputstream.write(this.needResetSeq, 3);
        jceoutputstream.write(this.resetSeq, 4);
    }

    static
    {
        cache_msgList = new ArrayList<MsgInfo>();
        MsgInfo info = new MsgInfo();
        cache_msgList.add(info);
        cache_passback = (new byte[] {
            0
        });
    }
}
