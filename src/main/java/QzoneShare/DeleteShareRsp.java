/*
 * Wraps one Result in the field deletetrsp, writing it and reading it back under number 0, with a
 * shared static Result as the read sample.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DeleteShareRsp extends JceStruct{
    private static final long serialVersionUID = 0L;
    public Result deletetrsp;

    public DeleteShareRsp(){
        this.deletetrsp = null;
    }

    public DeleteShareRsp(Result deletetrsp){
        this.deletetrsp = deletetrsp;
    }

    @Override
    public void writeTo(d_2 _os){
        _os.k(this.deletetrsp, 0);
    }

    @Override
    public void readFrom(c_2 _is){
        this.deletetrsp = (Result)_is.g(cache_deletetrsp, 0, true);
    }

    static {
        // Created once, when the class is initialized, and readFrom passes this same instance on
        // every call.
        cache_deletetrsp = new Result();
    }

    public static Result cache_deletetrsp;
}
