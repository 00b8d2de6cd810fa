/*
 * Cached record of a group bill: bill number, status, creation and modification times, the uUid,
 * uAppid and uSubAppid values, a GroupInfo, a description and an AssetOpFailDetailInfo with
 * failure details. It converts to and from the JCE tagged format through writeTo and readFrom,
 * which use tags 0 to 4, 10 to 12 and 30 to 31 in ascending order and must agree tag for tag. Each
 * constructor takes a leading run of fields in declaration order and defaults the rest to 0, the
 * empty string or null.
 */
package quaneren;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import velmerex.GroupInfo;

public class CacheGroupBillInfo extends JceStruct
{

    
    public String strBillNo;
            // 账单号
    public long uBillStatus;
            // 账单状态
    public long uCreateTime;
            // 创建时间
    public long uModifyTime;
            // 修改时间
    public long uUid;
    public long uAppid;
    public long uSubAppid;
    public GroupInfo stGroupInfo;
            // 群组信息
    public String strDesc;
            // 描述信息
    public AssetOpFailDetailInfo stFailDetailInfo;
            // 失败详细信息

    public CacheGroupBillInfo()
    {
        // The two nested structs start as null, not as empty objects, so writeTo leaves out tags
        // 12 and 31 until they are set.
        this.strBillNo = "";
        this.uBillStatus = 0;
        this.uCreateTime = 0;
        this.uModifyTime = 0;
        this.uUid = 0;
        this.uAppid = 0;
        this.uSubAppid = 0;
        this.stGroupInfo = null;
        this.strDesc = "";
        this.stFailDetailInfo = null;
    }

    /**
     * Only strBillNo is taken, and every other field gets the same default as in the no-argument
     * constructor.
     */
    public CacheGroupBillInfo(
            String strBillNo)
    {
        this.uBillStatus = 0;
        this.uCreateTime = 0;
        this.uModifyTime = 0;
        this.uUid = 0;
        this.uAppid = 0;
        this.uSubAppid = 0;
        this.stGroupInfo = null;
        this.strDesc = "";
        this.stFailDetailInfo = null;
        this.strBillNo = strBillNo;
    }

    /**
     * For example, new CacheGroupBillInfo("B1", 2) gives status 2, zero times and ids, an empty
     * strDesc and both nested structs null.
     */
    public CacheGroupBillInfo(
            String strBillNo,
            long uBillStatus)
    {
        this.uCreateTime = 0;
        this.uModifyTime = 0;
        this.uUid = 0;
        this.uAppid = 0;
        this.uSubAppid = 0;
        this.stGroupInfo = null;
        this.strDesc = "";
        this.stFailDetailInfo = null;
        this.strBillNo = strBillNo;
        this.uBillStatus = uBillStatus;
    }

    public CacheGroupBillInfo(
            String strBillNo,
            long uBillStatus,
            long uCreateTime)
    {
        this.uModifyTime = 0;
        this.uUid = 0;
        this.uAppid = 0;
        this.uSubAppid = 0;
        this.stGroupInfo = null;
        this.strDesc = "";
        this.stFailDetailInfo = null;
        this.strBillNo = strBillNo;
        this.uBillStatus = uBillStatus;
        this.uCreateTime = uCreateTime;
    }

    /**
     * For example, passing 1, 100 and 200 for status, creation time and modification time leaves
     * uUid, uAppid and uSubAppid at 0.
     */
    public CacheGroupBillInfo(
            String strBillNo,
            long uBillStatus,
            long uCreateTime,
            long uModifyTime)
    {
        this.uUid = 0;
        this.uAppid = 0;
        this.uSubAppid = 0;
        this.stGroupInfo = null;
        this.strDesc = "";
        this.stFailDetailInfo = null;
        this.strBillNo = strBillNo;
        this.uBillStatus = uBillStatus;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = uModifyTime;
    }

    public CacheGroupBillInfo(
            String strBillNo,
            long uBillStatus,
            long uCreateTime,
            long uModifyTime,
            long uUid)
    {
        this.uAppid = 0;
        this.uSubAppid = 0;
        this.stGroupInfo = null;
        this.strDesc = "";
        this.stFailDetailInfo = null;
        this.strBillNo = strBillNo;
        this.uBillStatus = uBillStatus;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = uModifyTime;
        this.uUid = uUid;
    }

    /**
     * uSubAppid is the first field left at 0 here, and the three trailing reference fields keep
     * their defaults.
     */
    public CacheGroupBillInfo(
            String strBillNo,
            long uBillStatus,
            long uCreateTime,
            long uModifyTime,
            long uUid,
            long uAppid)
    {
        this.uSubAppid = 0;
        this.stGroupInfo = null;
        this.strDesc = "";
        this.stFailDetailInfo = null;
        this.strBillNo = strBillNo;
        this.uBillStatus = uBillStatus;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = uModifyTime;
        this.uUid = uUid;
        this.uAppid = uAppid;
    }

