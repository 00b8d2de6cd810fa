/*
 * Carries a CommReq, a topic ID string, a Comment and a strTopicUin string at tags 0 to 3, moved
 * through the JceStruct hooks in that order. The two nested structs are read against static cache
 * instances built once in the static block. Only strTopicUin is read with a false flag, and
 * writeTo skips it when it is null.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UpdateCommentReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static CommReq cache_stCommReq;
    public static Comment cache_stComment;
    public CommReq stCommReq;
    public String strTopicID;
    public Comment stComment;
    public String strTopicUin;

    /**
     * Only the four-argument constructor sets stComment; every other constructor leaves it null
     * and strTopicUin as the empty string.
     */
    public UpdateCommentReq()
    {
        this.stCommReq = null;
        this.strTopicID = "";
        this.stComment = null;
        this.strTopicUin = "";
    }

    public UpdateCommentReq(CommReq lStCommReq)
    {
        this.strTopicID = "";
        this.stComment = null;
        this.strTopicUin = "";
        this.stCommReq = lStCommReq;
    }

    public UpdateCommentReq(CommReq lStCommReq, String lStrTopicID)
    {
        this.stComment = null;
        this.strTopicUin = "";
        this.stCommReq = lStCommReq;
        this.strTopicID = lStrTopicID;
    }

    public UpdateCommentReq(CommReq lStCommReq, String lStrTopicID, Comment lStComment)
    {
        this.strTopicUin = "";
        this.stCommReq = lStCommReq;
        this.strTopicID = lStrTopicID;
        this.stComment = lStComment;
    }

    public UpdateCommentReq(CommReq lStCommReq, String lStrTopicID, Comment lStComment, String lStrTopicUin)
    {
        this.stCommReq = lStCommReq;
        this.strTopicID = lStrTopicID;
        this.stComment = lStComment;
        this.strTopicUin = lStrTopicUin;
    }

    @Override
    public void readFrom(c_2 paramJceInputStream)
    {
        // The read order follows the tags, and the shared cache_stCommReq and cache_stComment go
        // in as the first argument for tags 0 and 2.
        this.stCommReq = ((CommReq)paramJceInputStream.g(cache_stCommReq, 0, true));
        this.strTopicID = paramJceInputStream.y(1, true);
        this.stComment = ((Comment)paramJceInputStream.g(cache_stComment, 2, true));
        this.strTopicUin = paramJceInputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 paramJceOutputStream)
    {
        // stCommReq and stComment are written with no null check, while strTopicUin below is
        // written only when it is non-null.
        paramJceOutputStream.k(this.stCommReq, 0);
        paramJceOutputStream.m(this.strTopicID, 1);
        paramJceOutputStream.k(this.stComment, 2);
        if (null != this.strTopicUin)
        {
            paramJceOutputStream.m(this.strTopicUin, 3);
        }
    }

    /**
     * Both caches are single fresh instances, built once when the class loads and passed to every
     * readFrom call.
     */
    static
    {
        cache_stCommReq = new CommReq();
        cache_stComment = new Comment();
    }
}
