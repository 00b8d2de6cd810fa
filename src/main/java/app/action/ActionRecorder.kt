/*
 * Keeps a bounded, oldest-first trail of page visits and clicks and turns it into a comma-joined
 * string for listeners and the log. init stores the application and hooks into RootViewMonitor,
 * whose visits reach visit(), which wraps each view's click listener in ClickWrapper by
 * reflection. A wrapped click goes through recordClick and then recordAction. onPageEnter stops
 * the newest page entry's timer and appends a new PageAction unless that page is already the
 * newest one. Every method first checks a bit in SwordSwitches.switches22, and when it is set and
 * SwordProxy reports the call supported, it returns early or returns the proxy's result instead.
 */
package app.action

import android.app.Application
import android.content.res.Resources
import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.extension.getSimpleClassName
import app.rootview.RootViewMonitor
import java.util.ArrayList
import java.util.LinkedList

object ActionRecorder : RootViewMonitor.ViewVisitor {

    /**
     * The oldest entry is at the head, so remove() drops from there when the trail exceeds
     * ActionRecorderConfig.maxActionSize.
     */
    private val actions = LinkedList<ActionRecord>()
    /**
     * Set by init and null before it; ClickWrapper reads it through application to turn view ids
     * into resource entry names.
     */
    private var app: Application? = null

    var lastClickName: String? = null

    @JvmStatic
    val application: Application?
        get() = app

    interface ActionListener {
        fun onAction(actionName: String)
    }

    /**
     * Listeners are never removed; each one receives the whole trail string after every recorded
     * action.
     */
    private val listeners = ArrayList<ActionListener>()

    /**
     * Delegating click listener that records the click and then calls the wrapped listener.
     */
    class ClickWrapper(clickListener: View.OnClickListener) : View.OnClickListener {

        private var original: View.OnClickListener = clickListener

        override fun onClick(v: View?) {
            // When this switch bit is set and the proxy reports the call supported, the click is
            // neither recorded nor forwarded.
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && (switches22[248].toInt() and 1) > 0 &&
                SwordProxy.proxyOneArg(v, this, 52385).isSupported
            ) return

