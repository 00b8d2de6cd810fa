/*
 * Describes a comment fetch for one topic from a single time stamp, carrying a CommReq, the topic
 * id, a start time, a wanted count and a direction flag. Each constructor adds one leading field
 * and keeps the rest at defaults. readFrom and writeTo agree on numbers 0 to 4.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetCommentListByTimeReq extends JceStruct
{
    private static final long serialVersionUID = 0L;


    /**
     * These assignments repeat the field initializers, which Java runs before the body anyway. The
     * defaults are an empty topic id, time 0, count 10 and direction false.
     */
    public GetCommentListByTimeReq()
    {
        stCommReq = null;
        strTopicID = "";
        uiTime = 0L;
        uiCommentCnt = 10L;
        bDirection = false;
    }

public GetCommentListByTimeReq(CommReq stCommReq)
    {
        this.strTopicID = "";
        this.uiTime = 0L;
        this.uiCommentCnt = 10L;
        this.bDirection = false;
        this.stCommReq = stCommReq;
    }

public GetCommentListByTimeReq(CommReq stCommReq, String strTopicID)
    {
        this.uiTime = 0L;
        this.uiCommentCnt = 10L;
        this.bDirection = false;
        this.stCommReq = stCommReq;
        this.strTopicID = strTopicID;
    }

public GetCommentListByTimeReq(CommReq stCommReq, String strTopicID, long uiTime)
    {
        this.uiCommentCnt = 10L;
        this.bDirection = false;
        this.stCommReq = stCommReq;
        this.strTopicID = strTopicID;
        this.uiTime = uiTime;
    }

/**
 * Example: new GetCommentListByTimeReq(req, "t", 50L, 20L) gives uiTime 50 and uiCommentCnt 20,
 * with bDirection still false.
 */
public GetCommentListByTimeReq(CommReq stCommReq, String strTopicID, long uiTime, long uiCommentCnt)
    {
        this.bDirection = false;
        this.stCommReq = stCommReq;
        this.strTopicID = strTopicID;
        this.uiTime = uiTime;
        this.uiCommentCnt = uiCommentCnt;
    }

public GetCommentListByTimeReq(CommReq stCommReq, String strTopicID, long uiTime, long uiCommentCnt, boolean bDirection)
    {
        this.stCommReq = stCommReq;
        this.strTopicID = strTopicID;
        this.uiTime = uiTime;
        this.uiCommentCnt = uiCommentCnt;
        this.bDirection = bDirection;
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
     *开始时间戳
     **/
    public long uiTime = 0L;
    /**
     *评论条数（希望）
     **/
    public long uiCommentCnt = 10L;
    /**
     *拉取的时间方向
     **/
    public boolean bDirection = false;

    @Override
    public void readFrom(c_2 _os)
    {
        // Numbers 0 to 3 are read with true, and the direction flag at 4 with false.
        stCommReq = (CommReq) _os.g(cache_stCommReq, 0, true);
        strTopicID = _os.y(1, true);
        uiTime = _os.f(uiTime, 2, true);
        uiCommentCnt = _os.f(uiCommentCnt, 3, true);
        bDirection = _os.j(bDirection, 4, false);
    }

    public static CommReq cache_stCommReq = new CommReq();

    @Override
    public void writeTo(d_2 _os)
    {
        // Writes all five fields unconditionally, under the same numbers readFrom reads.
        _os.k(stCommReq, 0);
        _os.m(strTopicID, 1);
        _os.j(uiTime, 2);
        _os.j(uiCommentCnt, 3);
        _os.q(bDirection, 4);
    }

}
