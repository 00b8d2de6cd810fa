/*
 * Fills a RelativeLayout card that inflates its own layout and background. bindAward sets a logo
 * from a URL, the award text, a join-button label, a gift icon resource and a gift count. The
 * button click is wrapped so that an optional outside listener receives it, with a SwordProxy
 * check that can swallow the click first. Each bindAward call replaces the button's previous
 * listener.
 */
package com.tencent.ralroza.party.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.belrinor.singpal.R

class PartyNewUserAwardView : RelativeLayout {

    val attrs: AttributeSet?

    private val logoImage : CornerAsyncImageView
    private val joinButton : AppAutoButton
    private val awardText : TextView
    private val giftImage : ImageView
    private val countText : TextView


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle : Int = 0):super(context, attrs, defStyle){
        this.attrs = attrs
        LayoutInflater.from(context).inflate(R.layout.layout_party_new_user_award_view, this)
        setBackgroundResource(R.drawable.bg_party_new_user_task)

        logoImage = findViewById(R.id.v_logo)
        joinButton = findViewById(R.id.btn_join)
        awardText = findViewById(R.id.tv_award)
        giftImage = findViewById(R.id.iv_gift)
        countText = findViewById(R.id.tv_count)
    }

    /**
     * The awardText parameter shadows the awardText field, so the field must be reached as
     * this.awardText. jumpUrl is only handed to the logo image loader.
     */
    fun bindAward(jumpUrl : String?, awardText : String , btnStr : String, giftIcon : Int, giftCount : Int,
                  clickListener : OnClickListener?){
        val switches3 = SwordSwitches.switches3
        // If bit 7 of switches3[271] is set and SwordProxy reports the call as supported, the
        // method returns before any view is bound.
        if (switches3 != null && ((switches3[271].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(jumpUrl, awardText, btnStr, giftIcon, giftCount, clickListener), this, 6976).isSupported
        ) {
            return
        }

        logoImage.setAsyncImage(jumpUrl)
        this.awardText.text = awardText
        joinButton.text = btnStr
        // The lambda captures clickListener from this call, and if it is null a click does nothing
        // beyond the proxy check. The switch array is read again at click time, using bit 4 of
        // switches3[273], not at bind time.
        joinButton.setOnClickListener { v ->
            val clickSwitches = SwordSwitches.switches3
            if (clickSwitches != null && ((clickSwitches[273].toInt() shr 4) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(clickListener, v), null, 6989).isSupported
            ) {
                return@setOnClickListener
            }
            clickListener?.onClick(v)
        }
        giftImage.setImageResource(giftIcon)
        // giftCount is shown as given, so 3 becomes "x3", and zero or negative counts are still
        // displayed.
        countText.text = "x$giftCount"
    }
}
