/*
 * Static holder for the live room's shared objects: the current live controller, plus MelviZo,
 * RemarkUtil and ReporterHolder instances that come from lazy factories, each reachable under
 * several alias getters. initLiveController creates the controller only when none is set, and
 * destroyLiveController clears it. In between, getLiveController hands out that controller;
 * outside that span it hands out a LiveControllerNullProxy instead of null. The controller's class
 * depends on whether the type is 666 and on shouldUseNewLive. Most getters first test a bit of
 * SwordSwitches.switches8 and return SwordProxy's result when it reports the call supported.
 */
package com.tencent.karaoke;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.config.ChannelConfig;
import com.tencent.karaoke.module.live.business.AnchorLiveController;
import com.tencent.karaoke.module.live.business.AudienceLiveController;
import com.tencent.karaoke.module.live.business.MelviZo;
import com.tencent.karaoke.util.RemarkUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.LazyValue;

import service.ServiceLocator;

import live.anchor2.AnchorLiveDebugController;
import live.anchor2.DebugAudienceLiveController;

import app.db.LiveRoomConfDbService;

import app.share.api.ShareUiService;

import app.report2.ReporterHolder;

public class LiveContext extends KaraokeProvider {

    /**
     * Written under the LiveContext class lock by initLiveController (a synchronized static
     * method) and by destroyLiveController, and read under the same lock. Being volatile also
     * makes the write visible to readers outside the lock.
     */
    public static volatile com.tencent.karaoke.module.live.business.LiveController liveController;

    /**
     * Each factory's create builds a fresh instance from no argument. The getters reach it through
     * get(null) rather than calling create directly.
     */
    public static LazyValue<MelviZo, Void> melviZoFactory = new LazyValue<MelviZo, Void>() {
        @Override
        public MelviZo create(Void param) {
            return new MelviZo();
        }
    };

    public static LazyValue<RemarkUtil, Void> remarkUtilFactory = new LazyValue<RemarkUtil, Void>() {
        @Override
        public RemarkUtil create(Void param) {
            return new RemarkUtil();
        }
    };

    public static LazyValue<ReporterHolder, Void> helperFactory = new LazyValue<ReporterHolder, Void>() {
        @Override
        public ReporterHolder create(Void param) {
            return new ReporterHolder();
        }
    };

    /** The live reporters under the name the Kotlin reporters read them by (LiveContext.helper). */
    public static final ReporterHolder helper = helperFactory.get(null);

    /** The live reporters under the names their callers use; each is getHelper(). */
    public static ReporterHolder getLiveReporter() {
        return getHelper();
    }

    public static ReporterHolder getReportContext() {
        return getHelper();
    }

    public static ReporterHolder getLiveClickReportManager() {
        return getHelper();
    }

    public static ReporterHolder getReportManager() {
        return getHelper();
    }

    /** The live room's requests (MelviZo) under the name the video controllers use. */
    public static MelviZo getBusiness() {
        return getMelviZo();
    }

    /** The component host: the live controller. */
    public static LiveController getComponent() {
        return getLiveController();
    }

    /** The live room's requests (MelviZo) under the name the fans' paid song requests use. */
    public static MelviZo getPayForSingingBusiness() {
        return getMelviZo();
    }

    public static MelviZo getMelviZo() {
        byte[] b = SwordSwitches.switches8;
        if (b != null && ((b[36] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 17093);
            if (result.isSupported) {
                return (MelviZo) result.result;
            }
        }
        return melviZoFactory.get(null);
    }

    public static ReporterHolder getHelper() {
        byte[] b = SwordSwitches.switches8;
        if (b != null && ((b[37] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 17102);
            if (result.isSupported) {
                return (ReporterHolder) result.result;
            }
        }
        return helperFactory.get(null);
    }

    /**
     * Returns LiveRoomConfDbService's shared instance rather than an object held in this class.
     */
    public static LiveRoomConfDbService getDefaultConfig() {
        byte[] b = SwordSwitches.switches8;
        if (b != null && ((b[36] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 17095);
            if (result.isSupported) {
                return (LiveRoomConfDbService) result.result;
            }
        }
        return LiveRoomConfDbService.getInstance();
    }

    /** The live controller under the names the layer controllers and the right page use. */
    public static LiveController getLiveManager() {
        return getLiveController();
    }

    public static LiveController getControllerManager() {
        return getLiveController();
    }

    public static LiveController getLiveController() {
        byte[] b = SwordSwitches.switches8;
        if (b != null && ((b[36] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 17090);
            if (result.isSupported) {
                return (LiveController) result.result;
            }
        }
        // The null check and the read happen under the class lock, so both see the same value even
        // when destroyLiveController runs at the same time. With no controller set, each call
        // makes a new LiveControllerNullProxy. Anything that proxy builds lazily, such as its
        // LiveDataManager, is therefore not kept from one call to the next.
        synchronized (LiveContext.class) {
            if (liveController == null) {
                return new LiveControllerNullProxy();
            }
            return liveController;
        }
    }

    public static RemarkUtil getRemarkUtil() {
        byte[] b = SwordSwitches.switches8;
        if (b != null && ((b[37] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 17099);
            if (result.isSupported) {
                return (RemarkUtil) result.result;
            }
        }
        return remarkUtilFactory.get(null);
    }

    /**
     * Synchronized on the class, the same lock that getLiveController and destroyLiveController
     * take.
     */
    public static synchronized void initLiveController(int type) {
        byte[] b = SwordSwitches.switches8;
        if (b != null && ((b[35] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(type, null, 17084);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d("LiveContext", "initLiveController type: " + type);
        // An existing controller is kept, so a later call with another type changes nothing until
        // destroyLiveController clears it. Example: type 666 with shouldUseNewLive true gives
        // AnchorLiveDebugController; any other type with it false gives AudienceLiveController.
        if (liveController == null) {
            liveController = type == 666 ? (shouldUseNewLive() ? new AnchorLiveDebugController() : new AnchorLiveController())
                    : (shouldUseNewLive() ? new DebugAudienceLiveController() : new AudienceLiveController());
        }
    }

    public static void destroyLiveController() {
        byte[] b = SwordSwitches.switches8;
        if (b != null && ((b[35] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 17087);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d("LiveContext", "destroyLiveController");
        synchronized (LiveContext.class) {
            liveController = null;
        }
    }

    /**
     * True only when the current controller is an AnchorLiveController or a subclass of it.
     * Returns false when none is set, because instanceof on null is false.
     */
    public static boolean isNormalLiveController() {
        synchronized (LiveContext.class) {
            return liveController instanceof AnchorLiveController;
        }
    }

    public static boolean shouldUseNewLive() {
        byte[] b = SwordSwitches.switches8;
        if (b != null && ((b[35] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 17082);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }
        // True when ShareUiService reports sharing enabled or ChannelConfig reports an internal
        // build. The service check runs first, and when it is true the second check is skipped.
        return ServiceLocator.getInstance().getService(ShareUiService.class).isShareEnabled() || ChannelConfig.getInstance().isInternalBuild();
    }
}
