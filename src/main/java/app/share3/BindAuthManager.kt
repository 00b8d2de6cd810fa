/*
 * Keeps the state behind the binding and contacts-permission prompts and pushes it to registered
 * BindInfoListener objects. The first addListener call starts one bind-info request. Its callback
 * sets bindInfoReady, rebuilds authItems and notifies listeners; every listener that registers
 * after that gets items straight away. The "bindAuth" preferences store dialog show time and type,
 * a cancel count and the contacts-view cancel time. shouldShowAuthDialog and
 * isContactViewCooldownOver read these values to decide whether a prompt may appear again. The
 * flags are volatile, and authItems is changed only under lock.
 */
package app.share3

import RENLARO.BindInfo
import android.content.SharedPreferences
import android.os.Looper
import app.account.AccountFacade
import app.accountbind.AccountAuthBusiness
import app.audio.PrefsUtil
import app.cache.Counter
import app.callback7.BindInfoListener
import app.callback7.BindListCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.permission.RalroZaPermissionUtilK
import com.tencent.karaoke.util.CollectionUtils
import com.tencent.karaoke.util.TimeFormatUtil
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import taskpool.ThreadPools

/**
 * 绑定授权页控制
 *
 */
object BindAuthManager {

    /** The manager itself, under the name the bind screens read it. */
    val instance: BindAuthManager
        get() = this

    /**
     * Type value of the contacts-permission item built by getAuthItems and the only type that
     * recordContactViewCancel stamps with a time.
     */
    const val PERMISSION_READ_CONTACTS_SYSTEM = 10000
    private const val PREF_KEY_AUTH_DIALOG_CANCEL_COUNT = "AuthDialogCancelCount"
    private const val PREF_KEY_AUTH_DIALOG_LAST_SHOW_TIME = "AuthDialogLastShowTime"
    private const val PREF_KEY_LAST_DIALOG_SHOW_TYPE = "lastDialogShowType"
    private const val PREF_KEY_LAST_CONTACT_VIEW_CANCEL_TIME = "lastContactViewCancelTime"

    /**
     * True while a bind-info request is in flight, so that addListener does not start a second
     * one; cleared on success, failure and reset.
     */
    @Volatile
    private var registered = false

    /**
     * Set only when the request returns a non-null list; from then on, addListener answers at once
     * instead of fetching.
     */
    @Volatile
    private var bindInfoReady = false

    /**
     * Copy-on-write, so the iterator in removeAppType works on a snapshot and authItems.remove
     * inside the loop cannot throw ConcurrentModificationException.
     */
    private val authItems = CopyOnWriteArrayList<Counter>()
    private val listeners = CopyOnWriteArrayList<BindInfoListener>()
    private val lock = Any()

    /**
     * Null means no stored state, and each caller then takes its fallback: no write, or false.
     */
    fun getPreferences(): SharedPreferences? {
        return PrefsUtil.openPrefs("bindAuth", 0)
    }

