/*
 * Combines one activity's details with one UGC item's details, the item's rank in that activity
 * and its flower and XingZuan counts, as a JCE struct for the tagged binary stream. The activity
 * part resembles ActInfo but uses different tags: iActRank takes tag 4 and pushes the times to 5
 * and 6. The UGC part follows at tags 8 to 12, and the current time comes last at tag 13. writeTo
 * and readFrom must use the same tag for each field, and nothing in the code ties these tags to
 * ActInfo's.
 */
package competition;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * ugc动态对应活动详情
 */
public class ActUgcDetail extends JceStruct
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
    public String strActPicUrl = "";

    /**
     * ugc动态在活动中的名次
     */
    public int iActRank = 0;

    /**
     * 活动开始时间
     */
    public long uBeginTime = 0L;

    /**
     * 活动结束时间
     */
    public long uEndTime = 0L;

    /**
     * ugc动态的总条数
     */
    public int iActUgcNum = 0;

    /**
     * ugc动态ID
     */
    public String strUgcId = "";

    /**
     * ugc动态名称
     */
    public String strUgcName = "";

    /**
     * ugc动态封面图
     */
    public String strUgcPicUrl = "";

    /**
     * ugc动态鲜花数
     */
    public int iFlowerNum = 0;

    /**
     * ugc动态星钻数
     */
    public int iXingZuanNum = 0;

    /**
     * 当前时间
     */
    public long uNowTime = 0L;

    /**
     * Leaves all fourteen fields at their declared defaults: 0 for the numbers and empty strings
     * for the text.
     */
    public ActUgcDetail()
    {
    }

    /**
     * The overloads add one parameter at a time in tag order, so each sets a leading run of the
     * fields and leaves the rest at their defaults. To set a later field such as iFlowerNum alone,
     * use the no-argument constructor and assign the field afterwards.
     */
    public ActUgcDetail(int iActId)
    {
        this.iActId = iActId;
    }

    public ActUgcDetail(int iActId, String strActName)
    {
        this.iActId = iActId;
        this.strActName = strActName;
    }

    public ActUgcDetail(int iActId, String strActName, String strActUrl)
    {
        this.iActId = iActId;
        this.strActName = strActName;
        this.strActUrl = strActUrl;
    }

    public ActUgcDetail(int iActId, String strActName, String strActUrl, String strActPicUrl)
    {
        this.iActId = iActId;
        this.strActName = strActName;
        this.strActUrl = strActUrl;
        this.strActPicUrl = strActPicUrl;
    }

    public ActUgcDetail(int iActId, String strActName, String strActUrl, String strActPicUrl, int iActRank)
    {
        this.iActId = iActId;
        this.strActName = strActName;
        this.strActUrl = strActUrl;
        this.strActPicUrl = strActPicUrl;
        this.iActRank = iActRank;
    }

    public ActUgcDetail(int iActId, String strActName, String strActUrl, String strActPicUrl, int iActRank, long uBeginTime)
    {
        this.iActId = iActId;
        this.strActName = strActName;
        this.strActUrl = strActUrl;
        this.strActPicUrl = strActPicUrl;
        this.iActRank = iActRank;
        this.uBeginTime = uBeginTime;
    }

    public ActUgcDetail(int iActId, String strActName, String strActUrl, String strActPicUrl, int iActRank, long uBeginTime, long uEndTime)
    {
        this.iActId = iActId;
        this.strActName = strActName;
        this.strActUrl = strActUrl;
        this.strActPicUrl = strActPicUrl;
        this.iActRank = iActRank;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
    }

    public ActUgcDetail(int iActId, String strActName, String strActUrl, String strActPicUrl, int iActRank, long uBeginTime, long uEndTime, int iActUgcNum)
    {
        this.iActId = iActId;
        this.strActName = strActName;
        this.strActUrl = strActUrl;
        this.strActPicUrl = strActPicUrl;
        this.iActRank = iActRank;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.iActUgcNum = iActUgcNum;
    }

    public ActUgcDetail(int iActId, String strActName, String strActUrl, String strActPicUrl, int iActRank, long uBeginTime, long uEndTime, int iActUgcNum, String strUgcId)
    {
        this.iActId = iActId;
        this.strActName = strActName;
        this.strActUrl = strActUrl;
        this.strActPicUrl = strActPicUrl;
        this.iActRank = iActRank;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.iActUgcNum = iActUgcNum;
        this.strUgcId = strUgcId;
    }

    public ActUgcDetail(int iActId, String strActName, String strActUrl, String strActPicUrl, int iActRank, long uBeginTime, long uEndTime, int iActUgcNum, String strUgcId, String strUgcName)
    {
        this.iActId = iActId;
        this.strActName = strActName;
        this.strActUrl = strActUrl;
        this.strActPicUrl = strActPicUrl;
        this.iActRank = iActRank;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.iActUgcNum = iActUgcNum;
        this.strUgcId = strUgcId;
        this.strUgcName = strUgcName;
    }

    public ActUgcDetail(int iActId, String strActName, String strActUrl, String strActPicUrl, int iActRank, long uBeginTime, long uEndTime, int iActUgcNum, String strUgcId, String strUgcName, String strUgcPicUrl)
    {
        this.iActId = iActId;
        this.strActName = strActName;
        this.strActUrl = strActUrl;
        this.strActPicUrl = strActPicUrl;
        this.iActRank = iActRank;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.iActUgcNum = iActUgcNum;
        this.strUgcId = strUgcId;
        this.strUgcName = strUgcName;
        this.strUgcPicUrl = strUgcPicUrl;
    }

    public ActUgcDetail(int iActId, String strActName, String strActUrl, String strActPicUrl, int iActRank, long uBeginTime, long uEndTime, int iActUgcNum, String strUgcId, String strUgcName, String strUgcPicUrl, int iFlowerNum)
    {
        this.iActId = iActId;
        this.strActName = strActName;
        this.strActUrl = strActUrl;
        this.strActPicUrl = strActPicUrl;
        this.iActRank = iActRank;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.iActUgcNum = iActUgcNum;
        this.strUgcId = strUgcId;
        this.strUgcName = strUgcName;
        this.strUgcPicUrl = strUgcPicUrl;
        this.iFlowerNum = iFlowerNum;
    }

    public ActUgcDetail(int iActId, String strActName, String strActUrl, String strActPicUrl, int iActRank, long uBeginTime, long uEndTime, int iActUgcNum, String strUgcId, String strUgcName, String strUgcPicUrl, int iFlowerNum, int iXingZuanNum)
    {
        this.iActId = iActId;
        this.strActName = strActName;
        this.strActUrl = strActUrl;
        this.strActPicUrl = strActPicUrl;
        this.iActRank = iActRank;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.iActUgcNum = iActUgcNum;
        this.strUgcId = strUgcId;
        this.strUgcName = strUgcName;
        this.strUgcPicUrl = strUgcPicUrl;
        this.iFlowerNum = iFlowerNum;
        this.iXingZuanNum = iXingZuanNum;
    }

    /**
     * Sets all fourteen fields. The string arguments are stored as given, so passing null for one
     * of them makes writeTo omit that tag.
     */
    public ActUgcDetail(int iActId, String strActName, String strActUrl, String strActPicUrl, int iActRank, long uBeginTime, long uEndTime, int iActUgcNum, String strUgcId, String strUgcName, String strUgcPicUrl, int iFlowerNum, int iXingZuanNum, long uNowTime)
    {
        this.iActId = iActId;
        this.strActName = strActName;
        this.strActUrl = strActUrl;
        this.strActPicUrl = strActPicUrl;
        this.iActRank = iActRank;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.iActUgcNum = iActUgcNum;
        this.strUgcId = strUgcId;
        this.strUgcName = strUgcName;
        this.strUgcPicUrl = strUgcPicUrl;
        this.iFlowerNum = iFlowerNum;
        this.iXingZuanNum = iXingZuanNum;
        this.uNowTime = uNowTime;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // Tags are found by scanning the stream forward, so these reads are kept in ascending tag
        // order from 0 to 13. Moving a read earlier than a lower tag would make it miss its field.
        this.iActId = jceinputstream.read(this.iActId, 0, false);
        // readString receives no fallback value, unlike the numeric reads, so a missing string tag
        // does not restore the field's previous content.
        this.strActName = jceinputstream.readString(1, false);
        this.strActUrl = jceinputstream.readString(2, false);
        this.strActPicUrl = jceinputstream.readString(3, false);
        // Passing this.iActRank as the default means an absent tag 4 leaves the rank unchanged,
        // which is 0 for a fresh instance.
        this.iActRank = jceinputstream.read(this.iActRank, 4, false);
        this.uBeginTime = jceinputstream.read(this.uBeginTime, 5, false);
        this.uEndTime = jceinputstream.read(this.uEndTime, 6, false);
        this.iActUgcNum = jceinputstream.read(this.iActUgcNum, 7, false);
        // Tags 8 to 10 hold the UGC item's id, name and cover picture. A sender that had any of
        // them null will have left that tag out.
        this.strUgcId = jceinputstream.readString(8, false);
        this.strUgcName = jceinputstream.readString(9, false);
        this.strUgcPicUrl = jceinputstream.readString(10, false);
        this.iFlowerNum = jceinputstream.read(this.iFlowerNum, 11, false);
        this.iXingZuanNum = jceinputstream.read(this.iXingZuanNum, 12, false);
        // uNowTime is read last here at tag 13, whereas ActInfo reads it at tag 6, so the tag
        // layouts of the two structs differ.
        this.uNowTime = jceinputstream.read(this.uNowTime, 13, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        // Numeric fields are written unconditionally, so tags 0, 4 to 7 and 11 to 13 are present
        // even when their values are 0.
        jceoutputstream.write(this.iActId, 0);
        // Each string is written only when it is non-null. With strActName and strUgcName null,
        // the output carries tags 0, 2 to 8 and 10 to 13.
        if(this.strActName != null)
        {
            jceoutputstream.write(this.strActName, 1);
        }
        if(this.strActUrl != null)
        {
            jceoutputstream.write(this.strActUrl, 2);
        }
        if(this.strActPicUrl != null)
        {
            jceoutputstream.write(this.strActPicUrl, 3);
        }
        // iActRank is placed between the activity picture and the time window, which is why the
        // times use tags 5 and 6 here.
        jceoutputstream.write(this.iActRank, 4);
        jceoutputstream.write(this.uBeginTime, 5);
        jceoutputstream.write(this.uEndTime, 6);
        jceoutputstream.write(this.iActUgcNum, 7);
        if(this.strUgcId != null)
        {
            jceoutputstream.write(this.strUgcId, 8);
        }
        if(this.strUgcName != null)
        {
            jceoutputstream.write(this.strUgcName, 9);
        }
        if(this.strUgcPicUrl != null)
        {
            jceoutputstream.write(this.strUgcPicUrl, 10);
        }
        // The flower and XingZuan counts are ints at tags 11 and 12 and are written as given,
        // including 0 or negative values.
        jceoutputstream.write(this.iFlowerNum, 11);
        jceoutputstream.write(this.iXingZuanNum, 12);
        jceoutputstream.write(this.uNowTime, 13);
    }
}
