/*
 * Describes an offset-based comment fetch for one topic, carrying a CommReq, the topic id, a start
 * position, a wanted count and a descending flag. The constructors form a ladder that fills
 * leading fields and keeps defaults for the rest. readFrom and writeTo map the five fields to
 * numbers 0 to 4.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetCommentListReq extends JceStruct
{
    private static final long serialVersionUID = 0L;


    /**
     * Unlike the time-based requests, the order flag defaults to true here. The other defaults are
     * an empty topic id, start 0 and count 10, and all of them match the field initializers, which
     * run first.
     */
    public GetCommentListReq()
    {
        stCommReq = null;
        strTopicID = "";
        uiCommentStart = 0L;
        uiCommentCnt = 10L;
        bDescending = true;
    }

public GetCommentListReq(CommReq stCommReq)
    {
        this.strTopicID = "";
        this.uiCommentStart = 0L;
        this.uiCommentCnt = 10L;
        this.bDescending = true;
        this.stCommReq = stCommReq;
    }

public GetCommentListReq(CommReq stCommReq, String strTopicID)
    {
        this.uiCommentStart = 0L;
        this.uiCommentCnt = 10L;
        this.bDescending = true;
        this.stCommReq = stCommReq;
        this.strTopicID = strTopicID;
    }

public GetCommentListReq(CommReq stCommReq, String strTopicID, long uiCommentStart)
    {
        this.uiCommentCnt = 10L;
        this.bDescending = true;
        this.stCommReq = stCommReq;
        this.strTopicID = strTopicID;
        this.uiCommentStart = uiCommentStart;
    }

/**
 * Example: new GetCommentListReq(req, "t", 20L, 5L) asks for 5 comments from position 20, with
 * bDescending still true.
 */
public GetCommentListReq(CommReq stCommReq, String strTopicID, long uiCommentStart, long uiCommentCnt)
    {
        this.bDescending = true;
        this.stCommReq = stCommReq;
        this.strTopicID = strTopicID;
        this.uiCommentStart = uiCommentStart;
        this.uiCommentCnt = uiCommentCnt;
    }

public GetCommentListReq(CommReq stCommReq, String strTopicID, long uiCommentStart, long uiCommentCnt, boolean bDescending)
    {
        this.stCommReq = stCommReq;
        this.strTopicID = strTopicID;
        this.uiCommentStart = uiCommentStart;
        this.uiCommentCnt = uiCommentCnt;
        this.bDescending = bDescending;
    }

    /**
     *公共请求信息
     **/
    public CommReq stCommReq = null;
    /**
     *topic id
     **/
    public String strTopicID = "";
    /**
     *评论起始位置
     **/
    public long uiCommentStart = 0L;
    /**
     *评论条数（希望）
     **/
    public long uiCommentCnt = 10L;
    /**
     *是否降序
     **/
    public boolean bDescending = true;

    @Override
    public void readFrom(c_2 _os)
    {
        // Numbers 0 to 3 are read with true. bDescending at 4 is read with false, and its current
        // value, true after construction, is passed in first.
        stCommReq = (CommReq) _os.g(cache_stCommReq, 0, true);
        strTopicID = _os.y(1, true);
        uiCommentStart = _os.f(uiCommentStart, 2, true);
        uiCommentCnt = _os.f(uiCommentCnt, 3, true);
        bDescending = _os.j(bDescending, 4, false);
    }

    public static CommReq cache_stCommReq = new CommReq();

    /**
     * Uses the same numbers as readFrom and writes every field with no null checks.
     */
    @Override
    public void writeTo(d_2 _os)
    {
        _os.k(stCommReq, 0);
        _os.m(strTopicID, 1);
        _os.j(uiCommentStart, 2);
        _os.j(uiCommentCnt, 3);
        _os.q(bDescending, 4);
    }

}
