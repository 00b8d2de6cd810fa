/*
 * Holds a Result, an optional list of CommentData and a long count, written and read under numbers
 * 0, 1 and 2. The list is passed only when non-null, while the count is always passed, so a zero
 * count still goes out.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetCommentRsp extends JceStruct{
    private static final long serialVersionUID = 0L;
    public Result result;
    public ArrayList<CommentData> CommentList;
    public long iTotalcount;

    public GetCommentRsp(){
        this.result = null;
        this.CommentList = null;
        this.iTotalcount = 0L;
    }

    public GetCommentRsp(Result result){
        this.CommentList = null;
        this.iTotalcount = 0L;
        this.result = result;
    }

    public GetCommentRsp(Result result, ArrayList<CommentData> CommentList){
        this.iTotalcount = 0L;
        this.result = result;
        this.CommentList = CommentList;
    }

    public GetCommentRsp(Result result, ArrayList<CommentData> CommentList, long iTotalcount){
        this.result = result;
        this.CommentList = CommentList;
        this.iTotalcount = iTotalcount;
    }

    @Override
    public void writeTo(d_2 _os){
        _os.k(this.result, 0);
        if(this.CommentList != null) {
            _os.n(this.CommentList, 1);
        }

        _os.j(this.iTotalcount, 2);
    }

    @Override
    public void readFrom(c_2 _is){
        this.result = (Result)_is.g(cache_result, 0, true);
        // The raw ArrayList result is assigned to the generic field with no check of its elements.
        this.CommentList = (ArrayList)_is.h(cache_CommentList, 1, false);
        this.iTotalcount = _is.f(this.iTotalcount, 2, false);
    }

    static {
        cache_result = new Result();
        cache_CommentList = new ArrayList();
        // Creating this sample CommentData also runs CommentData's static initializer if that
        // class is not yet initialized.
        GetCommentRsp.cache_CommentList.add(new CommentData());
    }

    public static Result cache_result;
    public static ArrayList<CommentData> cache_CommentList;
}
