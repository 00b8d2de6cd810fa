/*
 * Holds a page of comments for a time-based fetch: a shared CommRsp, the Comment list, a total
 * count and an end time in seconds and in milliseconds. readFrom and writeTo use numbers 0 to 4 in
 * field order. Each constructor takes one more leading field and leaves the rest at null or 0.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetCommentListByDetailTimeRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;


    public GetCommentListByDetailTimeRsp()
    {
        stCommRsp = null;
        vecComments = null;
        uiTotalNum = 0L;
        uiEndTime = 0L;
        uiEndTimeMs = 0L;
    }

public GetCommentListByDetailTimeRsp(CommRsp stCommRsp)
    {
        this.vecComments = null;
        this.uiTotalNum = 0L;
        this.uiEndTime = 0L;
        this.uiEndTimeMs = 0L;
        this.stCommRsp = stCommRsp;
    }

public GetCommentListByDetailTimeRsp(CommRsp stCommRsp, ArrayList<Comment> vecComments)
    {
        this.uiTotalNum = 0L;
        this.uiEndTime = 0L;
        this.uiEndTimeMs = 0L;
        this.stCommRsp = stCommRsp;
        this.vecComments = vecComments;
    }

public GetCommentListByDetailTimeRsp(CommRsp stCommRsp, ArrayList<Comment> vecComments, long uiTotalNum)
    {
        this.uiEndTime = 0L;
        this.uiEndTimeMs = 0L;
        this.stCommRsp = stCommRsp;
        this.vecComments = vecComments;
        this.uiTotalNum = uiTotalNum;
    }

public GetCommentListByDetailTimeRsp(CommRsp stCommRsp, ArrayList<Comment> vecComments, long uiTotalNum, long uiEndTime)
    {
        this.uiEndTimeMs = 0L;
        this.stCommRsp = stCommRsp;
        this.vecComments = vecComments;
        this.uiTotalNum = uiTotalNum;
        this.uiEndTime = uiEndTime;
    }

public GetCommentListByDetailTimeRsp(CommRsp stCommRsp, ArrayList<Comment> vecComments, long uiTotalNum, long uiEndTime, long uiEndTimeMs)
    {
        this.stCommRsp = stCommRsp;
        this.vecComments = vecComments;
        this.uiTotalNum = uiTotalNum;
        this.uiEndTime = uiEndTime;
        this.uiEndTimeMs = uiEndTimeMs;
    }

    /**
     *公共回包
     **/
    public CommRsp stCommRsp = null;
    /**
     *评论信息
     **/
    public ArrayList<Comment> vecComments = null;
    /**
     *总个数
     **/
    public long uiTotalNum = 0L;
    /**
     *本次请求所获比较时间戳
     **/
    public long uiEndTime = 0L;
    /**
     *(毫秒)时间戳
     **/
    public long uiEndTimeMs = 0L;

    @Override
    public void readFrom(c_2 _os)
    {
        // Only number 0 is read with true; the list and the three longs at numbers 1 to 4 are read
        // with false. For numbers 2 to 4, the current field values are passed in first.
        stCommRsp = (CommRsp) _os.g(cache_stCommRsp, 0, true);
        vecComments = (ArrayList<Comment>) _os.h(cache_vecComments, 1, false);
        uiTotalNum = _os.f(uiTotalNum, 2, false);
        uiEndTime = _os.f(uiEndTime, 3, false);
        uiEndTimeMs = _os.f(uiEndTimeMs, 4, false);
    }

    /**
     * Prototypes shared by all instances and passed into the reads of numbers 0 and 1.
     */
    public static CommRsp cache_stCommRsp = new CommRsp();
    public static ArrayList<Comment> cache_vecComments;
    static {
        // The list prototype holds a single default Comment rather than being empty.
        cache_vecComments = new ArrayList<Comment>();
        Comment tmpVal2 = new Comment();
        cache_vecComments.add(tmpVal2);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.k(stCommRsp, 0);
        // A null list is skipped, but the three longs that follow are always written. A reply
        // built with the one-argument constructor therefore writes 0 for numbers 2, 3 and 4.
        if (null != vecComments) {
        _os.n(vecComments, 1);
        }
        _os.j(uiTotalNum, 2);
        _os.j(uiEndTime, 3);
        _os.j(uiEndTimeMs, 4);
    }

}
