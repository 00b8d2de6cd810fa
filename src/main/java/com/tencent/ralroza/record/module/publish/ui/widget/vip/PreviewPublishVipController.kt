/*
 * Finds the VIP prompt views in the fragment's root view once, at construction, and hands out
 * whichever layout, text view and go button is active. When isNewPreview is true, the floating top
 * and bottom sets are looked up and setShowBottom picks between them; otherwise only the single
 * top set is looked up and the flag changes nothing. The show delay comes from getVipShowTime,
 * which falls back to a config value read once and cached. The fragment's view must already exist,
 * because requireView throws when it does not.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.vip

import android.view.View
import android.widget.TextView
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.belrinor.singpal.R

class PreviewPublishVipController(private val fragment: KtvBaseFragment, isNewPreview: Boolean) {
    private var showBottom = false

    /**
     * Read from config on the first access only, then cached; 5000 is used when the SwitchConfig
     * key is absent, and a supported proxy result replaces the config read.
     */
    private val vipShowTime: Lazy<Long> = lazy {
        val swordSwitches10 = SwordSwitches.switches10
        if (swordSwitches10 != null) {
            if (((swordSwitches10[220].toInt() shr 3) and 1) > 0) {
                val switchValues = SwordProxy.proxyOneArg(null, this, 23364)
                if (switchValues.isSupported) {
                    return@lazy switchValues.result as Long
                }
            }
        }
        KaraokeConfigManager.getInstance().getInt("SwitchConfig", "NewPreviewVipDelay", 5000).toLong()
    }

    private var floatTopLayout: View? = null
    private var floatTopTextView: TextView? = null
    private var floatTopGoButton: TextView? = null
    private var floatBottomLayout: View? = null
    private var floatBottomTextView: TextView? = null
    private var floatBottomGoButton: TextView? = null

    private var topLayout: View? = null
    private var textView: TextView? = null
    private var goButton: TextView? = null

    /**
     * Reads the constructor parameter, because the isNewPreview property declared below has not
     * been assigned yet when this block runs.
     */
    init {
        if (isNewPreview) {
            // Only one of the two view sets is filled and the other stays null; the getters test
            // the same flag, so they never reach the empty set.
            floatTopLayout = fragment.requireView().findViewById(R.id.vipFloatTopLayout)
            floatTopTextView = fragment.requireView().findViewById(R.id.vipTopTextView)
            floatTopGoButton = fragment.requireView().findViewById(R.id.vipTopGoButton)
            floatBottomLayout = fragment.requireView().findViewById(R.id.vipFloatBottomLayout)
            floatBottomTextView = fragment.requireView().findViewById(R.id.vipBottomTextView)
            floatBottomGoButton = fragment.requireView().findViewById(R.id.vipBottomGoButton)
        } else {
            topLayout = fragment.requireView().findViewById(R.id.vipTopLayout)
            textView = fragment.requireView().findViewById(R.id.vipTextView)
            goButton = fragment.requireView().findViewById(R.id.vipGoButton)
        }
    }

    private val isNewPreview = isNewPreview

    /**
     * For example, a new preview with showBottom set to true returns floatBottomGoButton, and an
     * old preview returns goButton whatever the flag is.
     */
    fun getGoButton(): View? = if (isNewPreview) {
        if (showBottom) {
            floatBottomGoButton
        } else {
            floatTopGoButton
        }
    } else {
        goButton
    }

    fun getLayout(): View? = if (isNewPreview) {
        if (showBottom) {
            floatBottomLayout
        } else {
            floatTopLayout
        }
    } else {
        topLayout
    }

    /**
     * When the switch bit is set and the proxy reports support, its result is returned; otherwise
     * the first call here triggers the cached config read.
     */
    fun getVipShowTime(): Long {
        val swordSwitches10 = SwordSwitches.switches10
        if (swordSwitches10 != null) {
            if (((swordSwitches10[222].toInt() shr 0) and 1) > 0) {
                val switchValues = SwordProxy.proxyOneArg(null, this, 23377)
                if (switchValues.isSupported) {
                    return switchValues.result as Long
                }
            }
        }

        return vipShowTime.value
    }

    fun getTextView(): TextView? = if (isNewPreview) {
        if (showBottom) {
            floatBottomTextView
        } else {
            floatTopTextView
        }
    } else {
        textView
    }

    /**
     * Only affects the next call to each getter, and only in the new-preview mode.
     */
    fun setShowBottom(showBottom: Boolean) {
        this.showBottom = showBottom
    }
}
