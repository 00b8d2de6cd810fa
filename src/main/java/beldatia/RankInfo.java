/*
 * Ties one user's UserInfo and RoomInfo to a count and a follow flag, read and written under tags
 * 0 to 3. The nested structs go through their own classes' readFrom and writeTo, and one static
 * default instance of each is passed into the nested reads.
 */
package beldatia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RankInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public UserInfo stUserInfo = null;
    public RoomInfo stRoomInfo = null;
    public long uNum = 0;
    public boolean bHasFollow = false;

    public RankInfo() {}

    public RankInfo(UserInfo stUserInfo) {
        this.stUserInfo = stUserInfo;
    }

    public RankInfo(UserInfo stUserInfo, RoomInfo stRoomInfo) {
        this.stUserInfo = stUserInfo;
        this.stRoomInfo = stRoomInfo;
    }

    public RankInfo(UserInfo stUserInfo, RoomInfo stRoomInfo, long uNum) {
        this.stUserInfo = stUserInfo;
        this.stRoomInfo = stRoomInfo;
        this.uNum = uNum;
    }

    public RankInfo(UserInfo stUserInfo, RoomInfo stRoomInfo, long uNum, boolean bHasFollow) {
        this.stUserInfo = stUserInfo;
        this.stRoomInfo = stRoomInfo;
        this.uNum = uNum;
        this.bHasFollow = bHasFollow;
    }

    /**
     * Both static defaults are created once when the class loads and are shared by every RankInfo
     * read.
     */
    public static UserInfo cache_stUserInfo = new UserInfo();
    public static RoomInfo cache_stRoomInfo = new RoomInfo();

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Results are cast to the concrete nested type; the tags here must match the ones writeTo
        // uses.
        this.stUserInfo = (UserInfo) jceInputStream.g(cache_stUserInfo, 0, false);
        this.stRoomInfo = (RoomInfo) jceInputStream.g(cache_stRoomInfo, 1, false);
        this.uNum = jceInputStream.f(this.uNum, 2, false);
        this.bHasFollow = jceInputStream.j(this.bHasFollow, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        UserInfo userInfo = this.stUserInfo;
        // A null user or room is skipped, so its tag is absent; uNum and bHasFollow are written in
        // every case.
        if (userInfo != null) {
            jceOutputStream.k(userInfo, 0);
        }
        RoomInfo roomInfo = this.stRoomInfo;
        if (roomInfo != null) {
            jceOutputStream.k(roomInfo, 1);
        }
        jceOutputStream.j(this.uNum, 2);
        jceOutputStream.q(this.bHasFollow, 3);
    }
}
