/*
 * Describes a lookup of specific comments in one topic, carrying a CommReq, the topic id and a
 * list of comment id strings. readFrom reads all three fields with true under numbers 0 to 2, and
 * writeTo writes them under the same numbers. The constructors fill leading fields and leave the
 * id list null when it is not given.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetCommentReq extends JceStruct
{
    private static final long serialVersionUID = 0L;


    public GetCommentReq()
    {
        stCommReq = null;
        strTopicID = "";
        vecCommentID = null;
    }

public GetCommentReq(CommReq stCommReq)
    {
        this.strTopicID = "";
        this.vecCommentID = null;
        this.stCommReq = stCommReq;
    }

public GetCommentReq(CommReq stCommReq, String strTopicID)
    {
        this.vecCommentID = null;
        this.stCommReq = stCommReq;
        this.strTopicID = strTopicID;
    }

public GetCommentReq(CommReq stCommReq, String strTopicID, ArrayList<String> vecCommentID)
    {
        this.stCommReq = stCommReq;
        this.strTopicID = strTopicID;
        this.vecCommentID = vecCommentID;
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
     *评论id
     **/
    public ArrayList<String> vecCommentID = null;

    @Override
    public void readFrom(c_2 _os)
    {
        stCommReq = (CommReq) _os.g(cache_stCommReq, 0, true);
        strTopicID = _os.y(1, true);
        // Unlike the lists in the reply classes, the id list is read with true.
        vecCommentID = (ArrayList<String>) _os.h(cache_vecCommentID, 2, true);
    }

    public static CommReq cache_stCommReq = new CommReq();
    /**
     * Prototype list holding one placeholder String, shared by all instances and passed into the
     * read of number 2.
     */
    public static ArrayList<String> cache_vecCommentID;
    static {
        cache_vecCommentID = new ArrayList<String>();
        String tmpVal2 = "";
        cache_vecCommentID.add(tmpVal2);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.k(stCommReq, 0);
        _os.m(strTopicID, 1);
        // Each field is written under the number readFrom uses for it.
        _os.n(vecCommentID, 2);
    }

}
