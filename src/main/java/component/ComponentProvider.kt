/*
 * Resolves dialog components of type T for an activity, a fragment or whichever activity is on
 * top. Activity lookups build a fresh ComponentFactory bound to that activity's lifecycle, while
 * fragment lookups reuse the fragment's own componentFactory. When no live host activity is
 * available, callers get EmptyImplFactory's empty implementation rather than null. Each lookup may
 * instead return a SwordProxy result when its switch bit is set.
 */
package component

import app.ui.BaseDialog
import app.ui.BasePresenter
import com.tencent.karaoke.common.ui.BaseHostActivity
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ActivityUtil
import app.component.EmptyImplFactory

object ComponentProvider {

    /** The provider itself, under the name that its callers reach it by. */
    @JvmField
    val instance: ComponentProvider = this

    fun <K: BasePresenter, T: BaseDialog<K>> getActivityComponent(
        activity: BaseHostActivity?,
        clazz: Class<T>
    ): T {
        if (SwordSwitches.switches17?.let { ((it[98].toInt() shr 0) and 0x1) > 0 } == true) {
            val swordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(activity, clazz), this, 39185)
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as T
            }
        }
        // A null, destroyed or finishing activity gets the empty implementation instead of a
        // factory bound to a lifecycle that is ending.
        return if(activity == null || activity.isDestroyed || activity.isFinishing) {
            EmptyImplFactory.getEmptyImpl(clazz)
        }else {
            // A new factory is created and bound on every call rather than kept on the activity.
            val componentFactory = ComponentFactory()
            componentFactory.bindLifecycle(activity.lifecycle)
            componentFactory.getComponent(clazz)
        }
    }

    fun <K: BasePresenter, T: BaseDialog<K>> getFragmentComponent(
        fragment: KtvBaseFragment,
        clazz: Class<T>
    ): T {
        if (SwordSwitches.switches17?.let { ((it[99].toInt() shr 2) and 0x1) > 0 } == true) {
            val swordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(fragment, clazz), this, 39195)
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as T
            }
        }
        return fragment.componentFactory.getComponent(clazz)
    }

    fun <K: BasePresenter, T: BaseDialog<K>> getComponent(fragment: KtvBaseFragment, clazz: Class<T>): T =
        getFragmentComponent(fragment, clazz)

    fun <K: BasePresenter, T: BaseDialog<K>> getCurrentComponent(
        clazz: Class<T>
    ): T {
        if (SwordSwitches.switches17?.let { ((it[97].toInt() shr 3) and 0x1) > 0 } == true) {
            val swordProxyResult = SwordProxy.proxyOneArg(clazz, this, 39180)
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as T
            }
        }
        val topActivity = ActivityUtil.getTopActivity()
        // Only a BaseHostActivity on top is served; any other top activity, including null, gets
        // the empty implementation.
        return if (topActivity is BaseHostActivity) {
            getActivityComponent(topActivity, clazz)
        } else {
            EmptyImplFactory.getEmptyImpl(clazz)
        }
    }
}
