/*
 * Requests recommended PK rooms by room type, a start offset and a page count, sent under tags 0,
 * 1 and 2. All three are primitives, so each is always written and read back by tag, and the
 * shorter constructors leave the declared defaults in place.
 */
package evlenor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 获取推荐PK房间请求
 *
 */
public class GetRecPKRoomReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public int iRoomType = 0; /* !<房间类型 */
    public long uStartIndex = 0L; /* !<请求房间起始偏移量，翻页使用 */
    /**
     * With the default constructor the tags carry 0, 0 and 15; only the three-argument constructor
     * replaces the 15.
     */
    public long uPageNum = 15L; /* !<翻页使用，默认15 */


    public GetRecPKRoomReq()
    {
    }

    public GetRecPKRoomReq(int iRoomType)
    {
        this.iRoomType = iRoomType;
    }

    public GetRecPKRoomReq(int iRoomType, long uStartIndex)
    {
        this.iRoomType = iRoomType;
        this.uStartIndex = uStartIndex;
    }

    public GetRecPKRoomReq(int iRoomType, long uStartIndex, long uPageNum)
    {
        this.iRoomType = iRoomType;
        this.uStartIndex = uStartIndex;
        this.uPageNum = uPageNum;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        this.iRoomType = jceInputStream.e(this.iRoomType, 0, false);
        this.uStartIndex = jceInputStream.f(this.uStartIndex, 1, false);
        this.uPageNum = jceInputStream.f(this.uPageNum, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.i(this.iRoomType, 0);
        jceOutputStream.j(this.uStartIndex, 1);
        jceOutputStream.j(this.uPageNum, 2);
    }
}
