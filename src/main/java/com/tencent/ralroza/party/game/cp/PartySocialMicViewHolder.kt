/*
 * Shows one audience entry as an avatar, optionally with a mic-state view and a ripple animation,
 * and sends a read report each time it is bound. bindData stores the entry first and then branches
 * on its type: 0 reads the seat's mike info, 1 reads plain user info, and any other type stops
 * there. micState derives a number from the stored entry and the current state of those views, so
 * it reflects the last bind.
 */
package com.tencent.ralroza.party.game.cp

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.tencent.ralroza.party.game.cp.widget.PartySocialMicStateView
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.belrinor.singpal.R
import reportcontext.ReportContext
import url.URLUtil

class PartySocialMicViewHolder(rootView: View, private val type: Int, private val mode: Int) :
    RecyclerView.ViewHolder(rootView) {

    /**
     * This is set on every bindData call, even when the bind returns early because the needed info
     * is null.
     */
    var dataInfo: PartySocialMicAudienceData? = null
        private set
    /**
     * This and the two views below may be null when the layout lacks them, so every use goes
     * through a null check.
     */
    private val avatarView: CommonAvatarView? = rootView.findViewById(R.id.party_social_on_mic_avatar_view)

    val micStateView: PartySocialMicStateView? = rootView.findViewById(R.id.party_room_social_user_mic_state)
    val waterRippleView: LottieAnimationView? = rootView.findViewById(R.id.party_social_on_mic_item_water_ripple)

    private fun reportAudienceClick(report: AbstractClickReport) {
        ReportContext.getClickReportManager().report(report)
    }

    private fun reportRoomClick(report: AbstractClickReport) {
        ReportContext.getClickReportManager().report(report)
    }

    // 3 when a mike id is set but the mike is not connected, 2 while speaking, otherwise 1
    val micState: Int
        get() {
            // Without an entry, or for an entry without mike info such as a user-info entry, the
            // result is 1.
            val mikeInfo = dataInfo?.mMikeInfo
            if (mikeInfo != null) {
                if (mikeInfo.strMikeId.isNullOrEmpty() || !QuariDorDataManager.isMicDisabled(mikeInfo.uMikeState)) {
                    // The mic-state view takes precedence over the ripple view; with neither
                    // present the getter falls through to 1.
                    if (micStateView != null) {
                        return if (micStateView.mIsSpeaking) {
                            2
                        } else {
                            1
                        }
                    } else if (waterRippleView != null) {
                        return if (waterRippleView.isAnimating) {
                            2
                        } else {
                            1
                        }
                    }
                } else {
                    return 3
                }
            }
            return 1
        }

    init {
        // The default header is set both as the fallback and as the current image, so the avatar
        // shows it before any URL loads.
        val drawable = ContextCompat.getDrawable(rootView.context, R.drawable.default_header_dark)
        if (drawable != null) {
            avatarView?.setDefaultImageDrawable(drawable)
        }
        avatarView?.setImageResource(R.drawable.default_header_dark)
    }

    fun bindData(dataInfo: PartySocialMicAudienceData, pos: Int) {
        this.dataInfo = dataInfo
        when (dataInfo.mType) {
            0 -> {
                // A null mike info returns before the avatar, mic state or report are touched,
                // leaving the previous content in place.
                val friendKtvMikeInfo = dataInfo.mMikeInfo ?: return
                val avatarUrl = URLUtil.getDefaultAvatarUrl(friendKtvMikeInfo.uUid, friendKtvMikeInfo.nick_timestamp)
                var mapAuth: Map<Int, String>? = null
                // Only mode 2 hands the auth map to the avatar; other modes pass null.
                if (this.mode == 2) {
                    mapAuth = friendKtvMikeInfo.mapAuth
                }
                avatarView?.setUrlAndMapAuth(avatarUrl, mapAuth)

                micStateView?.refreshMicState(friendKtvMikeInfo)

                // The second string is "game" when PVP game info exists and "normal" otherwise,
                // and the third is that game's app id, which is null without one. The long value
                // is the seat position.
                ReportCore.newReadReportBuilder("PartySocialMicAudienceViewHolder", 247951622)
                    .setLongValue(1, friendKtvMikeInfo.uOnMikePosition.toLong())
                    .setToUID(friendKtvMikeInfo.uUid)
                    .setStrValue(1, "evbero")
                    .setStrValue(2, if (QuariDorEventDispatcher.dispatcher?.dataManager?.getPvpGameInfo() == null) "normal" else "game")
                    .setStrValue(3, QuariDorEventDispatcher.dispatcher?.dataManager?.getPvpGameInfo()?.getGameAppid())
                    .transformReport { abstractClickReport ->
                        reportAudienceClick(abstractClickReport)
                    }
                    .report()
            }

            1 -> {
                val userInfo = dataInfo.mUserInfo ?: return
                val avatarUrl = URLUtil.getDefaultAvatarUrl(userInfo.uid, userInfo.timestamp)

                // User entries carry no mike info, so the mic-state view is hidden.
                micStateView?.visibility = View.GONE
                var mapAuth: Map<Int, String>? = null
                if (this.mode == 2) {
                    mapAuth = userInfo.mapAuth
                }
                avatarView?.setUrlAndMapAuth(avatarUrl, mapAuth)
                // The report fields match the mike branch, except that the long value is the
                // adapter position passed in as pos.
                ReportCore.newReadReportBuilder("PartySocialRoomAudienceHolder", 247951309)
                    .setLongValue(1, pos.toLong())
                    .setStrValue(1, "evbero")
                    .setStrValue(2, if (QuariDorEventDispatcher.dispatcher?.dataManager?.getPvpGameInfo() == null) "normal" else "game")
                    .setStrValue(3, QuariDorEventDispatcher.dispatcher?.dataManager?.getPvpGameInfo()?.getGameAppid())
                    .setToUID(userInfo.uid)
                    .transformReport { abstractClickReport ->
                        reportRoomClick(abstractClickReport)
                    }
                    .report()
            }

            else -> {
                return
            }
        }
    }
}
