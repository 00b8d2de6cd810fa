/*
 * Forwards exposure calls to the app.exposure4 ExposureManager singleton. These calls bind
 * fragments and activities to pages, pause, resume and remove pages, add exposure ids and expose
 * single views. Each forwarding method first reads one bit of SwordSwitches.switches22. When that
 * bit is set and SwordProxy reports the call as supported, the method returns without forwarding.
 * injectAdapter stores the adapter on this instance and in ExposureAdapterHolder, and the lateinit
 * field stays unset until it runs. getReporter hands out a new ExposureRecord per call unless the
 * proxy supplies one.
 */
package app.exposure2

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import app.exposure3.ActivityGate
import app.exposure3.ExposureReporter
import app.exposure4.ExposureConfig
import observer.ExposureObserver
import validity.ValidityChecker
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.lang.ref.WeakReference

/**
 * ExposureManager的实现类，负责管理曝光相关功能
 */
class ExposureServiceImpl : app.exposure3.ExposureManager {

    /**
     * 应用上下文
     */
    var context: Context? = null

    /**
     * 注入的适配器
     */
    lateinit var fragmentTaggerAdapter: ActivityGate

    /**
     * 将Fragment绑定到指定的曝光页面
     */
    override fun bindFragment(fragment: Fragment?, exposePage: String?) {
        val switches22 = SwordSwitches.switches22
        // Example of the gate: if byte 227 holds 0x10 (16), then 16 shr 4 is 1 and SwordProxy
        // decides. A null switches22 or a clear bit always falls through to the forwarding call.
        if (switches22 != null && (switches22[227].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(fragment, exposePage), this, 52221).isSupported
        ) {
            return
        }
        app.exposure4.ExposureManager.getInstance().registerFragment(fragment, exposePage)
    }

    /**
     * 注入适配器
     */
    override fun injectAdapter(adapter: ActivityGate) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[231].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(adapter, this, 52252).isSupported
        ) {
            return
        }
        // Until this assignment runs, reading fragmentTaggerAdapter throws
        // UninitializedPropertyAccessException. The copy in ExposureAdapterHolder gives code
        // without this instance the same adapter.
        fragmentTaggerAdapter = adapter
        ExposureAdapterHolder.adapter = adapter
    }

    /**
     * 将Activity绑定到指定的曝光页面
     */
    override fun bindActivity(activity: Activity?, exposePage: String?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[228].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(activity, exposePage), this, 52225).isSupported
        ) {
            return
        }
        app.exposure4.ExposureManager.getInstance().registerActivity(activity, exposePage)
    }

    /**
     * 暂停指定页面的曝光
     */
    override fun markExposed(page: String?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[228].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(page, this, 52228).isSupported
        ) {
            return
        }
        // Pauses the page inside ExposureManager, and clearExposure undoes it through resumePage.
        app.exposure4.ExposureManager.getInstance().pausePage(page)
    }

    /**
     * 获取当前实现的有效性状态
     */
    override fun getIsValid(): Boolean {
        return ValidityChecker.check(this)
    }

    /**
     * 上报指定视图的曝光事件
     */
    override fun reportExposure(
        exposuerPageId: String?,
        view: View?,
        exposureId: String?,
        type: ExposureConfig?,
        observer: WeakReference<ExposureObserver?>?,
        vararg objects: Any?
    ) {
        val switches22 = SwordSwitches.switches22
        // The vararg array objects goes to the proxy as a single element, while the forwarding
        // call below spreads it back into separate arguments.
        if (switches22 != null && (switches22[229].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(exposuerPageId, view, exposureId, type, observer, objects),
                this,
                52234
            ).isSupported
        ) {
            return
        }
        app.exposure4.ExposureManager.getInstance()
            .exposeView(exposuerPageId, view, exposureId, type, observer, *objects)
    }

    /**
     * 恢复指定页面的曝光
     */
    override fun clearExposure(page: String?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[228].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(page, this, 52230).isSupported
        ) {
            return
        }
        app.exposure4.ExposureManager.getInstance().resumePage(page)
    }

    /**
     * 设置指定页面的曝光ID列表
     */
    override fun setExposureIds(exposePage: String?, ids: List<String?>?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[229].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(exposePage, ids), this, 52238).isSupported
        ) {
            return
        }
        app.exposure4.ExposureManager.getInstance().addExposureItems(exposePage, ids)
    }

    /**
     * 页面离开时的处理逻辑
     */
    override fun onPageLeave(page: String?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[228].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(page, this, 52227).isSupported
        ) {
            return
        }
        // Unlike markExposed, which only pauses the page, this removes it through removePageAsync.
        app.exposure4.ExposureManager.getInstance().removePageAsync(page)
    }

    /**
     * 获取指定页面的曝光上报器
     */
    override fun getReporter(exposurePageId: String): app.exposure3.ExposureReporter {
        val switches22 = SwordSwitches.switches22
        // Here the proxy's result replaces the return value. It is cast to ExposureReporter, so a
        // null or mistyped result makes the cast throw.
        if (switches22 != null && (switches22[230].toInt() shr 3 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(exposurePageId, this, 52244)
            if (proxyResult.isSupported) {
                return proxyResult.result as ExposureReporter
            }
        }
        // Each fallback call builds a new ExposureRecord with the default scale and time, so two
        // reporters for the same page never share exposedIds.
        return ExposureRecord(exposurePageId)
    }

    /**
     * 组件初始化时的回调
     */
    override fun onCreate(context: Context?) {
        this.context = context
    }
}
