/*
 * Describes a comment fetch for one topic that starts from a time. It carries a CommReq, the topic
 * id, a start time in seconds and in milliseconds, a wanted count, a search limit and a direction
 * flag. The constructors form a ladder in which each takes one more leading field and keeps the
 * rest at defaults. readFrom and writeTo move the seven fields under numbers 0 to 6, in
 * declaration order.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetCommentListByDetailTimeReq extends JceStruct
{
    private static final long serialVersionUID = 0L;


    /**
     * Java runs field initializers before any constructor body, so these assignments and those in
     * the other constructors repeat the same defaults. Those defaults are 10 for both counts, 0
     * for both times, false for the direction and an empty topic id.
     */
    public GetCommentListByDetailTimeReq()
    {
        stCommReq = null;
        strTopicID = "";
        uiBeginTime = 0L;
        uiBeginTimeMs = 0L;
        uiCommentCnt = 10L;
        uiMaxSearchCnt = 10L;
        bDirection = false;
    }

public GetCommentListByDetailTimeReq(CommReq stCommReq)
    {
        this.strTopicID = "";
        this.uiBeginTime = 0L;
        this.uiBeginTimeMs = 0L;
        this.uiCommentCnt = 10L;
        this.uiMaxSearchCnt = 10L;
        this.bDirection = false;
        this.stCommReq = stCommReq;
    }

public GetCommentListByDetailTimeReq(CommReq stCommReq, String strTopicID)
    {
        this.uiBeginTime = 0L;
        this.uiBeginTimeMs = 0L;
        this.uiCommentCnt = 10L;
        this.uiMaxSearchCnt = 10L;
        this.bDirection = false;
        this.stCommReq = stCommReq;
        this.strTopicID = strTopicID;
    }

/**
 * Example: new GetCommentListByDetailTimeReq(req, "t", 120L) sets uiBeginTime to 120 and leaves
 * uiBeginTimeMs at 0, uiCommentCnt at 10, uiMaxSearchCnt at 10 and bDirection at false.
 */
public GetCommentListByDetailTimeReq(CommReq stCommReq, String strTopicID, long uiBeginTime)
    {
        this.uiBeginTimeMs = 0L;
        this.uiCommentCnt = 10L;
        this.uiMaxSearchCnt = 10L;
        this.bDirection = false;
        this.stCommReq = stCommReq;
        this.strTopicID = strTopicID;
        this.uiBeginTime = uiBeginTime;
    }

public GetCommentListByDetailTimeReq(CommReq stCommReq, String strTopicID, long uiBeginTime, long uiBeginTimeMs)
    {
        this.uiCommentCnt = 10L;
        this.uiMaxSearchCnt = 10L;
        this.bDirection = false;
        this.stCommReq = stCommReq;
        this.strTopicID = strTopicID;
        this.uiBeginTime = uiBeginTime;
        this.uiBeginTimeMs = uiBeginTimeMs;
    }

public GetCommentListByDetailTimeReq(CommReq stCommReq, String strTopicID, long uiBeginTime, long uiBeginTimeMs, long uiCommentCnt)
    {
        this.uiMaxSearchCnt = 10L;
        this.bDirection = false;
        this.stCommReq = stCommReq;
        this.strTopicID = strTopicID;
        this.uiBeginTime = uiBeginTime;
        this.uiBeginTimeMs = uiBeginTimeMs;
        this.uiCommentCnt = uiCommentCnt;
    }

public GetCommentListByDetailTimeReq(CommReq stCommReq, String strTopicID, long uiBeginTime, long uiBeginTimeMs, long uiCommentCnt, long uiMaxSearchCnt)
    {
        this.bDirection = false;
        this.stCommReq = stCommReq;
        this.strTopicID = strTopicID;
        this.uiBeginTime = uiBeginTime;
        this.uiBeginTimeMs = uiBeginTimeMs;
        this.uiCommentCnt = uiCommentCnt;
        this.uiMaxSearchCnt = uiMaxSearchCnt;
    }

    /**
     *topic公共请求信息
     **/
    public CommReq stCommReq = null;
    /**
     *topic id
     **/
    public String strTopicID = "";
    /**
     *此后时间段内（s)的评论时间戳
     **/
    public long uiBeginTime = 0L;
    /**
     *此后时间段内（ms)的评论时间戳
     **/
    public long uiBeginTimeMs = 0L;
    /**
     *评论个数（希望）
     **/
    public long uiCommentCnt = 10L;
    /**
     *最大搜索往后N条
     **/
    public long uiMaxSearchCnt = 10L;
    /**
     *拉取的时间方向
     **/
    public boolean bDirection = false;

    /**
     * Fields are read in number order from 0 to 6. The last argument is true for numbers 0 to 5
     * and false only for the direction flag at 6.
     */
    @Override
    public void readFrom(c_2 _os)
    {
        stCommReq = (CommReq) _os.g(cache_stCommReq, 0, true);
        strTopicID = _os.y(1, true);
        // For the numeric and boolean reads, the current field value is passed in first. On a
        // freshly built instance that is the constructor default, such as 10 for both counts.
        uiBeginTime = _os.f(uiBeginTime, 2, true);
        uiBeginTimeMs = _os.f(uiBeginTimeMs, 3, true);
        uiCommentCnt = _os.f(uiCommentCnt, 4, true);
        uiMaxSearchCnt = _os.f(uiMaxSearchCnt, 5, true);
        bDirection = _os.j(bDirection, 6, false);
    }

    /**
     * Static prototype shared by all instances and passed into the read of number 0.
     */
    public static CommReq cache_stCommReq = new CommReq();

    public GetCommentListByDetailTimeReq(CommReq stCommReq, String strTopicID, long uiBeginTime, long uiBeginTimeMs, long uiCommentCnt, long uiMaxSearchCnt, boolean bDirection)
    {
        this.stCommReq = stCommReq;
        this.strTopicID = strTopicID;
        this.uiBeginTime = uiBeginTime;
        this.uiBeginTimeMs = uiBeginTimeMs;
        this.uiCommentCnt = uiCommentCnt;
        this.uiMaxSearchCnt = uiMaxSearchCnt;
        this.bDirection = bDirection;
    }

    /**
     * Writes every field with no null checks, using the numbers readFrom expects. Changing a
     * number on only one side breaks round trips between the two methods.
     */
    @Override
    public void writeTo(d_2 _os)
    {
        _os.k(stCommReq, 0);
        _os.m(strTopicID, 1);
        _os.j(uiBeginTime, 2);
        _os.j(uiBeginTimeMs, 3);
        _os.j(uiCommentCnt, 4);
        _os.j(uiMaxSearchCnt, 5);
        _os.q(bDirection, 6);
    }

}
