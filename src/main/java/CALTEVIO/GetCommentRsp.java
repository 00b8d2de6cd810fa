/*
 * Holds a reply of comments keyed by string, made of a shared CommRsp and a map from String to
 * Comment. readFrom and writeTo use number 0 for the CommRsp and 1 for the map, and the map is
 * optional on both sides.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetCommentRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;


    public GetCommentRsp()
    {
        stCommRsp = null;
        mpComment = null;
    }

public GetCommentRsp(CommRsp stCommRsp)
    {
        this.mpComment = null;
        this.stCommRsp = stCommRsp;
    }

public GetCommentRsp(CommRsp stCommRsp, Map<String, Comment> mpComment)
    {
        this.stCommRsp = stCommRsp;
        this.mpComment = mpComment;
    }

    /**
     *公共回包
     **/
    public CommRsp stCommRsp = null;
    /**
     *评论回包
     **/
    public Map<String, Comment> mpComment = null;

    @Override
    public void readFrom(c_2 _os)
    {
        stCommRsp = (CommRsp) _os.g(cache_stCommRsp, 0, true);
        // The map is read with false, in line with the null check in writeTo.
        mpComment = (Map<String, Comment>) _os.h(cache_mpComment, 1, false);
    }

    /**
     * Static prototypes shared by all instances; the map prototype gets a single placeholder entry
     * holding a default Comment.
     */
    public static CommRsp cache_stCommRsp = new CommRsp();
    public static Map<String, Comment> cache_mpComment;
    static {
        cache_mpComment = new HashMap<String, Comment>();
        Comment tmpVal1 = new Comment();
        cache_mpComment.put("", tmpVal1);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.k(stCommRsp, 0);
        // A null map is left out of the stream instead of being written.
        if (null != mpComment) {
        _os.o(mpComment, 1);
        }
    }

}
