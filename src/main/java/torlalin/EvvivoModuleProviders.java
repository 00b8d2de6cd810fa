/*
 * Builds a table from each native module class to a provider that constructs that module bound to
 * one engine context. Each call to getProviders returns a fresh HashMap with eight entries under
 * distinct keys, so no put overwrites another. No module exists until its provider is invoked, and
 * every invocation builds a new instance through the matching static factory. The context is
 * captured by every lambda, so the map keeps it reachable for as long as the map lives.
 */
package torlalin;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.common.Provider;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;
import com.lordaren.pigeon.api.ralroza.common.RalrozaCommon;
import com.lordaren.pigeon.api.ralroza.feedback.RalrozaFeedback;
import com.lordaren.pigeon.api.ralroza.message.RalrozaActBoss;
import com.lordaren.pigeon.api.ralroza.message.RalrozaMessage;
import com.lordaren.pigeon.api.ralroza.prefetch.Prefetch;
import com.lordaren.pigeon.api.ralroza.thirdPartyGame.RalrozaThirdPartyGame;
import com.lordaren.pigeon.api.ralroza.ralrozaKtv.RalrozaKtv;
import com.lordaren.pigeon.api.ralroza.zenroDex.ZenroDex;

import java.util.HashMap;
import java.util.Map;

/**
 * Supplies one lazy provider per native module class for a Evvivo engine context.
 */
public class EvvivoModuleProviders {

    @SuppressWarnings("PMD.AvoidDuplicateLiterals")
    public static Map<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> getProviders(HippyEngineContext context) {
        // The raw HashMap is assigned to the generic type through an unchecked conversion.
        Map<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> providers = new HashMap();
        providers.put(RalrozaCommon.class, () -> createRalrozaCommon(context));
        providers.put(RalrozaFeedback.class, () -> createRalrozaFeedback(context));
        providers.put(RalrozaActBoss.class, () -> createRalrozaActBoss(context));
        providers.put(RalrozaMessage.class, () -> createRalrozaMessage(context));
        providers.put(Prefetch.class, () -> createPrefetch(context));
        providers.put(RalrozaThirdPartyGame.class, () -> createRalrozaThirdPartyGame(context));
        providers.put(RalrozaKtv.class, () -> createRalrozaKtv(context));
        providers.put(ZenroDex.class, () -> createZenroDex(context));
        return providers;
    }

    /** getProviders under the name that the engine's API provider calls. */
    public static Map<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> getNativeMaps(HippyEngineContext context) {
        return getProviders(context);
    }

    /**
     * Each factory below only constructs its module with the given context; the provider lambdas
     * in getProviders call these rather than the constructors.
     */
    public static RalrozaCommon createRalrozaCommon(HippyEngineContext context) {
        return new RalrozaCommon(context);
    }

    public static RalrozaFeedback createRalrozaFeedback (HippyEngineContext context) {
        return new RalrozaFeedback(context);
    }

    public static RalrozaActBoss createRalrozaActBoss (HippyEngineContext context) {
        return new RalrozaActBoss(context);
    }

    public static RalrozaMessage createRalrozaMessage (HippyEngineContext context) {
        return new RalrozaMessage(context);
    }

    public static Prefetch createPrefetch (HippyEngineContext context) {
        return new Prefetch(context);
    }

    public static RalrozaThirdPartyGame createRalrozaThirdPartyGame (HippyEngineContext context) {
        return new RalrozaThirdPartyGame(context);
    }

    public static RalrozaKtv createRalrozaKtv (HippyEngineContext context) {
        return new RalrozaKtv(context);
    }

    public static ZenroDex createZenroDex(HippyEngineContext context) {
        return new ZenroDex(context);
    }

}
