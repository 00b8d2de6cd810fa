package app.audioeffect;

import android.text.TextUtils;
import com.tencent.ralroza.media.util.ReverbEffectManager;

/** Which reverbs the voice effect chain runs in its new, JSON-configured form. */
final class AdapterHelper {
    /** The one-mix entry of the effect list. */
    static final int ONE_MIX_REVERB_ID = 2000;

    private AdapterHelper() {
    }

    static boolean isOneMixDeliveryReverb(int reverbId) {
        return reverbId == ONE_MIX_REVERB_ID;
    }

    /** The one-mix reverb and every reverb that has a JSON config run on the new chain. */
    static boolean usesNewChain(int reverbType) {
        return isOneMixDeliveryReverb(reverbType)
                || !TextUtils.isEmpty(ReverbEffectManager.INSTANCE.getReverbJson(reverbType));
    }
}
