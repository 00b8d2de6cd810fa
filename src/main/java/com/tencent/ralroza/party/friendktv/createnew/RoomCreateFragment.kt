/*
 * Drives one tab of the room-create screen: subclasses supply the shared create data, the
 * room-type text and the game id, and the page writes the user's cover, name and entry mode into
 * that data. On view creation it builds the binding, the create presenter and the cover-upload
 * handler, wires the views, then asks GetRoomInfoPresenter for defaults and the user's existing
 * room. The create button takes one path from what that lookup left: enter the existing room of
 * the same type, override an existing room of another type, pay first when coins are needed, or
 * create directly. Presenters call back through the RoomCreateView methods, and those that touch
 * views go through the nullable viewBinding.
 */
package com.tencent.ralroza.party.friendktv.createnew

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import app.account.AccountFacade
import app.layout3.QuariDorEnterUtil
import app.ralroza.webservice.WebBridge
import com.belrinor.singpal.R
import com.lordaren.base.util.ToastUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.party.friendktv.createnew.presenter.CreateRoomPresenter
import com.tencent.ralroza.party.friendktv.createnew.presenter.GetRoomInfoPresenter
import com.tencent.ralroza.party.friendktv.createnew.presenter.Paid4CreatePresenter
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import service.ServiceLocator
import zenriza.FriendKtvPvpGameInfo
import zenriza.FriendKtvRoomInfo

/**
 * A page of the room-create screen (the KTV, solo and social tabs): the user's room cover, name
 * and entry mode, and the button that creates the room (paid first where the room type costs
 * coins), enters the user's open room of the same type, or switches that room to this type.
 */
abstract class RoomCreateFragment : KtvBaseFragment(), RoomCreateView {

    /**
     * Set in onViewCreated and cleared in onDestroyView; null means there is no view, so every use
     * in this class is null-safe.
     */
    var viewBinding: RoomCreateViewBinding? = null
        private set

    /** Loads the user's existing room (its cover, name and entry mode) and the name suggestions. */
    val getRoomInfoPresenter: GetRoomInfoPresenter by lazy { GetRoomInfoPresenter(this, getCreateRoomData()) }

    private var createRoomPresenter: CreateRoomPresenter? = null
    /**
     * Lazy, so it lives as long as the fragment; it is handed createRoom as its follow-up step for
     * the paid path.
     */
    private val paid4CreatePresenter by lazy { Paid4CreatePresenter(this, getCreateRoomData()) { createRoom() } }
    private var uploadCoverHandler: UploadCoverHandler? = null

    abstract fun getCreateRoomData(): RoomCreateData

    abstract fun getRoomTypeText(): String

