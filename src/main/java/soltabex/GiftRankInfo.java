/*
 * One row of a gift leaderboard: the user and room involved, the gift count, its worth in diamonds
 * and KB, the row's rank and a follow flag. writeTo emits the nested UserInfo and RoomInfo under
 * tags 0 and 1, then the five scalars under tags 2 to 6. readFrom reads the same tags back, so
 * both methods must keep the same numbering. The nested structs start as null here, unlike the
 * string fields of the other structs, which start empty.
 */
package soltabex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**  
 * 礼物排行榜详细信息
 * 
 */
public class GiftRankInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public UserInfo stUserInfo = null; // 赠送/受赠该项的用户信息
    public RoomInfo stRoomInfo = null; // 所在房间信息
    public long uGiftNum = 0; // 礼物数量
    public long uDiamondNum = 0; // 礼物所值钻石数量
    public long uKBNum = 0; // 礼物所值KB数量
    public long uOrder = 0; // 该项排名
    public boolean bHasFollow = false; // 是否已经关注

    public GiftRankInfo()
    {

    }

    public GiftRankInfo(UserInfo stUserInfo)
    {
        this.stUserInfo = stUserInfo;
    }

    public GiftRankInfo(UserInfo stUserInfo, RoomInfo stRoomInfo)
    {
        this.stUserInfo = stUserInfo;
        this.stRoomInfo = stRoomInfo;
    }

    public GiftRankInfo(UserInfo stUserInfo, RoomInfo stRoomInfo, long uGiftNum)
    {
        this.stUserInfo = stUserInfo;
        this.stRoomInfo = stRoomInfo;
        this.uGiftNum = uGiftNum;
    }

    public GiftRankInfo(UserInfo stUserInfo, RoomInfo stRoomInfo, long uGiftNum, long uDiamondNum)
    {
        this.stUserInfo = stUserInfo;
        this.stRoomInfo = stRoomInfo;
        this.uGiftNum = uGiftNum;
        this.uDiamondNum = uDiamondNum;
    }

    public GiftRankInfo(UserInfo stUserInfo, RoomInfo stRoomInfo, long uGiftNum, long uDiamondNum, long uKBNum)
    {
        this.stUserInfo = stUserInfo;
        this.stRoomInfo = stRoomInfo;
        this.uGiftNum = uGiftNum;
        this.uDiamondNum = uDiamondNum;
        this.uKBNum = uKBNum;
    }

    public GiftRankInfo(UserInfo stUserInfo, RoomInfo stRoomInfo, long uGiftNum, long uDiamondNum, long uKBNum, long uOrder)
    {
        this.stUserInfo = stUserInfo;
        this.stRoomInfo = stRoomInfo;
        this.uGiftNum = uGiftNum;
        this.uDiamondNum = uDiamondNum;
        this.uKBNum = uKBNum;
        this.uOrder = uOrder;
    }

    public GiftRankInfo(UserInfo stUserInfo, RoomInfo stRoomInfo, long uGiftNum, long uDiamondNum, long uKBNum, long uOrder, boolean bHasFollow)
    {
        this.stUserInfo = stUserInfo;
        this.stRoomInfo = stRoomInfo;
        this.uGiftNum = uGiftNum;
        this.uDiamondNum = uDiamondNum;
        this.uKBNum = uKBNum;
        this.uOrder = uOrder;
        this.bHasFollow = bHasFollow;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // The static cache instances tell the stream which struct type to decode for tags 0 and 1,
        // and the result is cast to the matching class.
        this.stUserInfo = (UserInfo) _is.read(cache_stUserInfo, 0, false);
        this.stRoomInfo = (RoomInfo) _is.read(cache_stRoomInfo, 1, false);
        // Each scalar read passes the field's current value, which the field keeps when its tag is
        // missing from the input.
        this.uGiftNum = _is.read(this.uGiftNum, 2, false);
        this.uDiamondNum = _is.read(this.uDiamondNum, 3, false);
        this.uKBNum = _is.read(this.uKBNum, 4, false);
        this.uOrder = _is.read(this.uOrder, 5, false);
        this.bHasFollow = _is.read(this.bHasFollow, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // A null user or room is left out of the output, so a reader sees that tag as absent.
        if (this.stUserInfo != null)
        {
            _os.write(this.stUserInfo, 0);
        }
        if (this.stRoomInfo != null)
        {
            _os.write(this.stRoomInfo, 1);
        }
        _os.write(this.uGiftNum, 2);
        _os.write(this.uDiamondNum, 3);
        _os.write(this.uKBNum, 4);
        _os.write(this.uOrder, 5);
        _os.write(this.bHasFollow, 6);
    }

    /**
     * Static and shared by every instance of this class, created once when the class is
     * initialised and passed as decode templates in readFrom.
     */
    public static UserInfo cache_stUserInfo = new UserInfo();
    public static RoomInfo cache_stRoomInfo = new RoomInfo();

}
