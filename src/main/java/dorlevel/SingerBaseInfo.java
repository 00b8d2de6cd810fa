/*
 * Holds a nickname, an avatar string and a nested UserIdentityAccount from the syleria package as
 * a JceStruct under tags 0 to 2. All three fields are references, so writeTo leaves out any of
 * them that is null.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import syleria.UserIdentityAccount;

public final class SingerBaseInfo extends JceStruct {

    public String strNick = "";

    public String strAvatar = "";

    public UserIdentityAccount stUser = null;

    public SingerBaseInfo() {
        strNick = "";
        strAvatar = "";
        stUser = null;
    }

    public SingerBaseInfo(String strNick,String strAvatar,UserIdentityAccount stUser) {
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.stUser = stUser;
    }

    @Override
    public void readFrom(c_2 _os) {
        strNick = _os.y(0,false);
        strAvatar = _os.y(1,false);
        stUser = (UserIdentityAccount) _os.g(SingerBaseInfo.cache_stUser,2,false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (strNick != null) {
            _os.m(strNick,0);
        }
        if (strAvatar != null) {
            _os.m(strAvatar,1);
        }
        if (stUser != null) {
            _os.k(stUser,2);
        }
    }

    /**
     * Shared static instance handed to every readFrom call for tag 2.
     */
    public static UserIdentityAccount cache_stUser = new UserIdentityAccount();

}
