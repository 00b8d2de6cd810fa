/*
 * Fills one winner row: the avatar from the winner's uid and avatar timestamp, a line showing
 * either a win multiplier or a coin count, the nickname, and a background and text colors chosen
 * by colorTheme.
 */
package com.tencent.karaoke.module.quadelio.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.audio.GlobalRuntime
import com.tencent.karaoke.util.UrlConfig
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView
import com.cynora.common_.lucky_gift.LuckyGiftOuterClass
import com.belrinor.singpal.R
import java.util.Locale

class WinnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Row views are looked up once here and reused on every bind as RecyclerView recycles the
     * holder.
     */
    private val winnerInfoText: TextView = itemView.findViewById(R.id.tv_winner_info)
    private val winnerNickText: TextView = itemView.findViewById(R.id.tv_winner_nick)
    private val infoLayout: ViewGroup = itemView.findViewById(R.id.ll_winner_info)
    private val avatar: RoundAsyncImageView = itemView.findViewById(R.id.iv_avatar)

    fun bind(winnerInfo: LuckyGiftOuterClass.UserWinInfo, colorTheme: Int) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[289].toInt() shr 5 and 1 > 0)) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf(
                    winnerInfo,
                    colorTheme
                ), this, 40718
            )

            if (result.isSupported) return
        }
        val avatarUrl = UrlConfig.getWsingHeadUrl(winnerInfo.winnerInfo.uid, winnerInfo.winnerInfo.avatarTimestamp)
        avatar.setAsyncImage(avatarUrl)

        // winTimes picks the text. 5 becomes 5.0, so the multiplier string shows 5; 0 or a null
        // winTimes becomes 0.0, and the coin-count string shows winCoins instead.
        val multiFlag = winnerInfo.winInfo?.winTimes?.toDouble() ?: 0.0
        if (multiFlag >= 1.0) {
            // Locale.US keeps the number in Western digits whatever the device locale is.
            winnerInfoText.text = String.format(
                Locale.US, GlobalRuntime.getResources().getString(R.string.lucky_gift_coins_earn), "",
                multiFlag.toInt()
            )
        } else {
            winnerInfoText.text =
                String.format(Locale.US, GlobalRuntime.getResources().getString(R.string.lucky_gift_coins_earn_cnt), "",
                    winnerInfo.winInfo.winCoins)
        }
        // Reapplied on each bind so the nickname stays on one line.
        winnerNickText.setSingleLine()
        // A null winnerInfo or name shows as empty text.
        winnerNickText.text = if (winnerInfo.winnerInfo == null) "" else winnerInfo.winnerInfo?.name ?: ""
        // Both branches set the background and both text colors, so a recycled row keeps nothing
        // from an earlier bind. 1 gives the dark background with 54% white text; any other value
        // gives the light one with 85% black text.
        if (colorTheme == 1) {
            infoLayout.setBackgroundResource(R.drawable.gift_panel_winner_info_bg)
            winnerInfoText.setTextColor(GlobalRuntime.getResources().getColor(R.color.color_white_54_percent))
            winnerNickText.setTextColor(GlobalRuntime.getResources().getColor(R.color.color_white_54_percent))
        } else {
            infoLayout.setBackgroundResource(R.drawable.gift_panel_winner_info_bg_white)
            winnerInfoText.setTextColor(GlobalRuntime.getResources().getColor(R.color.color_black_85_percent))
            winnerNickText.setTextColor(GlobalRuntime.getResources().getColor(R.color.color_black_85_percent))
        }
    }
}
