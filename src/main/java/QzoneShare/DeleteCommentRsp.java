/*
 * Wraps a single Result, writing it and reading it back under number 0, with one shared static
 * Result passed to every read.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DeleteCommentRsp extends JceStruct{
    private static final long serialVersionUID = 0L;
    public Result result;

    public DeleteCommentRsp(){
        this.result = null;
    }

    public DeleteCommentRsp(Result result){
        this.result = result;
    }

    @Override
    public void writeTo(d_2 _os){
        _os.k(this.result, 0);
    }

    @Override
    public void readFrom(c_2 _is){
        this.result = (Result)_is.g(cache_result, 0, true);
    }

    static {
        // Built once, when the class is initialized, and reused by every readFrom call.
        cache_result = new Result();
    }

    public static Result cache_result;
}
