package galridex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import selritix.KtvRoomDiamondIncomeInfo;
import selritix.RoomInfo;
import selritix.UserInfo;

/**
 * Response holding yesterday's income info, the current room and the user. Any of the three may be
 * null, and each goes under its own number, 0 to 2.
 */
public class GetKtvRoomIncreaseIncomeActInfoRsp extends JceStruct
{
    private static final long serialVersionUID = 0;
    /**
     * These three static objects are shared by every instance and handed over on every readFrom
     * call, so never put per-response data in them.
     */
    public static KtvRoomDiamondIncomeInfo cache_stYesterdayIncomeInfo = new KtvRoomDiamondIncomeInfo();
    public static RoomInfo cache_stCurrentKtvRoomInfo = new RoomInfo();
    public static UserInfo cache_stUserInfo = new UserInfo();

    /**
     * 昨日弹唱房收入信息
     **/
    public KtvRoomDiamondIncomeInfo stYesterdayIncomeInfo = null;

    /**
     * 当前弹唱房信息
     **/
    public RoomInfo stCurrentKtvRoomInfo = null;

    /**
     * 用户信息
     **/
    public UserInfo stUserInfo = null;

    public GetKtvRoomIncreaseIncomeActInfoRsp()
    {
    }

    public GetKtvRoomIncreaseIncomeActInfoRsp(KtvRoomDiamondIncomeInfo stYesterdayIncomeInfo)
    {
        this.stYesterdayIncomeInfo = stYesterdayIncomeInfo;
    }

    public GetKtvRoomIncreaseIncomeActInfoRsp(KtvRoomDiamondIncomeInfo stYesterdayIncomeInfo, RoomInfo stCurrentKtvRoomInfo)
    {
        this.stYesterdayIncomeInfo = stYesterdayIncomeInfo;
        this.stCurrentKtvRoomInfo = stCurrentKtvRoomInfo;
    }

    public GetKtvRoomIncreaseIncomeActInfoRsp(KtvRoomDiamondIncomeInfo stYesterdayIncomeInfo, RoomInfo stCurrentKtvRoomInfo, UserInfo stUserInfo)
    {
        this.stYesterdayIncomeInfo = stYesterdayIncomeInfo;
        this.stCurrentKtvRoomInfo = stCurrentKtvRoomInfo;
        this.stUserInfo = stUserInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        // The numbers 0 to 2 here must match those in writeTo; renumbering only one side breaks
        // decoding of data from the other.
        this.stYesterdayIncomeInfo = (KtvRoomDiamondIncomeInfo) jceInputStream.g(cache_stYesterdayIncomeInfo, 0, false);
        this.stCurrentKtvRoomInfo = (RoomInfo) jceInputStream.g(cache_stCurrentKtvRoomInfo, 1, false);
        this.stUserInfo = (UserInfo) jceInputStream.g(cache_stUserInfo, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        // A null field is skipped rather than written, so the output can hold anywhere from zero
        // to three fields.
        if (null != this.stYesterdayIncomeInfo)
        {
            jceOutputStream.k(this.stYesterdayIncomeInfo, 0);
        }
        if (null != this.stCurrentKtvRoomInfo)
        {
            jceOutputStream.k(this.stCurrentKtvRoomInfo, 1);
        }
        if (null != this.stUserInfo)
        {
            jceOutputStream.k(this.stUserInfo, 2);
        }
    }
}
