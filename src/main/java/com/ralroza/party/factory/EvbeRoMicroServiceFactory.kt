/*
 * Supplies the party room's micro-service maps by creating the generated module_party mapper
 * through reflection and passing buildInstanceMapper and buildClassMapper through to it. It can
 * also build those maps ahead of time on a background coroutine. Every method and lazy value first
 * tests one bit of SwordSwitches.switches5; when that bit is set and SwordProxy reports the call
 * supported, the proxy's result is returned instead of the normal body. The companion's lazy
 * instance holds the one shared factory. preloadServiceClass checks two cached lazies and an
 * atomic flag before launching work on the lazily built scope.
 */
package com.ralroza.party.factory

import android.os.SystemClock
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.micro.service.MicroLifeService
import com.lordaren.micro.service.MicroServiceFactory
import com.lordaren.micro.service.mapper.`module_party$$MicroServiceMapper`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import roomcheck.RoomTypeChecker
import app.party.report.PartyTechReport
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 房间生命周期微服务的工厂类，
 * 房间所需的上层实现都由此定义好
 */
class EvbeRoMicroServiceFactory : MicroServiceFactory<MicroLifeService> {
    /**
     * Guard flag that preloadServiceClass flips from false to true, so one factory launches the
     * preload at most once. Nothing resets it, even if the launched work returns early or throws.
     */
    private val hasAlreadyLoadClass = AtomicBoolean(false)

