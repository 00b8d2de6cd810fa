/*
 * Holds a comment-list reply made of a shared CommRsp, a Comment list and a total count. readFrom
 * and writeTo use numbers 0 to 2. The constructors fill leading fields and leave the list null and
 * the count 0 when those are not given.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetCommentListRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;


    public GetCommentListRsp()
    {
        stCommRsp = null;
        vecComments = null;
        uiTotalNum = 0L;
    }

public GetCommentListRsp(CommRsp stCommRsp)
    {
        this.vecComments = null;
        this.uiTotalNum = 0L;
        this.stCommRsp = stCommRsp;
    }

public GetCommentListRsp(CommRsp stCommRsp, ArrayList<Comment> vecComments)
    {
        this.uiTotalNum = 0L;
        this.stCommRsp = stCommRsp;
        this.vecComments = vecComments;
    }

public GetCommentListRsp(CommRsp stCommRsp, ArrayList<Comment> vecComments, long uiTotalNum)
    {
        this.stCommRsp = stCommRsp;
        this.vecComments = vecComments;
        this.uiTotalNum = uiTotalNum;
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

    @Override
    public void readFrom(c_2 _os)
    {
        // Only the CommRsp at number 0 is read with true.
        stCommRsp = (CommRsp) _os.g(cache_stCommRsp, 0, true);
        vecComments = (ArrayList<Comment>) _os.h(cache_vecComments, 1, false);
        uiTotalNum = _os.f(uiTotalNum, 2, false);
    }

    /**
     * Static prototypes shared across all instances; the list prototype holds a single default
     * Comment.
     */
    public static CommRsp cache_stCommRsp = new CommRsp();
    public static ArrayList<Comment> cache_vecComments;
    static {
        cache_vecComments = new ArrayList<Comment>();
        Comment tmpVal2 = new Comment();
        cache_vecComments.add(tmpVal2);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.k(stCommRsp, 0);
        // The null check lets a reply go out without a list, while the count at number 2 is
        // written regardless.
        if (null != vecComments) {
        _os.n(vecComments, 1);
        }
        _os.j(uiTotalNum, 2);
    }

}
