/*
 * Holds a score, a nested PkRoomItem, a nested UserInfo and a result value as a JceStruct under
 * tags 0 to 3. readFrom and writeTo pair each field with the same tag. The reader hands in the
 * static cache instances for the two nested structs, and writeTo leaves out either nested struct
 * when it is null.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class PkUserInfoItem extends JceStruct {

    public long lScore = 0L;

    public PkRoomItem stPkRoomItem = null;

    public UserInfo stUserInfo = null;

    public long pkResult = 0L;

    public PkUserInfoItem() {
        lScore = 0L;
        stPkRoomItem = null;
        stUserInfo = null;
        pkResult = 0L;
    }

    public PkUserInfoItem(long lScore,PkRoomItem stPkRoomItem,UserInfo stUserInfo,long pkResult) {
        this.lScore = lScore;
        this.stPkRoomItem = stPkRoomItem;
        this.stUserInfo = stUserInfo;
        this.pkResult = pkResult;
    }

    @Override
    public void readFrom(c_2 _os) {
        lScore = _os.f(lScore,0,false);
        // Every instance passes the same static cache object here, so a change to
        // cache_stPkRoomItem reaches every later read.
        stPkRoomItem = (PkRoomItem) _os.g(PkUserInfoItem.cache_stPkRoomItem,1,false);
        stUserInfo = (UserInfo) _os.g(PkUserInfoItem.cache_stUserInfo,2,false);
        pkResult = _os.f(pkResult,3,false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(lScore,0);
        if (stPkRoomItem != null) {
            _os.k(stPkRoomItem,1);
        }
        if (stUserInfo != null) {
            _os.k(stUserInfo,2);
        }
        _os.j(pkResult,3);
    }

    public static PkRoomItem cache_stPkRoomItem = new PkRoomItem();

    public static UserInfo cache_stUserInfo = new UserInfo();

}
