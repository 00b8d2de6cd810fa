/*
 * Inflates views for one activity as a LayoutInflater.Factory2. For a tag without a dot it first
 * asks the AppCompat delegate, then tries each framework package prefix. Any name still unresolved
 * is loaded as written. Constructors are resolved by reflection and kept in a per-instance cache,
 * and every failure ends as null rather than an exception. Each method first checks a bit in
 * SwordSwitches.switches23; when that bit is set and SwordProxy reports support, the proxy's
 * result is returned instead.
 */
package com.tencent.karaoke.darktheme.autoupdate

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import java.lang.reflect.Constructor
import java.util.HashMap

class CompleteViewFactory2(val activity: Activity) : LayoutInflater.Factory2 {

    /**
     * Keyed by the exact class name passed to loadConstructor. Only successful lookups are stored,
     * so a failing name is retried on every inflation.
     */
    val constructorCache: HashMap<String, Constructor<out View>> = HashMap()

    /**
     * Only public constructors taking exactly (Context, AttributeSet) are found, so a view class
     * without one is not created here.
     */
    val constructorSignature: Array<Class<*>> = arrayOf(Context::class.java, AttributeSet::class.java)

    /**
     * What kind of package that been used to inflate View
     */
    val viewPackagePrefixes: Array<String> = arrayOf("android.widget.", "android.view.", "android.webkit.", "android.app.")

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && ((switches23[11].toInt() shr 6) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(parent, name, context, attrs), this, 52895)
            if (result.isSupported) {
                return result.result as View?
            }
        }
        // The delegate path handles bare tags first. A bare name like "TextView" reaches the
        // fallback below only after every prefix has failed.
        var view = createViewFromDelegate(parent, name, context, attrs)
        if (view == null) {
            view = createViewByName(name, context, attrs)
        }

        if (view == null) {
            LogUtil.i("CompleteViewFactory2", "View create failed")
        }
        return view
    }


    /**
     * The three-argument form never builds a view itself. Without the proxy it returns null, so
     * the inflater falls back to its own handling.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && ((switches23[13].toInt() shr 0) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(name, context, attrs), this, 52905)
            if (result.isSupported) {
                return result.result as View?
            }
        }
        return null
    }

    /**
     * View由appcompact delegate进行创建
     */
    fun createViewFromDelegate(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && ((switches23[16].toInt() shr 1) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(parent, name, context, attrs), this, 52930)
            if (result.isSupported) {
                return result.result as View?
            }
        }
        // A dot marks a fully-qualified class, for which neither the delegate nor the prefixes are
        // tried; onCreateView then loads that name directly.
        val i = name.indexOf('.')
        if (-1 != i) {
            // delegate create just support system's view
            return null
        }

        var view: View? = null
        // A non-AppCompat activity skips the delegate, leaving only the prefix loop.
        val activity = (activity as? AppCompatActivity)
        activity?.delegate?.let {
                view = it.createView(parent, name, context, attrs)
            }

        if (view == null) {
            // try to create view from other packages
            for (prefix in viewPackagePrefixes) {
                // For "TextView" this tries "android.widget.TextView" first and stops at the first
                // prefix that yields a view.
                view = createViewByName(prefix + name, context, attrs)
                if (view != null) {
                    break
                }
            }
        }
        return view
    }

    /**
     * 返回一个View的内容
     */
    fun createViewByName(name: String, context: Context, attrs: AttributeSet): View? {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && ((switches23[14].toInt() shr 0) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(name, context, attrs), this, 52913)
            if (result.isSupported) {
                return result.result as View?
            }
        }
        // A null constructor, or any throwable from the constructor call, gives null. Errors are
        // printed, not rethrown.
        val constructor = loadConstructor(context, name)
        var view: View? = null
        if (constructor != null) {
            try {
                view = constructor.newInstance(context, attrs)
            } catch (tr: Throwable) {
                tr.printStackTrace()
            }
        }
        return view
    }

    @Suppress("UNCHECKED_CAST")
    fun loadConstructor(context: Context, name: String): Constructor<out View>? {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && ((switches23[14].toInt() shr 5) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, name), this, 52918)
            if (result.isSupported) {
                return result.result as Constructor<out View>?
            }
        }
        var constructor: Constructor<out View>? = constructorCache[name]
        if (constructor == null) {
            try {
                // asSubclass throws for a class that isn't a View, and the catch below turns that
                // into null, the same as a missing class.
                val clazz = context.classLoader.loadClass(name)
                        .asSubclass(View::class.java)
                constructor = clazz.getConstructor(*constructorSignature)
                constructorCache[name] = constructor
            } catch (t: Throwable) {
                // catch more errors
            }
        }
        return constructor
    }

}
