/*
 * Builds the music download dialog component and gives it a DialogService adapter that answers the
 * dialog's requests by forwarding them to shared services. Download state queries and saves go to
 * SongDownloadManager, share parcels go to FragmentResultHandler, and click listeners are built by
 * LoginApi around a DialogClickDelegate. When the song list changes, a DownloadCallbackDelegate
 * that wraps the dialog's SongListView is bound to the manager, which then pushes song lists and
 * error messages back to the dialog through it. Each method runs a patch check before its own
 * body, and a supported patch result replaces that body entirely.
 */
package app.bridge2

import android.app.Activity
import android.content.DialogInterface
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.musicdownloaddialogcomponent.MusicDownloadDialogComponentImpl
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel
import app.ui.ComponentBuilder
import app.songdownload.DownloadDialogCallback
import app.task3.DownloadListener
import app.task3.SongInfoListCallback
import base.ErrorListener
import anonymous.interceptor.DialogCallback
import service.ServiceLocator
import service.ServiceLocator2
import app.login.LoginApi
import braneno.SongInfo
import app.mail5.FragmentResultHandler
import app.songdialog.DialogInterceptor
import app.songdialog.SongListView
import app.songdialog.SongStatusInfo
import karaoke.songdownload.SongDownloadManager
import java.io.Serializable
import java.lang.ref.WeakReference

// Every method first asks the Sword hot-patch proxy whether a patch replaces it.
class MusicDownloadComponentFactory : ComponentBuilder {
    /**
     * Each call makes a fresh component with its own DialogService, so the delegate held by one
     * service is never shared with another component. When the patch check is supported, its
     * result is returned as is, whatever its type and even if it is null.
     */
    override fun build(): Any? {
        val switches1 = SwordSwitches.switches1
        // The switch test reads one bit of a signed byte. If the byte is 0x08, then (8 shr 3) and
        // 1 is 1, so the proxy is asked. If the switch array is null, the proxy is skipped and the
        // normal body runs.
        if (switches1 != null && ((switches1[126].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 1012)
            if (result.isSupported) {
                return result.result
            }
        }
        val downloadDialogComponent = MusicDownloadDialogComponentImpl()
        downloadDialogComponent.setAdapter(DialogService())
        return downloadDialogComponent
    }

    /**
     * Adapter handed to the download dialog. Apart from the most recent delegate, it keeps no
     * download state of its own and reads everything else from SongDownloadManager on each call.
     */
    class DialogService : DownloadDialogCallback {
        @JvmField
        val callbacks = HashMap<Any, WeakReference<DownloadListener>>()

        private var latestDownloadDelegate: DownloadCallbackDelegate? = null

        /**
         * Looks up the task by key in SongDownloadManager and copies only its song status into a
         * new SongStatusInfo. A key with no matching task yields null rather than an empty status
         * object.
         */
        override fun getDownloadTask(downloadKey: String?): SongStatusInfo? {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && ((switches1[135].toInt() shr 5) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(downloadKey, this, 1086)
                if (result.isSupported) {
                    return result.result as SongStatusInfo?
                }
            }
            val taskInfo = ServiceLocator.getInstance().getService(SongDownloadManager::class.java).getTaskByKey(downloadKey)
            if (taskInfo != null) {
                val info = SongStatusInfo()
                info.setSongStatus(taskInfo.songStatus)
                return info
            }
            return null
        }

        /**
         * The answer comes straight from the manager with no caching, so each call reflects the
         * manager's state at that moment.
         */
        override fun isDownloading(downloadKey: String): Boolean {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && ((switches1[133].toInt() shr 4) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(downloadKey, this, 1069)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            return ServiceLocator.getInstance().getService(SongDownloadManager::class.java).isDownloading(downloadKey)
        }

        /**
         * Asks the manager whether it holds the obbligato with this id, passing a possibly null id
         * through unchanged.
         */
        override fun isObbligatoDownloaded(obbligatoId: String?): Boolean {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && ((switches1[134].toInt() shr 5) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(obbligatoId, this, 1078)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            return ServiceLocator.getInstance().getService(SongDownloadManager::class.java).hasObbligato(obbligatoId)
        }

        /**
         * Persists the song, its status, the obbligato flag and the score path through the
         * manager. In this and the other Unit methods, a supported patch only skips the body, and
         * its result value is not read.
         */
        override fun addLocalDownloaderInfo(songInfo: SongInfo, songStatus: Int, isObbligato: Boolean, assScoreDestPath: String?) {
            val switches1 = SwordSwitches.switches1
            // The && chain calls the proxy only when the bit is set. proxyMoreArgs takes all four
            // arguments packed into one array, with the Int and Boolean boxed.
            if (switches1 != null && ((switches1[131].toInt() shr 1) and 1) > 0
                    && SwordProxy.proxyMoreArgs(arrayOf<Any?>(songInfo, songStatus, isObbligato, assScoreDestPath), this, 1050).isSupported) {
                return
            }
            ServiceLocator.getInstance().getService(SongDownloadManager::class.java).saveSongInfo(songInfo, songStatus, isObbligato, assScoreDestPath)
        }

        override fun showLocalDialog(context: Activity, params: Serializable?, requestCode: Int) {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && ((switches1[138].toInt() shr 4) and 1) > 0
                    && SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, params, requestCode), this, 1109).isSupported) {
                return
            }
            // Only ShareItemParcel params are handled. Any other Serializable, or null, makes this
            // call return without doing anything.
            if (params is ShareItemParcel) {
                ServiceLocator2.getService(FragmentResultHandler::class).handleShareItem(context, params, requestCode)
            }
        }

        /**
         * The dialog may be null. The delegate built from it then drops every callback instead of
         * failing.
         */
        override fun onDownloadListUpdated(dialog: SongListView?, songIds: ArrayList<String>, idListChanged: Boolean) {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && ((switches1[137].toInt() shr 1) and 1) > 0
                    && SwordProxy.proxyMoreArgs(arrayOf<Any?>(dialog, songIds, idListChanged), this, 1098).isSupported) {
                return
            }
            // A new delegate wraps the current dialog on each update, and the manager receives
            // only a weak reference to it. The latest delegate is kept here so it stays reachable,
            // which also keeps that dialog referenced until the next update.
            val delegate = DownloadCallbackDelegate(dialog)
            latestDownloadDelegate = delegate
            ServiceLocator.getInstance().getService(SongDownloadManager::class.java).bindOwners(WeakReference<SongInfoListCallback>(delegate), songIds, idListChanged)
        }

