/*
 * Builds and drives the top bar of a party room, showing the room name, the audience count, a
 * level icon, a family badge and close, join and detail controls. The init block finds the top
 * layer inside the room root view, replaces its children with an inflated layout, caches the child
 * views and registers roomInfoObserver. After that, callers push data through updateRoomInfo,
 * updateOnlineAudienceNum, updateRoomName and updateThemeInfo, which write the cached roomInfo and
 * the views. Nearly every method first checks one bit in a SwordSwitches array; when the bit is
 * set and SwordProxy reports isSupported, the method returns early (or returns the proxy's result)
 * without running its own body. onDestroy removes the observer that init registered.
 */
package com.ralroza.party.business.top.holder

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import drawable.view.ViewCallback
import app.util3.ColorParser
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.util.CallbackHub
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.richtext.RichTextView
import com.lordaren.base.util.ViewUtils
import com.lordaren.img.image.view.AsyncImageView
import com.lordaren.img.image.view.ImageLoadResult
import com.belrinor.singpal.R
import dating.room.view.QuariDorViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.party2.EvbeRoHub
import zenriza.FriendKtvRoomInfo
import app.audio.GlobalRuntime

class EvbeRoTopViewHolder : RoomTopViewHolder {

    /**
     * Container that every other view field is looked up in; if the root view or this id lookup
     * yields null, all the view fields stay null and the null-safe writes below do nothing.
     */
    private var topLayer: ViewGroup?
    var partyName: RichTextView?
    var userNum: TextView?
    private var family: TextView?
    private var closeButton: ImageView?
    var levelIcon: AsyncImageView?
    private var detailWarp: View?
    private var joinButton: ImageView?
    private var roomInfo: FriendKtvRoomInfo? = null

    /**
     * Declared above the init block, so it is already built when init registers it. Only change
     * code 2 is handled: invoke(info, 2) sets the name to info.strName (null if info is null),
     * while any other code does nothing.
     */
    val roomInfoObserver = object : (FriendKtvRoomInfo?, Int) -> Unit {
        override fun invoke(p1: FriendKtvRoomInfo?, p2: Int) {
            val switches = SwordSwitches.switches4
            // Guard used throughout: a null switches array or a clear bit runs the normal body; a
            // set bit whose proxy call reports isSupported skips it.
            if (switches != null && (switches[277].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(p1, p2), this, 9421).isSupported
            ) {
                return
            }
            if (p2 == 2) {
                LogUtil.d("EvbeRoTopViewHolder", "onChanged roomName:${p1?.strName}")
                partyName?.text = p1?.strName
            }
        }
    }

    /**
     * Returns the proxy's result, which may be null, when the guard bit is set and supported;
     * otherwise it defers to the superclass. The constructor, onDestroy and updateFamilyInfo all
     * go through this.
     */
    override fun getDataManager(): QuariDorDataManager? {
        val switches = SwordSwitches.switches5
        if (switches != null && (switches[3].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 9631)
            if (result.isSupported) {
                return result.result as QuariDorDataManager?
            }
        }
        return super.getDataManager()
    }

    override fun getCyteFen(): QuariDorEventDispatcher? {
        val switches = SwordSwitches.switches5
        if (switches != null && (switches[3].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 9628)
            if (result.isSupported) {
                return result.result as QuariDorEventDispatcher?
            }
        }
        return super.getCyteFen()
    }

    /**
     * Plain getter with no guard, exposing the container found in init.
     */
    override val thisRootLayer: View? get() {
        return topLayer
    }

    /**
     * Shows the page-view count when iUsePVNum is 1 and the member count otherwise, then
     * re-applies the room name. Example: iUsePVNum=1, iPVNum=120, iMemberNum=8 shows "120"; with
     * iUsePVNum=0 it shows "8".
     */
    fun refreshCounts() {
        val switches = SwordSwitches.switches5
        if (switches != null && (switches[1].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 9613).isSupported
        ) {
            return
        }
        val info = roomInfo
        if (info != null) {
            // A missing owner makes it return before touching either view, so both the count and
            // the name keep their old text.
            if (info.stOwnerInfo == null) {
                LogUtil.w("EvbeRoTopViewHolder", "mMultiKtvRoomInfo.stOwnerInfo is null.")
                return
            } else {
                if (info.iUsePVNum == 1) {
                    userNum?.text = String.format("%s", info.iPVNum)
                } else {
                    userNum?.text = String.format("%s", info.iMemberNum)
                }
                partyName?.text = info.strName
            }
        }
    }

