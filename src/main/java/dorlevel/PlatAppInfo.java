/*
 * Carries an app id, a user id, a nested LiveStatsDataConf and a string as a JceStruct under tags
 * 0 to 3. readFrom and writeTo walk the fields in the same tag order, and null reference fields
 * are left out when writing.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class PlatAppInfo extends JceStruct {

    public long uPlatAppId = 0L;

    public long lUid = 0L;

    public LiveStatsDataConf stDataConf = null;

    public String strEncrytUid = "";

    public PlatAppInfo() {
        uPlatAppId = 0L;
        lUid = 0L;
        stDataConf = null;
        strEncrytUid = "";
    }

    public PlatAppInfo(long uPlatAppId,long lUid,LiveStatsDataConf stDataConf,String strEncrytUid) {
        this.uPlatAppId = uPlatAppId;
        this.lUid = lUid;
        this.stDataConf = stDataConf;
        this.strEncrytUid = strEncrytUid;
    }

    @Override
    public void readFrom(c_2 _os) {
        uPlatAppId = _os.f(uPlatAppId,0,false);
        lUid = _os.f(lUid,1,false);
        stDataConf = (LiveStatsDataConf) _os.g(PlatAppInfo.cache_stDataConf,2,false);
        // Unlike the three reads above, this string read passes no current value, so strEncrytUid
        // is simply set to what the call returns.
        strEncrytUid = _os.y(3,false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(uPlatAppId,0);
        _os.j(lUid,1);
        if (stDataConf != null) {
            _os.k(stDataConf,2);
        }
        if (strEncrytUid != null) {
            _os.m(strEncrytUid,3);
        }
    }

    public static LiveStatsDataConf cache_stDataConf = new LiveStatsDataConf();

}
