/*
 * Lets the user pick how the party room's sing order is decided, in a bottom sheet with two
 * choices. The caller first calls showPlayMode with the current mode and the room and show ids.
 * That call marks the matching item and opens the sheet. When an item is picked, onItemSelect
 * turns its key into a mode and tells EvbeRoHub the converted value at once. It then sends the
 * unconverted mode to the server and logs the result on the main thread. The room and show ids
 * stored by showPlayMode are the ones sent with that request.
 */
package com.tencent.ralroza.party.ui.game.common

import android.content.Context
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog
import com.lordaren.base.util.ToastUtils
import com.lordaren.module.network.core.NetClientHolder
import com.lordaren.module.network.core.catchResult
import com.belrinor.singpal.R
import app.audio.GlobalRuntime
import app.party2.EvbeRoHub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import zenriza.FriendKtvChangePlayModelReq
import zenriza.FriendKtvChangePlayModelRsp

class ChangeSingOrderDialog(val context: Context) : CommonBottomSheetDialog.OnItemSelectListener {

    /**
     * Filled by the apply blocks of the next two properties, in declaration order, so "in order"
     * comes first and "admin appoint" second.
     */
    private val itemList = ArrayList<CommonBottomSheetDialog.BottomSheetItemData>()

    private val inOrderItem = CommonBottomSheetDialog.BottomSheetItemData(
        "2", GlobalRuntime.getResources().getString(R.string.song_list_order_in_order), false
    ).apply { itemList.add(this) }

    private val adminItem = CommonBottomSheetDialog.BottomSheetItemData(
        "1", GlobalRuntime.getResources().getString(R.string.song_list_order_admin_appoint), false
    ).apply { itemList.add(this) }

    /**
     * Built only after both items have been added, because Kotlin runs property initializers from
     * top to bottom.
     */
    private val dialog: CommonBottomSheetDialog = CommonBottomSheetDialog.Builder(context)
        .setItems(itemList)
        .setTitleRes(R.string.song_list_order)
        .useListStyle()
        .setCancelable(true)
        .setOnItemSelectListener(this)
        .build()

    /**
     * Set only by showPlayMode. If an item is picked before that call, both ids are sent as null.
     */
    private var roomId: String? = null
    private var showId: String? = null

    override fun onItemSelect(dialog: CommonBottomSheetDialog?, index: Int, data: CommonBottomSheetDialog.BottomSheetItemData) {
        val switches3 = SwordSwitches.switches3
        // When this switch bit is set and the proxy reports the call as supported, the method
        // returns before doing any of its own work.
        if (switches3 != null && ((switches3[184].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(dialog, index, data), this, 6275).isSupported
        ) {
            return
        }
        val playMode: Int
        when {
            // Keys are compared as strings. Any other key logs a warning and returns, so nothing
            // is sent.
            StringUtils.contentEquals(data.key, "2") -> {
                playMode = 2
            }
            StringUtils.contentEquals(data.key, "1") -> {
                playMode = 1
            }
            else -> {
                LogUtil.w(TAG, "onItemClick unknown id ${data.key}")
                return
            }
        }

        // The hub gets the converted value while the server gets playMode as is. For example, key
        // "1" gives playMode 1, the hub receives 2, and the request carries 1L. The hub is
        // notified before the request, whatever its outcome.
        EvbeRoHub.getInstance().onPlayModeChange(convertPlayMode(playMode))

        val request = FriendKtvChangePlayModelReq(roomId, showId, playMode.toLong())
        // Errors go to the catchResult block, which logs them and shows the server's message as a
        // toast. The collect below only logs when the request succeeds.
        val resultFlow = NetClientHolder.client.request("friend_ktv.change_play_model", request)
            .asFlow(FriendKtvChangePlayModelRsp::class.java)
            .catchResult {
                LogUtil.e(TAG, "update play mode fail", it)
                ToastUtils.showShort(it.errorMsg)
            }
        // Collection runs on the main thread in GlobalScope, so it is not tied to the dialog's
        // lifetime.
        GlobalScope.launch(Dispatchers.Main) {
            resultFlow.collect {
                LogUtil.i(TAG, "update play mode to $playMode")
            }
        }
    }

    fun showPlayMode(playMode: Int, roomId: String?, showId: String?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[183].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(playMode, roomId, showId), this, 6266).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "show play mode: $playMode")

        // A mode of 1 selects admin, 2 selects in order, and any other value leaves both items
        // unselected.
        adminItem.apply { selected = playMode == 1 }
        inOrderItem.apply { selected = playMode == 2 }
        this.roomId = roomId
        this.showId = showId

        // If the sheet is already open, the flags and ids are still updated but the list is not
        // passed again. When it opens, setItems is called after show with the updated items.
        if (!dialog.isShowing) {
            dialog.show()
            dialog.setItems(itemList)
        }
    }

    companion object {
        private const val TAG = "ChangeSingOrderDialog"

        private const val ORDER_ADMIN = 1
        private const val ORDER_IN_ORDER = 2

        /** convertPlayMode, under the names the song list layouts report the play order by. */
        fun getPlayOrderReportType(mode: Int): Int = convertPlayMode(mode)

        fun getReportPlayMode(mode: Int): Int = convertPlayMode(mode)

        // 管理员指定与顺序播放的取值互换，其余返回 -1
        fun convertPlayMode(mode: Int): Int {
            // For example, 1 gives 2, 2 gives 1, and 0 gives -1.
            return when (mode) {
                ORDER_ADMIN -> ORDER_IN_ORDER
                ORDER_IN_ORDER -> ORDER_ADMIN
                else -> -1
            }
        }
    }
}
