/*
 * Carries autoinfo and three ints, type, begin and end, through writeTo and readFrom under numbers
 * 0 to 3. Every field is written with no null check, and reading needs only a shared static
 * AuthInfo sample.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetFriendLIstReq extends JceStruct{
    private static final long serialVersionUID = 0L;
    public AuthInfo autoinfo;
    public int type;
    public int begin;
    public int end;

    public GetFriendLIstReq(){
        this.autoinfo = null;
        this.type = 0;
        this.begin = 0;
        this.end = 0;
    }

    public GetFriendLIstReq(AuthInfo autoinfo){
        this.type = 0;
        this.begin = 0;
        this.end = 0;
        this.autoinfo = autoinfo;
    }

    public GetFriendLIstReq(AuthInfo autoinfo, int type){
        this.begin = 0;
        this.end = 0;
        this.autoinfo = autoinfo;
        this.type = type;
    }

    public GetFriendLIstReq(AuthInfo autoinfo, int type, int begin){
        this.end = 0;
        this.autoinfo = autoinfo;
        this.type = type;
        this.begin = begin;
    }

    /**
     * Constructors leave unspecified ints at 0. For example, new GetFriendLIstReq(auth, 1) has
     * begin and end at 0, yet all four numbers are still passed.
     */
    public GetFriendLIstReq(AuthInfo autoinfo, int type, int begin, int end){
        this.autoinfo = autoinfo;
        this.type = type;
        this.begin = begin;
        this.end = end;
    }

    @Override
    public void writeTo(d_2 _os){
        _os.k(this.autoinfo, 0);
        _os.i(this.type, 1);
        _os.i(this.begin, 2);
        _os.i(this.end, 3);
    }

    /**
     * Numbers 0 and 1 pass true as the last argument, and begin and end pass false.
     */
    @Override
    public void readFrom(c_2 _is){
        this.autoinfo = (AuthInfo)_is.g(cache_autoinfo, 0, true);
        this.type = _is.e(this.type, 1, true);
        this.begin = _is.e(this.begin, 2, false);
        this.end = _is.e(this.end, 3, false);
    }

    static {
        cache_autoinfo = new AuthInfo();
    }

    public static AuthInfo cache_autoinfo;
}
