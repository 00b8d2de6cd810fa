/*
 * Request struct carrying one guild's settlement rule for a month at indices 0 to 17. It holds a
 * platform, guild id and code, supplier id and name, settle and delivery modes, a contract number,
 * four long values, a string map mapExtra, an int iNotSettle with a reason string, and the guild
 * name. readFrom and writeTo list the fields in the same index order, so a new field needs an
 * index the others do not use, in both methods.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class SettleGuildRuleReportReq extends JceStruct
{
    public String strPlatform = "";
    public int iMonth = 0;
    public long lGuildId = 0L;
    public String strGuilCode = "";
    public String strGuildType = "";
    public String strSupplierId = "";
    public String strSupplierName = "";
    public String strSettleMode = "";
    public String strDeliveryMode = "";
    public String strContractNum = "";
    public long lEffectiveTime = 0L;
    public long lExpireTime = 0L;
    /**
     * lCeatetime and LModifyTime are spelled the same way in the constructor, readFrom and
     * writeTo, so renaming either means changing all three places.
     */
    public long lCeatetime = 0L;
    public long LModifyTime = 0L;
    /**
     * Static map with one String entry, created at class load and passed only to the index-14
     * read.
     */
    public static Map<String, String> cache_mapExtra;
    public Map<String, String> mapExtra = null;
    public int iNotSettle = 0;
    public String strNotSettleReason = "";
    public String strGuildName = "";

    public SettleGuildRuleReportReq()
    {

    }

    /**
     * Assigns all 18 fields in index order without checking any of them. Null strings or a null
     * map are kept as given and later skipped by writeTo.
     */
    public SettleGuildRuleReportReq(String strPlatform, int iMonth, long lGuildId, String strGuilCode, String strGuildType,
            String strSupplierId, String strSupplierName, String strSettleMode, String strDeliveryMode, String strContractNum,
            long lEffectiveTime, long lExpireTime, long lCeatetime, long LModifyTime, Map<String, String> mapExtra, int iNotSettle,
            String strNotSettleReason, String strGuildName)
    {
        this.strPlatform = strPlatform;
        this.iMonth = iMonth;
        this.lGuildId = lGuildId;
        this.strGuilCode = strGuilCode;
        this.strGuildType = strGuildType;
        this.strSupplierId = strSupplierId;
        this.strSupplierName = strSupplierName;
        this.strSettleMode = strSettleMode;
        this.strDeliveryMode = strDeliveryMode;
        this.strContractNum = strContractNum;
        this.lEffectiveTime = lEffectiveTime;
        this.lExpireTime = lExpireTime;
        this.lCeatetime = lCeatetime;
        this.LModifyTime = LModifyTime;
        this.mapExtra = mapExtra;
        this.iNotSettle = iNotSettle;
        this.strNotSettleReason = strNotSettleReason;
        this.strGuildName = strGuildName;
    }

    /**
     * Reads indices 0 to 17 in ascending order. The int and long fields pass their current values
     * to the read call along with the index, while the strings and the map pass only the index.
     */
    @Override
    public void readFrom(c_2 _os)
    {
        this.strPlatform = _os.y(0, false);
        this.iMonth = _os.e(this.iMonth, 1, false);
        this.lGuildId = _os.f(this.lGuildId, 2, false);
        this.strGuilCode = _os.y(3, false);
        this.strGuildType = _os.y(4, false);
        this.strSupplierId = _os.y(5, false);
        this.strSupplierName = _os.y(6, false);
        this.strSettleMode = _os.y(7, false);
        this.strDeliveryMode = _os.y(8, false);
        this.strContractNum = _os.y(9, false);
        this.lEffectiveTime = _os.f(this.lEffectiveTime, 10, false);
        this.lExpireTime = _os.f(this.lExpireTime, 11, false);
        this.lCeatetime = _os.f(this.lCeatetime, 12, false);
        this.LModifyTime = _os.f(this.LModifyTime, 13, false);
        this.mapExtra = (Map<String, String>) _os.h(cache_mapExtra, 14, false);
        this.iNotSettle = _os.e(this.iNotSettle, 15, false);
        this.strNotSettleReason = _os.y(16, false);
        this.strGuildName = _os.y(17, false);
    }

    /**
     * Writes in the same ascending order as readFrom. Of the 18 fields, seven are always written:
     * iMonth, lGuildId, the four longs at 10 to 13, and iNotSettle. The other eleven are written
     * only when non-null.
     */
    @Override
    public void writeTo(d_2 _os)
    {
        if (null != this.strPlatform) {
            _os.m(this.strPlatform, 0);
        }
        _os.i(this.iMonth, 1);
        _os.j(this.lGuildId, 2);
        if (null != this.strGuilCode) {
            _os.m(this.strGuilCode, 3);
        }
        if (null != this.strGuildType) {
            _os.m(this.strGuildType, 4);
        }
        if (null != this.strSupplierId) {
            _os.m(this.strSupplierId, 5);
        }
        if (null != this.strSupplierName) {
            _os.m(this.strSupplierName, 6);
        }
        if (null != this.strSettleMode) {
            _os.m(this.strSettleMode, 7);
        }
        if (null != this.strDeliveryMode) {
            _os.m(this.strDeliveryMode, 8);
        }
        if (null != this.strContractNum) {
            _os.m(this.strContractNum, 9);
        }
        _os.j(this.lEffectiveTime, 10);
        _os.j(this.lExpireTime, 11);
        _os.j(this.lCeatetime, 12);
        _os.j(this.LModifyTime, 13);
        // A null mapExtra is left out, but an empty map is still passed to the write call.
        if (null != this.mapExtra) {
            _os.o(this.mapExtra, 14);
        }
        _os.i(this.iNotSettle, 15);
        if (null != this.strNotSettleReason) {
            _os.m(this.strNotSettleReason, 16);
        }
        if (null != this.strGuildName) {
            _os.m(this.strGuildName, 17);
        }
    }

    static
    {
        cache_mapExtra = new HashMap<String, String>();
        String key = "";
        String value = "";
        cache_mapExtra.put(key, value);
    }
}