            if (v != null) {
                try {
                    // -1 is View.NO_ID, so views without an id are named by their simple class
                    // name; while application is still null the name is null, and recordClick
                    // ignores it.
                    val name = if (v.id != -1) {
                        application?.resources?.getResourceEntryName(v.id)
                    } else {
                        v.getSimpleClassName()
                    }
                    // The click is recorded before the wrapped listener runs, so it comes before
                    // any action that listener records synchronously.
                    recordClick(name)
                } catch (e: Resources.NotFoundException) {
                    LogUtil.e("ActionRecorder", "ResourceEntryName not found")
                }
            }
            original.onClick(v)
        }
    }

    fun recordAction(action: ActionRecord) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[252].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(action, this, 52424).isSupported
        ) return

        // Keeps a lone page entry at the head from being trimmed by clicks: with max 3 and [home,
        // a, b], adding click c removes a (index 1) to give [home, b, c] instead of dropping home.
        if (action is ClickAction) {
            val pageCount = actions.count { it is PageAction }
            if (pageCount == 1 && actions.first is PageAction && actions.size >= ActionRecorderConfig.maxActionSize) {
                actions.removeAt(1)
            }
        }
        actions.add(action)
        // 当超过最大长度时，删除旧的
        while (actions.size > ActionRecorderConfig.maxActionSize) {
            actions.remove()
        }
        // The full trail is rebuilt on every action, so listeners and the log always get the
        // complete current string, not only the new entry.
        val actionsDesc = describeActions(false)
        for (listener in listeners) {
            listener.onAction(actionsDesc)
        }
        LogUtil.i("ActionRecorder", actionsDesc)
    }

    // Wraps the view's click listener so that its clicks get recorded
    override fun visit(view: View) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[257].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(view, this, 52459).isSupported
        ) return

        // Reads View's private mListenerInfo by reflection; when it is null the view is left
        // untouched.
        val viewClass = View::class.java
        val listenerField = viewClass.getDeclaredField("mListenerInfo")
        listenerField.isAccessible = true
        val mListenerInfo = listenerField.get(view)
        if (mListenerInfo != null) {
            val listenerClass: Class<*> = mListenerInfo.javaClass
            val clickField = listenerClass.getField("mOnClickListener")
            clickField.isAccessible = true
            val clickListener = clickField.get(mListenerInfo)
            // The ClickWrapper check keeps a view that is visited again from being wrapped twice,
            // which would record each of its clicks twice.
            if (clickListener != null && clickListener !is ClickWrapper) {
                clickField[mListenerInfo] = ClickWrapper(clickListener as View.OnClickListener)
            }
        }
    }

    fun addListener(listener: ActionListener) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[249].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(listener, this, 52394).isSupported
        ) return

        listeners.add(listener)
    }

    fun recordClick(name: String?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[249].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(name, this, 52397).isSupported
        ) return

        if (name != null) {
            recordAction(ClickAction(name))
        }
    }

    fun onPageEnter(pageName: String) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[250].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(pageName, this, 52406).isSupported
        ) return

        // Re-entering the newest page records nothing and leaves its timer running.
        if (!isNewPage(pageName)) return
        // Stops the previous page's timer before the new page is appended, so its duration ends at
        // this moment.
        val lastPageAction = actions.findLast { it is PageAction }
        lastPageAction?.let {
            (it as PageAction).endTime = System.currentTimeMillis()
        }
        val pageAction = PageAction(pageName)
        pageAction.startTime = System.currentTimeMillis()
        recordAction(pageAction)
    }

    fun describeActions(isFinish: Boolean): String {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[254].toInt() shr 1 and 1) > 0) {
            val fixProxySuccess = SwordProxy.proxyOneArg(isFinish, this, 52434)
            if (fixProxySuccess.isSupported) return fixProxySuccess.result as String
        }

        val sb = StringBuffer()
        // On finish the newest page's end time is fixed at now; otherwise its endTime getter
        // already reports the current time while it is unset.
        if (isFinish) {
            val lastPageAction = actions.findLast { it is PageAction }
            lastPageAction?.let {
                (it as PageAction).endTime = System.currentTimeMillis()
            }
        }
        // Entries are joined by commas with none after the last, e.g. home(3s),play(click); an
        // empty trail gives an empty string.
        for ((i, action) in actions.withIndex()) {
            sb.append(action).append(if (i == actions.size - 1) "" else ",")
        }
        return sb.toString()
    }

    fun getCurrentPageName(): String {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[255].toInt() shr 4 and 1) > 0) {
            val fixProxySuccess = SwordProxy.proxyOneArg(null, this, 52445)
            if (fixProxySuccess.isSupported) return fixProxySuccess.result as String
        }

        // Falls back to "unknown" when the trail holds no page entry.
        val lastPageAction = actions.findLast { it is PageAction }
        lastPageAction?.let { return it.name }
        return "unknown"
    }

    /**
     * 是否是新的页面
     */
    fun isNewPage(pageName: String): Boolean {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[251].toInt() shr 7 and 1) > 0) {
            val fixProxySuccess = SwordProxy.proxyOneArg(pageName, this, 52416)
            if (fixProxySuccess.isSupported) return fixProxySuccess.result as Boolean
        }

        val lastPageAction = actions.findLast { it is PageAction }
        // Compares only with the newest page entry, so A then B then A counts every step as a new
        // page.
        return lastPageAction == null || lastPageAction.name != pageName
    }

    fun init(app: Application) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[248].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(app, this, 52389).isSupported
        ) return

        // Stored before registering with RootViewMonitor, so later visited views can already
        // resolve resource names.
        this.app = app
        RootViewMonitor.addListener(this)
        RootViewMonitor.register(app)
    }

}
