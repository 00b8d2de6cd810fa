/*
 * Backs a RecyclerView that shows on-mic seats first, then audience members, and adds a trailing
 * "more" entry when the list is full. setOnMicList, setAudienceList and updateLists store the raw
 * input lists. refreshMicList merges them into micAudienceData, diffs the result against the
 * previous rows and dispatches the changes, and it also pushes member counts back to the owning
 * recycler view. A single shared click listener finds the holder through the item view's tag,
 * forwards selections to the registered listener and sends reports. The attach and detach
 * callbacks keep a muid-to-view map, which refreshAudioStates uses to start or stop the speaking
 * indicators from a volume map.
 */
package com.tencent.ralroza.party.game.cp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.audio.GlobalRuntime
import app.party2.EvbeRoHub
import app.ralroza.webservice.WebBridge
import com.airbnb.lottie.LottieAnimationView
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.game.cp.widget.PartySocialMicStateView
import com.lordaren.base.util.ViewUtils
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import service.ServiceLocator2
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import zenriza.FriendKtvMikeInfo
import ralvibex.UserInfo

class PartySocialMicAudienceAdapter(private val micAudienceRecyclerView: PartySocialMicAudienceRecyclerView)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Raw on-mic input as last set. It may hold duplicate uUid entries and the apply-seat sentinel
     * entry; refreshMicList filters the duplicates and tags the sentinel.
     */
    private var onMicList = LinkedList<FriendKtvMikeInfo>()
    /**
     * Raw audience input as last set. Its full size, not the number of rows shown, is what
     * updateMemberCount receives.
     */
    private var audienceList = LinkedList<UserInfo>()

    /**
     * Merged rows the adapter actually shows. refreshMicList refills it in place only after the
     * diff is computed, because MicDiffCallback reads this same list as its old side.
     */
    private var micAudienceData = LinkedList<PartySocialMicAudienceData>()
    
    /**
     * 当前挂载到 RecyclerView 上的麦位状态 View 引用：key=muid -> value=View
     */
    private val attachedViewsByUid = ConcurrentHashMap<String, View>()

    /**
     * When null, clicks still send their reports and the type 2 entry still opens the web page;
     * only the callbacks are skipped.
     */
    private var clickListener: OnSocialMicAreaItemClickListener? = null

    /**
     * Callbacks fired by itemClickListener. onMicSeatSelected fires for the apply-seat entry,
     * always with seat 0. onItemSelected fires for every member-holder click, before that row's
     * type-specific handling.
     */
    interface OnSocialMicAreaItemClickListener {
        fun onItemSelected(data: PartySocialMicAudienceData)
        fun onMicSeatSelected(seat: Long)
    }

    /**
     * Bounds-checked lookup used by every binding and click path. A stale adapterPosition such as
     * RecyclerView.NO_POSITION (-1), or an index past the end, yields null, and callers then bail
     * out.
     */
    fun getItemAt(position: Int): PartySocialMicAudienceData? {
        return if (position in 0 until micAudienceData.size) {
            micAudienceData[position]
        } else {
            null
        }
    }

    fun setOnSocialMicAreaItemClickListener(
        onSocialMicAreaItemClickListener: OnSocialMicAreaItemClickListener,
    ) {
        this.clickListener = onSocialMicAreaItemClickListener
    }

    /**
     * One instance is shared by every row. It relies on onBindViewHolder having stored the holder
     * in the item view's tag. It resolves the row from adapterPosition at click time, so the row
     * stays correct after diff-driven moves.
     */
    private val itemClickListener = View.OnClickListener {
        val holder = it.tag as? RecyclerView.ViewHolder
        if (holder == null) return@OnClickListener

        val position = holder.adapterPosition
        when (holder) {
            is MicSlotViewHolder -> {
                val data = getItemAt(position) ?: return@OnClickListener
                when (data.type) {
                    -1 -> {
                        // The apply-seat entry always requests seat 0 rather than a specific seat
                        // position.
                        clickListener?.onMicSeatSelected(seat = 0L)
                        // report
                        ReportCore.newReadReportBuilder("EvbeRoSocialMicListAdapter", 248951403)
                            .setStrValue(1, "evbero")
                            .setStrValue(2, if (QuariDorEventDispatcher.getInstance()?.dataManager?.getPvpGameInfo() == null) "normal" else "game")
                            .setStrValue(3, QuariDorEventDispatcher.getInstance()?.dataManager?.getPvpGameInfo()?.getGameAppid())
                            .transformReport { report -> EvbeRoHub.micRoom().fillReport(report) }
                            .report()
                    }
                    2 -> {
                        // Without the party fragment there is no activity to launch from, so the
                        // click is dropped before any report is sent.
                        val fragment = QuariDorEventDispatcher.getInstance()?.partyEnterBaseFragment ?: return@OnClickListener
                        val bundle = Bundle().apply {
                            putString("url",
                                "https://www.musicroom.example/social-member-pop?evvivo=social-member-pop&isPopLayer=true&_wv=4353&" +
                                        "uLocalSequence=1&&gameID=${QuariDorEventDispatcher.getInstance()?.dataManager?.getPvpGameInfo()?.getGameAppid()}&playMode=${if (QuariDorEventDispatcher.getInstance()?.dataManager?.getPvpGameInfo() != null) "game" else "normal"}")
                        }
                        ServiceLocator2.get(WebBridge::class)
                            .startWebActivity(fragment.activity, bundle)

                        // report
                        ReportCore.newReadReportBuilder("EvbeRoSocialMicListAdapter", 248951315)
                            .setStrValue(1, "evbero")
                            .setStrValue(2, if (QuariDorEventDispatcher.getInstance()?.dataManager?.getPvpGameInfo() == null) "normal" else "game")
                            .setStrValue(3, QuariDorEventDispatcher.getInstance()?.dataManager?.getPvpGameInfo()?.getGameAppid())
                            .transformReport { report -> EvbeRoHub.micRoom().fillReport(report) }
                            .report()
                    }
                }
            }
            is PartySocialMicViewHolder -> {
                // Selection is forwarded for every member row, including rows whose type then
                // returns early below.
                val data = getItemAt(position) ?: return@OnClickListener
                clickListener?.onItemSelected(data)
                when (data.type) {
                    0 -> {
                        val info = data.mikeInfo ?: return@OnClickListener
                        EvbeRoHub.micRoom().onMicUserClick(info.uUid, 1)
                        val state = holder.micState
                        // report
                        ReportCore.newReadReportBuilder("EvbeRoSocialMicListAdapter", 248951622)
                            .setLongValue(1, info.uOnMikePosition.toLong())
                            .setLongValue(2, state.toLong())
                            .setToUID(info.uUid)
                            .setStrValue(1, "evbero")
                            .setStrValue(2, if (QuariDorEventDispatcher.getInstance()?.dataManager?.getPvpGameInfo() == null) "normal" else "game")
                            .setStrValue(3, QuariDorEventDispatcher.getInstance()?.dataManager?.getPvpGameInfo()?.getGameAppid())
                            .transformReport { report -> EvbeRoHub.micRoom().fillReport(report) }
                            .report()
                    }
                    // Audience reports send the list position, which counts the on-mic rows before
                    // it, and fall back to uid 0 when userInfo is missing.
                    1 -> {
                        // report
                        ReportCore.newReadReportBuilder("PartySocialMicAudienceController", 248951309)
                            .setLongValue(1, position.toLong())
                            .setToUID(data.userInfo?.uid ?: 0L)
                            .setStrValue(1, "evbero")
                            .setStrValue(2, if (QuariDorEventDispatcher.getInstance()?.dataManager?.getPvpGameInfo() == null) "normal" else "game")
                            .setStrValue(3, QuariDorEventDispatcher.getInstance()?.dataManager?.getPvpGameInfo()?.getGameAppid())
                            .transformReport { report -> EvbeRoHub.micRoom().fillReport(report) }
                            .report()
                    }
                    else -> return@OnClickListener
                }
            }
        }
    }

    /**
     * Binds only when the position still maps to a row. The click listener set here is the same
     * instance that onBindViewHolder has already attached.
     */
    fun bindAudienceItem(holder: PartySocialMicViewHolder, position: Int) {
        val data = getItemAt(position) ?: return
        holder.bindData(data, position)
        LogUtil.d(TAG, "onBindViewHolder -> position = $position")
        holder.itemView.setOnClickListener(itemClickListener)
    }

    /**
     * Only PartySocialMicStateView and KaraLottieAnimationView react; any other view, or null, is
     * ignored. stopMicStateAnimation mirrors this and hides the Lottie view instead of showing it.
     */
    fun playMicStateAnimation(micStateView: View?) {
        if (micStateView is PartySocialMicStateView) {
            micStateView.updateSpeakingState(isSpeaking = true)
        } else if (micStateView is KaraLottieAnimationView) {
            micStateView.w()
            ViewUtils.setVisibleOrInvisible(micStateView, true)
        }
    }
    
    fun stopMicStateAnimation(micStateView: View?) {
        if (micStateView is PartySocialMicStateView) {
            micStateView.updateSpeakingState(isSpeaking = false)
        } else if (micStateView is KaraLottieAnimationView) {
            micStateView.l()
            ViewUtils.setVisibleOrInvisible(micStateView, false)
        }
    }


    /**
     * 麦上
     */
    fun setOnMicList(newOnMicList: ArrayList<FriendKtvMikeInfo>) {
        // Copies into the existing list, so the list object the adapter holds never changes; each
        // call triggers a full merge and rediff.
        onMicList.clear()
        onMicList.addAll(newOnMicList)
        refreshMicList()
    }

    /**
     * 听众
     */
    fun setAudienceList(newAudienceList: ArrayList<UserInfo>) {
        audienceList.clear()
        audienceList.addAll(newAudienceList)
        refreshMicList()
    }

    /**
     * Refreshes only when both arguments are non-null. A non-null onMicList with a null
     * audienceList is stored, but no refresh happens. A null onMicList with a non-null
     * audienceList stores the audience, also without a refresh. The next refresh uses whatever was
     * stored.
     */
    fun updateLists(onMicList: ArrayList<FriendKtvMikeInfo>?, audienceList: ArrayList<UserInfo>?) {
        if (onMicList != null) {
            this.onMicList.clear()
            this.onMicList.addAll(onMicList)
        }
        if (audienceList != null) {
            this.audienceList.clear()
            this.audienceList.addAll(audienceList)
        } else {
            return
        }
        if (onMicList != null) {
            refreshMicList()
        }
    }

    /**
     * On-mic rows always come first, then audience rows.
     */
    private fun refreshMicList() {
        LogUtil.d(TAG, "refreshMicAudienceList onMic = ${onMicList.size} audience = ${audienceList.size}")
        //合并上麦和听众数据
        val newDatas = LinkedList<PartySocialMicAudienceData>()
        // distinctBy keeps the first entry per uUid, so a later entry for the same user is dropped
        // even if its seat differs.
        onMicList.distinctBy {
            it.uUid
        }.forEach {
            // The sentinel mike id marks the apply-seat placeholder. It becomes type -1 and
            // renders through MicSlotViewHolder.
            val type = if (it.strMikeId == "FLAG_APPLY_MIKE_ID") {
                // 用这个占位，补足左侧添加麦位
                -1
            } else {
                0
            }
            newDatas.add(
                    PartySocialMicAudienceData(
                            type = type,
                            mikeInfo = it
                    ))
        }
        audienceList.distinctBy {
            it.uid
        }.forEach {
            // The 30-row cap counts on-mic rows too. return@forEach only skips the current
            // audience entry rather than stopping the loop. Example: 3 on-mic and 40 audience
            // entries give 3 + 27 = 30 rows.
            if (newDatas.size < 30) {
                newDatas.add(
                        PartySocialMicAudienceData(
                                type = 1,
                        userInfo = it,
                        ))
            } else {
                return@forEach
            }
        }
        // The more entry is appended only when the list is exactly full; in the example above it
        // becomes row 30, for 31 rows in total. With 31 or more on-mic rows this check fails, and
        // no more entry is added.
        if (newDatas.size == 30) {
            newDatas.add(
                    PartySocialMicAudienceData(
                            type = 2,
                    ))
        }
        LogUtil.d(TAG, "refreshMicAudienceList newDatas.size = ${newDatas.size} mMicAudienceData.size = ${micAudienceData.size}")
        // Detects moves, because the second argument is true. It must run before micAudienceData
        // is cleared, since the callback reads that list as the old side; clearing it first would
        // make every row look newly inserted.
        val diffResult = DiffUtil.calculateDiff(MicDiffCallback(micAudienceData, newDatas), true)

        micAudienceData.clear()
        micAudienceData.addAll(newDatas)
        // Receives the raw input sizes, taken before dedup and before the cap. So 40 audience
        // members are reported as 40, even though at most 30 rows are shown.
        micAudienceRecyclerView.updateMemberCount(onMicList.size, audienceList.size)
        // Dispatched after the data swap, so getItemCount already returns the new size when
        // RecyclerView applies the updates.
        diffResult.dispatchUpdatesTo(this)
    }

    fun refreshAudioStates(audioMap: Map<String, Int>) {
        // Only the views currently tracked in attachedViewsByUid are updated; detached rows keep
        // whatever state they had. The bare returns inside this lambda exit the whole method, so a
        // missing dispatcher or data manager stops the update for all remaining views.
        attachedViewsByUid.forEach { (key, value) ->
            val dispatcher = QuariDorEventDispatcher.getInstance() ?: return
            val quariDor = dispatcher.quariDorDataManager ?: return
            // audioMap is keyed by uid while attachedViewsByUid is keyed by muid, so each key is
            // translated before the volume lookup.
            val uid = quariDor.getUidByMuid(key)
            // 自己在麦上且非房主时不播放说话动画
            val isSpeaking = audioMap.containsKey(uid) &&
                    !quariDor.isMuidOnMic(key) &&
                    !(!quariDor.isOwnerInRoom() && quariDor.getMyMikeInfo()?.strMuid == key) &&
                    (audioMap[uid ?: ""] ?: 0) > 5
            // The volume must be strictly above 5. Example: a value of 5 stops the indicator, and
            // 6 plays it, provided the other conditions hold.
            if (!isSpeaking) {
                stopMicStateAnimation(value)
            } else {
                playMicStateAnimation(value)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mode = micAudienceRecyclerView.mMode
        // Mode 2 picks the vertical item layout and a 64x44 dp slot. Other modes use the
        // horizontal layout and a 36x36 dp slot.
        val isNightThreeMode =  mode == 2
        return when (viewType) {
            -1, 2 -> {
                // Types -1 and 2 share the slot holder, which is given the view type so it can
                // tell them apart.
                MicSlotViewHolder(
                    LayoutInflater.from(GlobalRuntime.context)
                        .inflate(R.layout.party_room_social_apply_mic_item_view, parent, false).apply {
                            // mode 为2的时候，邀请上麦入口按钮以及更多展示按钮的位置高度跟大小展示不一致
                            this.layoutParams?.width = DisplayUtil.dipToPx(if(isNightThreeMode) 64f else 36f)
                            this.layoutParams?.height = DisplayUtil.dipToPx(if(isNightThreeMode) 44f else 36f)
                        }, viewType,
                    micAudienceRecyclerView.mMode
                )
            }
            0, 1 -> {
                PartySocialMicViewHolder(
                    LayoutInflater.from(GlobalRuntime.context)
                        .inflate(
                            if (isNightThreeMode) R.layout.party_social_mic_audience_item_layout
                            else R.layout.party_social_mic_audience_hori_item_layout,
                            parent, false),
                    viewType,
                    micAudienceRecyclerView.mMode
                )
            }
            else -> PartySocialMicViewHolder(
                LayoutInflater.from(GlobalRuntime.context)
                    .inflate(
                        if (isNightThreeMode) R.layout.party_social_mic_audience_item_layout
                        else R.layout.party_social_mic_audience_hori_item_layout,
                        parent, false),
                viewType,
                micAudienceRecyclerView.mMode
            )
        }
    }

    override fun getItemCount(): Int = micAudienceData.size
    
    /**
     * Seat rows get their id by hashing the mike id, and audience rows by hashing the uid. The
     * more entry has neither and gets -1, as does an out-of-range position. Different values can
     * hash to the same id.
     */
    override fun getItemId(position: Int): Long {
        val data = getItemAt(position)
        return when {
            data?.type == -1 || data?.type == 0 -> {
                data?.mikeInfo?.strMikeId?.hashCode()?.toLong() ?: -1L
            }
            else -> data?.userInfo?.uid?.hashCode()?.toLong() ?: -1L
        }
    }

    /**
     * Worked from the shown rows' mikeInfo, and from the 30-row cap for the "more" row, rather
     * than from PartySocialMicAudienceData.type.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            // Out-of-range positions skip this branch and fall through to the audience type 1.
            position in 0 until micAudienceData.size && micAudienceData[position].mikeInfo != null -> {
                // 根据micAudienceData的当前值进行判断。
                val item = micAudienceData[position].mikeInfo
                if (item?.strMikeId == "FLAG_APPLY_MIKE_ID") {
                    -1  // 该id代表邀请上麦
                }else {
                    0
                }
            }
            // Row 30 becomes the more entry only when it carries no mikeInfo; with 31 or more
            // on-mic rows, the first branch wins there.
            micAudienceData.size >= 30 && position == 30 -> 2
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // itemClickListener reads this tag to find the holder, so it must be set on every bind,
        // including rebinds of recycled views.
        holder.itemView.tag = holder
        holder.itemView.setOnClickListener(itemClickListener)

        when (holder) {
            is PartySocialMicViewHolder -> {
                bindAudienceItem(holder, position)
            }
            is MicSlotViewHolder -> {
                val data = getItemAt(position) ?: return
                holder.reportClick(data, position)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Only seat rows of type 0 that have both a muid and a mike id are tracked. Audience rows,
        // the apply-seat entry and the more entry never receive speaking updates.
        if (holder !is PartySocialMicViewHolder) return
        holder.dataInfo?.let { data ->
            data.mikeInfo?.let { mikeInfo ->
                if (data.type == 0) {
                    (when {
                        // 有些列表展示可能没有uid,所以根据muid进行缓存
                        micAudienceRecyclerView.mMode == 2 -> {
                            if (!mikeInfo.strMuid.isNullOrEmpty() && !mikeInfo.strMikeId.isNullOrEmpty()) {
                                holder.micStateView
                            } else null
                        }
                        else -> {
                            if (!mikeInfo.strMuid.isNullOrEmpty() && !mikeInfo.strMikeId.isNullOrEmpty()) {
                                holder.waterRippleView
                            } else null
                        }
                    })?.let {
                        // Keyed by muid, so a later holder for the same seat user overwrites the
                        // earlier entry.
                        attachedViewsByUid[mikeInfo.strMuid] = it
                    }
                    LogUtil.d(TAG, "onViewAttachedToWindow totalSize:${attachedViewsByUid.size}" +
                            " position:${holder.adapterPosition} ${mikeInfo.strMuid} ${mikeInfo.strNick}")
                }
            }
        }
        
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder !is PartySocialMicViewHolder) {
            LogUtil.d(TAG, "onViewDetachedFromWindow holder:$holder ignore")
            return
        }
        val mikeInfo = holder.dataInfo?.mikeInfo ?: return
        val uid = mikeInfo.strMuid
        when {
            micAudienceRecyclerView.mMode == 2 -> {
                // Removes the entry only if it still points at this holder's view. If another
                // holder for the same muid attached after this one, that holder's entry stays in
                // place.
                if (holder.micStateView == attachedViewsByUid[uid]) {
                    attachedViewsByUid.remove(uid)
                } else {
                    LogUtil.d(TAG, "onViewDetachedFromWindow not remove totalSize:${attachedViewsByUid.size}")
                }
            }
            else -> {
                if (holder.waterRippleView == attachedViewsByUid[uid]) {
                    attachedViewsByUid.remove(uid)
                } else {
                    LogUtil.d(TAG, "onViewDetachedFromWindow not remove totalSize:${attachedViewsByUid.size}")
                }
            }
        }
        LogUtil.d(TAG, "onViewDetachedFromWindow totalSize:${attachedViewsByUid.size}" +
                " position:${holder.adapterPosition} ${uid} ${mikeInfo.strNick}")
    }

    /**
     * The old list is the adapter's live micAudienceData, so this callback is valid only until
     * refreshMicList clears that list.
     */
    class MicDiffCallback(private val oldOnMicList: List<PartySocialMicAudienceData>, private val newOnMicList: List<PartySocialMicAudienceData>) : DiffUtil.Callback() {
        override fun getOldListSize() = oldOnMicList.size

        override fun getNewListSize() = newOnMicList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldOnMicList[oldItemPosition].let { old ->
                newOnMicList[newItemPosition].let{ new ->
                    old.type == new.type &&when (old.type) {    // 两种新旧数据类型不同，肯定不是同一个item了
                        // Seat and apply-seat rows are identified by mike id, so a user who
                        // switches seats counts as a different item. A change of type, such as an
                        // on-mic user dropping to the audience, becomes a removal plus an
                        // insertion.
                        0, -1 -> {
                            old.mikeInfo?.strMikeId == new.mikeInfo?.strMikeId  // 麦位id相等即可
                        }
                        1 -> {
                            old.userInfo?.uid == new.userInfo?.uid      // 听众就用uid判断就好了
                        }
                        2 -> {
                            true // 无所谓了，只有一个View
                        }
                        else -> {
                            false
                        }
                    }
                }
            }


        /**
         * Seat rows compare only the mike id, right mask, mike type and mike state, so changes to
         * other mikeInfo fields do not rebind. Audience rows count as unchanged whenever the uid
         * matches, and the more entry always counts as unchanged.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldOnMicList[oldItemPosition]
            val new = newOnMicList[newItemPosition]
            // 麦位需逐项比较麦位id、权限掩码、麦位类型和麦位状态
            if (old.type == 0 || old.type == -1) {
                // Example: with the same mike id and mask but a different uMikeState, this check
                // fails, the method returns false, and the row is rebound.
                if ((old.mikeInfo?.strMikeId == new.mikeInfo?.strMikeId)
                        && ((old.mikeInfo?.lRightMask == new.mikeInfo?.lRightMask) &&
                                old.mikeInfo?.iMikeType == new.mikeInfo?.iMikeType &&
                                old.mikeInfo?.uMikeState == new.mikeInfo?.uMikeState)) {
                    return true
                }
            }
            if (old.type == 1 && old.userInfo?.uid == new.userInfo?.uid) {
                return true
            }
            if (old.type == 2) {
                return true
            }
            return false
        }
    }

    companion object {
        const val TAG = "PartySocialMicAudienceAdapter"
    }
}
