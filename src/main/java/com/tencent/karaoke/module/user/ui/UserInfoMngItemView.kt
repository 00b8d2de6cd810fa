/*
 * A compound row view that inflates its own layout, takes an icon, label, count and dot flag from
 * XML attributes, and offers setters for a count label, a plain red dot and a numbered red dot.
 * Each public method first checks one bit of the shared SwordSwitches array. If SwordProxy then
 * reports the call as supported, the method returns without running its own body.
 */
package com.tencent.karaoke.module.user.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

class UserInfoMngItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The four views are set once in init from the inflated layout but stay nullable, so every
     * setter uses safe calls and skips a view that was not found.
     */
    var contentTextView: TextView?
    var numberTextView: TextView?
    var reddotImageView: ImageView?
    var redDotNumberTv: TextView?

    init {
        // Inflation must come before the findViewById calls below; with attachToRoot true the
        // layout's children sit directly under this ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.user_info_mng_item, this, true)
        val typedArray = context.obtainStyledAttributes(attrs, com.tencent.karaoke.R.styleable.UserInfoMngItemView)
        // Attributes are read by index, so 0 to 3 must match the order of the UserInfoMngItemView
        // styleable entries. An absent icon falls back to the settings drawable, an absent count
        // to 0 and the dot flag to false.
        val iconId = typedArray.getResourceId(0, R.drawable.home_icon_settings)
        val contentText = typedArray.getText(1)
        val number = typedArray.getInt(2, 0)
        val isReddot = typedArray.getBoolean(3, false)
        typedArray.recycle()

        findViewById<ImageView>(R.id.user_item_flag_view).setImageResource(iconId)
        contentTextView = findViewById<TextView>(R.id.user_my_item_text).apply {
            text = contentText
        }
        numberTextView = findViewById<TextView>(R.id.user_item_num_text)
        // Each setter call here relies on the field assigned just before it, so these lines must
        // keep their order.
        setNumber(number)

        reddotImageView = findViewById<ImageView>(R.id.user_item_reddot_view)
        setReddot(isReddot)

        redDotNumberTv = findViewById(R.id.user_item_reddot_number_view)
    }

    fun setNumber(number: Int) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[278].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(number, this, 2228).isSupported) {
            return
        }
        // A zero or negative count hides the label instead of showing 0.
        if (number > 0) {
            numberTextView?.text = number.toString()
            numberTextView?.visibility = View.VISIBLE
        } else {
            numberTextView?.visibility = View.GONE
        }
    }

    fun setRedDotNum(count: Long) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[280].toInt() shr 0) and 1) > 0 && SwordProxy.proxyOneArg(count, this, 2241).isSupported) {
            return
        }
        if (count > 0) {
            // The label is capped: a count of 42 shows "42", and 150 shows "99+".
            val countText = if (count > 99) {
                "99+"
            } else {
                count.toString()
            }
            redDotNumberTv?.apply {
                text = countText
                visibility = View.VISIBLE
            }
            // The numbered dot replaces the plain dot, while the else branch leaves the plain dot
            // unchanged.
            reddotImageView?.visibility = View.GONE
        } else {
            redDotNumberTv?.visibility = View.GONE
        }
    }

    fun setReddot(show: Boolean) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[279].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(show, this, 2235).isSupported) {
            return
        }
        reddotImageView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setText(text: String) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[277].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(text, this, 2224).isSupported) {
            return
        }
        contentTextView?.text = text
    }

    fun isReddotShown(): Boolean {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[281].toInt() shr 1) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 2250)
            if (result.isSupported) {
                // When the proxy handles the call, its result object is cast to Boolean and
                // returned instead of reading the view.
                return result.result as Boolean
            }
        }
        return reddotImageView?.visibility == View.VISIBLE
    }
}