        /**
         * The listener is built by LoginApi around a DialogClickDelegate, so button clicks reach
         * the given DialogInterceptor only through whatever LoginApi puts in front of that
         * delegate.
         */
        override fun getDialogClickListener(iDialogClickListener: DialogInterceptor): DialogInterface.OnClickListener {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && ((switches1[138].toInt() shr 7) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(iDialogClickListener, this, 1112)
                if (result.isSupported) {
                    return result.result as DialogInterface.OnClickListener
                }
            }
            return ServiceLocator.getInstance().getService(LoginApi::class.java).createDialogClickListener(DialogClickDelegate(iDialogClickListener))
        }

        /**
         * Carries song list results and error messages from SongDownloadManager to the dialog.
         * With a null songListView, every callback is silently dropped.
         */
        class DownloadCallbackDelegate(@JvmField val songListView: SongListView?) : SongInfoListCallback {

            override fun sendErrorMessage(message: String?) {
                val switches1 = SwordSwitches.switches1
                if (switches1 != null && ((switches1[125].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(message, this, 1007).isSupported) {
                    return
                }
                // The SongListView is used here through its ErrorListener type. Copying the field
                // into a local lets a single null check guard the call.
                val listener: ErrorListener? = songListView
                if (listener != null) {
                    listener.sendErrorMessage(message)
                }
            }

            override fun setSongInfoList(songInfoList: List<SongInfo>?) {
                val switches1 = SwordSwitches.switches1
                if (switches1 != null && ((switches1[126].toInt() shr 4) and 1) > 0 && SwordProxy.proxyOneArg(songInfoList, this, 1013).isSupported) {
                    return
                }
                val listener: SongListView? = songListView
                if (listener != null) {
                    listener.setSongInfoList(songInfoList)
                }
            }
        }

        /**
         * Adapts a DialogInterceptor to the DialogCallback interface, and some calls change name
         * on the way: shouldIgnore goes to isInterceptable, getInterceptorType to getButtonType,
         * and getInterceptorEvent to getButtonEvent. The other calls keep their names.
         */
        class DialogClickDelegate(@JvmField val iDialogClickListener: DialogInterceptor) : DialogCallback {

            override fun onDialogClick(dialog: DialogInterface, which: Int) {
                val switches1 = SwordSwitches.switches1
                if (switches1 != null && ((switches1[127].toInt() shr 4) and 1) > 0
                        && SwordProxy.proxyMoreArgs(arrayOf<Any?>(dialog, which), this, 1021).isSupported) {
                    return
                }
                iDialogClickListener.onDialogButton(dialog, which)
            }

            /**
             * The button index is passed as the proxy's single argument, boxed. A supported patch
             * must return a Boolean for the cast to succeed.
             */
            override fun shouldIgnore(which: Int): Boolean {
                val switches1 = SwordSwitches.switches1
                if (switches1 != null && ((switches1[129].toInt() shr 1) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(which, this, 1034)
                    if (result.isSupported) {
                        return result.result as Boolean
                    }
                }
                return iDialogClickListener.isInterceptable(which)
            }

            /**
             * Plain clicks go to the interceptor's onClick, while onDialogClick above goes to
             * onDialogButton. The two paths stay separate here.
             */
            override fun onClick(dialog: DialogInterface, which: Int) {
                val switches1 = SwordSwitches.switches1
                if (switches1 != null && ((switches1[126].toInt() shr 6) and 1) > 0
                        && SwordProxy.proxyMoreArgs(arrayOf<Any?>(dialog, which), this, 1015).isSupported) {
                    return
                }
                iDialogClickListener.onClick(dialog, which)
            }

            override fun getDialogType(): Int {
                val switches1 = SwordSwitches.switches1
                if (switches1 != null && ((switches1[134].toInt() shr 3) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 1076)
                    if (result.isSupported) {
                        return result.result as Int
                    }
                }
                return iDialogClickListener.getDialogType()
            }

            /**
             * For a given button index, the interceptor's button type is reported as the
             * interceptor type.
             */
            override fun getInterceptorType(which: Int): Int {
                val switches1 = SwordSwitches.switches1
                if (switches1 != null && ((switches1[132].toInt() shr 2) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(which, this, 1059)
                    if (result.isSupported) {
                        return result.result as Int
                    }
                }
                return iDialogClickListener.getButtonType(which)
            }

            override fun getInterceptorEvent(which: Int): Int {
                val switches1 = SwordSwitches.switches1
                if (switches1 != null && ((switches1[131].toInt() shr 3) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(which, this, 1052)
                    if (result.isSupported) {
                        return result.result as Int
                    }
                }
                return iDialogClickListener.getButtonEvent(which)
            }

            override fun dismissDialog() {
                val switches1 = SwordSwitches.switches1
                if (switches1 != null && ((switches1[129].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 1038).isSupported) {
                    return
                }
                iDialogClickListener.dismissDialog()
            }

            override fun getDefaultInterceptorType(): Int {
                val switches1 = SwordSwitches.switches1
                // toInt sign-extends the byte, so testing bit 7 still works: a byte of 0x80
                // becomes -128, -128 shr 7 is -1, and -1 and 1 is 1.
                if (switches1 != null && ((switches1[132].toInt() shr 7) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 1064)
                    if (result.isSupported) {
                        return result.result as Int
                    }
                }
                // The interface default is invoked but its result is not used.
                super.getDefaultInterceptorType()
                return iDialogClickListener.getDefaultInterceptorType()
            }

            /**
             * Unlike getDefaultInterceptorType, this calls no interface default first and goes
             * straight to the interceptor.
             */
            override fun getDefaultInterceptorEvent(): Int {
                val switches1 = SwordSwitches.switches1
                if (switches1 != null && ((switches1[133].toInt() shr 5) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 1070)
                    if (result.isSupported) {
                        return result.result as Int
                    }
                }
                return iDialogClickListener.getDefaultInterceptorEvent()
            }
        }
    }
}
