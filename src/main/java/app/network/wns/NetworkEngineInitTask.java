/*
 * Startup task that prepares the network stack. It enables native crash reporting, installs a
 * device-info provider and initializes ReportManager2. In the main process only, it initializes
 * NetworkEngine, binds the environment config and error interceptor, removes the tracked openId
 * account and sets up HTTP DNS. The whole body is skipped when the SwordProxy check reports
 * support. Command listener registration at the end runs in every process that runs the task.
 */
package app.network.wns;

import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.crashservice_interface.ICrashServiceInterface;
import com.lordaren.base.util.DeviceUtil2;
import com.lordaren.base.util.ProcessUtil2;

import app.audio.GlobalRuntime;
import app.audio.PrefsUtil;
import app.device.DeviceInfos;
import app.report8.ReportManager2;
import service.ServiceLocator;
import com.tencent.ralroza.lib_common_ui.utils.TextUtil;
import wns.switchenv.WnsSwitchEnvironmentAgent;
import wns.switchenv.WnsTransferAgent;
import wns.switchenv.WnsClientManager;
import netconfig.NetworkEngine;
import preload.AbstractInitTask;
import ralroza.dns.DnsResolverRegistry;
import ralroza.dns.RalroZaDnsResolver;

public class NetworkEngineInitTask extends AbstractInitTask {
    @Override
    public void runTask() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[61] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 494).isSupported) {
            return;
        }
        {
            ICrashServiceInterface
                    crashService = ServiceLocator.getInstance().getService(ICrashServiceInterface.class);
            // The crash service must already be registered with ServiceLocator when this task
            // runs, since the returned service is used directly.
            crashService.enableNativeCrash();

            // Open id, UDID, IMSI and MAC address are reported as null; only the Android id is
            // supplied.
            DeviceInfos.setInfoProvider(new DeviceInfos.DeviceInfoProvider() {

                @Override
                public String getOpenId() {
                    return null;
                }

                @Override
                public String getUdid() {
                    return null;
                }

                @Override
                public String getImsi() {
                    return null;
                }

                @Override
                public String getMacAddress() {
                    return null;
                }

                @Override
                public String getAndroidId() {
                    byte[] switches1 = SwordSwitches.switches1;
                    if (switches1 != null && (switches1[61] >> 3 & 1) > 0) {
                        SwordProxyResult localResult = SwordProxy.proxyOneArg(null, this, 492);
                        if (localResult.isSupported) {
                            return ((String) localResult.result);
                        }
                    }
                    // The Android id is cached in the default preferences under androidId. A
                    // missing or empty entry triggers a lookup through DeviceUtil2, which falls
                    // back to a fixed string if that is also empty. The result is stored either
                    // way, so later calls return the stored value without a new lookup.
                    String androidId = PrefsUtil.getDefaultPrefs().getString("androidId", "");
                    TextUtil textUtil = TextUtil.instance;
                    if (textUtil.isEmpty(androidId)) {
                        androidId = DeviceUtil2.getAndroidId();
                        if (textUtil.isEmpty(androidId)) {
                            androidId = "0000000000000000";
                        }
                        PrefsUtil.getDefaultPrefs().edit().putString("androidId", androidId).apply();
                    }
                    return androidId;
                }
            });
            ReportManager2.getInstance().init(GlobalRuntime.getApplication());

            // The process check is done once and reused by both main-process blocks below.
            final boolean mainProcess = ProcessUtil2.isMainProcess();

            if (mainProcess) {
                // NetworkEngine is initialized with the factory config, observer and crash handler
                // before the environment agent, error interceptor, account removal and DNS setup
                // that follow it in the main process.
                NetworkEngine.getInstance().initialize(
                        NetworkConfigFactory.INSTANCE.createConfig(),
                        new WnsObserver(),
                        new CrashCallbackHandler());
                WnsSwitchEnvironmentAgent.getInstance().bindConfig(new NetworkConfigProvider());
                WnsTransferAgent.Companion.getInstance().setErrorInterceptor(WnsErrorInterceptor.INSTANCE);
            }

            if (mainProcess) {
                String openId = Modular.getTrackService().getOpenId();
                if (!StringUtils.isEmpty(openId)) {
                    // A non-empty openId from the track service is removed from WnsClientManager's
                    // accounts and also set as the DeviceInfos channel.
                    WnsClientManager.getInstance().removeAccount(openId);
                    DeviceInfos.getInstance().setChannel(openId);
                }
                // HTTP DNS is preloaded before the resolver is registered with
                // DnsResolverRegistry.
                RalroZaDnsResolver.preloadHttpDns();
                DnsResolverRegistry.register(new RalroZaDnsResolver());
            }

            // This call sits outside the main-process checks, so every process that runs this task
            // installs the collector delegate.
            CommandListenerInit.registerCmdListener();
        }
    }

    public NetworkEngineInitTask() {
        // Registers the task with AbstractInitTask under the name task_net_work_engine_init, along
        // with the value -2.
        super("task_net_work_engine_init", -2);
    }
}