    abstract fun getSelectGameId(): String?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.party_room_create_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = RoomCreateViewBinding(view)
        viewBinding = binding
        // Built anew for each view with viewLifecycleOwner, unlike the lazy presenters, which
        // survive a recreated view.
        createRoomPresenter = CreateRoomPresenter(this, getCreateRoomData(), viewLifecycleOwner)
        // setCallback installs the listener used here: a successful upload stores and shows the
        // new cover with loading hidden, while a failure only hides the loading view.
        uploadCoverHandler = UploadCoverHandler(this, CoverUploadCallback(this)).apply {
            setCallback(object : UploadCoverHandler.CoverUploadCallback {
                override fun onCoverUploadSuccess(mCoverUrl: String?) = setCoverImage(mCoverUrl, false)

                override fun onCoverUploadFailed(code: Int, msg: String?) {
                    viewBinding?.uploadLoading?.hide()
                }
            })
        }
        // setupViews runs first, so its open entry mode is the starting state that the presenter's
        // later callbacks may change.
        setupViews(binding)
        getRoomInfoPresenter.setupDefaultInfo()
        // The user's own room, if any: its cover, name and entry mode fill the page.
        getRoomInfoPresenter.enterRoom(null, AccountFacade.getLastLoginTime())
    }

    open fun setupViews(viewBinding: RoomCreateViewBinding?) {
        viewBinding ?: return
        viewBinding.vBack.setOnClickListener { activity?.finish() }
        viewBinding.ivCoverCardView.setOnClickListener { uploadCoverHandler?.showPickerDialog() }
        viewBinding.vChangeRoomName.setOnClickListener { getRoomInfoPresenter.requestRoomName(true) }
        // Mode 2 takes the password already stored in the create data; no new text is asked for on
        // this click.
        viewBinding.btnChangePassword.setOnClickListener { switchEnterMode(2, getCreateRoomData().password) }
        viewBinding.btnPrivacy.setOnClickListener { switchEnterMode(1, null) }
        viewBinding.btnHandleParty.setOnClickListener { onCreateClick() }
        // Every view setup starts open: enterType 1 and the password cleared, whatever the create
        // data held before.
        switchEnterMode(1, null)
        updateServiceAgreeTips()
    }

    private fun onCreateClick() {
        val data = getCreateRoomData()
        val name = getDisplayRoomName()
        val existing = getRoomInfoPresenter.getValidRoomInfo()
        // True only when a room was found and the field differs from its stored name, e.g. field
        // "Night" against stored "Day"; with no room it is false.
        val nameChanged = existing != null && name != existing.strName
        // Written before branching so every path, including the paid one that calls createRoom
        // later, sees the current name and click time.
        data.partyName = name
        data.timeCreateRoom = System.currentTimeMillis()
        LogUtil.i(TAG, "onCreateClick gameType=${data.gameType} existing=${existing?.strRoomId}")
        // Branch order matters: an existing room always wins over payment, so a user with a room
        // is never sent to pay; payment is checked only when mNeedKbCount is positive, and 0 goes
        // straight to createRoom.
        when {
            existing != null && getRoomInfoPresenter.isSameGameType(existing) ->
                createRoomPresenter?.requestEnterExistedQuariDor(existing, nameChanged)
            existing != null -> createRoomPresenter?.requestOverrideRoom(existing, OverrideResultListener(this))
            data.mNeedKbCount > 0 -> paid4CreatePresenter.handleRoomOrder()
            else -> createRoom()
        }
    }

    private fun createRoom() {
        // Hands over the room info the lookup holds, with the current view's lifecycle owner.
        createRoomPresenter?.createRoom(viewLifecycleOwner, getRoomInfoPresenter.roomInfo)
    }

    /** The room of another type that is still playing a game: the user may enter it as it is. */
    fun showOverrideRoomDialog(roomInfo: FriendKtvRoomInfo, pvpGameInfo: FriendKtvPvpGameInfo?) {
        val context = context ?: return
        LogUtil.i(TAG, "showOverrideRoomDialog room=${roomInfo.strRoomId} game=${pvpGameInfo?.strGameAppid}")
        KaraCommonDialog.Builder(context)
            .setMessage(R.string.party_create_override_room)
            .setPositiveButton(R.string.party_enter_room) { _, _ ->
                createRoomPresenter?.requestEnterExistedQuariDor(roomInfo, false)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** The cover's main colours tint the page's background and its mask. */
    fun setThemeColor(primary: Int, secondary: Int) {
        viewBinding?.ivBg?.setBackgroundColor(primary)
        // The mask is the secondary colour at alpha 0x66 (102 of 255, about 40%), e.g. secondary
        // 0xFF3366CC becomes 0x663366CC.
        viewBinding?.ivBgMask?.setBackgroundColor(Color.argb(0x66, Color.red(secondary), Color.green(secondary), Color.blue(secondary)))
    }

    override fun jumpCreatedRoom(param: QuariDorEnterParam) {
        LogUtil.i(TAG, "jumpCreatedRoom ${param.roomId}")
        QuariDorEnterUtil.enterFriendRoomFragment(this, param)
        // The create page finishes right after the room is opened, so it is not left behind the
        // room.
        activity?.finish()
    }

    override fun setCreateBtnEnter() {
        viewBinding?.btnHandleParty?.setText(R.string.party_enter_room)
    }

    override fun setCreateBtnEnable(enable: Boolean) {
        viewBinding?.btnHandleParty?.isEnabled = enable
    }

    override fun setCoverImage(uri: String?, needLoading: Boolean) {
        val binding = viewBinding ?: return
        // A null or empty uri keeps the previous cover and url; loading still follows needLoading,
        // so setCoverImage(null, true) only shows the indicator.
        if (!uri.isNullOrEmpty()) {
            getCreateRoomData().coverUrl = uri
            binding.ivCover.setAsyncImage(uri)
        }
        if (needLoading) binding.uploadLoading.show() else binding.uploadLoading.hide()
    }

    override fun showToast(message: String?) {
        ToastUtils.showShort(message)
    }

    override fun showToast(@StringRes resId: Int) {
        ToastUtils.showShortRes(resId)
    }

    /** Mode 2: entry with the password text; any other mode: open to everyone. */
    override fun switchEnterMode(mode: Int, text: String?) {
        val data = getCreateRoomData()
        // Any mode other than 2 is stored as 1 with no password, e.g. mode 0 or 3 makes the room
        // open; the button text follows the same test.
        data.enterType = if (mode == 2) 2 else 1
        data.password = if (mode == 2) text else null
        viewBinding?.btnPrivacy?.setText(if (mode == 2) R.string.party_create_locked else R.string.party_create_open)
    }

    override fun showFetchRoomNameFailedTip(message: String?, fromPvpGameMatch: Boolean) {
        // Name-fetch failures are shown only when they come from a PVP game match; otherwise they
        // pass silently.
        if (fromPvpGameMatch) ToastUtils.showShort(message)
    }

    override fun setRoomName(roomName: String?, fromPvpGameMatch: Boolean) {
        viewBinding?.edtRoomName?.setText(roomName)
    }

    override fun getDisplayRoomName(): String? = viewBinding?.edtRoomName?.text?.toString()

    override fun updateServiceAgreeTips() {
        // The subclass's room-type text goes into the tips string, so the wording follows the tab.
        viewBinding?.tvServiceTips?.text = getString(R.string.party_create_service_tips, getRoomTypeText())
    }

    override fun disableEditOperate() {
        viewBinding?.edtRoomName?.isEnabled = false
        viewBinding?.vChangeRoomName?.isEnabled = false
    }

    override fun showBalanceInsufficientDialog() {
        showMessageDialog(getString(R.string.party_create_balance_insufficient))
    }

    override fun showCreateRoomFailedDialog(strCancel: String?, strConfirm: String?, strConfirmUrl: String?, resultCode: Int?, resultMsg: String?) {
        val activity = activity ?: return
        KaraCommonDialog.Builder(activity)
            .setMessage(resultMsg)
            .setNegativeButton(strCancel, null)
            .setPositiveButton(strConfirm) { _, _ ->
                if (!strConfirmUrl.isNullOrEmpty()) {
                    // The confirm button opens the url only when one is given, and only if a
                    // WebBridge service is found.
                    ServiceLocator.getInstance().getService(WebBridge::class.java)
                        ?.startWebActivity(activity, Bundle().apply { putString("url", strConfirmUrl) })
                }
            }
            .show()
    }

    override fun showGetRoomInfoFailedDialog(tips: String?) {
        val context = context ?: return
        // Confirm repeats the same existing-room lookup that onViewCreated made.
        KaraCommonDialog.Builder(context)
            .setMessage(tips)
            .setPositiveButton(R.string.confirm) { _, _ ->
                getRoomInfoPresenter.enterRoom(null, AccountFacade.getLastLoginTime())
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Login failure and logout both finish the page once the user confirms.
     */
    override fun showLoginFailDialog(tips: String?) = showMessageDialog(tips, finishPage = true)

    override fun showLogoutDialog(tips: String?) = showMessageDialog(tips, finishPage = true)

    /**
     * With finishPage false, as for the balance dialog, confirming leaves the page open.
     */
    private fun showMessageDialog(message: String?, finishPage: Boolean = false) {
        val context = context ?: return
        KaraCommonDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.confirm) { _, _ -> if (finishPage) activity?.finish() }
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picker results may come back through the activity or the fragment result path, so both
        // forward to the upload handler.
        uploadCoverHandler?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        uploadCoverHandler?.onFragmentResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        // Cleared before super so presenter callbacks arriving after the view is gone find null
        // and do nothing.
        viewBinding = null
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "RoomCreateFragment"
    }
}
