/*
 * Implements RoomView by forwarding calls to account-binding, contact-upload and authorization
 * helpers. All overrides except getIsValid, isMicOpen, onCreate and showRoomView first test one
 * bit of SwordSwitches.switches15. When the bit is set, they pass their arguments to SwordProxy,
 * and if the result reports isSupported, the default body is skipped. The bridge keeps the context
 * from onCreate and the adapter from injectAdapter. BindAuthManager state links the calls:
 * showRoomNotice adds app types that showOnlineUser removes, and addRoomListener registers the
 * listeners that showRoomView notifies.
 */
package login.bridge

import android.content.Context
import android.content.SharedPreferences
import app.accountbind.AccountAuthBusiness
import app.callback7.BindInfoCallback
import app.callback7.BindInfoListener
import app.callback7.BindListCallback
import app.callback7.ErrorCodeCallback
import app.callback7.MessageCallback
import app.callback7.SongListCallback
import app.callback7.SongReportCallback
import app.push.ConfigHolder
import app.room.RoomInfoSource
import app.room.RoomView
import app.share3.BindAuthManager
import validity.ValidityChecker
import com.tencent.karaoke.module.searchUser.ui.AuthorizeHelper
import com.tencent.karaoke.module.searchUser.ui.AuthorizeReporter
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.tencent.ralroza.userinfoservice_interface.listener.ReplaceBindMainTokenListener
import contact.upload.ContactUploadTask
import java.lang.ref.WeakReference

class LoginBridge : RoomView {

    /**
     * Set only by onCreate and null until that runs.
     */
    var context: Context? = null

    /**
     * Written together with ConfigHolder.config by injectAdapter, unless the hook skips that call.
     */
    var adapter: RoomInfoSource? = null

