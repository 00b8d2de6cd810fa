/*
 * Carries six request fields under JCE tags 0 to 5: an index, a count, a timestamp, a string id, a
 * request type and an opaque byte array, stPassBack. Each longer constructor fills one more
 * leading field from its arguments and sets the rest to 0, an empty string or null. writeTo always
 * emits the four longs, and emits the string and byte array only when they are non-null. readFrom
 * reads the same tags, each one optional.
 */
package GALVAREN;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetMsgReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long uIndex;
    public long uMsgNum;
    public long uTs;
    public String strLastUgcId;
    public long uMsgReqType;
    public byte[] stPassBack;

    /**
     * A shared template, filled in the static block, that makes readFrom decode tag 5 as a byte
     * array. It carries no per-instance data.
     */
    public static byte[] cache_stPassBack;

    public GetMsgReq()
    {
        this.uIndex = 0L;
        this.uMsgNum = 0L;
        this.uTs = 0L;
        this.strLastUgcId = "";
        this.uMsgReqType = 0L;
        // stPassBack starts as null here and in every shorter constructor, so writeTo leaves out
        // tag 5 until a caller sets it.
        this.stPassBack = null;
    }

    public GetMsgReq(long uIndex)
    {
        this.uMsgNum = 0L;
        this.uTs = 0L;
        this.strLastUgcId = "";
        this.uMsgReqType = 0L;
        this.stPassBack = null;
        this.uIndex = uIndex;
    }

    public GetMsgReq(long uIndex, long uMsgNum)
    {
        this.uTs = 0L;
        this.strLastUgcId = "";
        this.uMsgReqType = 0L;
        this.stPassBack = null;
        this.uIndex = uIndex;
        this.uMsgNum = uMsgNum;
    }

    public GetMsgReq(long uIndex, long uMsgNum, long uTs)
    {
        this.strLastUgcId = "";
        this.uMsgReqType = 0L;
        this.stPassBack = null;
        this.uIndex = uIndex;
        this.uMsgNum = uMsgNum;
        this.uTs = uTs;
    }

    public GetMsgReq(long uIndex, long uMsgNum, long uTs, String strLastUgcId)
    {
        this.uMsgReqType = 0L;
        this.stPassBack = null;
        this.uIndex = uIndex;
        this.uMsgNum = uMsgNum;
        this.uTs = uTs;
        this.strLastUgcId = strLastUgcId;
    }

    public GetMsgReq(long uIndex, long uMsgNum, long uTs, String strLastUgcId, long uMsgReqType)
    {
        this.stPassBack = null;
        this.uIndex = uIndex;
        this.uMsgNum = uMsgNum;
        this.uTs = uTs;
        this.strLastUgcId = strLastUgcId;
        this.uMsgReqType = uMsgReqType;
    }

    public GetMsgReq(long uIndex, long uMsgNum, long uTs, String strLastUgcId, long uMsgReqType, byte[] stPassBack)
    {
        this.uIndex = uIndex;
        this.uMsgNum = uMsgNum;
        this.uTs = uTs;
        this.strLastUgcId = strLastUgcId;
        this.uMsgReqType = uMsgReqType;
        this.stPassBack = stPassBack;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.uIndex = inputStream.read(this.uIndex, 0, false);
        this.uMsgNum = inputStream.read(this.uMsgNum, 1, false);
        this.uTs = inputStream.read(this.uTs, 2, false);
        this.strLastUgcId = inputStream.readString(3, false);
        this.uMsgReqType = inputStream.read(this.uMsgReqType, 4, false);
        // Passing the shared template instead of this.stPassBack keeps the element type known even
        // while the field is still null.
        this.stPassBack = inputStream.read(cache_stPassBack, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.uIndex, 0);
        outputStream.write(this.uMsgNum, 1);
        outputStream.write(this.uTs, 2);
        // Only the two reference fields can be null, so only tags 3 and 5 may be missing from the
        // output. For example, a default instance writes tags 0 to 4 with 0s and an empty string.
        if (null != this.strLastUgcId)
            outputStream.write(this.strLastUgcId, 3);
        outputStream.write(this.uMsgReqType, 4);
        if (null != this.stPassBack)
            outputStream.write(this.stPassBack, 5);
    }

    // Sample value that tells the reader to decode a byte array
    static
    {
        cache_stPassBack = new byte[1];
        cache_stPassBack[0] = 0;
    }
}
