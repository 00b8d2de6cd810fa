/*
 * Holds the begin and end times over which duration added to an asset takes effect, plus a
 * recharge type, all as longs. Constructors set a leading run of the three fields and leave the
 * rest at 0. readFrom and writeTo carry the fields under numbers 0, 1 and 2, and the two methods
 * must keep matching numbers.
 */
package bralebex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 一个x资产增加x时效后具体的生效时间
public class AddAssetAgingResult extends JceStruct {
    private static final long serialVersionUID = 0L;

    // 生效开始时间
    public long uBeginTime;
    // 生效结束时间
    public long uEndTime;
    // 充值类型
    public long uRechargeType;

    public AddAssetAgingResult() {
        uBeginTime = 0;
        uEndTime = 0;
        uRechargeType = 0;
    }

    public AddAssetAgingResult(long uBeginTime) {
        uEndTime = 0;
        uRechargeType = 0;
        this.uBeginTime = uBeginTime;
    }

    public AddAssetAgingResult(long uBeginTime, long uEndTime) {
        uRechargeType = 0;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
    }

    public AddAssetAgingResult(long uBeginTime, long uEndTime, long uRechargeType) {
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uRechargeType = uRechargeType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uBeginTime = jceInputStream.f(this.uBeginTime, 0, false);
        this.uEndTime = jceInputStream.f(this.uEndTime, 1, false);
        this.uRechargeType = jceInputStream.f(this.uRechargeType, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // All three fields are primitive longs, so each is written with no null check, unlike the
        // string fields of AgingAssetInfo.
        jceOutputStream.j(this.uBeginTime, 0);
        jceOutputStream.j(this.uEndTime, 1);
        jceOutputStream.j(this.uRechargeType, 2);
    }
}