    override fun injectAdapter(adapter: RoomInfoSource) {
        // Bit test example: if switches15[124] is 64, then 64 shr 6 is 1 and 1 and 1 is 1, so the
        // proxy is consulted. A null array or a clear bit goes straight to the default body.
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[124].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(adapter, this, 34599).isSupported
        ) {
            return
        }
        // When the hook skips this method, neither this field nor ConfigHolder.config is updated.
        this.adapter = adapter
        ConfigHolder.config = adapter
    }

    override fun showRoomError(listener: WeakReference<ErrorCodeCallback>, roomType: Int, gson: String?) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[123].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(listener, roomType, gson), this, 34585).isSupported
        ) {
            return
        }
        // The default path passes the weak listener, room type and gson string unchanged to
        // cancelBindInfo.
        AccountAuthBusiness.getInstance().cancelBindInfo(
            listener,
            roomType,
            gson,
        )
    }

    override fun hideRoomLoading() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[127].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 34620).isSupported
        ) {
            return
        }
        // The default path resets BindAuthManager.
        BindAuthManager.reset()
    }

    override fun showQuadeLio(callback: WeakReference<MessageCallback>?, type: Int) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[123].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(callback, type), this, 34589).isSupported
        ) {
            return
        }
        // The default path forwards to followAllBindFriend; here the callback reference itself may
        // be null.
        AccountAuthBusiness.getInstance().followAllBindFriend(
            callback,
            type,
        )
    }

    override fun getPreferences(): SharedPreferences? {
        val switches15 = SwordSwitches.switches15
        // Value-returning form: the proxy runs only when the bit is set, and its result is used
        // only if isSupported. Otherwise BindAuthManager supplies the preferences.
        if (switches15 != null && ((switches15[121].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 34570)
            if (result.isSupported) {
                // The cast is to a nullable type, so a null proxy result is returned as null
                // instead of throwing.
                return result.result as SharedPreferences?
            }
        }
        return BindAuthManager.getPreferences()
    }

    override fun dismissQuadeLio() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[126].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 34612).isSupported
        ) {
            return
        }
        // The default path records a dialog cancel.
        BindAuthManager.recordDialogCancel()
    }

    override fun showReplaceTokenDialog(
        listener: WeakReference<ReplaceBindMainTokenListener>,
        strOpenid: String,
        strToken: String,
        strTokenSecret: String,
        type: Int,
        subType: Int,
        gson: Map<String, String>?,
    ) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[126].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(listener, strOpenid, strToken, strTokenSecret, type, subType, gson),
                this,
                34609,
            ).isSupported
        ) {
            return
        }
        // All seven arguments, including the token strings and the optional map, reach
        // replaceBindMainAccount in the order received.
        AccountAuthBusiness.getInstance().replaceBindMainAccount(
            listener,
            strOpenid,
            strToken,
            strTokenSecret,
            type,
            subType,
            gson,
        )
    }

    override fun showSeatInfo(
        listener: WeakReference<SongListCallback>,
        index: Int,
        content: String?,
        type: Int,
        err: Int,
    ) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[122].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(listener, index, content, type, err), this, 34583).isSupported
        ) {
            return
        }
        // The default path forwards to getBindFriend.
        AccountAuthBusiness.getInstance().getBindFriend(
            listener,
            index,
            content,
            type,
            err,
        )
    }

    override fun refreshRoomList() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[127].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 34621).isSupported
        ) {
            return
        }
        // Starts a contact upload attempt; hideRoomView instead calls schedule on the same task.
        ContactUploadTask.tryUpload()
    }

    override fun openRoomFragment(
        fragment: KtvBaseFragment?,
        origin: Int,
        roomType: String?,
        groupId: String?,
        key: String?,
        isBlind: Boolean,
    ) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[127].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(fragment, origin, roomType, groupId, key, isBlind), this, 34619).isSupported
        ) {
            return
        }
        // The arguments go to bindAndAuthorize in order; fragment may be null.
        AuthorizeHelper.bindAndAuthorize(
            fragment,
            origin,
            roomType,
            groupId,
            key,
            isBlind,
        )
    }

    override fun updateMicState(status: Int) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[126].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(status, this, 34613).isSupported
        ) {
            return
        }
        // The status is recorded as a dialog-shown event.
        BindAuthManager.recordDialogShown(status)
    }

    override fun showRoomInvite(
        listener: WeakReference<SongReportCallback>,
        phoneNumber: String,
        date: Long,
        strSessionId: String,
        strLang: String,
        strSmsId: String,
        strDeviceInfo: String,
        pendingVideoSize: Int,
        streamVideoSize: Int,
        showSwitch: Boolean,
    ) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[125].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    listener, phoneNumber, date, strSessionId, strLang, strSmsId, strDeviceInfo,
                    pendingVideoSize, streamVideoSize, showSwitch,
                ),
                this,
                34608,
            ).isSupported
        ) {
            return
        }
        // All ten arguments reach sendVerifySms unchanged, in the same order as the proxy array.
        AccountAuthBusiness.getInstance().sendVerifySms(
            listener,
            phoneNumber,
            date,
            strSessionId,
            strLang,
            strSmsId,
            strDeviceInfo,
            pendingVideoSize,
            streamVideoSize,
            showSwitch,
        )
    }

    override fun isRoomLocked(): Boolean {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[126].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 34614)
            if (result.isSupported) {
                // The proxy result must be a non-null Boolean, because this cast throws on
                // anything else.
                return result.result as Boolean
            }
        }
        // Without the hook, the answer comes from shouldShowAuthDialog.
        return BindAuthManager.shouldShowAuthDialog()
    }

    override fun onRoomStatusChanged(status: Int) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[124].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(status, this, 34593).isSupported
        ) {
            return
        }
        // The status is recorded as a contact-view cancel.
        BindAuthManager.recordContactViewCancel(status)
    }

    override fun getIsValid(): Boolean {
        // No hook here; ValidityChecker decides, receiving this bridge.
        return ValidityChecker.check(this)
    }

    override fun showUserCard(listener: WeakReference<BindListCallback>, uid: Long) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[121].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(listener, uid), this, 34574).isSupported
        ) {
            return
        }
        // The default path forwards to getBindInfo with the uid.
        AccountAuthBusiness.getInstance().getBindInfo(
            listener,
            uid,
        )
    }

    override fun showRoomNotice(roomType: Int) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[126].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(roomType, this, 34615).isSupported
        ) {
            return
        }
        // Registers roomType as an app type; showOnlineUser removes the same value later.
        BindAuthManager.addAppType(roomType)
    }

    override fun addRoomListener(listener: BindInfoListener?) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[124].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(listener, this, 34596).isSupported
        ) {
            return
        }
        // Pairs with removeRoomListener, which takes the same listener out again.
        BindAuthManager.addListener(listener)
    }

    override fun removeRoomListener(listener: BindInfoListener?) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[126].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(listener, this, 34611).isSupported
        ) {
            return
        }
        BindAuthManager.removeListener(listener)
    }

    override fun isMicOpen(): Boolean {
        // No hook; returns ContactUploadTask.isUploadDone directly.
        return ContactUploadTask.isUploadDone
    }

    override fun showOnlineUser(
        roomType: Int,
        groupId: String?,
        key: String?,
        strToken: String?,
        isOnline: Boolean,
        listener: WeakReference<BindInfoCallback>,
    ) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[125].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(roomType, groupId, key, strToken, isOnline, listener), this, 34605).isSupported
        ) {
            return
        }
        // A roomType of -1 stops here, after the hook check, so neither setBindInfo nor
        // removeAppType runs.
        if (roomType == -1) {
            return
        }
        // isOnline is passed as an Int: 1 for true, 0 for false.
        AccountAuthBusiness.getInstance().setBindInfo(
            listener,
            roomType,
            groupId,
            key,
            strToken,
            if (isOnline) 1 else 0,
        )
        // Runs after setBindInfo and removes the app type that showRoomNotice added for this
        // roomType.
        BindAuthManager.removeAppType(roomType)
    }

    override fun onCreate(applicationContext: Context?) {
        // No hook; the context is stored as given, including null.
        context = applicationContext
    }

    override fun updateRoomCount(count: Int) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[127].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(count, this, 34617).isSupported
        ) {
            return
        }
        // The count goes to AuthorizeReporter.
        AuthorizeReporter.report(count)
    }

    override fun hideRoomView() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[127].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 34618).isSupported
        ) {
            return
        }
        // Schedules a contact upload, while refreshRoomList calls tryUpload.
        ContactUploadTask.schedule()
    }

    /** Shows the current bind state: the room listeners added through addRoomListener are told it again. */
    override fun showRoomView() {
        BindAuthManager.notifyListeners()
    }
}
