/*
 * Feeds a RecyclerView with one header row followed by BillboardItem rows, and leaves reporting
 * hooks to subclasses. Adapter position 0 is the header, and each later position maps to dataList
 * index position minus one. Binding tags the avatar and info views with that data index, and the
 * click handlers read it back to open a share dialog or enter a room. Bound rows are also
 * registered for exposure tracking, and their ids wait in pendingExposureIds until flushExposure
 * sends them.
 */
package com.tencent.wesing.billboard.adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import billboard.BillboardItem
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.util.UrlConfig
import com.tencent.wesing.lib_common_ui.widget.DrawableTextView
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.tencent.ralroza.lib_common_ui.widget.textview.NameView
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.belrinor.singpal.R
import app.exposure3.ExposureManager
import app.exposure4.ExposureConfig
import observer.ExposureObserver
import java.lang.ref.WeakReference
import report.AppConfig2
import service.ServiceLocator
import service.ServiceLocator2
import ugc.comment.UgcCommentPresenter
import app.url.URLUtil2

abstract class BaseBillboardAdapter(val parentFragment: KtvBaseFragment, mList: List<BillboardItem>?)
    : RecyclerView.Adapter<BaseBillboardAdapter.BillboardViewHolder>(){
    
    /**
     * May be null; readers then count zero items or return early.
     */
    val dataList = mList
    
    enum class ItemViewType(private val value:Int){
        Head(0), Top3(1), Normal(2);
    
        fun getValue(): Int = value
    }
    
    /**
     * Returned as-is for the Head view type, so it must be assigned before row 0 is created, or
     * reading this lateinit property throws.
     */
    lateinit var headView:View

    /**
     * Both typefaces are loaded once, when the adapter is built, and shared by every holder it
     * creates.
     */
    val blackTypeface = Typeface.createFromAsset(parentFragment.context?.assets,"fonts/DINPro-Black.otf")

    @JvmField
    var pageId:String? = null

    val alternateboldTypeface = Typeface.createFromAsset(parentFragment.context?.assets,"fonts/DIN-Alternate-Bold.ttf")
    
    /**
     * Passed to showShareDialog; subclasses override it, and the base value is 0.
     */
    open val sourceType:Int
        get() = 0
    
    open fun prepareReport(item: BillboardItem,position:Int){}
    
    /**
     * Gets the opusId of every bound row, again each time a row is rebound, until flushExposure
     * hands the list over and clears it.
     */
    var pendingExposureIds:MutableList<String> = (mutableListOf())
    /**
     * The adapter holds this strong reference so that the WeakReference below, which is what
     * ExposureManager receives, stays reachable while the adapter lives.
     */
    val exposureCallback = ExposureObserver { args ->
        dispatchExposure(adapter = this,args = args)
    }
    val weakExposureCallback = WeakReference<ExposureObserver?>(exposureCallback)

    /**
     * Example: position 3 gives data index 2, and position 0 would give -1, which is why the
     * header is handled before this is called.
     */
    fun toDataPosition(position: Int): Int = position - 1

    override fun onBindViewHolder(holder: BillboardViewHolder, position: Int) {

        if (getItemViewType(position) == ItemViewType.Head.getValue()){
            return
        }
        
        val dataPosition = toDataPosition(position)
        val item = dataList?.get(dataPosition) ?: return
    
        holder.setPosition(dataPosition)
    
        holder.getRankText()?.text = item.rank.toString()
        val avatarSize = CommonAvatarView.mapActiveType(item.roomType, true)
	    holder.getAvatar()?.setAvatarData(URLUtil2.getDefaultAvatarUrl(item.uid, item.avatarTimestamp),item.authMap, avatarSize, true)
	    // The data index is kept in the view tags so the click handlers can find the item without
	    // a reference to the holder.
	    holder.getAvatar()?.tag = dataPosition
	    holder.getInfoLayout()?.tag = dataPosition
	    holder.getNameView()?.setText(item.nickname ?: item.userName)
        holder.getNameView()?.setIconUrl(item.authMap[10])
	    holder.getNameView()?.setLivingIconVisible(false)
	    holder.getNameView()?.setVipByAuthorMap(item.authMap)
        holder.getAvatar()?.setOnClickListener {
            handleItemClick(it)
        }
        holder.getInfoLayout()?.setOnClickListener {
            handleActionClick(it)
        }
    
        // Registers the row with area ratio 100 and dwell 500, and passes the item and index
        // weakly. dispatchExposure expects the item's WeakReference first and the index second.
        ServiceLocator2.of(ExposureManager::class).addExposureView(parentFragment.exposurePageId, holder.itemView, item.opusId, ExposureConfig.ofLevel3().setAreaRatio(100).setDwell(500),weakExposureCallback,WeakReference(item),dataPosition)
	    pendingExposureIds.add(item.opusId)

    }
    
    /**
     * Hook called from dispatchExposure with the exposed item and its data index; it is empty
     * here.
     */
    open fun onItemExposed(item: BillboardItem,position:Int){}
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillboardViewHolder {
        val layoutInflater = LayoutInflater.from(parentFragment.activity)
        val view = when(viewType) {
            ItemViewType.Head.getValue() -> headView
            ItemViewType.Top3.getValue() -> layoutInflater.inflate(R.layout.billboard_top_item, parent, false)
            else -> layoutInflater.inflate(R.layout.billboard_normal_item, parent, false)
        }
        val holder = BillboardViewHolder(view)

        // Top3 rows get the black typeface with a fake-bold rank and name; every other type, the
        // header included, gets the alternate bold typeface and a non-bold name.
        if (viewType == ItemViewType.Top3.getValue()){
            setBoldText(holder.getNameView()?.textView,true)
            holder.getRankText()?.typeface = blackTypeface
            setBoldText(holder.getRankText(),true)
        } else {
            holder.getRankText()?.typeface = alternateboldTypeface
            setBoldText(holder.getNameView()?.textView,false)
        }

        return holder
    }
    
    /**
     * The extra slot is the header, so a null or empty list still shows it.
     */
    override fun getItemCount(): Int = (dataList?.size ?: 0) + 1
    
    override fun getItemViewType(position: Int): Int {

        val viewType = when(position) {
            0 -> ItemViewType.Head
            else -> {
                (dataList?.getOrNull(toDataPosition(position))?.rank ?: 0).let {
                    // Ranks 1 to 3 pick Top3 and rank 4 picks Normal; a missing item counts as
                    // rank 0 and so also lands in Top3.
                    if (it <=3){
                        ItemViewType.Top3
                    } else {
                        ItemViewType.Normal
                    }
                }
            }
        }
        
        return viewType.getValue()
    }
    
    /**
     * Each field stays null when the inflated layout lacks its id, which is why callers use safe
     * calls.
     */
    class BillboardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @JvmField var infoLayout: View? = itemView.findViewById(R.id.infoLayout)
        @JvmField var rankTextView: TextView? = itemView.findViewById(R.id.rankTextView)
        @JvmField var avatar: CommonAvatarView? = itemView.findViewById(R.id.avatar)
        @JvmField var nameTextView: NameView? = itemView.findViewById(R.id.nameTextView)
        @JvmField var inComeCountTextView: DrawableTextView? = itemView.findViewById(R.id.inComeCountTextView)
        @JvmField var playCountTextView: DrawableTextView? = itemView.findViewById(R.id.playCountTextView)
        @JvmField var likeCountTextView: DrawableTextView? = itemView.findViewById(R.id.likeCountTextView)
        @JvmField var flagImageView: ImageView? = itemView.findViewById(R.id.flagImageView)
        
        val inComeCount: DrawableTextView? get() = inComeCountTextView

        val playCount: DrawableTextView? get() = playCountTextView

        val likeCount: DrawableTextView? get() = likeCountTextView

        fun getNameView(): NameView? { return nameTextView }

        fun getRankText(): TextView? { return rankTextView }

        fun getAvatar(): CommonAvatarView? { return avatar }

        val flagImage: ImageView? get() = flagImageView

        fun getInfoLayout(): View? { return infoLayout }

        @JvmField var position = 0

        fun setPosition(pos:Int){position = pos}

    }

    fun enterRoom(item: BillboardItem){
        // Only roomType 4, 2 and 1 lead anywhere. Types 4 and 2 enter through the party service
        // with roomState 3 or 2, type 1 starts a live session, and any other value does nothing.
        if (item.roomType == 4L || item.roomType == 2L) {
            val roomId = item.jumpRoomId
            val owneruid = item.uid
            val param = QuariDorEnterParam(roomId)
            param.ownerUid = owneruid
            param.roomState = if (item.roomType == 4L) 3 else 2
            param.fromPage = 2498
            param.avatar = UrlConfig.getWsingHeadUrl(owneruid, item.avatarTimestamp)
            Modular.getPartyService().enterQuariDor(parentFragment, param)
        } else if (item.roomType == 1L) {
             val  mParam = StartLiveParam()
             mParam.mRoomId = item.jumpRoomId
             mParam.mAnchorUid = item.uid
             mParam.mFromReportID = 2498
             Modular.getLiveService().getLiveEnterHelper().startLive(parentFragment, mParam)
        }
    
    }

    private fun handleItemClick(it:View){
        val position = it.tag.toString().toInt()
        val item = dataList?.getOrNull(position) ?: return
        // If roomType is 0 or jumpRoomId is empty, an avatar tap opens the share dialog; otherwise
        // the click is reported first and then the room is entered.
        if (item.roomType == 0L || TextUtils.isEmpty(item.jumpRoomId)){
            handleItemClickReport(item,position)
        } else {
            reportClickEvent(item)
            enterRoom(item)
        }
    }

    /**
     * Taps on the info area always open the share dialog, whatever the room fields hold.
     */
    private fun handleActionClick(it:View){
        val position = it.tag.toString().toInt()
        val item = dataList?.getOrNull(position) ?: return
        handleItemClickReport(item,position)
    }

    /**
     * prepareReport runs before the dialog, so a subclass can record the item first.
     */
    fun handleItemClickReport(item: BillboardItem,position:Int){
        prepareReport(item,position)
        ServiceLocator2.of(UgcCommentPresenter::class).showShareDialog(parentFragment, item.opusId, "", sourceType, "")
    }

    /**
     * Sends every id gathered since the last flush under the fragment's exposure page, then
     * empties the list so the same ids are not sent again.
     */
    fun flushExposure(){
        ServiceLocator.getInstance().getService(ExposureManager::class.java).setExposureIds(parentFragment.exposurePageId,pendingExposureIds)
	    pendingExposureIds.clear()
    }

    fun setBoldText(textView: TextView?, bold:Boolean) {
        if (textView != null) {
            textView.paint.isFakeBoldText = bold
            textView.invalidate()
        }
    }
    
    companion object{
        
        private fun dispatchExposure(adapter:BaseBillboardAdapter,args: Array<Any?>?) {
            // Stops unless at least two args arrive. If the item behind the WeakReference is gone
            // or is not a BillboardItem, nothing is dispatched.
            if (args.isNullOrEmpty() || args.size < 2) return
            val refer = args[0] as? WeakReference<*>
            val index = args[1] as Int
            (refer?.get() as? BillboardItem)?.let {
                adapter.onItemExposed(it, index)
            }
        }

    }

    fun reportClickEvent(item: BillboardItem?){
        // This is the same guard that handleItemClick applies, so only rows that would enter a
        // room get reported.
        if (item == null || item.roomType.toInt() == 0 || TextUtils.isEmpty(item.jumpRoomId)){
            return
        }
        // 打点类型：
        val epMusicRoomLive = AppConfig2.run { val partyType = partyClickType(); if(item.roomType == 1L)  liveClickType() else  partyType }


        // roomType 1 reports the live click type, and any other type reports the party type. The
        // room-kind argument is 2 for roomType 2, 3 for roomType 4, and 0 otherwise.
        KaraokeProvider.getClickReportManager().PARTY.reportRoomClick(epMusicRoomLive, 2498, null,if (item.roomType == 2L){2}else if(item.roomType == 4L){3} else {0}, item.jumpRoomId, item.opusId)
        
    }
    
    fun setPageId(pageId:String?) {
        this.pageId = pageId
    }
}
