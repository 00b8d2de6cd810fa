/*
 * Holds a Result and a ShareData under numbers 0 and 1. The ShareData is written only when
 * non-null, while the Result is always written.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetOneDetailRsp extends JceStruct{
    private static final long serialVersionUID = 0L;
    public Result result;
    public ShareData strShareData;

    public GetOneDetailRsp(){
        this.result = null;
        this.strShareData = null;
    }

    public GetOneDetailRsp(Result result){
        this.strShareData = null;
        this.result = result;
    }

    public GetOneDetailRsp(Result result, ShareData strShareData){
        this.result = result;
        this.strShareData = strShareData;
    }

    @Override
    public void writeTo(d_2 _os){
        _os.k(this.result, 0);
        if(this.strShareData != null) {
            _os.k(this.strShareData, 1);
        }

    }

    @Override
    public void readFrom(c_2 _is){
        // The Result read passes true as the last argument, and the ShareData read passes false,
        // each with its shared static sample.
        this.result = (Result)_is.g(cache_result, 0, true);
        this.strShareData = (ShareData)_is.g(cache_strShareData, 1, false);
    }

    static {
        // Instantiating ShareData here also initializes the ShareData class when this class is
        // first initialized.
        cache_result = new Result();
        cache_strShareData = new ShareData();
    }

    public static Result cache_result;
    public static ShareData cache_strShareData;
}