    fun loadLevelIcon() {
        val switches = SwordSwitches.switches5
        if (switches != null && (switches[0].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 9604).isSupported
        ) {
            return
        }

        // Reads the static dispatcher directly rather than getCyteFen(); a null anywhere in the
        // chain gives a null URL, which hides the icon.
        val iconUrl =
            QuariDorEventDispatcher.dispatcher?.dataManager?.getLevelSmallIcon()
        setupLevelIcon(iconUrl)
    }

    override fun setupLevelIcon(iconUrl: String?) {
        val switches = SwordSwitches.switches5
        if (switches != null && (switches[0].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(iconUrl, this, 9608).isSupported
        ) {
            return
        }

        LogUtil.d("EvbeRoTopViewHolder", "setupLevelIcon -> iconUrl=$iconUrl")

        // A null or empty URL hides the view; otherwise it is shown and an async load starts, and
        // a failed load is hidden again by the listener set in init.
        if (!iconUrl.isNullOrEmpty()) {
            ViewUtils.setVisibleOrGone(levelIcon, true)
            levelIcon?.setAsyncImage(iconUrl)
        } else {
            ViewUtils.setVisibleOrGone(levelIcon, false)
        }
    }

    override fun injectPlaceholder(view: View, group: ViewGroup?) {
        val switches = SwordSwitches.switches5
        if (switches != null && (switches[4].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, group), this, 9636).isSupported
        ) {
            return
        }

        return super.injectPlaceholder(view, group)
    }

    override fun injectViewStub(@LayoutRes layoutRes: Int, group: ViewGroup?, attachToParent: Boolean): View? {
        val switches = SwordSwitches.switches5
        if (switches != null && (switches[4].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(layoutRes, group, attachToParent), this, 9635)
            if (result.isSupported) {
                return result.result as View?
            }
        }

        return super.injectViewStub(layoutRes, group, attachToParent)
    }

    /**
     * Removal goes through getDataManager() again, so it only pairs with the init registration if
     * the same data manager is returned both times.
     */
    override fun onDestroy() {
        val switches = SwordSwitches.switches4
        if (switches != null && (switches[296].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 9573).isSupported
        ) {
            return
        }
        LogUtil.d("EvbeRoTopViewHolder", "onDestroy")
        getDataManager()?.getRoomInfoObserver()?.removeRoomInfoObserver(roomInfoObserver)
    }

    /**
     * Restores only the count text to the default string; the name, icon and buttons keep their
     * state.
     */
    override fun reset() {
        val switches = SwordSwitches.switches4
        if (switches != null && (switches[296].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 9569).isSupported
        ) {
            return
        }

        userNum?.setText(R.string.default_number)
    }

    /**
     * Each click source has its own wrapper with its own guard bit, but all of them hand the view
     * to the same callback, so the caller must tell the clicked views apart by the view argument.
     */
    companion object {
        private fun dispatchHeaderClick(
            onClick: (View) -> Unit,
            view: View
        ) {
            val switches = SwordSwitches.switches5
            if (switches != null && (switches[4].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(onClick, view), null, 9639).isSupported
            ) {
                return
            }

            onClick.invoke(view)
        }

        private fun dispatchCloseClick(
            onClick: (View) -> Unit,
            view: View
        ) {
            val switches = SwordSwitches.switches5
            if (switches != null && (switches[5].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(onClick, view), null, 9642).isSupported
            ) {
                return
            }

            onClick.invoke(view)
        }

        private fun dispatchJoinClick(
            onClick: (View) -> Unit,
            view: View
        ) {
            val switches = SwordSwitches.switches5
            if (switches != null && (switches[5].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(onClick, view), null, 9645).isSupported
            ) {
                return
            }

            onClick.invoke(view)
        }
    }

