/*
 * Holds one room's ranking entry and moves it through a tagged stream via the JceStruct readFrom
 * and writeTo overrides, which use tags 0 to 5 in the same field order. The static cache objects
 * are built once at class load and shared by every instance. They are passed to the read calls for
 * the object and list fields.
 */
package selritix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RoomRankItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static UserInfo cache_stUserInfo;
    public static RoomInfo cache_stRoomInfo;
    public static ArrayList<UserRankItem> cache_vctTopUser;
    public UserInfo stUserInfo = null; // 用户信息
    public RoomInfo stRoomInfo = null; // 房间信息
    public long uDiamondNum = 0L;      // 钻石数量
    public long uOrder = 0L;           // 排名
    public boolean bHasFollow = false; // 是否已经关注
    public ArrayList<UserRankItem> vctTopUser = null; // 用户列表

    static {
        cache_stUserInfo = new UserInfo();
        cache_stRoomInfo = new RoomInfo();
        // The list cache holds a single default UserRankItem before any read takes place, and it
        // is what the read call for tag 5 receives.
        cache_vctTopUser = new ArrayList<UserRankItem>();

        UserRankItem item = new UserRankItem();
        cache_vctTopUser.add(item);
    }

    public RoomRankItem() {}

    /**
     * Each longer constructor sets one more leading field and the rest keep their declared
     * defaults. For example, new RoomRankItem(u, r) leaves uDiamondNum and uOrder at 0, bHasFollow
     * false and vctTopUser null.
     */
    public RoomRankItem(UserInfo stUserInfo) {
        this.stUserInfo = stUserInfo;
    }

    public RoomRankItem(UserInfo stUserInfo, RoomInfo stRoomInfo) {
        this.stUserInfo = stUserInfo;
        this.stRoomInfo = stRoomInfo;
    }

    public RoomRankItem(UserInfo stUserInfo, RoomInfo stRoomInfo, long uDiamondNum) {
        this.stUserInfo = stUserInfo;
        this.stRoomInfo = stRoomInfo;
        this.uDiamondNum = uDiamondNum;
    }

    public RoomRankItem(UserInfo stUserInfo, RoomInfo stRoomInfo, long uDiamondNum, long uOrder) {
        this.stUserInfo = stUserInfo;
        this.stRoomInfo = stRoomInfo;
        this.uDiamondNum = uDiamondNum;
        this.uOrder = uOrder;
    }

    public RoomRankItem(UserInfo stUserInfo, RoomInfo stRoomInfo, long uDiamondNum, long uOrder, boolean bHasFollow) {
        this.stUserInfo = stUserInfo;
        this.stRoomInfo = stRoomInfo;
        this.uDiamondNum = uDiamondNum;
        this.uOrder = uOrder;
        this.bHasFollow = bHasFollow;
    }

    public RoomRankItem(UserInfo stUserInfo, RoomInfo stRoomInfo, long uDiamondNum, long uOrder, boolean bHasFollow, ArrayList<UserRankItem> vctTopUser) {
        this.stUserInfo = stUserInfo;
        this.stRoomInfo = stRoomInfo;
        this.uDiamondNum = uDiamondNum;
        this.uOrder = uOrder;
        this.bHasFollow = bHasFollow;
        // The caller's list is stored by reference, not copied, so later edits to it show up in
        // this item.
        this.vctTopUser = vctTopUser;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stUserInfo = (UserInfo) jceInputStream.g(cache_stUserInfo, 0, false);
        this.stRoomInfo = (RoomInfo) jceInputStream.g(cache_stRoomInfo, 1, false);
        this.uDiamondNum = jceInputStream.f(this.uDiamondNum, 2, false);
        this.uOrder = jceInputStream.f(this.uOrder, 3, false);
        this.bHasFollow = jceInputStream.j(this.bHasFollow, 4, false);
        this.vctTopUser = (ArrayList) jceInputStream.h(cache_vctTopUser, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Object and list fields are written only when non-null, so a default-built item emits
        // just tags 2, 3 and 4.
        if (this.stUserInfo != null) {
            jceOutputStream.k(this.stUserInfo, 0);
        }
        if (this.stRoomInfo != null) {
            jceOutputStream.k(this.stRoomInfo, 1);
        }
        jceOutputStream.j(this.uDiamondNum, 2);
        jceOutputStream.j(this.uOrder, 3);
        jceOutputStream.q(this.bHasFollow, 4);
        if (this.vctTopUser != null) {
            jceOutputStream.n(this.vctTopUser, 5);
        }
    }
}
