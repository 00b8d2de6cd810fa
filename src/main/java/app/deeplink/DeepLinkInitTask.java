/*
 * Startup task that, only on first boot and only in the main process, starts the deferred deep
 * link fetch and then the ad id fetch, using the global application context.
 */
package app.deeplink;

import com.tencent.base.Global;
import com.tencent.karaoke.module.config.abtest.FirstBootHelper;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ProcessUtil2;

import deeplink.AdidWrapper;
import deeplink.DeepLinkWrapper;
import preload.AbstractInitTask;

public class DeepLinkInitTask extends AbstractInitTask {
    public DeepLinkInitTask() {
        super("task_deep_link_init");
    }

    @Override
    public void runTask() {
        byte[] switches1 = SwordSwitches.switches1;
        // When this switch bit is set and the proxy reports the call as supported, the proxy
        // handles it and the body is skipped.
        if (switches1 != null && (switches1[59] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 478).isSupported) {
            return;
        }
        if (!ProcessUtil2.isMainProcess()) {
            return;
        }

        // Deep link and ad id are only fetched on first boot
        if (!FirstBootHelper.INSTANCE.isFirstBoot()) {
            return;
        }

        // Both fetches are only started here; the task does not wait for their results.
        DeepLinkWrapper.instance.fetchFacebookDeferredLink(Global.getContext());

        AdidWrapper.instance.startAdIdFetch();
    }
}