    /**
     * A duplicate listener is not added twice. When data is ready, the listener is called
     * synchronously on the caller's thread, not posted. A null listener can still trigger the
     * first fetch.
     */
    fun addListener(listener: BindInfoListener?) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener)
        }
        if (bindInfoReady) {
            listener?.onBindInfoChanged(getAuthItems())
        } else if (!registered) {
            registered = true
            // bindInfoCallback is a field of this object, so the weak reference stays reachable
            // for as long as the object does.
            AccountAuthBusiness.getInstance().getBindInfo(WeakReference(bindInfoCallback), AccountFacade.lastLoginTime)
        }
    }

    fun removeListener(listener: BindInfoListener?) {
        if (!CollectionUtils.isEmpty(listeners)) {
            listeners.remove(listener)
        }
    }

    /**
     * Matches on Counter.count, e.g. [Counter(5, false)].containsAppType(5) is true. As a member
     * extension, it is callable only with BindAuthManager in scope.
     */
    fun List<Counter>.containsAppType(appType: Int): Boolean {
        forEach {
            if (appType == it.count) {
                return true
            }
        }
        return false
    }

    /**
     * Only type 5 adds an entry, with flag false. Any other type that is missing adds nothing, yet
     * listeners are still notified.
     */
    fun addAppType(appType: Int) {
        synchronized(lock) {
            if (!authItems.containsAppType(appType)) {
                when (appType) {
                    5 -> authItems.add(Counter(5, false))
                }
                notifyListeners()
            }
        }
    }

    /**
     * Removes every entry whose count matches and notifies listeners even when nothing was
     * removed.
     */
    fun removeAppType(appType: Int) {
        synchronized(lock) {
            val iterator = authItems.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.count == appType) {
                    authItems.remove(item)
                }
            }
            notifyListeners()
        }
    }

    /**
     * Builds a fresh list rather than returning authItems. It holds one contacts item when the
     * permission is missing and the cooldown is over, and is empty otherwise.
     */
    fun getAuthItems(): List<Counter> {
        val list = mutableListOf<Counter>()
        if (!hasPermission() && isContactViewCooldownOver()) {
            list += Counter(PERMISSION_READ_CONTACTS_SYSTEM, false)
        }
        return list
    }

    /**
     * On the main thread, listeners are called in place. Elsewhere, each call is posted
     * separately, so getAuthItems is evaluated when the post runs.
     */
    fun notifyListeners() {
        listeners.forEach {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                notifyListener(it)
            } else {
                ThreadPools.getMainHandler().post { notifyListener(it) }
            }
        }
    }

    /**
     * wechatExpired keeps the expired flag of the last type-5 entry, and hasBind turns true if any
     * type-5 entry is not expired. Example: [5 expired] gives Counter(5, true); an empty list
     * gives Counter(5, false); [5 expired, 5 valid] adds nothing.
     */
    private fun updateFromBindInfo(bindInfoList: ArrayList<BindInfo>?) {
        var hasBind = false
        var wechatExpired = false
        if (bindInfoList != null && bindInfoList.size > 0) {
            bindInfoList.forEach {
                if (it.opentype == 5) {
                    wechatExpired = it.expired
                    if (!wechatExpired) {
                        hasBind = true
                    }
                }
            }
        }
        // An expired account counts as bound, so no binding item is added.
        if (AccountFacade.instance.isExpired()) {
            hasBind = true
        }
        // Clear and add under lock so they do not interleave with addAppType or removeAppType.
        synchronized(lock) {
            authItems.clear()
            if (!hasBind) {
                authItems.add(Counter(5, wechatExpired))
            }
            notifyListeners()
        }
    }

    /**
     * Listeners are kept, and the next addListener fetches again.
     */
    fun reset() {
        registered = false
        bindInfoReady = false
        synchronized(lock) {
            authItems.clear()
        }
    }

    private fun notifyListener(listener: BindInfoListener?) {
        listener?.onBindInfoChanged(getAuthItems())
    }

    private val bindInfoCallback = object : BindListCallback {

        // A null list counts as failure: bindInfoReady stays unchanged, and clearing registered
        // lets the next addListener retry.
        override fun onBindList(bindInfoList: ArrayList<BindInfo>?, expire: Int, msg: String) {
            if (bindInfoList != null) {
                LogUtil.i("BindInfoManager", "onGetBindInfo success")
                bindInfoReady = true
                updateFromBindInfo(bindInfoList)
            } else {
                LogUtil.i("BindInfoManager", "onGetBindInfo fail bindInfoList=null")
            }
            registered = false
        }

        // Only clears registered, so the next addListener retries; items and listeners are
        // untouched.
        override fun sendErrorMessage(errMsg: String) {
            registered = false
        }
    }

    /**
     * Adds one to the stored cancel count, starting from 0; does nothing when the preferences are
     * null.
     */
    fun recordDialogCancel() {
        val hangQingPref = getPreferences()
        hangQingPref?.let {
            val cancelCount = it.getInt(PREF_KEY_AUTH_DIALOG_CANCEL_COUNT, 0)
            it.edit().putInt(PREF_KEY_AUTH_DIALOG_CANCEL_COUNT, cancelCount + 1).apply()
        }
    }

    fun recordDialogShown(bindDialogType: Int) {
        val hangQingPref = getPreferences()
        hangQingPref?.edit()?.putLong(
                PREF_KEY_AUTH_DIALOG_LAST_SHOW_TIME, System.currentTimeMillis())
            ?.putInt(PREF_KEY_LAST_DIALOG_SHOW_TYPE, bindDialogType)?.apply()
    }

    /**
     * When isAboveApi22 is false, this returns true without checking; otherwise it asks about
     * permission id 7.
     */
    fun hasPermission(): Boolean {
        return if (RalroZaPermissionUtilK.isAboveApi22()) {
            RalroZaPermissionUtilK.checkPermissionGranted(7)
        } else {
            true
        }
    }

    /**
     * All three must hold: the contacts cooldown is over, now is later than endOfDay of the last
     * show time (0 if never shown), and the cancel count is at most 5. Once the sixth cancel is
     * recorded, this returns false.
     */
    fun shouldShowAuthDialog(): Boolean {
        if (hasPermission()) {
            return false
        }
        getPreferences()?.apply {
            return isContactViewCooldownOver() && System.currentTimeMillis() > TimeFormatUtil.endOfDay(getLong(
                PREF_KEY_AUTH_DIALOG_LAST_SHOW_TIME, 0L)) && getInt(
                PREF_KEY_AUTH_DIALOG_CANCEL_COUNT, 0) <= 5
        }
        return false
    }

    /**
     * Null preferences give false. With no recorded cancel, the stored time reads as 0.
     */
    fun isContactViewCooldownOver(): Boolean {
        val hangQingPref = getPreferences()
        var dialogCancel = false
        hangQingPref?.let {
            val lastDialogCancelTime = it.getLong(PREF_KEY_LAST_CONTACT_VIEW_CANCEL_TIME, 0L) ?: 0L
            val todayEnd = TimeFormatUtil.endOfDay(lastDialogCancelTime)
            dialogCancel = System.currentTimeMillis() > todayEnd
        }
        return dialogCancel
    }

    /**
     * Listeners are notified for any type, so they reread getAuthItems, which drops the contacts
     * item until the cooldown passes.
     */
    fun recordContactViewCancel(permissionType: Int) {
        val hangQingPref = getPreferences()
        if (permissionType == PERMISSION_READ_CONTACTS_SYSTEM) {
            hangQingPref?.edit()?.putLong(
                    PREF_KEY_LAST_CONTACT_VIEW_CANCEL_TIME, System.currentTimeMillis())?.apply()
        }
        notifyListeners()
    }
}
