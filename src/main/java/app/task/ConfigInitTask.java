/*
 * Startup task that, in the main process only, adjusts a per-uid network-notify preference, passes
 * an "en"-wrapped Global.h() to Global.F for some saved languages, registers two config
 * initializers, reapplies the player controller's media callback and initializes page categories.
 */
package app.task;

import android.content.SharedPreferences;

import com.tencent.base.Global;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.config.ConfigInitializer;
import com.tencent.karaoke.common.media.PlaybackController;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ProcessUtil2;

import app.account.AccountFacade;
import app.audio.PrefsUtil;
import app.device.LanguageUtil;
import app.pagecategory.PageCategoryManager;
import karaoke.player.KaraokePlayerController;
import preload.AbstractInitTask;
import service.ServiceLocator;
import util.text.StringUtils;

public class ConfigInitTask extends AbstractInitTask {
    public ConfigInitTask() {
        super("task_config_init");
    }

    @Override
    public void runTask() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[56] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 450).isSupported) {
            return;
        }
        // Other processes skip every step below.
        if (!ProcessUtil2.isMainProcess()) {
            return;
        }
        LogUtil.d("ConfigInitTask", "ConfigInitTask is Running");
        SharedPreferences prefs = PrefsUtil.openPrefs("user_config_" + AccountFacade.instance.getUid(), 0);
        // Only a stored 1 without the user_config_has_net_notify flag is changed, and it becomes
        // 2; a missing key reads as 2 and is left unwritten.
        if (!prefs.getBoolean("user_config_has_net_notify", false) && prefs.getInt("user_config_net_notify", 2) == 1) {
            SharedPreferences.Editor edit = prefs.edit();
            if (edit != null) {
                edit.putInt("user_config_net_notify", 2).apply();
            }
        }
        String savedLanguage = LanguageUtil.getSavedLanguage(Global.h());
        if (!StringUtils.instance.isEmpty(savedLanguage)) {
            String lowerCase = savedLanguage.toLowerCase();
            // These are substring tests on the lowercased value, so "ta-IN" matches, and so would
            // any value containing one of these letter pairs anywhere.
            if (lowerCase.contains("hi") || lowerCase.contains("bn") || lowerCase.contains("te") || lowerCase.contains("mr") || lowerCase.contains("ta")) {
                Global.F(LanguageUtil.wrapWithLanguage(Global.h(), "en"));
            }
        }
        KaraokeProvider.getConfigStore().register(new CustomConfigInitializer());
        KaraokeProvider.getConfigStore().register(new ConfigInitializer());
        PlaybackController mediaCallback = ServiceLocator.getInstance().getService(KaraokePlayerController.class).getMediaCallback();
        ServiceLocator.getInstance().getService(KaraokePlayerController.class).setMediaCallback(mediaCallback);
        PageCategoryManager.INSTANCE.initCategories();
    }
}