    init {
        topLayer = roomRootView()?.findViewById(R.id.party_room_main_top_layer)

        // Clearing first means a new holder on the same root replaces the earlier layout instead
        // of stacking a second copy.
        topLayer?.removeAllViews()

        LayoutInflater.from(topLayer?.context)
            .inflate(R.layout.party_room_main_top_layout, topLayer, true)

        partyName = topLayer?.findViewById(R.id.party_room_main_party_name)
        userNum = topLayer?.findViewById(R.id.party_room_main_party_user_num)
        family = topLayer?.findViewById(R.id.party_room_main_party_family)
        closeButton =
            topLayer?.findViewById(R.id.party_room_main_party_close)
        detailWarp = topLayer?.findViewById(R.id.party_room_main_top_detail_warp)
        joinButton = topLayer?.findViewById(R.id.join_bt)
        levelIcon = topLayer?.findViewById(R.id.icon_level)
        levelIcon?.apply {
            // The same placeholder is used while loading and on failure, though the failure
            // listener below then hides the view altogether.
            setAsyncDefaultImage(R.drawable.party_level_default)
            setAsyncFailImage(R.drawable.party_level_default)
            setAsyncImageListener(object : ViewCallback {
                override fun onViewFailed(tokenResult: ImageLoadResult?) {
                    val switches = SwordSwitches.switches4
                    if (switches != null && (switches[277].toInt() shr 0 and 1) > 0 &&
                        SwordProxy.proxyOneArg(tokenResult, this, 9417).isSupported
                    ) {
                        return
                    }

                    // Hides the icon on a failed load; a later setupLevelIcon call with a
                    // non-empty URL makes it visible again.
                    levelIcon?.visibility = View.GONE
                }
            })
        }

        ViewUtils.applyPressAlpha(detailWarp)

        // Registered for the holder's whole life; onDestroy is the only place that unregisters it.
        getDataManager()?.getRoomInfoObserver()?.observeRoomInfoForever(roomInfoObserver)
    }

    override fun roomRootHolder(): QuariDorViewHolder? {
        val switches = SwordSwitches.switches5
        if (switches != null && (switches[3].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 9632)
            if (result.isSupported) {
                return result.result as QuariDorViewHolder?
            }
        }
        return super.roomRootHolder()
    }

    override fun roomRootView(): ViewGroup? {
        val switches = SwordSwitches.switches5
        if (switches != null && (switches[4].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 9633)
            if (result.isSupported) {
                return result.result as ViewGroup?
            }
        }
        return super.roomRootView()
    }

