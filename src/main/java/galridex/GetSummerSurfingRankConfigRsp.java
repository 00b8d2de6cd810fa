package galridex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Activity timing and status. The four long fields are always written, zero included; only the
 * description can be omitted.
 */
public class GetSummerSurfingRankConfigRsp extends JceStruct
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

    public GetSummerSurfingRankConfigRsp()
    {
    }

    public GetSummerSurfingRankConfigRsp(long uBeginTime)
    {
        this.uBeginTime = uBeginTime;
    }

    public GetSummerSurfingRankConfigRsp(long uBeginTime, long uEndTime)
    {
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
    }

    public GetSummerSurfingRankConfigRsp(long uBeginTime, long uEndTime, long uNowTime)
    {
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
    }

    public GetSummerSurfingRankConfigRsp(long uBeginTime, long uEndTime, long uNowTime, long uStatus)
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
    public GetSummerSurfingRankConfigRsp(long uBeginTime, long uEndTime, long uNowTime, long uStatus, String strActivityTimeDesc)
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
        // Numbers 0 to 4 here match writeTo one for one; changing one side alone breaks decoding.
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
        // The description is the only field that can be null, so it is the only one that may be
        // missing from the output.
        if (null != this.strActivityTimeDesc)
        {
            jceOutputStream.m(this.strActivityTimeDesc, 4);
        }
    }
}
