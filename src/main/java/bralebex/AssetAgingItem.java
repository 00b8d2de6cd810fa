/*
 * Describes one duration change for a sub-asset type: the sub type, a duration value and a flag
 * for clearing the earlier duration. Constructors set a leading run of the fields. readFrom and
 * writeTo use numbers 0, 1 and 2 for these fields in the same order.
 */
package bralebex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AssetAgingItem extends JceStruct {
    private static final long serialVersionUID = 0L;

    // 子资产类型
    public long uSubAssetType;
    // 时长数值
    public long uDuration;
    // 是否清除原先时效(TRUE:清除时效, FALSE:不清除时效)
    public boolean bClearDuration;

    /**
     * bClearDuration defaults to true in every constructor that omits it, so keeping the earlier
     * duration needs the three-argument form or a later assignment of false.
     */
    public AssetAgingItem() {
        uSubAssetType = 0;
        uDuration = 0;
        bClearDuration = true;
    }

    public AssetAgingItem(long uSubAssetType) {
        uDuration = 0;
        bClearDuration = true;
        this.uSubAssetType = uSubAssetType;
    }

    public AssetAgingItem(long uSubAssetType, long uDuration) {
        bClearDuration = true;
        this.uSubAssetType = uSubAssetType;
        this.uDuration = uDuration;
    }

    public AssetAgingItem(long uSubAssetType, long uDuration, boolean bClearDuration) {
        this.uSubAssetType = uSubAssetType;
        this.uDuration = uDuration;
        this.bClearDuration = bClearDuration;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uSubAssetType = jceInputStream.f(this.uSubAssetType, 0, false);
        this.uDuration = jceInputStream.f(this.uDuration, 1, false);
        this.bClearDuration = jceInputStream.j(this.bClearDuration, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uSubAssetType, 0);
        jceOutputStream.j(this.uDuration, 1);
        jceOutputStream.q(this.bClearDuration, 2);
    }
}