    override fun setupViewClickListener(onClick: ((View) -> Unit)?) {
        val switches = SwordSwitches.switches4
        if (switches != null && (switches[294].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(onClick, this, 9557).isSupported
        ) {
            return
        }
        // Passing null makes let return null, so all three views have their listeners cleared.
        detailWarp?.setOnClickListener(onClick?.let { listener ->
            View.OnClickListener { view -> dispatchHeaderClick(listener, view) }
        })
        closeButton?.setOnClickListener(onClick?.let { listener ->
            View.OnClickListener { view -> dispatchCloseClick(listener, view) }
        })
        joinButton?.setOnClickListener(onClick?.let { listener ->
            View.OnClickListener { view -> dispatchJoinClick(listener, view) }
        })
    }

    override fun showOrGoneJoinMemberView(isVisible: Boolean) {
        val switches = SwordSwitches.switches4
        if (switches != null && (switches[297].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(isVisible, this, 9584).isSupported
        ) {
            return
        }

        // The hub is notified only on a change from GONE to VISIBLE, so repeated show calls while
        // the button is already visible, or a button that is INVISIBLE, do not notify it again.
        // The theme colour is applied each time before the button is shown.
        if (isVisible) {
            if (joinButton?.visibility == View.GONE) {
                EvbeRoHub.getInstance().onJoinMemberViewShown()
            }
            updateThemeInfo()
            joinButton?.visibility = View.VISIBLE
        } else {
            joinButton?.visibility = View.GONE
        }
    }

    override fun showOrGoneMenuView(isVisible: Boolean) {
        val switches = SwordSwitches.switches4
        if (switches != null && (switches[297].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(isVisible, this, 9582).isSupported
        ) {
            return
        }

        LogUtil.d("EvbeRoTopViewHolder", "showOrGoneMenuView show=$isVisible")
    }

    override fun updateFamilyInfo() {
        val switches = SwordSwitches.switches4
        if (switches != null && (switches[296].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 9576).isSupported
        ) {
            return
        }
        
        val tag =
            QuariDorEventDispatcher.dispatcher?.dataManager?.getGroupTag()

        // The badge is hidden when the flavor check passes, when there is no group tag, or when
        // the group id is not positive. Example: uGroupId=0 hides it, while uGroupId=42 shows it
        // if the flavor check is false. Only visibility changes here; no text is set.
        if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_PARTY_FAMILY) || tag == null || tag.uGroupId <= 0L) {
            ViewUtils.setVisibleOrGone(family, false)
        } else {
            ViewUtils.setVisibleOrGone(family, true)
        }
    }

    override fun updateOnlineAudienceNum(num: Int, isUserPv: Int, pvNumber: Int, onlineText: String) {
        val switches = SwordSwitches.switches5
        if (switches != null && (switches[2].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(num, isUserPv, pvNumber, onlineText), this, 9623).isSupported
        ) {
            return
        }

        LogUtil.i(
            "EvbeRoTopViewHolder",
            "updateOnlineAudienceNum, num: $num, isUserPv: $isUserPv, pvNumber: $pvNumber, onlineText: $onlineText"
        )

        // The fields are written into the stored object itself, so whoever else holds that same
        // reference sees the new counts. When roomInfo is null, the values are neither stored nor
        // shown.
        val info = roomInfo

        info?.apply { this.iMemberNum = num }
        info?.apply { this.iUsePVNum = isUserPv }
        info?.apply { this.iPVNum = pvNumber }
        info?.apply { this.strNum = onlineText }

        // The view writes run on the main dispatcher, so this method can be called from another
        // thread. Example: num=15, isUserPv=0, pvNumber=300 displays "15"; onlineText is stored
        // but never displayed here.
        GlobalScope.launch(Dispatchers.Main) {
            val launchSwitches = SwordSwitches.switches4
            if (launchSwitches != null && (launchSwitches[280].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyOneArg(Unit, this, 9442).isSupported
            ) {
                return@launch
            }

            info?.let {
                if (it.iUsePVNum == 1) {
                    userNum?.text = String.format("%s", it.iPVNum)
                } else {
                    userNum?.text = String.format("%s", it.iMemberNum)
                }
                // The name is read from the field when the coroutine runs, not from the captured
                // info, so an updateRoomInfo call in between shows the newer name.
                partyName?.text = roomInfo?.strName
            }
        }
    }

    override fun updateRoomInfo(info: FriendKtvRoomInfo?) {
        val switches = SwordSwitches.switches4
        if (switches != null && (switches[299].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(info, this, 9599).isSupported
        ) {
            return
        }
        // The field must be stored first because refreshCounts reads it. A null info clears the
        // name text but leaves the count view unchanged.
        roomInfo = info
        partyName?.text = info?.strName
        loadLevelIcon()
        refreshCounts()
        updateFamilyInfo()
    }

    override fun updateRoomName(strName: String?) {
        val switches = SwordSwitches.switches5
        if (switches != null && (switches[1].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(strName, this, 9611).isSupported
        ) {
            return
        }
        // A null name is ignored, while an empty string is applied and blanks the view.
        if (strName != null) {
            partyName?.text = strName
        }
    }

    override fun updateThemeInfo() {
        val switches = SwordSwitches.switches4
        if (switches != null && (switches[299].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 9593).isSupported
        ) {
            return
        }
        val atmosphereInfo =
            QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomAtmosphereInfo()

        // The colour string and the color_base resource colour both go to ColorParser.parseColor,
        // whose int result is used as the tint.
        val joinColor = atmosphereInfo?.strJoinMemberBtColor

        val joinColorInt = ColorParser.parseColor(
            joinColor,
            ContextCompat.getColor(GlobalRuntime.getContext(), R.color.color_base)
        )

        (joinButton?.background as? GradientDrawable)?.setColor(joinColorInt)
    }
}
