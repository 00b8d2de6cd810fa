/*
 * Binds a floating guide view to a friend-room response and passes its content and close taps to a
 * Listener. The constructor posts work to the main thread that wires both click handlers, caches
 * the child views and calls bindData. refresh swaps in new data and binds again. bindData picks
 * the KTV or live text and tag from roomTypeValue, loads an avatar URL built from the user's uid
 * and timestamp, and adjusts the tag's start margin. The root view, avatar and title are held
 * through WeakReferences, so each access goes through get() and does nothing once the view has
 * been collected.
 */
package com.tencent.karaoke.module.main.guidefloat

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.audio.GlobalRuntime
import app.torlalin.ThreadUtils2
import app.url.URLUtil2
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView
import com.cynora.common_.content_business.Room
import com.cynora.interface_.explore.ExploreOuterClass.GetFriendOneRoomRsp
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import ralroza.common.room.Room.KtvGameType
import java.lang.ref.WeakReference

/**
 * 直播和派对浮窗
 */
class PartyLiveGuideFloatViewHodler(
    floatView: View?,
    data: GetFriendOneRoomRsp?,
    listener:Listener?) {

    companion object {
        private const val TAG = "PartyLiveGuideFloatViewHodler"
    }

    var floatViewRef: WeakReference<View?>? = WeakReference(floatView)
    var roomData: GetFriendOneRoomRsp? = data
    var listener: Listener? = listener
    var headImageRef:WeakReference<RoundAsyncImageView?>? = null
    var textRef:WeakReference<TextView?>? = null
    /**
     * Unlike the avatar and title views, this and tagView are held as strong references.
     */
    var closeLayout: RelativeLayout? = null
    var tagView: TextView? = null

    interface Listener{
        /**
         * 浮窗部分被点击
         */
        public fun onContentClicked()
        /**
         * 关闭浮窗部分被点击
         */
        public fun onCloseClicked()
    }
    init {
        // View lookups and the first bind run later on the main thread, so the view fields are
        // still null right after construction. A refresh made before then stores roomData, but its
        // bindData finds no views to update.
        ThreadUtils2.runOnMainThread {
            floatViewRef?.let {
                it.get()?.let {
                    var layout = it.findViewById<View>(R.id.rl_float_view_content)
                    layout?.setOnClickListener(){
                        this.listener?.onContentClicked()
                    }
                }
            }

            headImageRef = WeakReference(floatViewRef?.get()?.findViewById<RoundAsyncImageView>(R.id.iv_head))
            headImageRef?.get()?.setAsyncDefaultImage(R.drawable.default_header)
            headImageRef?.get()?.setAsyncFailImage(R.drawable.default_header)
            textRef = WeakReference(floatViewRef?.get()?.findViewById<TextView>(R.id.tv_title))
            tagView = floatViewRef?.get()?.findViewById(R.id.tv_room_type)
            closeLayout = floatViewRef?.get()?.findViewById(R.id.rl_close)
            closeLayout?.setOnClickListener {
                this?.let {
                    it.listener?.onCloseClicked()
                }
            }
            bindData()
        }
    }

    /**
     * 刷新浮窗数据
     */
    public fun refresh(b:GetFriendOneRoomRsp?) {
        LogUtil.d(TAG, "refresh")
        // A null argument is ignored, and the previous data stays on screen.
        b?.let {
            roomData = b
            bindData()
        }
    }


    private fun bindData() {
        // The avatar URL is rebuilt on every bind from the current roomData through the headUrl
        // getter.
        var headUrl: String = headUrl
        LogUtil.d(TAG, "setData -> headUrl is $headUrl Num is ${roomData?.ktvRoom?.friendTotal}  type: ${roomData?.roomTypeValue}");

        roomData?.let{
            if(it.roomTypeValue == Room.RoomType.ROOM_TYPE_KTV.number){
                //Ktv情况
                var friendTotal = it.ktvRoom?.friendTotal ?: 0L
                var gameType = it.ktvRoom?.gameTypeValue
                // SOLO and CP game types get their own labels. Any other value, including a
                // missing ktvRoom, shows KTV.
                var tagText = when (gameType) {
                    KtvGameType.KTV_GAME_TYPE_SOLO.number -> {
                        "SOLO"
                    }
                    KtvGameType.KTV_GAME_TYPE_CP.number->{
                        "CHAT"
                    }
                    else ->{
                        "KTV"
                    }
                }
                textRef?.get()?.text = GlobalRuntime.getResources().getString(R.string.party_guide,friendTotal)
                tagView?.text = tagText
                tagView?.setBackgroundResource(R.drawable.bg_float_ktv_type)
            }else{
                //直播情况
                val nickName = roomData?.userInfo?.nickName ?: ""
                // Names longer than 10 characters are cut to their first 10, and an ellipsis is
                // added in front in RTL layouts or at the end otherwise. For example, a
                // 14-character name becomes its first 10 characters plus "...".
                textRef?.get()?.text =  if(nickName.length > 10){
                                             var displayName = StringBuilder()
                                              if(RtlUtil.isLayoutRtl()){
                                                  displayName.append("...")
                                                  displayName.append(nickName.substring(0, 10))
                                              }else{
                                                  displayName.append(nickName.substring(0, 10))
                                                  displayName.append("...")
                                              }
                                            GlobalRuntime.getResources().getString(R.string.float_live_text, displayName.toString())
                                      }else{
                                            GlobalRuntime.getResources().getString(R.string.float_live_text, nickName)
                                         }
                tagView?.text = "LIVE"
                tagView?.setBackgroundResource(R.drawable.bg_party_live_guide)
            }
            headImageRef?.get()?.setAsyncImage(headUrl)
           //根据游戏类型调整标签左边距
            val layoutParams = tagView?.layoutParams as? RelativeLayout.LayoutParams
            layoutParams?.let{
                // Only rooms whose ktvRoom has the CP game type get 8dp. Every other room, live
                // rooms included, gets 10dp.
                val isCPKtv = roomData?.ktvRoom?.gameTypeValue == KtvGameType.KTV_GAME_TYPE_CP.number
                val paddingDp = if (isCPKtv) {
                    8f
                } else {
                    10f
                }
                // marginStart and leftMargin get the same pixel value, and the params are assigned
                // back to the view so it applies the change.
                it.marginStart = DisplayUtil.dipToPx(paddingDp)
                it.leftMargin = DisplayUtil.dipToPx(paddingDp)
                tagView?.layoutParams = it
            }
        }
    }

    /**
     * Returns an empty string when roomData or its userInfo is null. Otherwise it returns the
     * default avatar URL for the user's uid and timestamp.
     */
    val headUrl: String
        get() {
            roomData?.let {
                var icon = ""
                it?.userInfo?.let {
                    icon = URLUtil2.getDefaultAvatarUrl(it.uid, it.timestamp)
                }
                return icon
            }
            return ""
        }

}
