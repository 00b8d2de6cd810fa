/*
 * Shows each effect resource from a shared EffectResDataRecord as a row, marking the row at
 * indexSelected and each row's lock state. Tapping a locked row shows a loading animation on
 * tipView and reports the tap to selectListener with isLocked true. Tapping an unlocked row does
 * four things in order: it runs the VIP check (remix mode only), marks the reverb unlocked,
 * notifies the listener, and redraws the old and new selected rows. checkVipPermission either asks
 * vipHelper to start a subscription or tells it to refresh. Every override first reads a bit of
 * SwordSwitches.switches10 and returns early when SwordProxy reports the call as supported.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.effect

import app.account.AccountFacade
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.party.anim.LoadingAnimationUtil
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.record.AudioEffectResUtil
import com.tencent.karaoke.module.record.vip.VipResourceType
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import vip.effect.SubscribeCallback
import vip.effect.VipSelectCallback

/**
 * The setter of effectResDataRecord does not notify RecyclerView. getItemCount and binding read
 * whichever record is current. isRemix decides whether a tap on an unlocked row runs
 * checkVipPermission.
 */
class SoundEffectAdapter(var effectResDataRecord: EffectResDataRecord, val isRemix: Boolean): RecyclerView.Adapter<SoundEffectViewHolder>() {

    /**
     * The listener gets the same record object the adapter holds. For a locked tap, indexSelected
     * has not been changed. For an unlocked tap it still holds the previous selection, because the
     * listener runs before the index is updated.
     */
    interface OnEffectSelectedListener {
        fun onEffectSelected(dataRecord: EffectResDataRecord, pos: Int, isLocked: Boolean)
    }

    /**
     * This view is passed to LoadingAnimationUtil.show when a locked row is tapped, and it may be
     * null.
     */
    public var tipView: View? = null
    /**
     * The setter is private, so outside code goes through setSelectListener. When the listener is
     * null, taps still update the selection but nobody is told.
     */
    public var selectListener: OnEffectSelectedListener? = null
        private set

    /** Sets selectListener, as the sound effect pages hand in their listener. */
    fun setSelectListener(listener: OnEffectSelectedListener?) {
        selectListener = listener
    }
    /**
     * Every use of vipHelper is a safe call, so when it is null, VIP checks and refreshes do
     * nothing.
     */
    public var vipHelper: VipSelectCallback? = null

    /**
     * When switched on, checks VIP permission for the currently selected effect;
     * when switched off, refreshes the VIP helper.
     */
    var autoSelectEnabled = false
        set(value) {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && (switches10[157].toInt() and 1) > 0
                && SwordProxy.proxyOneArg(value, this, 22857).isSupported) {
                return
            }

            // Work happens only on a real change, so setting the same value twice does not repeat
            // the check or the refresh.
            if (field != value) {
                if (value) {
                    // getOrNull skips the check when the index is out of range, for example when
                    // the list is empty and the index is 0.
                    val effectRes = effectResDataRecord.effectResDatas.getOrNull(effectResDataRecord.indexSelected)
                    if (effectRes != null) {
                        checkVipPermission(effectRes)
                    }
                } else {
                    vipHelper?.onRefresh()
                }
            }
            // The field is stored after the side effects. When the proxy branch returns early, the
            // value is not stored at all.
            field = value
        }

    override fun onBindViewHolder(holder: SoundEffectViewHolder, position: Int) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[160].toInt() shr 3) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(holder, position), this, 22884).isSupported) {
            return
        }

        // Direct indexing relies on position being below getItemCount, which is the size of this
        // same list.
        val data = effectResDataRecord.effectResDatas[position]
        holder.bindData(data)
        holder.updateSelectState(position == effectResDataRecord.indexSelected)
        holder.updateLockState(data.isLocked)

        // The click handler captures data and position as they were at bind time.
        holder.itemView.setOnClickListener { view ->
            val clickSwitches = SwordSwitches.switches10
            if (clickSwitches != null && ((clickSwitches[164].toInt() shr 1) and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, this, position, view), null, 22914).isSupported) {
                return@setOnClickListener
            }

            // A locked row changes neither indexSelected nor any row.
            if (data.isLocked) {
                LoadingAnimationUtil.show(tipView, null)
                selectListener?.onEffectSelected(effectResDataRecord, position, true)
            } else {
                if (isRemix) {
                    checkVipPermission(data)
                }

                AudioEffectResUtil.markRemixEffectUnlocked(data.reverbId)
                selectListener?.onEffectSelected(effectResDataRecord, position, false)
                // The new row is redrawn first. Then the old row is redrawn using indexSelected
                // before it is overwritten; otherwise the old highlight would stay. For example,
                // with selected 2 and a tap on 5, rows 5 and 2 are rebound and indexSelected
                // becomes 5. Tapping the selected row notifies it twice.
                notifyItemChanged(position)
                notifyItemChanged(effectResDataRecord.indexSelected)
                effectResDataRecord.indexSelected = position
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself. The proxy branch
     * casts its result directly to the holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundEffectViewHolder {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[158].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(parent, viewType), this, 22868)
            if (result.isSupported) {
                return result.result as SoundEffectViewHolder
            }
        }

        val view = LayoutInflater.from(parent.context).inflate(R.layout.sound_effect_item, parent, false)
        return SoundEffectViewHolder(view)
    }

    /**
     * The row count is the size of the current record's list. The proxy branch may return its own
     * Int instead.
     */
    override fun getItemCount(): Int {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[159].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 22875)
            if (result.isSupported) {
                return result.result as Int
            }
        }

        return effectResDataRecord.effectResDatas.size
    }

    /**
     * 判断是否显示VIP弹窗
     */
    fun checkVipPermission(data: AudioEffectResUtil.EffectResData) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[162].toInt() shr 1) and 1) > 0
            && SwordProxy.proxyOneArg(data, this, 22898).isSupported) {
            return
        }

        // Subscription starts only for a VIP effect when AccountFacade.isRecentlyValidated() is
        // false. A non-VIP effect, or a validated account, leads to onRefresh instead.
        if (data.isVip && !AccountFacade.isRecentlyValidated()) {
            // The subscription is typed REMIX and labelled with the effect's string resource. A
            // fresh callback is created on each call.
            vipHelper?.subscribe(VipResourceType.REMIX, Global.getResources().getString(data.strResId), VipSubscribeCallback())
        } else {
            vipHelper?.onRefresh()
        }
    }

    /**
     * This is a nested class rather than an inner one, so it holds no adapter reference. Its
     * outcomes are only logged, and the selection is left as it is.
     */
    class VipSubscribeCallback : SubscribeCallback {
        override fun resetNoneVipSelect() {
        }

        override fun subscribeSuccess() {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && ((switches10[152].toInt() shr 4) and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 22821).isSupported) {
                return
            }

            LogUtil.i("SoundEffectAdapter", "subscribeSuccess")
        }

        override fun subscribeFail() {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && ((switches10[153].toInt() shr 1) and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 22826).isSupported) {
                return
            }

            LogUtil.i("SoundEffectAdapter", "subscribeFail")
        }
    }

    companion object
}
