/*
 * Holds five longs and a string for one delete request, written by writeTo and restored by
 * readFrom under JCE tags 0 to 5 in field order. Each longer constructor takes one more leading
 * field from its arguments and sets the rest to 0 or an empty string. Only the six-argument
 * constructor or a direct assignment can make strMsgId null. writeTo and readFrom give each field
 * the same tag. Changing a tag in one method without the other makes that field decode wrongly.
 */
package GALVAREN;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DelOneMsgReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long uMsgType;
    public long lOpUid;
    public long uOptime;
    public long uIndex;
    public long uMsgReqType;
    public String strMsgId;

    public DelOneMsgReq()
    {
        this.uMsgType = 0L;
        this.lOpUid = 0L;
        this.uOptime = 0L;
        this.uIndex = 0L;
        this.uMsgReqType = 0L;
        this.strMsgId = "";
    }

    public DelOneMsgReq(long uMsgType)
    {
        this.lOpUid = 0L;
        this.uOptime = 0L;
        this.uIndex = 0L;
        this.uMsgReqType = 0L;
        this.strMsgId = "";
        this.uMsgType = uMsgType;
    }

    public DelOneMsgReq(long uMsgType, long lOpUid)
    {
        this.uOptime = 0L;
        this.uIndex = 0L;
        this.uMsgReqType = 0L;
        this.strMsgId = "";
        this.uMsgType = uMsgType;
        this.lOpUid = lOpUid;
    }

    public DelOneMsgReq(long uMsgType, long lOpUid, long uOptime)
    {
        this.uIndex = 0L;
        this.uMsgReqType = 0L;
        this.strMsgId = "";
        this.uMsgType = uMsgType;
        this.lOpUid = lOpUid;
        this.uOptime = uOptime;
    }

    public DelOneMsgReq(long uMsgType, long lOpUid, long uOptime, long uIndex)
    {
        this.uMsgReqType = 0L;
        this.strMsgId = "";
        this.uMsgType = uMsgType;
        this.lOpUid = lOpUid;
        this.uOptime = uOptime;
        this.uIndex = uIndex;
    }

    public DelOneMsgReq(long uMsgType, long lOpUid, long uOptime, long uIndex, long uMsgReqType)
    {
        this.strMsgId = "";
        this.uMsgType = uMsgType;
        this.lOpUid = lOpUid;
        this.uOptime = uOptime;
        this.uIndex = uIndex;
        this.uMsgReqType = uMsgReqType;
    }

    public DelOneMsgReq(long uMsgType, long lOpUid, long uOptime, long uIndex, long uMsgReqType, String strMsgId)
    {
        this.uMsgType = uMsgType;
        this.lOpUid = lOpUid;
        this.uOptime = uOptime;
        this.uIndex = uIndex;
        this.uMsgReqType = uMsgReqType;
        this.strMsgId = strMsgId;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // Every read is optional. A tag missing from the input leaves that field at its current
        // value instead of raising an error.
        this.uMsgType = inputStream.read(this.uMsgType, 0, false);
        this.lOpUid = inputStream.read(this.lOpUid, 1, false);
        this.uOptime = inputStream.read(this.uOptime, 2, false);
        this.uIndex = inputStream.read(this.uIndex, 3, false);
        this.uMsgReqType = inputStream.read(this.uMsgReqType, 4, false);
        this.strMsgId = inputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.uMsgType, 0);
        outputStream.write(this.lOpUid, 1);
        outputStream.write(this.uOptime, 2);
        outputStream.write(this.uIndex, 3);
        outputStream.write(this.uMsgReqType, 4);
        // A null strMsgId is not written, so tag 5 is left out of the output. The longs are
        // primitives and are always written.
        if (null != this.strMsgId)
            outputStream.write(this.strMsgId, 5);
    }
}
