/*
 * Describes one award as an int type code, a string ID, a long amount, a long validity length and
 * an icon URL string. The constructors form a chain, each adding one argument and delegating to
 * the next, with "" and 0L filling whatever is left out. readFrom assigns all five fields from
 * numbers 0 to 4. writeTo mirrors those numbers but omits either string when it is null.
 */
package mimevo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * "瞧一瞧" 广告奖励信息
 */
public class SeeAdAwardInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    public static int cache_eAwardType;
    public int eAwardType;                  // 奖励类型
    public String strAwardID;                   // 奖励物品ID
    public long uAwardNum;                  // 奖励物品数量
    public long uEffectiveTimeDay;          // 奖励有效时长, 单位天
    public String strLogo;                    // 奖励物品对应的图标Url

    /**
     * Strings start as "" rather than null, so a default instance passes both null checks in
     * writeTo and emits all five numbers.
     */
    public SeeAdAwardInfo() {
        this.eAwardType = 0;
        this.strAwardID = "";
        this.uAwardNum = 0L;
        this.uEffectiveTimeDay = 0L;
        this.strLogo = "";
    }

    public SeeAdAwardInfo(int eAwardType) {
        this(eAwardType, "");
    }

    public SeeAdAwardInfo(int eAwardType, String strAwardID) {
        this(eAwardType, strAwardID, 0L);
    }

    public SeeAdAwardInfo(int eAwardType, String strAwardID, long uAwardNum) {
        this(eAwardType, strAwardID, uAwardNum,0L);
    }

    public SeeAdAwardInfo(int eAwardType, String strAwardID, long uAwardNum, long uEffectiveTimeDay) {
        this(eAwardType, strAwardID, uAwardNum, uEffectiveTimeDay, "");
    }

    public SeeAdAwardInfo(int eAwardType, String strAwardID, long uAwardNum, long uEffectiveTimeDay, String strLogo) {
        this.eAwardType = eAwardType;
        this.strAwardID = strAwardID;
        this.uAwardNum = uAwardNum;
        this.uEffectiveTimeDay = uEffectiveTimeDay;
        this.strLogo = strLogo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.eAwardType = jceInputStream.e(this.eAwardType, 0, false);
        // Unlike the numeric reads, the string reads are not given the field's current value; the
        // field takes whatever the call returns.
        this.strAwardID = jceInputStream.y(1, false);
        this.uAwardNum = jceInputStream.f(this.uAwardNum, 2, false);
        this.uEffectiveTimeDay = jceInputStream.f(this.uEffectiveTimeDay, 3, false);
        this.strLogo = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.eAwardType, 0);
        if (null != this.strAwardID) {
            jceOutputStream.m(this.strAwardID, 1);
        }
        jceOutputStream.j(this.uAwardNum, 2);
        jceOutputStream.j(this.uEffectiveTimeDay, 3);
        if (null != this.strLogo) {
            jceOutputStream.m(this.strLogo, 4);
        }
    }
}
