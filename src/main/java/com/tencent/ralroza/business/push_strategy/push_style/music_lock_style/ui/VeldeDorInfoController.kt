/*
 * Shows a notification title and body in two text views from an inflated vertical layout. Each
 * setter stores the string and writes it straight to its view, so after a set the view matches the
 * property. The empty defaults are not pushed to the views at construction. Child views come from
 * a per-instance id cache. Setters first defer to SwordProxy when their SwordSwitches bit is set,
 * and in that case neither the field nor the view changes.
 */
package com.tencent.ralroza.business.push_strategy.push_style.music_lock_style.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

class VeldeDorInfoController(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {

    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    var notificationTitle: String = ""
        set(value) {
            val switches15 = SwordSwitches.switches15
            // If the proxy handles the call, the field keeps its old value and the view is not
            // touched.
            if (switches15 != null && (switches15[228].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 35432).isSupported
            ) {
                return
            }
            // The cast on the next line throws if music_lock_title is missing or is not a
            // TextView.
            field = value
            (findCachedViewById(R.id.music_lock_title) as TextView).text = field
        }

    var notificationContent: String = ""
        set(value) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[230].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 35442).isSupported
            ) {
                return
            }
            // Same order as the title setter: the field is updated first, and then
            // music_lock_content shows it.
            field = value
            (findCachedViewById(R.id.music_lock_content) as TextView).text = field
        }

    init {
        // Inflation attaches the layout's views as children, so the setters' lookups succeed only
        // after init has run.
        LayoutInflater.from(context).inflate(R.layout.widget_music_lock_info, this)
        orientation = LinearLayout.VERTICAL
    }

    // Looks up a child view by id and caches it for later lookups
    fun findCachedViewById(id: Int): View? {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[232].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(id, this, 35457)
            if (result.isSupported) {
                return result.result as View?
            }
        }
        // Found views are cached by id. Misses are not cached and are searched again the next
        // time.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
