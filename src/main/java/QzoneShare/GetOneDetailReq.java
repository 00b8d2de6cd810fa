/*
 * Carries autoinfo, a ShareID and the int insertVisitor through writeTo and readFrom under numbers
 * 0, 1 and 2, writing all three without any null check.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetOneDetailReq extends JceStruct{
    private static final long serialVersionUID = 0L;
    public AuthInfo autoinfo;
    public ShareID strShareID;
    public int insertVisitor;

    public GetOneDetailReq(){
        autoinfo = null;
        strShareID = null;
        insertVisitor = 0;
    }

    public GetOneDetailReq(AuthInfo autoinfo){
        strShareID = null;
        insertVisitor = 0;
        this.autoinfo = autoinfo;
    }

    public GetOneDetailReq(AuthInfo autoinfo, ShareID strShareID){
        insertVisitor = 0;
        this.autoinfo = autoinfo;
        this.strShareID = strShareID;
    }

    public GetOneDetailReq(AuthInfo autoinfo, ShareID strShareID, int insertVisitor){
        this.autoinfo = autoinfo;
        this.strShareID = strShareID;
        this.insertVisitor = insertVisitor;
    }

    @Override
    public void writeTo(d_2 _os){
        _os.k(this.autoinfo, 0);
        _os.k(this.strShareID, 1);
        _os.i(this.insertVisitor, 2);
    }

    /**
     * Both object reads pass true as the last argument and use the shared static samples.
     * insertVisitor passes false, with its current value alongside.
     */
    @Override
    public void readFrom(c_2 _is){
        this.autoinfo = (AuthInfo)_is.g(cache_autoinfo, 0, true);
        this.strShareID = (ShareID)_is.g(cache_strShareID, 1, true);
        this.insertVisitor = _is.e(this.insertVisitor, 2, false);
    }

    static {
        // Built once, when the class is initialized, and shared by every readFrom call.
        cache_autoinfo = new AuthInfo();
        cache_strShareID = new ShareID();
    }

    public static AuthInfo cache_autoinfo;
    public static ShareID cache_strShareID;
}
