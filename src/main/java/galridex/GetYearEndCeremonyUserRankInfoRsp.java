/*
 * Response describing one user's place in a ranking: iRankPlace, six long counters and an optional
 * UserInfo, under tags 0 to 7. Constructors accept the fields in tag order and set a leading run,
 * so a later field gets a value from a constructor only when every earlier one is passed too.
 * iRankPlace is the only int and goes through e and i rather than the f and j calls used for the
 * longs. stUserInfo is read via the shared static cache_stUserInfo and written only when it is
 * non-null.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import selritix.UserInfo;

public class GetYearEndCeremonyUserRankInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * One UserInfo is created at class load and shared by every instance; it is handed to the tag
     * 7 read rather than stored in stUserInfo here.
     */
    public static UserInfo cache_stUserInfo = new UserInfo();
    /**
     * Declared as int, unlike every other numeric field here, so its read and write use different
     * stream calls than tags 1 to 6.
     */
    public int iRankPlace = 0;
    public long uHeatValue = 0;
    public long uNeedScoresToUp = 0;
    public long uTotalDiamonds = 0;
    public long uTotalFlowers = 0;
    public long uTotalListen = 0;
    public long uTotalSongs = 0;
    /**
     * Null by default, and left null by every constructor except the eight-argument one.
     */
    public UserInfo stUserInfo = null;

    public GetYearEndCeremonyUserRankInfoRsp() {
    }

    public GetYearEndCeremonyUserRankInfoRsp(int iRankPlace) {
        this.iRankPlace = iRankPlace;
    }

    public GetYearEndCeremonyUserRankInfoRsp(int iRankPlace, long uTotalSongs) {
        this.iRankPlace = iRankPlace;
        this.uTotalSongs = uTotalSongs;
    }

    public GetYearEndCeremonyUserRankInfoRsp(int iRankPlace, long uTotalSongs, long uTotalListen) {
        this.iRankPlace = iRankPlace;
        this.uTotalSongs = uTotalSongs;
        this.uTotalListen = uTotalListen;
    }

    public GetYearEndCeremonyUserRankInfoRsp(int iRankPlace, long uTotalSongs, long uTotalListen, long uTotalFlowers) {
        this.iRankPlace = iRankPlace;
        this.uTotalSongs = uTotalSongs;
        this.uTotalListen = uTotalListen;
        this.uTotalFlowers = uTotalFlowers;
    }

    public GetYearEndCeremonyUserRankInfoRsp(int iRankPlace, long uTotalSongs, long uTotalListen, long uTotalFlowers, long uTotalDiamonds) {
        this.iRankPlace = iRankPlace;
        this.uTotalSongs = uTotalSongs;
        this.uTotalListen = uTotalListen;
        this.uTotalFlowers = uTotalFlowers;
        this.uTotalDiamonds = uTotalDiamonds;
    }

    public GetYearEndCeremonyUserRankInfoRsp(int iRankPlace, long uTotalSongs, long uTotalListen, long uTotalFlowers, long uTotalDiamonds, long uHeatValue) {
        this.iRankPlace = iRankPlace;
        this.uTotalSongs = uTotalSongs;
        this.uTotalListen = uTotalListen;
        this.uTotalFlowers = uTotalFlowers;
        this.uTotalDiamonds = uTotalDiamonds;
        this.uHeatValue = uHeatValue;
    }

    public GetYearEndCeremonyUserRankInfoRsp(int iRankPlace, long uTotalSongs, long uTotalListen, long uTotalFlowers, long uTotalDiamonds, long uHeatValue, long uNeedScoresToUp) {
        this.iRankPlace = iRankPlace;
        this.uTotalSongs = uTotalSongs;
        this.uTotalListen = uTotalListen;
        this.uTotalFlowers = uTotalFlowers;
        this.uTotalDiamonds = uTotalDiamonds;
        this.uHeatValue = uHeatValue;
        this.uNeedScoresToUp = uNeedScoresToUp;
    }

    /**
     * Example: new GetYearEndCeremonyUserRankInfoRsp(3, 10, 200, 0, 0, 0, 0, null) leaves
     * stUserInfo null, so writeTo emits tags 0 to 6 and omits tag 7.
     */
    public GetYearEndCeremonyUserRankInfoRsp(int iRankPlace, long uTotalSongs, long uTotalListen, long uTotalFlowers, long uTotalDiamonds, long uHeatValue, long uNeedScoresToUp, UserInfo stUserInfo) {
        this.iRankPlace = iRankPlace;
        this.uTotalSongs = uTotalSongs;
        this.uTotalListen = uTotalListen;
        this.uTotalFlowers = uTotalFlowers;
        this.uTotalDiamonds = uTotalDiamonds;
        this.uHeatValue = uHeatValue;
        this.uNeedScoresToUp = uNeedScoresToUp;
        this.stUserInfo = stUserInfo;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 to 7 follow the same order as the constructor parameters and writeTo, not the
        // order in which the fields are declared.
        this.iRankPlace = jceInputStream.e(this.iRankPlace, 0, false);
        this.uTotalSongs = jceInputStream.f(this.uTotalSongs, 1, false);
        this.uTotalListen = jceInputStream.f(this.uTotalListen, 2, false);
        this.uTotalFlowers = jceInputStream.f(this.uTotalFlowers, 3, false);
        this.uTotalDiamonds = jceInputStream.f(this.uTotalDiamonds, 4, false);
        this.uHeatValue = jceInputStream.f(this.uHeatValue, 5, false);
        this.uNeedScoresToUp = jceInputStream.f(this.uNeedScoresToUp, 6, false);
        this.stUserInfo = (UserInfo) jceInputStream.g(cache_stUserInfo, 7, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.iRankPlace, 0);
        jceOutputStream.j(this.uTotalSongs, 1);
        jceOutputStream.j(this.uTotalListen, 2);
        jceOutputStream.j(this.uTotalFlowers, 3);
        jceOutputStream.j(this.uTotalDiamonds, 4);
        jceOutputStream.j(this.uHeatValue, 5);
        jceOutputStream.j(this.uNeedScoresToUp, 6);
        UserInfo userInfo = this.stUserInfo;
        // Tag 7 is the only tag that can be absent from the output; tags 0 through 6 are written
        // every time, even when zero.
        if (userInfo != null) {
            jceOutputStream.k(userInfo, 7);
        }
    }
}
