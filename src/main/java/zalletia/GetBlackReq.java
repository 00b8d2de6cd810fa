/*
 * Requests a uid's blacklist by one long uid at index 0; readFrom passes true as the third
 * argument, where the match and UGC classes pass false.
 */
package zalletia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 获取uid黑名单
 */
public class GetBlackReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid = 0;                               // uid

    public GetBlackReq() {
    }

    public GetBlackReq( long uid ) {
        this.uid = uid;
    }


    @Override
    public void readFrom( c_2 _os ) {
        this.uid = _os.f(this.uid, 0, true);
    }

    @Override
    public void writeTo( d_2 _os ) {
        _os.j(this.uid, 0);
    }

}
