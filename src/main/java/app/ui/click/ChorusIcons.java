/*
 * Supplies the chorus icon and six other icons as Drawables, and each method uses the same
 * two-step lookup. A method first reads one bit from the shared SwordSwitches.switches21 byte
 * array. Only if that array is non-null and the bit is set does it ask SwordProxy.proxyOneArg for
 * a replacement, passing a method-specific integer id. A supported proxy result is cast to
 * Drawable and returned; otherwise the method loads its own drawable resource from
 * GlobalRuntime.getResources3(). The methods share no state besides that switch array.
 */
package app.ui.click;

import android.graphics.drawable.Drawable;

import app.audio.GlobalRuntime;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

public final class ChorusIcons {
    /**
     * LayoutRects calls this twice while building iconRect, once for the intrinsic width and once
     * for the intrinsic height.
     */
    public static Drawable getChorusIcon() {
        byte[] switches21 = SwordSwitches.switches21;
        // The shift-and-mask tests a single bit of one byte. For byte 60 holding 0x80 (-128), -128
        // >> 7 is -1 because of sign extension, and -1 & 1 is 1, so the check passes. A clear bit
        // gives 0 and skips the proxy.
        if (switches21 != null && (switches21[60] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 48488);
            // An unsupported result falls through to the resource line, so the resource fallback
            // also runs when the switch bit is set.
            if (result.isSupported) return (Drawable) result.result;
        }
        return GlobalRuntime.getResources3().getDrawable(R.drawable.icon_chorus);
    }

    public static Drawable getIconA() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[70] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 48564);
            if (result.isSupported) return (Drawable) result.result;
        }
        return GlobalRuntime.getResources3().getDrawable(R.drawable.icon_a);
    }

    public static Drawable getIconB() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[71] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 48569);
            if (result.isSupported) return (Drawable) result.result;
        }
        return GlobalRuntime.getResources3().getDrawable(R.drawable.icon_b);
    }

    public static Drawable getIconC() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[71] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 48573);
            if (result.isSupported) return (Drawable) result.result;
        }
        return GlobalRuntime.getResources3().getDrawable(R.drawable.icon_c);
    }

    public static Drawable getIconS() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[69] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 48558);
            if (result.isSupported) return (Drawable) result.result;
        }
        return GlobalRuntime.getResources3().getDrawable(R.drawable.icon_s);
    }

    public static Drawable getIconSs() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[68] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 48551);
            if (result.isSupported) return (Drawable) result.result;
        }
        return GlobalRuntime.getResources3().getDrawable(R.drawable.icon_ss);
    }

    public static Drawable getIconSss() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[68] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 48550);
            if (result.isSupported) return (Drawable) result.result;
        }
        return GlobalRuntime.getResources3().getDrawable(R.drawable.icon_sss);
    }
}
