/*
 * Builds a toolbar by inflating a fixed layout into itself, then styles it from XML attributes: a
 * dark or light scheme for the back, more, title and subtitle views, an optional spacer sized to
 * the status bar, a back icon style, a more button that is visible or not, and the title text.
 * Setting dark, backType or showMore restyles the matching child views at once. Every path that
 * changes the back icon ends in updateBackIcon, which picks the drawable from dark and backType
 * together. Tapping the back icon passes the back action to the hosting Activity.
 */
package com.tencent.ralroza.lib_common_ui.widget

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview
import com.belrinor.singpal.R

/**
 * Only the two-argument constructor exists; attrs may be null, and then every styleable read below
 * returns the default it is given.
 */
class CommonActionBar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    init {
        // Must run first, because the views below and every findViewById in init look up views
        // from this layout.
        inflate(context, R.layout.widget_common_action_bar, this)
    }

    /**
     * Read from the layout inflated above.
     */
    var title: EmoTextview = findViewById(R.id.action_bar_title)
        set(value) {
            // hotfix hook: an installed patch may take over this call
            val switches21 = SwordSwitches.switches21
            // The guard reads one bit of a switch byte. When the array is null or the bit is
            // clear, the assignment below runs, and only a supported proxy result skips it.
            if (switches21 != null && (switches21[1].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 48009).isSupported
            ) {
                return
            }
            // Only the reference kept here changes; the layout itself is not touched.
            field = value
        }
    var subtitle: TextView = findViewById(R.id.action_bar_subtitle)
        set(value) {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[2].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 48020).isSupported
            ) {
                return
            }
            field = value
        }
    var button_more: ImageView = findViewById(R.id.action_bar_more)
        set(value) {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[3].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 48025).isSupported
            ) {
                return
            }
            field = value
        }
    var button_back: ImageView = findViewById(R.id.action_bar_back)
        set(value) {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[3].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 48032).isSupported
            ) {
                return
            }
            field = value
        }

    /**
     * Current scheme, where true means black icons and dark text. updateBackIcon reads it, so it
     * must be set before backType for the icon to match.
     */
    private var dark = true
    private var immersive = true
    var showMore = false
        set(value) {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[298].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 47986).isSupported
            ) {
                return
            }
            field = value
            // INVISIBLE rather than GONE keeps the more button's space in the layout.
            findViewById<ImageView>(R.id.action_bar_more)!!.visibility = if (value) VISIBLE else INVISIBLE
        }

    /**
     * This initializer runs before the second init block, so setDark there already finds a
     * backType to pass to updateBackIcon.
     */
    var backType: BackType = BackType.LEFT
        set(value) {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[297].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 47978).isSupported
            ) {
                return
            }
            field = value
            updateBackIcon()
        }

    /**
     * Runs after every property initializer above, so the fields already hold their defaults when
     * the attributes are read.
     */
    init {
        setBackgroundColor(Color.TRANSPARENT)

        // The inner row's direction comes from RtlUtil instead of being inherited, so the back and
        // more buttons swap sides by that check.
        if (RtlUtil.isLayoutRtl()) {
            findViewById<LinearLayout>(R.id.action_bar_layout)!!.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            findViewById<LinearLayout>(R.id.action_bar_layout)!!.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        // Indices are positions in the CommonActionBar styleable: 0 back type, 1 dark, 2
        // immersive, 3 show more, 4 title. Each read passes the current field as its default.
        with(context.obtainStyledAttributes(attrs, com.tencent.karaoke.R.styleable.CommonActionBar)) {
            // setDark runs before backType is assigned, so the backType setter's updateBackIcon
            // uses the final scheme; dark false with type 2 gives icon_music_arrowdown_white.
            setDark(getBoolean(1, dark))

            setImmersive(getBoolean(2, immersive))

            backType = parseBackType(getInt(0, backType.value))

            showMore = getBoolean(3, showMore)
            // A missing title attribute sets the title to empty text.
            val titleText = getString(4) ?: ""
            findViewById<EmoTextview>(R.id.action_bar_title)!!.text = titleText

            // The TypedArray has to be recycled once the reads are done, and cannot be read after
            // that.
            recycle()
        }

        findViewById<ImageView>(R.id.action_bar_back)!!.setOnClickListener {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[8].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, it), null, 48067).isSupported
            ) {
                return@setOnClickListener
            }

            // With any other context, such as a plain ContextWrapper, the tap does nothing.
            if (context is Activity) {
                context.onBackPressed()
            }
        }
    }

    /**
     * DOWN gets the down arrow, and every other type, NONE included, gets the plain back arrow,
     * black when dark and white otherwise.
     */
    fun updateBackIcon() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[299].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 47997).isSupported
        ) {
            return
        }

        val resId =
            if (dark) {
                when (backType) {
                    BackType.DOWN -> R.drawable.icon_music_arrowdown_black
                    else -> R.drawable.icon_back_black
                }
            } else {
                when (backType) {
                    BackType.DOWN -> R.drawable.icon_music_arrowdown_white
                    else -> R.drawable.icon_back_white
                }
            }

        findViewById<ImageView>(R.id.action_bar_back)!!.setImageResource(resId)
    }

    /**
     * Any integer other than 1 or 2, including 0, becomes NONE rather than failing.
     */
    fun parseBackType(value: Int): BackType = when (value) {
        1 -> BackType.LEFT
        2 -> BackType.DOWN
        else -> BackType.NONE
    }

    fun setDark(value: Boolean) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[295].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(value, this, 47966).isSupported
        ) {
            return
        }

        dark = value
        if (value) {
            // This plain back icon is provisional, because updateBackIcon at the end swaps in the
            // down arrow when backType is DOWN.
            findViewById<ImageView>(R.id.action_bar_back)!!.setImageResource(R.drawable.icon_back_black)
            findViewById<ImageView>(R.id.action_bar_more)!!.setImageResource(R.drawable.icon_more_black)
            findViewById<EmoTextview>(R.id.action_bar_title)!!.setTextColor(0xFF303234.toInt())
            findViewById<TextView>(R.id.action_bar_subtitle)!!.setTextColor(0xB2303234.toInt())
        } else {
            findViewById<ImageView>(R.id.action_bar_back)!!.setImageResource(R.drawable.icon_back_white)
            findViewById<ImageView>(R.id.action_bar_more)!!.setImageResource(R.drawable.icon_nav_morewhite)
            findViewById<EmoTextview>(R.id.action_bar_title)!!.setTextColor(0xFFFFFFFF.toInt())
            findViewById<TextView>(R.id.action_bar_subtitle)!!.setTextColor(0xB2FFFFFF.toInt())
        }

        // Without this call, a DOWN back type would show the plain arrow after any scheme change.
        updateBackIcon()
    }

    /**
     * When value is false, GONE removes the spacer so it takes no height.
     */
    fun setImmersive(value: Boolean) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[293].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(value, this, 47952).isSupported
        ) {
            return
        }

        immersive = value
        if (value) {
            findViewById<View>(R.id.action_bar_immersive_margin)!!.visibility = VISIBLE
            val params = findViewById<View>(R.id.action_bar_immersive_margin)!!.layoutParams
            params.height = statusBarHeight
            findViewById<View>(R.id.action_bar_immersive_margin)!!.layoutParams = params
        } else {
            findViewById<View>(R.id.action_bar_immersive_margin)!!.visibility = GONE
        }
    }

    companion object {

        /**
         * Reads the platform's status_bar_height dimension from system resources, not the app's,
         * as pixels, and looks it up again on every read.
         */
        private val statusBarHeight: Int get() {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[288].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 47907)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            val res = Resources.getSystem()
            val resId = res.getIdentifier("status_bar_height", "dimen", "android")
            return res.getDimensionPixelSize(resId)
        }
    }
}
