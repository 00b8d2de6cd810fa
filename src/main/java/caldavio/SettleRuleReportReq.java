/*
 * Describes one settlement rule record of 33 values, keyed by platform, month and day. readFrom
 * loads the values from tags 0 through 32 of a JCE input stream, and writeTo emits them under the
 * same tags in ascending order. Strings, ints and longs take one tag each; mapExtra is the only
 * container and is read with a shared static sample map. writeTo always emits every numeric field
 * but drops any null string or map, so a default-built instance, whose strings are empty and whose
 * mapExtra is null, produces output with no tag 23.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class SettleRuleReportReq extends JceStruct {
    public String strPlatform;
    public int iMonth;
    public int iDay;
    /**
     * Read and written through the same pair of calls as the other long fields (f on input, j on
     * output), at tag 3.
     */
    public long lAnchor;
    public String strAnchorType;
    /**
     * A long despite its i prefix, so tag 5 goes through the long read and write calls like
     * lAnchor. Turning it into an int would change which calls apply.
     */
    public long iSignGuildId;
    public String strSignGuildType;
    public long iSettleGuildId;
    public String strSettleGuildType;
    public String strSettleType;
    public String strSettleMode;
    public String strDeliveryMode;
    public String strSupplierId;
    public String strSupplierName;
    public String strContractNum;
    /**
     * lEffectiveTime (tag 15) and lExpireTime (tag 16) are plain longs that default to 0L. Nothing
     * here checks that one comes before the other.
     */
    public long lEffectiveTime;
    public long lExpireTime;
    /**
     * Also a long despite the i prefix, carried at tag 17.
     */
    public long iLastGuildId;
    public String strOperatType;
    public String strApprove;
    /**
     * An int at tag 20 with a default of 0. The code puts no limit on its value.
     */
    public int iStatus;
    /**
     * lCeatetime (tag 21) and LModifyTime (tag 22) are longs that default to 0L and are written on
     * every call.
     */
    public long lCeatetime;
    public long LModifyTime;
    /**
     * The only map field. The default constructor leaves it null, and writeTo then skips tag 23.
     * readFrom always overwrites it with whatever the tag-23 read returns.
     */
    public Map<String, String> mapExtra;
    /**
     * iBlack (tag 24) and iNotSettle (tag 26) are ints written unconditionally. Each is followed
     * by a reason string at the next tag (25 and 27), and that string is written only when
     * non-null.
     */
    public int iBlack;
    public String strBlackReason;
    public int iNotSettle;
    public String strNotSettleReason;
    /**
     * Typed int rather than SettleRuleSource. Its default of 0 equals
     * SettleRuleSource._SettleRuleIncomeSource, but the code accepts any other int as well.
     */
    public int emRuleSource;
    public String strSignGuildName;
    public String strSettleGuildName;
    public String strAnchor;
    public String strAnchorOpenId;
    /**
     * Static and shared across all instances. The static block gives it a single entry before any
     * readFrom runs.
     */
    public static Map<String, String> cache_mapExtra;
    public static int cache_iStatus;
    public static int cache_emRuleSource;

    static {
        SettleRuleReportReq.cache_mapExtra = new HashMap<String, String>();
        SettleRuleReportReq.cache_mapExtra.put("", "");
        SettleRuleReportReq.cache_iStatus = 0;
        SettleRuleReportReq.cache_emRuleSource = 0;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Every read call receives its tag and a false flag. The numeric reads also take the
        // field's current value as an argument, while the string reads take only the tag and the
        // flag.
        this.strPlatform = jceInputStream.y(0, false);
        this.iMonth = jceInputStream.e(this.iMonth, 1, false);
        this.iDay = jceInputStream.e(this.iDay, 2, false);
        this.lAnchor = jceInputStream.f(this.lAnchor, 3, false);
        this.strAnchorType = jceInputStream.y(4, false);
        this.iSignGuildId = jceInputStream.f(this.iSignGuildId, 5, false);
        this.strSignGuildType = jceInputStream.y(6, false);
        this.iSettleGuildId = jceInputStream.f(this.iSettleGuildId, 7, false);
        this.strSettleGuildType = jceInputStream.y(8, false);
        this.strSettleType = jceInputStream.y(9, false);
        this.strSettleMode = jceInputStream.y(10, false);
        this.strDeliveryMode = jceInputStream.y(11, false);
        this.strSupplierId = jceInputStream.y(12, false);
        this.strSupplierName = jceInputStream.y(13, false);
        this.strContractNum = jceInputStream.y(14, false);
        this.lEffectiveTime = jceInputStream.f(this.lEffectiveTime, 15, false);
        this.lExpireTime = jceInputStream.f(this.lExpireTime, 16, false);
        this.iLastGuildId = jceInputStream.f(this.iLastGuildId, 17, false);
        this.strOperatType = jceInputStream.y(18, false);
        this.strApprove = jceInputStream.y(19, false);
        this.iStatus = jceInputStream.e(this.iStatus, 20, false);
        this.lCeatetime = jceInputStream.f(this.lCeatetime, 21, false);
        this.LModifyTime = jceInputStream.f(this.LModifyTime, 22, false);
        // The same static map object is passed on every call, so mutating cache_mapExtra changes
        // the argument that all later reads receive. The result is cast unchecked to a
        // String-to-String map.
        this.mapExtra = (Map<String, String>)jceInputStream.h(SettleRuleReportReq.cache_mapExtra, 23, false);
        this.iBlack = jceInputStream.e(this.iBlack, 24, false);
        this.strBlackReason = jceInputStream.y(25, false);
        this.iNotSettle = jceInputStream.e(this.iNotSettle, 26, false);
        this.strNotSettleReason = jceInputStream.y(27, false);
        this.emRuleSource = jceInputStream.e(this.emRuleSource, 28, false);
        this.strSignGuildName = jceInputStream.y(29, false);
        this.strSettleGuildName = jceInputStream.y(30, false);
        this.strAnchor = jceInputStream.y(31, false);
        // Tag 32 is the highest in use. A new field needs an unused tag, and readFrom and writeTo
        // must both use that same number for it.
        this.strAnchorOpenId = jceInputStream.y(32, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each string is copied to a local before the null check and written only when non-null. A
        // null string therefore leaves its tag absent rather than writing an empty value.
        String strPlatform = this.strPlatform;
        if(strPlatform != null) {
            jceOutputStream.m(strPlatform, 0);
        }

        // Ints and longs have no null state, so they are written on every call, including when
        // they hold 0.
        jceOutputStream.i(this.iMonth, 1);
        jceOutputStream.i(this.iDay, 2);
        jceOutputStream.j(this.lAnchor, 3);
        String strAnchorType = this.strAnchorType;
        if(strAnchorType != null) {
            jceOutputStream.m(strAnchorType, 4);
        }

        jceOutputStream.j(this.iSignGuildId, 5);
        String strSignGuildType = this.strSignGuildType;
        if(strSignGuildType != null) {
            jceOutputStream.m(strSignGuildType, 6);
        }

        jceOutputStream.j(this.iSettleGuildId, 7);
        String strSettleGuildType = this.strSettleGuildType;
        if(strSettleGuildType != null) {
            jceOutputStream.m(strSettleGuildType, 8);
        }

        String strSettleType = this.strSettleType;
        if(strSettleType != null) {
            jceOutputStream.m(strSettleType, 9);
        }

        String strSettleMode = this.strSettleMode;
        if(strSettleMode != null) {
            jceOutputStream.m(strSettleMode, 10);
        }

        String strDeliveryMode = this.strDeliveryMode;
        if(strDeliveryMode != null) {
            jceOutputStream.m(strDeliveryMode, 11);
        }

        String strSupplierId = this.strSupplierId;
        if(strSupplierId != null) {
            jceOutputStream.m(strSupplierId, 12);
        }

        String strSupplierName = this.strSupplierName;
        if(strSupplierName != null) {
            jceOutputStream.m(strSupplierName, 13);
        }

        String strContractNum = this.strContractNum;
        if(strContractNum != null) {
            jceOutputStream.m(strContractNum, 14);
        }

        jceOutputStream.j(this.lEffectiveTime, 15);
        jceOutputStream.j(this.lExpireTime, 16);
        jceOutputStream.j(this.iLastGuildId, 17);
        String strOperatType = this.strOperatType;
        if(strOperatType != null) {
            jceOutputStream.m(strOperatType, 18);
        }

        String strApprove = this.strApprove;
        if(strApprove != null) {
            jceOutputStream.m(strApprove, 19);
        }

        // The emitted order follows the tag numbers, so iStatus at 20 comes before the two
        // timestamps at 21 and 22.
        jceOutputStream.i(this.iStatus, 20);
        jceOutputStream.j(this.lCeatetime, 21);
        jceOutputStream.j(this.LModifyTime, 22);
        Map<String, String> mapExtra = this.mapExtra;
        if(mapExtra != null) {
            // Skipped when mapExtra is null, which is the state the default constructor leaves it
            // in.
            jceOutputStream.o(mapExtra, 23);
        }

        jceOutputStream.i(this.iBlack, 24);
        String strBlackReason = this.strBlackReason;
        if(strBlackReason != null) {
            jceOutputStream.m(strBlackReason, 25);
        }

        jceOutputStream.i(this.iNotSettle, 26);
        String strNotSettleReason = this.strNotSettleReason;
        if(strNotSettleReason != null) {
            jceOutputStream.m(strNotSettleReason, 27);
        }

        // Written as a plain int at tag 28, with no conversion through SettleRuleSource.
        jceOutputStream.i(this.emRuleSource, 28);
        String strSignGuildName = this.strSignGuildName;
        if(strSignGuildName != null) {
            jceOutputStream.m(strSignGuildName, 29);
        }

        String strSettleGuildName = this.strSettleGuildName;
        if(strSettleGuildName != null) {
            jceOutputStream.m(strSettleGuildName, 30);
        }

        String strAnchor = this.strAnchor;
        if(strAnchor != null) {
            jceOutputStream.m(strAnchor, 31);
        }

        String strAnchorOpenId = this.strAnchorOpenId;
        if(strAnchorOpenId != null) {
            jceOutputStream.m(strAnchorOpenId, 32);
        }
    }

    /**
     * Strings start empty, numbers start at zero and mapExtra starts null, so writeTo on a fresh
     * instance emits every tag except 23.
     */
    public SettleRuleReportReq() {
        this.strPlatform = "";
        this.iMonth = 0;
        this.iDay = 0;
        this.lAnchor = 0L;
        this.strAnchorType = "";
        this.iSignGuildId = 0L;
        this.strSignGuildType = "";
        this.iSettleGuildId = 0L;
        this.strSettleGuildType = "";
        this.strSettleType = "";
        this.strSettleMode = "";
        this.strDeliveryMode = "";
        this.strSupplierId = "";
        this.strSupplierName = "";
        this.strContractNum = "";
        this.lEffectiveTime = 0L;
        this.lExpireTime = 0L;
        this.iLastGuildId = 0L;
        this.strOperatType = "";
        this.strApprove = "";
        this.iStatus = 0;
        this.lCeatetime = 0L;
        this.LModifyTime = 0L;
        this.mapExtra = null;
        this.iBlack = 0;
        this.strBlackReason = "";
        this.iNotSettle = 0;
        this.strNotSettleReason = "";
        this.emRuleSource = 0;
        this.strSignGuildName = "";
        this.strSettleGuildName = "";
        this.strAnchor = "";
        this.strAnchorOpenId = "";
    }

    /**
     * Stores all 33 arguments exactly as given, with no null checks. Any null string or null map
     * passed here is later skipped by writeTo.
     */
    public SettleRuleReportReq(String strPlatform, int iMonth, int iDay, long lAnchor, String strAnchorType, long iSignGuildId, String strSignGuildType, long iSettleGuildId, String strSettleGuildType, String strSettleType, String strSettleMode, String strDeliveryMode, String strSupplierId, String strSupplierName, String strContractNum, long lEffectiveTime, long lExpireTime, long iLastGuildId, String strOperatType, String strApprove, int iStatus, long lCeatetime, long lModifyTime, Map<String, String> mapExtra, int iBlack, String strBlackReason, int iNotSettle, String strNotSettleReason, int emRuleSource, String strSignGuildName, String strSettleGuildName, String strAnchor, String strAnchorOpenId) {
        this.strPlatform = strPlatform;
        this.iMonth = iMonth;
        this.iDay = iDay;
        this.lAnchor = lAnchor;
        this.strAnchorType = strAnchorType;
        this.iSignGuildId = iSignGuildId;
        this.strSignGuildType = strSignGuildType;
        this.iSettleGuildId = iSettleGuildId;
        this.strSettleGuildType = strSettleGuildType;
        this.strSettleType = strSettleType;
        this.strSettleMode = strSettleMode;
        this.strDeliveryMode = strDeliveryMode;
        this.strSupplierId = strSupplierId;
        this.strSupplierName = strSupplierName;
        this.strContractNum = strContractNum;
        this.lEffectiveTime = lEffectiveTime;
        this.lExpireTime = lExpireTime;
        this.iLastGuildId = iLastGuildId;
        this.strOperatType = strOperatType;
        this.strApprove = strApprove;
        this.iStatus = iStatus;
        this.lCeatetime = lCeatetime;
        // The parameter lModifyTime is stored in the capital-L field LModifyTime.
        this.LModifyTime = lModifyTime;
        this.mapExtra = mapExtra;
        this.iBlack = iBlack;
        this.strBlackReason = strBlackReason;
        this.iNotSettle = iNotSettle;
        this.strNotSettleReason = strNotSettleReason;
        this.emRuleSource = emRuleSource;
        this.strSignGuildName = strSignGuildName;
        this.strSettleGuildName = strSettleGuildName;
        this.strAnchor = strAnchor;
        this.strAnchorOpenId = strAnchorOpenId;
    }
}