    public CacheGroupBillInfo(
            String strBillNo,
            long uBillStatus,
            long uCreateTime,
            long uModifyTime,
            long uUid,
            long uAppid,
            long uSubAppid)
    {
        this.stGroupInfo = null;
        this.strDesc = "";
        this.stFailDetailInfo = null;
        this.strBillNo = strBillNo;
        this.uBillStatus = uBillStatus;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = uModifyTime;
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uSubAppid = uSubAppid;
    }

    /**
     * The GroupInfo reference is stored as given, not copied, so later changes to that object show
     * through this record.
     */
    public CacheGroupBillInfo(
            String strBillNo,
            long uBillStatus,
            long uCreateTime,
            long uModifyTime,
            long uUid,
            long uAppid,
            long uSubAppid,
            GroupInfo stGroupInfo)
    {
        this.strDesc = "";
        this.stFailDetailInfo = null;
        this.strBillNo = strBillNo;
        this.uBillStatus = uBillStatus;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = uModifyTime;
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uSubAppid = uSubAppid;
        this.stGroupInfo = stGroupInfo;
    }

    public CacheGroupBillInfo(
            String strBillNo,
            long uBillStatus,
            long uCreateTime,
            long uModifyTime,
            long uUid,
            long uAppid,
            long uSubAppid,
            GroupInfo stGroupInfo,
            String strDesc)
    {
        this.stFailDetailInfo = null;
        this.strBillNo = strBillNo;
        this.uBillStatus = uBillStatus;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = uModifyTime;
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uSubAppid = uSubAppid;
        this.stGroupInfo = stGroupInfo;
        this.strDesc = strDesc;
    }

    /**
     * Sets every field from its argument, including a null strBillNo or strDesc, which writeTo
     * then leaves out.
     */
    public CacheGroupBillInfo(
            String strBillNo,
            long uBillStatus,
            long uCreateTime,
            long uModifyTime,
            long uUid,
            long uAppid,
            long uSubAppid,
            GroupInfo stGroupInfo,
            String strDesc,
            AssetOpFailDetailInfo stFailDetailInfo)
    {
        this.strBillNo = strBillNo;
        this.uBillStatus = uBillStatus;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = uModifyTime;
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uSubAppid = uSubAppid;
        this.stGroupInfo = stGroupInfo;
        this.strDesc = strDesc;
        this.stFailDetailInfo = stFailDetailInfo;
    }

    /**
     * Static prototypes, shared by all instances and used only as templates in readFrom, that tell
     * the reader which struct type to decode at tags 12 and 31.
     */
    public static GroupInfo cache_stGroupInfo = new GroupInfo();
    public static AssetOpFailDetailInfo cache_stFailDetailInfo = new AssetOpFailDetailInfo();

    @Override
    public void readFrom(JceInputStream jceis)
    {
        // Every tag is read as optional, and a missing numeric tag keeps the field's current
        // value, which the call receives as its default.
        strBillNo = jceis.readString(0, false);
        uBillStatus = jceis.read(uBillStatus, 1, false);
        uCreateTime = jceis.read(uCreateTime, 2, false);
        uModifyTime = jceis.read(uModifyTime, 3, false);
        uUid = jceis.read(uUid, 4, false);
        // Tags jump from 4 to 10 here, so a new field needs an unused tag and must use the same
        // tag in writeTo.
        uAppid = jceis.read(uAppid, 10, false);
        uSubAppid = jceis.read(uSubAppid, 11, false);
        stGroupInfo = (GroupInfo) jceis.read(cache_stGroupInfo, 12, false);
        strDesc = jceis.readString(30, false);
        // The cast is needed because the read call returns a general struct type rather than
        // AssetOpFailDetailInfo.
        stFailDetailInfo = (AssetOpFailDetailInfo) jceis.read(cache_stFailDetailInfo, 31, false);
    }


    @Override
    public void writeTo(JceOutputStream jceos)
    {
        if (strBillNo != null)
        {
            jceos.write(strBillNo, 0);
        }
        // Numeric fields are always written, even when 0, so a reader finds tags 1 to 4, 10 and 11
        // in every encoded record.
        jceos.write(uBillStatus, 1);
        jceos.write(uCreateTime, 2);
        jceos.write(uModifyTime, 3);
        jceos.write(uUid, 4);
        jceos.write(uAppid, 10);
        jceos.write(uSubAppid, 11);
        // Null references are skipped rather than written, and the peer then sees that tag as
        // absent.
        if (stGroupInfo != null)
        {
            jceos.write(stGroupInfo, 12);
        }
        if (strDesc != null)
        {
            jceos.write(strDesc, 30);
        }
        if (stFailDetailInfo != null)
        {
            jceos.write(stFailDetailInfo, 31);
        }
    }

    private static final long serialVersionUID = 0L;

}
