/*
 * Holds one algorithm cell's fields (an id, a name, a sample count, a timestamp, a model version
 * and extra text) so that it can be passed through an Android Parcel. writeToParcel writes the
 * fields and CREATOR.createFromParcel reads them back. Both must use the same order: long, string,
 * long, long, string, string. Either side can be handed to a Sword proxy when its switch bit is
 * set.
 */
package com.tencent.karaoke.common.reporter.click;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class CellAlgorithm implements Parcelable {
    public long cellId = 0;
    public String cellName = null;
    public long sampleCount = 0;
    public long timestamp = 0;
    public String modelVersion = null;
    public String extraInfo = null;

    public static final Creator<CellAlgorithm> CREATOR = new Creator<CellAlgorithm>() {
        @Override
        public CellAlgorithm createFromParcel(Parcel source) {
            // ---> Sword start: 开关打开时交由代理处理，代理支持则直接返回其结果
            if ((SwordSwitches.switches23 != null) && (((SwordSwitches.switches23[125] >> 2) & 0x1) > 0)) {
                // Here "this" is the anonymous Creator, not a CellAlgorithm, because this code
                // runs inside the CREATOR object.
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(source, this, 53803);
                if (proxyResult.isSupported) {
                    return (CellAlgorithm) proxyResult.result;
                }
            }
            // <--- Sword end
            CellAlgorithm cellAlgorithm = new CellAlgorithm();
            // These reads must match writeToParcel's write order and types exactly. A swapped pair
            // would shift every later field.
            cellAlgorithm.cellId = source.readLong();
            cellAlgorithm.cellName = source.readString();
            cellAlgorithm.sampleCount = source.readLong();
            cellAlgorithm.timestamp = source.readLong();
            cellAlgorithm.modelVersion = source.readString();
            cellAlgorithm.extraInfo = source.readString();
            return cellAlgorithm;
        }

        @Override
        public CellAlgorithm[] newArray(int size) {
            return new CellAlgorithm[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ---> Sword start: 开关打开时交由代理处理，代理支持则直接返回
        if ((SwordSwitches.switches23 != null) && (((SwordSwitches.switches23[126] >> 6) & 0x1) > 0)) {
            // Both arguments are boxed into one array. When the proxy supports the call it does
            // the writing, and nothing is written below.
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 53815);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // <--- Sword end
        dest.writeLong(cellId);
        dest.writeString(cellName);
        dest.writeLong(sampleCount);
        dest.writeLong(timestamp);
        dest.writeString(modelVersion);
        dest.writeString(extraInfo);
    }
}
