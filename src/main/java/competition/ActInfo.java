/*
 * Holds one activity's id, name, two links, a time window, a current-time value and a UGC count as
 * a JCE struct, so it can be encoded to and decoded from the tagged binary stream. writeTo puts
 * each field under a fixed tag from 0 to 7, and readFrom reads them back under the same tags, so
 * the two tag lists must stay in step. GetActBySongRsp carries a list of these records.
 */
package competition;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 活动基础信息
 */
public class ActInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /**
     * 活动ID
     */
    public int iActId = 0;

    /**
     * 活动名称
     */
    public String strActName = "";

    /**
     * 活动地址
     */
    public String strActUrl = "";

    /**
     * 活动图
     */
    public String strPicUrl = "";

    /**
     * 活动开始时间
     */
    public long uBeginTime = 0L;

    /**
     * 活动结束时间
     */
    public long uEndTime = 0L;

    /**
     * 当前时间
     */
    public long uNowTime = 0L;

    /**
     * ugc动态的总条数
     */
    public int iActUgcNum = 0;

    /**
     * Leaves every field at its declared default: 0 for the numbers and an empty string for the
     * text.
     */
    public ActInfo()
    {
    }

    /**
     * The overloads grow by one parameter at a time in tag order. Each one sets a leading run of
     * the fields and leaves the rest at their defaults, and the last one sets all eight.
     */
    public ActInfo(int iActId)
    {
        this.iActId = iActId;
    }

    public ActInfo(int iActId, String strActName)
    {
        this.iActId = iActId;
        this.strActName = strActName;
    }

    public ActInfo(int iActId, String strActName, String strActUrl)
    {
        this.iActId = iActId;
        this.strActName = strActName;
        this.strActUrl = strActUrl;
    }

    public ActInfo(int iActId, String strActName, String strActUrl, String strPicUrl)
    {
        this.iActId = iActId;
        this.strActName = strActName;
        this.strActUrl = strActUrl;
        this.strPicUrl = strPicUrl;
    }

    public ActInfo(int iActId, String strActName, String strActUrl, String strPicUrl, long uBeginTime)
    {
        this.iActId = iActId;
        this.strActName = strActName;
        this.strActUrl = strActUrl;
        this.strPicUrl = strPicUrl;
        this.uBeginTime = uBeginTime;
    }

    public ActInfo(int iActId, String strActName, String strActUrl, String strPicUrl, long uBeginTime, long uEndTime)
    {
        this.iActId = iActId;
        this.strActName = strActName;
        this.strActUrl = strActUrl;
        this.strPicUrl = strPicUrl;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
    }

    public ActInfo(int iActId, String strActName, String strActUrl, String strPicUrl, long uBeginTime, long uEndTime, long uNowTime)
    {
        this.iActId = iActId;
        this.strActName = strActName;
        this.strActUrl = strActUrl;
        this.strPicUrl = strPicUrl;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
    }

    public ActInfo(int iActId, String strActName, String strActUrl, String strPicUrl, long uBeginTime, long uEndTime, long uNowTime, int iActUgcNum)
    {
        this.iActId = iActId;
        this.strActName = strActName;
        this.strActUrl = strActUrl;
        this.strPicUrl = strPicUrl;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.iActUgcNum = iActUgcNum;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // Numeric reads pass the field's current value as the default, so when optional tag 0 is
        // absent the field keeps what it held, which is 0 for a new instance.
        this.iActId = jceinputstream.read(this.iActId, 0, false);
        // Unlike the numeric reads, readString gets no current value, so a missing tag 1 does not
        // fall back to the field's previous content.
        this.strActName = jceinputstream.readString(1, false);
        this.strActUrl = jceinputstream.readString(2, false);
        this.strPicUrl = jceinputstream.readString(3, false);
        this.uBeginTime = jceinputstream.read(this.uBeginTime, 4, false);
        this.uEndTime = jceinputstream.read(this.uEndTime, 5, false);
        this.uNowTime = jceinputstream.read(this.uNowTime, 6, false);
        this.iActUgcNum = jceinputstream.read(this.iActUgcNum, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        // Numbers are always written, even when they are 0, so tags 0 and 4 to 7 are present in
        // every encoding.
        jceoutputstream.write(this.iActId, 0);
        // A null string is skipped rather than written, so its tag is absent. For example, a
        // struct whose only null field is strActName emits tags 0, 2, 3, 4, 5, 6 and 7.
        if(this.strActName != null)
        {
            jceoutputstream.write(this.strActName, 1);
        }
        if(this.strActUrl != null)
        {
            jceoutputstream.write(this.strActUrl, 2);
        }
        if(this.strPicUrl != null)
        {
            jceoutputstream.write(this.strPicUrl, 3);
        }
        jceoutputstream.write(this.uBeginTime, 4);
        jceoutputstream.write(this.uEndTime, 5);
        jceoutputstream.write(this.uNowTime, 6);
        jceoutputstream.write(this.iActUgcNum, 7);
    }
}
