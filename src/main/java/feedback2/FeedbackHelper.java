/*
 * Wraps the BriviTia module for recording. It checks whether the module is supported and usable,
 * enables it for a solo or normal recording scene, sets its volume and gain, and stores the
 * recorded voice volume in the default preferences. Each public method first tests one bit of
 * SwordSwitches.switches20. When that bit is set and SwordProxy reports the call as supported, the
 * proxy's result is returned and the rest of the method is skipped. setBriviTiaVolume reaches the
 * module only after isBriviTiaUsable passes, while setBriviTiaGain makes no such check.
 */
package feedback2;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.karaoke.lib_brivitia.BriviTiaModule;
import com.lordaren.karaoke.lib_brivitia.BriviTiaScene;
import com.lordaren.karaoke.lib_brivitia.BriviTiaType;

import app.context2.CommonUtil;

import app.audio.PrefsUtil;

import brivitia.BriviTiaHelper;

public class FeedbackHelper {
    public static volatile FeedbackHelper instance;

    public FeedbackHelper() {
        LogUtil.i("FeedbackHelper", "FeedbackHelper constructor");
    }

    public static FeedbackHelper getInstance() {
        byte[] switches20 = SwordSwitches.switches20;
        // A null switch table or a cleared bit skips the proxy. When the proxy answers, its result
        // is cast to the method's return type.
        if (switches20 != null && (switches20[233] >> 1 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, null, 47466);
            if (swordProxyResult.isSupported) {
                return (FeedbackHelper) swordProxyResult.result;
            }
        }
        // Creation is checked twice, the second time under the class lock. Because instance is
        // volatile, other threads see a fully built object.
        if (instance == null) {
            synchronized (FeedbackHelper.class) {
                if (instance == null) {
                    instance = new FeedbackHelper();
                }
            }
        }
        return instance;
    }

    public boolean isBriviTiaSupported() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[238] >> 6 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, this, 47511);
            if (swordProxyResult.isSupported) {
                return ((Boolean) swordProxyResult.result).booleanValue();
            }
        }
        if (!BriviTiaHelper.INSTANCE.isSupported()) {
            return false;
        }
        // Support needs both the helper's own check and a BriviTia type other than None or
        // MatchSupportSpecialHardWare. For example, type None returns false even when the helper
        // reports support.
        return (BriviTiaModule.Companion.getBriviTiaType() == BriviTiaType.None || BriviTiaModule.Companion.getBriviTiaType() == BriviTiaType.MatchSupportSpecialHardWare) ? false : true;
    }

    public boolean isBriviTiaUsable() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[237] >> 1 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, this, 47498);
            if (swordProxyResult.isSupported) {
                return ((Boolean) swordProxyResult.result).booleanValue();
            }
        }
        // isBriviTiaSupported repeats this check. Returning early here also skips the network
        // check.
        if (!BriviTiaHelper.INSTANCE.isSupported()) {
            return false;
        }
        // both checks are always evaluated
        boolean supported = isBriviTiaSupported();
        boolean available = CommonUtil.isNetworkAvailable();
        // The result is true only while the network is available, so it can change between calls
        // without any BriviTia state changing.
        return supported && available;
    }

    public boolean enableBriviTia(boolean enable, boolean isSolo) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[242] >> 2 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{Boolean.valueOf(enable), Boolean.valueOf(isSolo)}, this, 47539);
            if (swordProxyResult.isSupported) {
                return ((Boolean) swordProxyResult.result).booleanValue();
            }
        }
        // isSolo selects the RecordSolo scene, otherwise NormalRecord. The helper's return value
        // is passed back unchanged.
        return BriviTiaHelper.INSTANCE.enableBriviTiaForScene(enable, isSolo ? BriviTiaScene.RecordSolo : BriviTiaScene.NormalRecord);
    }

    public float getRecordVolume() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[236] >> 1 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, this, 47490);
            if (swordProxyResult.isSupported) {
                return ((Float) swordProxyResult.result).floatValue();
            }
        }
        // With no stored value the default 0.8 is returned, which differs from the 0.7 that
        // setRecordVolume stores for out-of-range input.
        float volume = PrefsUtil.getDefaultPrefs().getFloat("RECORD_VOLUME_KEY", 0.8f);
        LogUtil.i("FeedbackHelper", "getHumanVol" + volume);
        return volume;
    }

    public void setBriviTiaVolume(int volume) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[244] >> 6 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(Integer.valueOf(volume), this, 47559);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        // The volume is applied only when BriviTia is usable, which includes network availability;
        // otherwise the call does nothing.
        if (isBriviTiaUsable()) {
            BriviTiaModule.Companion.setBriviTiaVolume(volume);
        }
    }

    public void setBriviTiaGain(float gain) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[244] >> 1 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(Float.valueOf(gain), this, 47554);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        // The gain goes straight to the module, without the usability check used for volume.
        BriviTiaModule.Companion.setBriviTiaGain(gain);
    }

    public void setRecordVolume(float volume) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[234] >> 5 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(Float.valueOf(volume), this, 47478);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        // Values outside 0..1 are replaced by 0.7. For example, 1.5 or -0.2 is stored as 0.7,
        // while 0 and 1 themselves are kept.
        if (volume > 1.0f || volume < 0.0f) {
            volume = 0.7f;
        }
        LogUtil.i("FeedbackHelper", "setHumanVol" + volume);
        // apply() saves the value without blocking the caller.
        PrefsUtil.getDefaultPrefs().edit().putFloat("RECORD_VOLUME_KEY", volume).apply();
    }
}
