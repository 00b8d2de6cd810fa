/*
 * A RelativeLayout that inflates a CommonTitleBar and drives its title and right-hand text. The
 * constructor reads the title, right text, its colour and its visibility from XML attributes and
 * applies them once; after that callers change the title or the right text's visibility through
 * setters and attach back and right-text click handlers, each offered as an interface or as a
 * Kotlin function. Every public method except setBaseHostFragment first tests a bit in
 * SwordSwitches.switches1 and returns early when SwordProxy reports the call supported. Title bar
 * access goes through the nullable titleBar, so every setter does nothing when the bar is not
 * found.
 */
package com.tencent.karaoke.module.user.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.UiThread
import com.tencent.karaoke.common.ui.BaseHostFragment
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.belrinor.singpal.R

/**
 * 上传背景音乐的title布局
 */
class UploadBGMHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Implemented by callers of the interface overload of setOnTitleBackClick.
     */
    interface TitleBackListener {
        fun onBack()
    }

    /**
     * Called when the title bar's right text is tapped, through the interface overload of
     * setOnTitleMenuClick.
     */
    interface TitleMenuListener {
        fun onMenu()
    }

    private var menuVisible = true

    /**
     * Null if the inflated layout has no upload_title_bar view; every use goes through ?. so
     * nothing throws then.
     */
    private var titleBar: CommonTitleBar? = null

    private var hostFragment: BaseHostFragment? = null

    companion object {
        /**
         * Fallback right text colour when the attribute is unset: 0x59 is 89 on each channel, an
         * opaque mid grey.
         */
        private val DEFAULT_TEXT_COLOR = Color.rgb(0x59, 0x59, 0x59)
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as root attaches the inflated children directly to this RelativeLayout.
        inflater.inflate(R.layout.upload_bgm_title_include_layout, this)
        // Attributes are read by raw index: 3 the title, 1 the right text, 0 its colour, 2 its
        // visibility. Missing strings come back null, a missing colour gives DEFAULT_TEXT_COLOR
        // and a missing visibility gives true.
        val a = context.obtainStyledAttributes(attrs, com.tencent.karaoke.R.styleable.UploadBGMHeaderView, defStyleAttr, 0)
        val title: String? = a.getString(3)
        val text: String? = a.getString(1)
        val color: Int = a.getColor(0, DEFAULT_TEXT_COLOR)
        val visible: Boolean = a.getBoolean(2, true)
        // Recycled only after every value has been read, since a TypedArray must not be used after
        // recycle.
        a.recycle()
        titleBar = findViewById(R.id.upload_title_bar)
        titleBar?.setTitle(title)
        titleBar?.setRightTextColor(color)
        titleBar?.setRightText(text)
        // A false attribute hides the right text with GONE, so it takes no layout space.
        titleBar?.setRightTextVisible(if (visible) View.VISIBLE else GONE)
    }

    fun setBaseHostFragment(fragment: BaseHostFragment?) {
        hostFragment = fragment
    }

    /**
     * Both overloads register on the title bar's back layout, and each click passes its own switch
     * check before onBack runs.
     */
    fun setOnTitleBackClick(listener: TitleBackListener) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[277].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(listener, this, 2223).isSupported) {
            return
        }
        titleBar?.let {
            it.setOnBackLayoutClickListener { view ->
                val clickSwitches = SwordSwitches.switches1
                if (clickSwitches != null && ((clickSwitches[282].toInt() shr 2) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(listener, view), null, 2259).isSupported) {
                    return@setOnBackLayoutClickListener
                }
                listener.onBack()
            }
        }
    }

    /**
     * Same wiring as the interface overload, but calls the given function on each back click.
     */
    fun setOnTitleBackClick(click: () -> Unit) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[277].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(click, this, 2220).isSupported) {
            return
        }
        titleBar?.let {
            it.setOnBackLayoutClickListener { view ->
                val clickSwitches = SwordSwitches.switches1
                if (clickSwitches != null && ((clickSwitches[281].toInt() shr 6) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(click, view), null, 2255).isSupported) {
                    return@setOnBackLayoutClickListener
                }
                click()
            }
        }
    }

    /**
     * Hooks the right text, not a separate menu view, so the handler fires only while that text is
     * visible.
     */
    fun setOnTitleMenuClick(listener: TitleMenuListener) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[279].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(listener, this, 2234).isSupported) {
            return
        }
        titleBar?.let {
            it.setOnRightTextClickListener { view ->
                val clickSwitches = SwordSwitches.switches1
                if (clickSwitches != null && ((clickSwitches[282].toInt() shr 6) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(listener, view), null, 2263).isSupported) {
                    return@setOnRightTextClickListener
                }
                listener.onMenu()
            }
        }
    }

    fun setOnTitleMenuClick(click: () -> Unit) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[278].toInt() shr 4) and 1) > 0 && SwordProxy.proxyOneArg(click, this, 2229).isSupported) {
            return
        }
        titleBar?.let {
            it.setOnRightTextClickListener { view ->
                val clickSwitches = SwordSwitches.switches1
                if (clickSwitches != null && ((clickSwitches[282].toInt() shr 5) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(click, view), null, 2262).isSupported) {
                    return@setOnRightTextClickListener
                }
                click()
            }
        }
    }

    /**
     * Uses the same VISIBLE and GONE mapping as the constructor's attribute.
     */
    fun setTitleMenuVisible(visible: Boolean) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[278].toInt() shr 0) and 1) > 0 && SwordProxy.proxyOneArg(visible, this, 2225).isSupported) {
            return
        }
        titleBar?.setRightTextVisible(if (visible) View.VISIBLE else GONE)
    }

    @UiThread
    fun setTitle(name: String) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[279].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(name, this, 2240).isSupported) {
            return
        }
        titleBar?.setTitle(name)
    }
}
