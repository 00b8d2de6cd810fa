/*
 * Wraps a single user id as a request and moves it through the JCE struct contract under number 0,
 * both when writing it out and when reading it back.
 */
package midanor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetRecSingerReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public GetRecSingerReq() {
        this.uid = 0L;
    }

    public GetRecSingerReq(long uid) {
        this.uid = uid;
    }

    /**
     * 查询uid
     */
    public long uid;


    @Override
    public void readFrom(c_2 _os) {
        uid = _os.f(uid, 0, false);
    }


    @Override
    public void writeTo(d_2 _os) {
        _os.j(uid, 0);
    }
}
