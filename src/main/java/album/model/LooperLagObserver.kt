/*
 * Watches a Looper's messages for lag. startMonitoring hands the looper thread to a stack provider
 * and registers with LooperMonitor. Each message start and end then reaches the provider only when
 * the sampler allows it. The provider's results come back through onResult, which forwards those
 * above lagParam.b to the caller's callback.
 */
package album.model

import android.os.Debug
import android.os.Looper
import com.tencent.rmonitor.base.config.ConfigProxy
import com.tencent.rmonitor.base.reporter.ReporterMachine
import com.tencent.rmonitor.common.logger.Logger
import com.tencent.rmonitor.looper.provider.QuickStackProvider
import com.tencent.rmonitor.looper.provider.StackQueueProvider
import com.tencent.rmonitor.looper.provider.b_2
import com.tencent.rmonitor.looper.provider.c_2
import dispatch.LooperMonitor
import dispatch.LooperObserver
import app.monitor.sampling.AlbumResultCallback
import app.monitor.sampling.Condition2

class LooperLagObserver(lagParam: b_2) :
    LooperObserver,
    AlbumResultCallback {

    companion object {
        private const val TAG = "RMonitor_looper_Observer"
    }

    private lateinit var looperName: String

    private var looper: Looper? = null

    private var lagParam: b_2
    private var callback: AlbumResultCallback? = null

    private var sampler: Condition2? = null

    private var sampling = true

    /**
     * Chosen once, at construction, so later startMonitoring calls reuse the same provider.
     */
    private var stackProvider: c_2 = createStackProvider()

    init {
        this.lagParam = lagParam
    }

    override fun isOpen(): Boolean {
        return true
    }

    override fun onMessageStart(msg: String, beginNs: Long) {
        handleMessageStart(beginNs)
    }

    override fun onMessageEnd(msg: String, beginNs: Long, endNs: Long) {
        handleMessageEnd(beginNs, endNs)
    }

    override fun onResult(t: AlbumListener) {
        // Results are dropped while a debugger is attached, and the ones kept reach the callback
        // later, on ReporterMachine.
        if (Debug.isDebuggerConnected()) {
            Logger.f.d(TAG, "onAfterStack, in debugger mode.")
            return
        }

        if (t != null) {
            // The comparison is strict, so a lag value equal to lagParam.b is not reported.
            if (t.lagValue() > lagParam.b) {
                ReporterMachine.post {
                    callback?.onResult(t)
                }
            }
        }
    }

    fun handleMessageEnd(beginNs: Long, endNs: Long) {
        if (sampling) {
            stackProvider.b(beginNs, endNs)
        }

        sampling = true
    }

    fun handleMessageStart(beginNs: Long) {
        // Sampling is off when no sampler is set yet or when its check returns false, and
        // handleMessageEnd resets it to true.
        sampling = if (sampler?.check() == true) {
            true
        } else {
            false
        }

        if (sampling) {
            stackProvider.c(beginNs)
        }
    }

    fun createStackProvider(): c_2 {
        val configMap = ConfigProxy.config.h(102)
        val stackProviderCfg = configMap.c
        if (stackProviderCfg is com.tencent.rmonitor.base.config.data.c_2) {
            // Math.random is in [0, 1), so a ratio of 0.1 tries QuickStackProvider in about one of
            // ten instances; its p() must also return true, or else StackQueueProvider is used.
            if (Math.random() < stackProviderCfg.b()) {
                val quickStackProvider = QuickStackProvider()
                if (quickStackProvider.p()) {
                    Logger.f.d(TAG, "getStackProvider, QuickStackProvider")
                    return quickStackProvider
                }
            }
        }

        return StackQueueProvider()
    }

    fun startMonitoring(looper: Looper, callback: AlbumResultCallback, sampling: Condition2) {
        this.looper = looper
        looperName = looper.thread.name
        this.callback = callback

        // The provider and sampler are set before registering, so the first message callbacks find
        // them ready.
        stackProvider.a(looper.thread, lagParam, this)

        this.sampler = sampling

        this.looper?.let {
            LooperMonitor.register(it, this)
        }

        Logger.f.i(TAG, "prepare, looperName[$looperName]")
    }

    /**
     * Call this only after startMonitoring, because looperName is lateinit and reading it earlier
     * throws.
     */
    fun stopMonitoring() {
        looper?.let {
            LooperMonitor.unregister(it, this)
        }
        looper = null
        stackProvider.stop()

        Logger.f.i(TAG, "stop, looperName[$looperName]")
    }
}
