/*
 * Describes a popup-timing configuration reply under JCE tags 0 to 6. It holds an activity id, a
 * jump string, a list of popup times, two display counters, a condition flag and a list of
 * RechargeProductInfo entries. writeTo emits the tags in ascending order and skips the three
 * reference fields when they are null. readFrom decodes every tag as optional. The static cache
 * lists give the decoder one sample element each, and the static block fills them when the class
 * loads, before any readFrom can run.
 */
package galrevex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 获取首充浮窗弹出时间配置返回
 */
public class GetFirstRechargePopupConfigRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long uAtivityId = 0;
    /**
     * Starts as an empty string, so writeTo includes tag 1 unless a caller sets it to null.
     */
    public String strJumpUrl =  "";
    /**
     * Null by default, so tag 2 is left out of the encoding until a list is assigned; an empty
     * list is still written, because only null is checked.
     */
    public ArrayList<Long> vctPopupTime = null;
    public long uMaxDisplayTimes = 0;
    public long uDisplayTime = 0;
    public boolean bCondition = false;
    /**
     * Follows the same null rule as vctPopupTime, but under tag 6.
     */
    public ArrayList<RechargeProductInfo> vctRechargeProductInfo = null;

    /**
     * All fields keep their declared defaults; each longer constructor sets a leading run of
     * fields in declaration order.
     */
    public GetFirstRechargePopupConfigRsp()
    {
    }

    public GetFirstRechargePopupConfigRsp(long uAtivityId)
    {
        this.uAtivityId = uAtivityId;
    }

    public GetFirstRechargePopupConfigRsp(long uAtivityId, String strJumpUrl)
    {
        this.uAtivityId = uAtivityId;
        this.strJumpUrl = strJumpUrl;
    }

    public GetFirstRechargePopupConfigRsp(long uAtivityId, String strJumpUrl, ArrayList<Long> vctPopupTime)
    {
        this.uAtivityId = uAtivityId;
        this.strJumpUrl = strJumpUrl;
        this.vctPopupTime = vctPopupTime;
    }

    public GetFirstRechargePopupConfigRsp(long uAtivityId, String strJumpUrl, ArrayList<Long> vctPopupTime, long uMaxDisplayTimes)
    {
        this.uAtivityId = uAtivityId;
        this.strJumpUrl = strJumpUrl;
        this.vctPopupTime = vctPopupTime;
        this.uMaxDisplayTimes = uMaxDisplayTimes;
    }

    public GetFirstRechargePopupConfigRsp(long uAtivityId, String strJumpUrl, ArrayList<Long> vctPopupTime, long uMaxDisplayTimes, long uDisplayTime)
    {
        this.uAtivityId = uAtivityId;
        this.strJumpUrl = strJumpUrl;
        this.vctPopupTime = vctPopupTime;
        this.uMaxDisplayTimes = uMaxDisplayTimes;
        this.uDisplayTime = uDisplayTime;
    }

    public GetFirstRechargePopupConfigRsp(long uAtivityId, String strJumpUrl, ArrayList<Long> vctPopupTime, long uMaxDisplayTimes, long uDisplayTime, boolean bCondition)
    {
        this.uAtivityId = uAtivityId;
        this.strJumpUrl = strJumpUrl;
        this.vctPopupTime = vctPopupTime;
        this.uMaxDisplayTimes = uMaxDisplayTimes;
        this.uDisplayTime = uDisplayTime;
        this.bCondition = bCondition;
    }

    public GetFirstRechargePopupConfigRsp(long uAtivityId, String strJumpUrl, ArrayList<Long> vctPopupTime, long uMaxDisplayTimes, long uDisplayTime, boolean bCondition, ArrayList<RechargeProductInfo> vctRechargeProductInfo)
    {
        this.uAtivityId = uAtivityId;
        this.strJumpUrl = strJumpUrl;
        this.vctPopupTime = vctPopupTime;
        this.uMaxDisplayTimes = uMaxDisplayTimes;
        this.uDisplayTime = uDisplayTime;
        this.bCondition = bCondition;
        this.vctRechargeProductInfo = vctRechargeProductInfo;
    }

    @Override
    public void writeTo(JceOutputStream _os) 
    {
        _os.write(uAtivityId, 0);
        // A null reference is skipped, so the peer sees the tag as absent instead of receiving an
        // empty value.
        if (null != strJumpUrl) {
            _os.write(strJumpUrl, 1);
        }
        if (null != vctPopupTime) {
            _os.write(vctPopupTime, 2);
        }
        // Primitive fields have no null state, so they are written every time, including 0 and
        // false.
        _os.write(uMaxDisplayTimes, 3);
        _os.write(uDisplayTime, 4);
        _os.write(bCondition, 5);
        if (null != vctRechargeProductInfo) {
            _os.write(vctRechargeProductInfo, 6);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) 
    {
        this.uAtivityId = _is.read(this.uAtivityId, 0, false);
        // Strings are read without a default argument, unlike the primitive reads, which pass the
        // current field value.
        this.strJumpUrl = _is.readString(1, false);
        // The static sample list tells the reader to decode Long elements, and the cast restores
        // the generic list type on the returned object.
        this.vctPopupTime = (ArrayList<Long>) _is.read(GetFirstRechargePopupConfigRsp.cache_vctPopupTime, 2, false);
        this.uMaxDisplayTimes = _is.read(this.uMaxDisplayTimes, 3, false);
        this.uDisplayTime = _is.read(this.uDisplayTime, 4, false);
        this.bCondition = _is.read(this.bCondition, 5, false);
        // Decodes tag 6 using the single sample RechargeProductInfo as the element template.
        this.vctRechargeProductInfo = (ArrayList<RechargeProductInfo>) _is.read(GetFirstRechargePopupConfigRsp.cache_vctRechargeProductInfo, 6, false);
    }

    // Sample values that tell the reader which element types to decode
    public static ArrayList<Long> cache_vctPopupTime;
    public static ArrayList<RechargeProductInfo> cache_vctRechargeProductInfo;
    static{
        // Each cache holds exactly one element, because the reader needs the element type and not
        // its value.
        GetFirstRechargePopupConfigRsp.cache_vctPopupTime = new ArrayList<>();
        GetFirstRechargePopupConfigRsp.cache_vctPopupTime.add(0L);
        GetFirstRechargePopupConfigRsp.cache_vctRechargeProductInfo = new ArrayList<>();
        GetFirstRechargePopupConfigRsp.cache_vctRechargeProductInfo.add(new RechargeProductInfo());
    }

}
