/*
 * Holds two long values, an app id and a user id, for JceStruct's readFrom and writeTo, which pair
 * uAppId with number 0 and lUid with 1 in both directions.
 */
package galvifen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

@SuppressWarnings(value={"unchecked", "unused"} )
public final class Account
    extends JceStruct
{

    @Override
    public void readFrom(c_2 _is) {
        // Each read call is handed the field's current value along with its number.
        this.uAppId = _is.f(this.uAppId, 0, false);
        this.lUid = _is.f(this.lUid, 1, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uAppId, 0);
        _os.j(this.lUid, 1);
    }

    //AppId
    public long uAppId;
    //UID
    public long lUid;

    public Account() {
        this.uAppId = 0L;
        this.lUid = 0L;
    }

    public Account(long uAppId, long lUid) {
        this.uAppId = uAppId;
        this.lUid = lUid;
    }
}
