/*
 * Keeps one static counter shared by the whole program, with bounded increment and decrement, plus
 * a toast showing a fixed tip.
 */
package app.social;

import app.audio.GlobalRuntime;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

public class SoloQuota {
    public static int soloCount = 0;

    public static boolean isFull() {
        // Full once the count reaches 4. Starting from 0, four release calls give 4, and a fifth
        // returns false because release stops there.
        return soloCount > 3;
    }

    public static void showSoloTip() {
        byte[] switches22 = SwordSwitches.switches22;
        // Skip when a hotfix patch handles this call
        if (switches22 != null && ((switches22[77] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(null, null, 51020).isSupported) {
            return;
        }
        ToastUtils.showShort(GlobalRuntime.getContext().getString(R.string.you_open_sing_solo, 3));
    }

    public static boolean acquire() {
        // The count never drops below zero; at zero this returns false and changes nothing.
        if (soloCount > 0) {
            soloCount--;
            return true;
        }
        return false;
    }

    public static boolean release() {
        if (soloCount <= 3) {
            soloCount++;
            return true;
        }
        return false;
    }
}
