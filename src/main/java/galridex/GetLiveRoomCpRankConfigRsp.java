package galridex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Activity timing and status. The three times and the status are always written, including zero
 * values; only the description can be left out.
 */
public class GetLiveRoomCpRankConfigRsp extends JceStruct
{
    private static final long serialVersionUID = 0;


    /**
     * 活动开始时间
     **/
    public long uBeginTime = 0;

    /**
     * 活动结束时间
     **/
    public long uEndTime = 0;

    /**
     * 当前时间
     **/
    public long uNowTime = 0;

    /**
     * 活动状态
     **/
    public long uStatus = 0;

    /**
     * 活动时间信息
     **/
    public String strActivityTimeDesc = "";

    public GetLiveRoomCpRankConfigRsp()
    {
    }

    public GetLiveRoomCpRankConfigRsp(long uBeginTime)
    {
        this.uBeginTime = uBeginTime;
    }

    public GetLiveRoomCpRankConfigRsp(long uBeginTime, long uEndTime)
    {
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
    }

    public GetLiveRoomCpRankConfigRsp(long uBeginTime, long uEndTime, long uNowTime)
    {
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
    }

    public GetLiveRoomCpRankConfigRsp(long uBeginTime, long uEndTime, long uNowTime, long uStatus)
    {
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
    }

    /**
     * Each longer constructor sets one more field in declaration order. Fields not passed keep 0
     * or the empty string.
     */
    public GetLiveRoomCpRankConfigRsp(long uBeginTime, long uEndTime, long uNowTime, long uStatus, String strActivityTimeDesc)
    {
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
        this.strActivityTimeDesc = strActivityTimeDesc;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        // Numbers 0 to 4 mirror writeTo one for one; changing a number on one side only breaks
        // decoding.
        this.uBeginTime = jceInputStream.f(this.uBeginTime, 0, false);
        this.uEndTime = jceInputStream.f(this.uEndTime, 1, false);
        this.uNowTime = jceInputStream.f(this.uNowTime, 2, false);
        this.uStatus = jceInputStream.f(this.uStatus, 3, false);
        this.strActivityTimeDesc = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.j(this.uBeginTime, 0);
        jceOutputStream.j(this.uEndTime, 1);
        jceOutputStream.j(this.uNowTime, 2);
        jceOutputStream.j(this.uStatus, 3);
        // Only the string is null-checked. The long fields cannot be null and always go out.
        if (null != this.strActivityTimeDesc)
        {
            jceOutputStream.m(this.strActivityTimeDesc, 4);
        }
    }
}
