/*
 * Shows the available remix (reverb) effects as a row of equally sized item views and handles
 * picking one. The init block builds RemixDatas from AudioEffectResUtil's effect list, marks the
 * entry matching curShiftType as checked and computes itemSize from the screen width.
 * onCreateViewHolder then sizes each view with itemSize. The click handler moves the single
 * checked flag, tracked by prePosition, and reports the choice to avRemixClickListener, or first
 * to vipResourceSelectListener for VIP effects. Each override first tests a bit in
 * SwordSwitches.switches13 and returns early when SwordProxy reports the call as supported.
 */
package com.ralroza.module_partylive_common.ui.adapter

import app.account.AccountFacade
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.module.record.AudioEffectResUtil
import com.tencent.karaoke.module.record.vip.VipResourceType
import com.tencent.karaoke.module.songedit.ui.widget.reverb.ReverbItem
import com.tencent.karaoke.module.songedit.ui.widget.reverb.ReverbItemView
import com.tencent.karaoke.util.CallbackHub
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ScreenUtil
import com.ralroza.module_partylive_common.ui.AvEditDialog
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.party.anim.LoadingAnimationUtil
import vip.effect.SubscribeCallback
import vip.effect.VipSelectCallback

/**
 * 混音的adapter
 */
class RemixAdapter(
    val context: Context,
    curShiftType: Int = 3,
    private val vipResourceSelectListener: VipSelectCallback?
) : RecyclerView.Adapter<RemixAdapter.RemixViewHolder>() {

    /**
     * Number of items the width calculation tries to fit across the screen before falling back to
     * one fewer.
     */
    private val mBaseCount = 5 //默认展示5个
    private val mStepSpace: Int = DisplayUtil.dipToPx(16f) //item的间距
    private val mDeductSpace = DisplayUtil.dipToPx(16f) //左右边距和
    /**
     * In dp, converted with dipToPx only when compared against the computed pixel size.
     */
    private val mMinSize = 68F //最小的大小

    var avRemixClickListener: AvEditDialog.OnReverbListener? = null
    /**
     * Only the effects kept by the init filter, so indexes here may differ from indexes in
     * AudioEffectResUtil.getEffectList().
     */
    val RemixDatas = ArrayList<ReverbItem>()
    /**
     * Index in RemixDatas of the single checked item, or -1 when none is checked; the click
     * handler relies on it to uncheck the previous item.
     */
    var prePosition = -1
    /**
     * Pixel width for every item view, set once at the end of init.
     */
    var itemSize = 0

    /**
     * Gives the first and last item an outer margin (leftSpace) and splits the gap (space) evenly
     * between neighbours; with the no-arg constructor column stays 0, so no position is treated as
     * last.
     */
    class RemixSpaceItemDecoration : RecyclerView.ItemDecoration {
        private var space = DisplayUtil.dipToPx(8f)
        private var column = 0
        private var leftSpace = 0

        constructor() {}

        constructor(space: Float, column: Int, leftSpace: Float) : this() {
            this.space = DisplayUtil.dipToPx(space)
            this.column = column
            this.leftSpace = DisplayUtil.dipToPx(leftSpace)
        }

        override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[208].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any>(rect, view, parent, state), this, 30468).isSupported
            ) {
                return
            }
            // Layout position is used so the margins follow the item's place in the row rather
            // than the adapter's pending data.
            val pos = parent.getChildLayoutPosition(view)
            if (pos == 0) { //第一个
                rect.left = leftSpace
                rect.right = space / 2
            } else if (pos == column - 1) { //最后一个
                rect.left = space / 2
                rect.right = leftSpace
            } else { //中间
                rect.left = space / 2
                rect.right = space / 2
            }
        }
    }

    /**
     * Wraps a ReverbItemView; vipLabelImageView is looked up once at creation and may be null if
     * the layout lacks that id.
     */
    public class RemixViewHolder(itemView: ReverbItemView) : RecyclerView.ViewHolder(itemView) {
        var vipLabelImageView: ImageView? = null

        init {
            vipLabelImageView = itemView.findViewById<ImageView>(R.id.vipLabelImageView)
        }

        fun setRemixItem(item: ReverbItem) {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[208].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyOneArg(item, this, 30470).isSupported
            ) {
                return
            }
            (itemView as ReverbItemView).setReverb(item)
        }
    }

    /**
     * Returns the size of RemixDatas unless the SwordProxy result is used instead.
     */
    override fun getItemCount(): Int {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[216].toInt() shr 0 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(null, this, 30529)
            if (proxy.isSupported) {
                return proxy.result as Int
            }
        }
        return RemixDatas.size
    }

    override fun onBindViewHolder(viewHolder: RemixViewHolder, position: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[216].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any>(viewHolder, position), this, 30535).isSupported
        ) {
            return
        }
        // position and item are captured by the click listener below, so the listener acts on the
        // values from this bind.
        val item = RemixDatas[position]
        viewHolder.setRemixItem(item)
        viewHolder.itemView.setOnClickListener(View.OnClickListener {
            val clickSwitches = SwordSwitches.switches13
            if (clickSwitches != null && (clickSwitches[218].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any>(item, position, this, viewHolder, it), null, 30546).isSupported
            ) {
                return@OnClickListener
            }
            // Locked effects only show a tip; selection and listeners are left untouched.
            if (item.isLocked) {
                LogUtil.d(TAG, "音效:" + item.reverbId + " 未生效！")
                LoadingAnimationUtil.showTip(null, null)
                return@OnClickListener
            }
            LogUtil.d(TAG, "onBindViewHolder -> position = $position, prePosition = $prePosition, isChecked = ${item.isChecked}")
            // Unchecks and redraws the old item before checking the new one, keeping at most one
            // checked item.
            if (prePosition != -1) {
                val preItem = RemixDatas[prePosition]
                preItem.isChecked = false
                notifyItemChanged(prePosition)
            }
            // The selection is recorded before any VIP confirmation, so the row already shows the
            // VIP item as checked while the subscribe flow runs.
            prePosition = position
            item.isChecked = true
            item.isShowNewLabel = false
            AudioEffectResUtil.markRemixEffectUnlocked(item.reverbId)
            notifyItemChanged(position)
            // A VIP item without a recent account validation is not applied here; the reverb
            // change is sent only from subscribeSuccess, and the click returns early.
            if (item.isVip && !AccountFacade.isRecentlyValidated()) {
                vipResourceSelectListener?.onVipResourceSelected(
                    VipResourceType.REMIX,
                    viewHolder.itemView.resources.getString(item.strId),
                    object : SubscribeCallback {
                        override fun subscribeFail() {}
                        // After a successful subscription the already checked item is applied.
                        override fun subscribeSuccess() {
                            val successSwitches = SwordSwitches.switches13
                            if (successSwitches != null && (successSwitches[209].toInt() shr 5 and 1) > 0 &&
                                SwordProxy.proxyOneArg(null, this, 30478).isSupported
                            ) {
                                return
                            }
                            LogUtil.d(TAG, "音效:" + item.reverbId + " 生效！")
                            avRemixClickListener?.onReverbChanged(item)
                        }

                        // On reset the selection falls back to the effect whose id equals
                        // AudioEffectResUtil.defaultReverbId, which becomes the only checked item;
                        // if no item matches, prePosition stays -1 and nothing is checked.
                        override fun resetNoneVipSelect() {
                            val resetSwitches = SwordSwitches.switches13
                            if (resetSwitches != null && (resetSwitches[211].toInt() shr 3 and 1) > 0 &&
                                SwordProxy.proxyOneArg(null, this, 30492).isSupported
                            ) {
                                return
                            }
                            item.isChecked = false
                            prePosition = -1
                            //重新设置成默认的混音
                            for ((index, reverbItem) in RemixDatas.withIndex()) {
                                if (reverbItem.reverbId == AudioEffectResUtil.defaultReverbId) {
                                    LogUtil.d(TAG, "音效:" + reverbItem.reverbId + " 生效！")
                                    avRemixClickListener?.onReverbChanged(reverbItem)
                                    reverbItem.isChecked = true
                                    prePosition = index
                                } else {
                                    reverbItem.isChecked = false
                                }
                            }
                            notifyDataSetChanged()
                        }
                    })
                LogUtil.d(TAG, "音效:" + item.reverbId + " 未生效！")
                return@OnClickListener
            } else {
                // Non-VIP picks, or a recently validated account, only ask the VIP listener to
                // refresh.
                vipResourceSelectListener?.onRefresh()
            }
            if (!item.isLocked) {
                LogUtil.d(TAG, "音效:" + item.reverbId + " 生效！")
                avRemixClickListener?.onReverbChanged(item)
            }
        })
    }

    /**
     * Every view gets the same fixed width so the row lines up with the spacing used in the
     * itemSize formula.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RemixViewHolder {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[214].toInt() shr 6 and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any>(viewGroup, viewType), this, 30519)
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as RemixViewHolder
            }
        }
        val itemView = ReverbItemView(context, null)
        itemView.layoutParams = ViewGroup.LayoutParams(itemSize, ViewGroup.LayoutParams.WRAP_CONTENT)
        return RemixViewHolder(itemView)
    }

    fun setAvRemixListener(avRemixListener: AvEditDialog.OnReverbListener?) {
        avRemixClickListener = avRemixListener
    }

    /**
     * Runs after the property initializers above, so mBaseCount, the spacing values and RemixDatas
     * are ready here.
     */
    init {
        val list = AudioEffectResUtil.getEffectList()
        val revId = AudioEffectResUtil.resolveReverbId(curShiftType)
        var effect: AudioEffectResUtil.EffectResData
        for (i in list.indices) {
            effect = list[i]
            val item = ReverbItem(effect)
            // More than one effect may match revId; prePosition then ends on the last kept match.
            item.isChecked = effect.reverbId == revId
            // Under that flavor VIP effects are dropped; otherwise every effect is kept.
            if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.RECORD_SUBSCRIBE_MIX_AUDIO) ||
                !item.isVip
            ) {
                //该 flavor 下不显示 Vip 混音
                if (item.isChecked) {
                    // Read before add, so it equals the index the item is about to get.
                    prePosition = RemixDatas.size
                }
                RemixDatas.add(item)
            }
        }
        //计算自适应大小
        val sizeScreen: Int = ScreenUtil.getRealScreenWidth()
        //默认按5个计算
        var tempSize = (sizeScreen - mDeductSpace - mStepSpace * (mBaseCount - 1)) / (mBaseCount * 2 - 1) * 2
        // Example at 3 px per dp on a 1080 px screen: (1080 - 48 - 4*48) / 9 * 2 = 93 * 2 = 186,
        // below dipToPx(68) = 204, so the four-item formula gives (1080 - 48 - 3*48) / 7 * 2 = 126
        // * 2 = 252. Integer division happens before the doubling, so the result is always even.
        if (tempSize < DisplayUtil.dipToPx(mMinSize)) {
            //小于最小值
            tempSize = (sizeScreen - mDeductSpace - mStepSpace * (mBaseCount - 1 - 1)) / (2 * (mBaseCount - 1) - 1) * 2
        }
        // Only views created after this use the value, since onCreateViewHolder reads itemSize
        // directly.
        itemSize = tempSize
    }

    companion object {
        const val TAG = "RemixAdapter"
    }
}
