/*
 * Holds positional report fields and joins them into one "|"-separated line: setField stores
 * values by index, and joinFields reads indices 0 to 11.
 */
package com.tencent.karaoke.common.reporter;

import android.util.SparseArray;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class ReportFields {

    public SparseArray<String> entries;

    public ReportFields() {
        // 12 is only the initial capacity, matching the number of fields joinFields writes; the
        // array still grows for more keys.
        entries = new SparseArray<String>(12);
    }

    public String joinFields() {
        byte[] bArray = SwordSwitches.switches23;
        if (bArray != null && ((bArray[122] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53784);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append(entries.get(0, ""));
        // Always writes exactly 12 fields, with empty strings for missing ones. With only 0="a"
        // and 2="c" set, the result is "a||c" followed by nine more "|". Values at indices outside
        // 0–11 are stored but never joined.
        for (int i = 1; i < 12; ++i) {
            sb.append("|");
            sb.append(entries.get(i, ""));
        }

        return sb.toString();
    }

    public void setField(int idx, String value) {
        byte[] bArray = SwordSwitches.switches23;
        if (bArray != null && ((bArray[122] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{idx, value}, this, 53782);
            if (result.isSupported) {
                return;
            }
        }
        // Setting an index again replaces its earlier value.
        entries.put(idx, value);
    }
}
