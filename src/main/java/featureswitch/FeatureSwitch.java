package featureswitch;

import com.tencent.karaoke.KaraokeProvider;

/**
 * The remote switch of the gift download that the main page schedules after a login. It is on
 * unless the server's SwitchConfig turns it off.
 */
public final class FeatureSwitch {

    private FeatureSwitch() {
    }

    public static boolean isEnabled() {
        return !"0".equals(KaraokeProvider.getConfigManager().getConfig("SwitchConfig", "GiftDownloadAfterLogin", "1"));
    }
}