    private fun getWorkScope(): CoroutineScope {
        val switches5 = SwordSwitches.switches5
        // Bit test example: a switch byte of 64 shifted right by 6 gives 1, and 1 and 1 is 1, so
        // the proxy path is tried. A byte of 0 skips it. The same pattern guards every member
        // here.
        if (switches5 != null && ((switches5[233].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 11471)
            if (result.isSupported) {
                return (result.result as CoroutineScope)
            }
        }
        // Falls back to the scope held by the lazy below, which is created on first use.
        return workScope.value
    }

    private val workScope = lazy {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[230].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 11448)
            if (result.isSupported) {
                return@lazy (result.result as CoroutineScope)
            }
        }
        // SupervisorJob keeps one failed child coroutine from cancelling the scope or its
        // siblings, and Dispatchers.Default runs the work off the main thread.
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    override fun buildInstanceMapper(): MutableMap<Class<*>, MicroLifeService>? {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[235].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 11485)
            if (result.isSupported) {
                return (result.result as MutableMap<Class<*>, MicroLifeService>?)
            }
        }
        // the mapper generated for module_party holds the party room services
        return try {
            (`module_party$$MicroServiceMapper`::class.java.newInstance() as MicroServiceFactory<MicroLifeService>).buildInstanceMapper()
        } catch (e: Exception) {
            // Any failure is printed and becomes null, whether it comes from newInstance, the cast
            // or the delegated call. Callers must therefore handle a missing map.
            e.printStackTrace()
            null
        }
    }

    override fun buildClassMapper(): MutableMap<Class<*>, Class<out MicroLifeService>>? {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[236].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 11495)
            if (result.isSupported) {
                return (result.result as MutableMap<Class<*>, Class<out MicroLifeService>>?)
            }
        }
        // Same reflective delegation as buildInstanceMapper, but this returns the
        // class-to-implementation-class map. A new mapper object is created on every call.
        return try {
            (`module_party$$MicroServiceMapper`::class.java.newInstance() as MicroServiceFactory<MicroLifeService>).buildClassMapper()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        private const val TAG = "EvbeRoMicroServiceFactory"

        @JvmStatic
        fun getInstance(): EvbeRoMicroServiceFactory {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && ((switches5[228].toInt() shr 5) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 11430)
                if (result.isSupported) {
                    return (result.result as EvbeRoMicroServiceFactory)
                }
            }
            // Returns the shared factory. Kotlin's default lazy is synchronized, so concurrent
            // first calls still build only one.
            return instance.value
        }

        @JvmStatic
        fun getInstanceOrSwitch(): EvbeRoMicroServiceFactory {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && ((switches5[237].toInt() shr 5) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, null, 11502)
                if (result.isSupported) {
                    return (result.result as EvbeRoMicroServiceFactory)
                }
            }
            // After its own switch check, this just calls getInstance, so both methods return the
            // same factory.
            return EvbeRoMicroServiceFactory.getInstance()
        }

        private val instance = lazy {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && ((switches5[228].toInt() shr 0) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 11425)
                if (result.isSupported) {
                    return@lazy (result.result as EvbeRoMicroServiceFactory)
                }
            }
            EvbeRoMicroServiceFactory()
        }
    }

    /**
     * Reads the config flag once per factory, so this instance does not see later config changes.
     */
    private val shouldPreLoadServiceClass = lazy {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[231].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 11449)
            if (result.isSupported) {
                return@lazy (result.result as Boolean)
            }
        }
        KaraokeConfigManager.getInstance().run {
            val default = true
            // The flag is true when the key is absent. apply logs the value and still returns it
            // as the lazy's result.
            getBoolean("SwitchConfig", "roomMicroServicePreLoadClassEnable", default).apply {
                LogUtil.i(TAG, "shouldPreLoadServiceClass:$this")
            }
        }
    }

    private val hasAlreadyJoinEvbeRo = lazy {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[229].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 11436)
            if (result.isSupported) {
                return@lazy (result.result as Boolean)
            }
        }
        // The joined check runs on first access and its result is kept for this factory's
        // lifetime.
        RoomTypeChecker.hasJoined("TYPE_KTV").apply {
            LogUtil.i(TAG, "hasAlreadyJoinEvbeRo:$this")
        }
    }

    fun isAlreadyJoinEvbeRo(): Boolean {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[234].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 11476)
            if (result.isSupported) {
                return (result.result as Boolean)
            }
        }
        return hasAlreadyJoinEvbeRo.value
    }

    fun shouldPreLoadServiceClass(): Boolean {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[234].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 11473)
            if (result.isSupported) {
                return (result.result as Boolean)
            }
        }
        return shouldPreLoadServiceClass.value
    }

    fun preloadServiceClass() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[234].toInt() shr 6) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 11479).isSupported
        ) {
            return
        }

        // Order matters. Because of short-circuit evaluation, compareAndSet runs, and claims the
        // flag, only when both cached checks pass. After a successful claim, any later call ends
        // up here because compareAndSet then fails.
        if (!shouldPreLoadServiceClass() || !isAlreadyJoinEvbeRo() || !hasAlreadyLoadClass.compareAndSet(
                false,
                true
            )
        ) {
            // Reading the two checks again for the log costs nothing, since both values are cached
            // lazies.
            LogUtil.e(
                TAG,
                "preloadServiceClass ignore shouldPreLoadServiceClass:" + shouldPreLoadServiceClass()
                    + " hasAlreadyJoinEvbeRo:" + isAlreadyJoinEvbeRo() + " hasAlreadyLoadClass:" + hasAlreadyLoadClass.get()
            )
            return
        }
        // The work runs asynchronously, so preloadServiceClass returns before the maps are built.
        getWorkScope().launch {
            val switches5 = SwordSwitches.switches5
            // Inside launch, this refers to the coroutine's scope, and that scope is what gets
            // passed to the proxy.
            if (switches5 != null && ((switches5[231].toInt() shr 3) and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 11452).isSupported
            ) {
                return@launch
            }

            // currentThreadTimeMillis counts the CPU time of the running thread, not wall time, so
            // time spent waiting is left out of the cost.
            val buildInstanceStartTime = SystemClock.currentThreadTimeMillis()
            try {
                // A fresh factory is built here and its map is thrown away; only the class loading
                // and the elapsed time are kept. A failure is logged and timing continues, so a
                // failed step still reports its cost.
                EvbeRoMicroServiceFactory().buildInstanceMapper()
            } catch (e: Exception) {
                LogUtil.e(TAG, "preloadClass", e)
                e.printStackTrace()
            }
            val buildInstanceTimeCost = SystemClock.currentThreadTimeMillis() - buildInstanceStartTime

            val buildClassStartTime = SystemClock.currentThreadTimeMillis()
            try {
                EvbeRoMicroServiceFactory().buildClassMapper()
            } catch (e: Exception) {
                LogUtil.e(TAG, "preloadClass", e)
                e.printStackTrace()
            }
            val buildClassTimeCost = SystemClock.currentThreadTimeMillis() - buildClassStartTime

            LogUtil.i(
                TAG,
                "buildInstanceTimeCost:" + buildInstanceTimeCost + " buildClassTimeCost:" + buildClassTimeCost
            )
            // Both costs are reported together, with true as the first argument, whether or not
            // either build threw.
            PartyTechReport.reporter.reportTimeCost(
                true,
                buildInstanceTimeCost,
                buildClassTimeCost
            )
        }

    }
}
