/*
 * Carries a list of Msg records, a bHasMore flag, an index, a timestamp, a string id, a request
 * type and an opaque byte array, all in the JCE format. The tags are 0, 1 and 2, then 4 to 7; both
 * readFrom and writeTo skip tag 3. The static cache_ fields are decoding templates shared by every
 * instance. The constructors give any field not passed in the value true, 0, an empty string or
 * null.
 */
package GALVAREN;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetMsgRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /**
     * A template list holding one default Msg, so readFrom can tell the stream which element type
     * to build for tag 0.
     */
    public static ArrayList<Msg> cache_vecMsgInfo = new ArrayList<Msg>();
    public ArrayList<Msg> vecMsgInfo;
    public boolean bHasMore;
    public long uIndex;
    public long uTs;
    public String strLastUgcId;
    public long uMsgReqType;
    public byte[] stPassBack;

    public static byte[] cache_stPassBack;

    public GetMsgRsp()
    {
        this.vecMsgInfo = null;
        // bHasMore defaults to true. readFrom keeps the current value when tag 1 is missing, so a
        // fresh object reading such a payload ends with true.
        this.bHasMore = true;
        this.uIndex = 0L;
        this.uTs = 0L;
        this.strLastUgcId = "";
        this.uMsgReqType = 0L;
        this.stPassBack = null;
    }

    /**
     * Each wider constructor sets one more leading field from its arguments, in tag order, and
     * leaves the rest at their defaults.
     */
    public GetMsgRsp(ArrayList<Msg> vecMsgInfo)
    {
        this.bHasMore = true;
        this.uIndex = 0L;
        this.uTs = 0L;
        this.strLastUgcId = "";
        this.uMsgReqType = 0L;
        this.stPassBack = null;
        this.vecMsgInfo = vecMsgInfo;
    }

    public GetMsgRsp(ArrayList<Msg> vecMsgInfo, boolean bHasMore)
    {
        this.uIndex = 0L;
        this.uTs = 0L;
        this.strLastUgcId = "";
        this.uMsgReqType = 0L;
        this.stPassBack = null;
        this.vecMsgInfo = vecMsgInfo;
        this.bHasMore = bHasMore;
    }

    public GetMsgRsp(ArrayList<Msg> vecMsgInfo, boolean bHasMore, long uIndex)
    {
        this.uTs = 0L;
        this.strLastUgcId = "";
        this.uMsgReqType = 0L;
        this.stPassBack = null;
        this.vecMsgInfo = vecMsgInfo;
        this.bHasMore = bHasMore;
        this.uIndex = uIndex;
    }

    public GetMsgRsp(ArrayList<Msg> vecMsgInfo, boolean bHasMore, long uIndex, long uTs)
    {
        this.strLastUgcId = "";
        this.uMsgReqType = 0L;
        this.stPassBack = null;
        this.vecMsgInfo = vecMsgInfo;
        this.bHasMore = bHasMore;
        this.uIndex = uIndex;
        this.uTs = uTs;
    }

    public GetMsgRsp(ArrayList<Msg> vecMsgInfo, boolean bHasMore, long uIndex, long uTs, String strLastUgcId)
    {
        this.uMsgReqType = 0L;
        this.stPassBack = null;
        this.vecMsgInfo = vecMsgInfo;
        this.bHasMore = bHasMore;
        this.uIndex = uIndex;
        this.uTs = uTs;
        this.strLastUgcId = strLastUgcId;
    }

    public GetMsgRsp(ArrayList<Msg> vecMsgInfo, boolean bHasMore, long uIndex, long uTs, String strLastUgcId, long uMsgReqType)
    {
        this.stPassBack = null;
        this.vecMsgInfo = vecMsgInfo;
        this.bHasMore = bHasMore;
        this.uIndex = uIndex;
        this.uTs = uTs;
        this.strLastUgcId = strLastUgcId;
        this.uMsgReqType = uMsgReqType;
    }

    public GetMsgRsp(ArrayList<Msg> vecMsgInfo, boolean bHasMore, long uIndex, long uTs, String strLastUgcId, long uMsgReqType, byte[] stPassBack)
    {
        this.vecMsgInfo = vecMsgInfo;
        this.bHasMore = bHasMore;
        this.uIndex = uIndex;
        this.uTs = uTs;
        this.strLastUgcId = strLastUgcId;
        this.uMsgReqType = uMsgReqType;
        this.stPassBack = stPassBack;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // Reading through the shared template rather than the instance field works even when
        // vecMsgInfo is still null.
        this.vecMsgInfo = (ArrayList<Msg>) inputStream.read(cache_vecMsgInfo, 0, false);
        this.bHasMore = inputStream.read(this.bHasMore, 1, false);
        this.uIndex = inputStream.read(this.uIndex, 2, false);
        // Tag 3 is skipped here and in writeTo. So uTs sits at tag 4, and each later field is one
        // tag above its place in the field list.
        this.uTs = inputStream.read(this.uTs, 4, false);
        this.strLastUgcId = inputStream.readString(5, false);
        this.uMsgReqType = inputStream.read(this.uMsgReqType, 6, false);
        this.stPassBack = inputStream.read(cache_stPassBack, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // A null list, string or byte array is skipped, so tags 0, 5 and 7 may be missing from the
        // output. bHasMore and the three longs are always written.
        if (null != this.vecMsgInfo)
            outputStream.write(this.vecMsgInfo, 0);
        outputStream.write(this.bHasMore, 1);
        outputStream.write(this.uIndex, 2);
        // This must stay at tag 4 to match the read of uTs. Writing it under tag 3 would leave
        // readFrom with the default.
        outputStream.write(this.uTs, 4);
        if (null != this.strLastUgcId)
            outputStream.write(this.strLastUgcId, 5);
        outputStream.write(this.uMsgReqType, 6);
        if (null != this.stPassBack)
            outputStream.write(this.stPassBack, 7);
    }

    // Sample contents that tell the reader which types to decode
    static
    {
        Msg msg;
        msg = new Msg();
        cache_vecMsgInfo.add(msg);
        // The single zero byte only marks the template as a byte array for decoding tag 7. It is
        // separate from the template in GetMsgReq.
        cache_stPassBack = new byte[1];
        cache_stPassBack[0] = 0;
    }
}
