/*
 * Builds and shows a bottom-sheet menu for one song. The menu holds an instrumental download row
 * once cancel() has been called and a share row once setExtra() has been called. show() rebuilds
 * the rows and a new CommonBottomSheetDialog, asks the shared DownloadDialogCallback adapter for
 * song detail with this object as the SongListView, then shows the sheet and reports the display.
 * A tapped row passes through dispatchItemClick to the adapter-wrapped interceptor, which reads
 * the row key back from the current dialog and acts on downloadState, the status captured by the
 * last buildMenuItems run. Most methods first test one bit of SwordSwitches.switches19, and when
 * that bit is set and SwordProxy reports the call as supported, they return early or return the
 * proxy's result instead of running their own body.
 */
package app.musicmenu

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.audio.GlobalRuntime
import app.math.RoundingUtil
import router.Router
import app.songdialog.DialogInterceptor
import app.songdialog.DialogLauncher
import app.songdialog.DialogListener
import app.songdialog.SongListView
import app.songdialog.SongStatusInfo
import app.songdownload.DownloadDialogApi
import app.songdownload.DownloadDialogCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.constants.RalroZaConstants
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog.BottomSheetItemData
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import braneno.SongInfo
import java.io.Serializable

/**
 * fetchMusicDetail passes this instance as the SongListView, and its setSongInfoList override is
 * where a matching SongInfo is stored; the click listener below is created from the companion
 * adapter during field initialization, so setAdapter must run before any instance is constructed.
 */
class MusicMoreMenuDialog : SongListView, DialogLauncher, CoroutineScope {
   private val srcPage: Int
   private var fragment: Fragment? = null
   private val items = ArrayList<BottomSheetItemData>()
   private var dialog: CommonBottomSheetDialog? = null
   /**
    * Set only by cancel() and never cleared, so once it is true every later buildMenuItems adds
    * the download row.
    */
   private var instrumentalRequested: Boolean = false
   /**
    * Set by setExtra even when the extra is null; it enables the share row on the next build.
    */
   private var shareEnabled: Boolean = false
   private val songId: String
   private var songInfo: SongInfo? = null
   private val songName: String?
   private val singerName: String?
   private var downloadState = 5
   private val obbFileSize: Int?
   private var listener: DialogListener? = null
   /**
    * Passed unchanged to the adapter's showLocalDialog when the share row is tapped.
    */
   private var extra: Serializable? = null
   private val musicDialogHelper: DownloadDialogApi

   /**
    * Base title for the download row, also used for statuses 4, 5 and 7 and for any unlisted
    * status.
    */
   private var downloadTextRes: Int = R.string.download_instrumental
   /**
    * Scope on Dispatchers.Main that backs coroutineContext, so coroutines launched on this object
    * start on the main thread.
    */
   private val scope = CoroutineScope(Dispatchers.Main)

   // Menu item keys: "7" is the instrumental download entry, "8" is the share entry
   private val onItemClickListener: DialogInterface.OnClickListener =
      musicDownloadDialogComponentAdapter.getDialogClickListener(object : DialogInterceptor {
         // Stored by onClick. getItemKey returns null while this is null, so no key-based action
         // and no dismissal can happen before a DialogInterface has been stored here.
         var dialogInterface: DialogInterface? = null

         // Only rows keyed "7" or "8" act. A null or empty key, for example from an index past the
         // rows, does nothing.
         override fun onDialogButton(di: DialogInterface, which: Int) {
            val switches = SwordSwitches.switches19
            if (switches != null && (switches[145].toInt() shr 4 and 1) > 0
               && SwordProxy.proxyMoreArgs(arrayOf<Any?>(di, which), this, 44365).isSupported
            ) {
               return
            }

            val key = getItemKey(which)
            if (!TextUtils.isEmpty(key)) {
               if (key == "7") {
                  LogUtil.d("MusicMoreMenuDialog", "Click download instrumental!")
                  val currentListener = listener
                  if (currentListener != null) {
                     // The listener is told the current state before any branch runs, including
                     // the branches that navigate away.
                     currentListener.onSelected(downloadState)
                  }

                  // With no task the state is 5 and the song dialog opens. Status 3 (titled
                  // download complete) opens the accompaniment manager. Any other status, such as
                  // 1 (under download) or 6 (failed), opens the accompaniment edit page.
                  when (downloadState) {
                     3 -> {
                        LogUtil.d(
                           "MusicMoreMenuDialog",
                           "伴奏： songName:" + songName + " , songId:" + songId + " , ingerName:" + singerName + " 下载完成"
                        )
                        val dismissListener = listener
                        if (dismissListener != null) {
                           dismissListener.onDismissed()
                        }

                        val bundle = Bundle()
                        bundle.putInt(RalroZaConstants.KEY_LOCAL_DOWNLOADED_SHOW_TYPE, 0)
                        Router.getInstance()
                           .build("/vodpage/accompanymanager")
                           .withBundle("extra_bundle", bundle)
                           .navigation()
                     }
                     5 -> {
                        LogUtil.d(
                           "MusicMoreMenuDialog",
                           "Start Download 伴奏： songName:" + songName + " , songId:" + songId + " , singerName:" + singerName
                        )
                        // With no fragment nothing happens and no toast is shown. With a fragment
                        // but no SongInfo yet, because setSongInfoList has not matched songId, a
                        // network-error toast is shown instead.
                        val currentFragment = fragment
                        if (currentFragment != null) {
                           val info = songInfo
                           if (info != null) {
                              val activity: Activity = ActivityUtil.getSecureContextForUI(currentFragment)
                              // The controller returned for the song dialog is registered back on
                              // the same helper as its dialog listener.
                              val controller = musicDialogHelper.showSongDialog(activity, srcPage, info)
                              musicDialogHelper.setDialogListener(controller)
                           } else {
                              ToastUtils.showShortRes(R.string.network_error_tips)
                           }
                        }
                     }
                     else -> {
                        LogUtil.d(
                           "MusicMoreMenuDialog",
                           "伴奏： songName:" + songName + " , songId:" + songId + " , singerName:" + singerName + " 下载状态：" + downloadState
                        )
                        val dismissListener = listener
                        if (dismissListener != null) {
                           dismissListener.onDismissed()
                        }

                        val bundle = Bundle()
                        bundle.putInt(RalroZaConstants.KEY_LOCAL_EDIT_TYPE, 3)
                        Router.getInstance()
                           .build("/vodpage/accompanymanageredit")
                           .withBundle("extra_bundle", bundle)
                           .navigation()
                     }
                  }
               } else if (key == "8") {
                  LogUtil.d("MusicMoreMenuDialog", "Click share")
                  val currentFragment = fragment
                  if (currentFragment != null) {
                     // The share dialog needs a FragmentActivity, so a fragment with no activity
                     // skips sharing without any message.
                     val activity: FragmentActivity? = currentFragment.activity
                     if (activity != null) {
                        musicDownloadDialogComponentAdapter.showLocalDialog(activity, extra, 12)
                     }
                  }
               }
            }
         }

         override fun getButtonType(which: Int): Int {
            val switches = SwordSwitches.switches19
            if (switches != null && (switches[148].toInt() shr 2 and 1) > 0) {
               val result = SwordProxy.proxyOneArg(which, this, 44387)
               if (result.isSupported) {
                  return result.result as Int
               }
            }

            return super.getButtonType(which)
         }

         // Key "7" maps to button event 2; every other index, including one with no key, falls
         // back to getDefaultInterceptorEvent.
         override fun getButtonEvent(which: Int): Int {
            val switches = SwordSwitches.switches19
            if (switches != null && (switches[148].toInt() shr 4 and 1) > 0) {
               val result = SwordProxy.proxyOneArg(which, this, 44389)
               if (result.isSupported) {
                  return result.result as Int
               }
            }

            val key = getItemKey(which)
            return if (!TextUtils.isEmpty(key) && "7" == key) 2 else getDefaultInterceptorEvent()
         }

         // Only the download row is reported as not interceptable; any other index, even one
         // without a key, is interceptable.
         override fun isInterceptable(which: Int): Boolean {
            val switches = SwordSwitches.switches19
            if (switches != null && (switches[147].toInt() shr 3 and 1) > 0) {
               val result = SwordProxy.proxyOneArg(which, this, 44380)
               if (result.isSupported) {
                  return result.result as Boolean
               }
            }

            val key = getItemKey(which)
            return if (!TextUtils.isEmpty(key) && "7" == key) false else true
         }

         // Dismisses through the DialogInterface stored in onClick, so it does nothing before the
         // first click.
         override fun dismissDialog() {
            val switches = SwordSwitches.switches19
            if (switches != null && (switches[148].toInt() shr 7 and 1) > 0
               && SwordProxy.proxyOneArg(null, this, 44392).isSupported
            ) {
               return
            }

            val current = dialogInterface
            if (current != null) {
               current.dismiss()
            }
         }

         // Reads the key from the rows of the most recently built sheet in the outer dialog field,
         // not from the stored DialogInterface. With both rows present, index 0 is "7" and index 1
         // is "8"; with only share enabled, index 0 is "8".
         fun getItemKey(which: Int): String? {
            val switches = SwordSwitches.switches19
            if (switches != null && (switches[146].toInt() shr 7 and 1) > 0) {
               val result = SwordProxy.proxyOneArg(which, this, 44376)
               if (result.isSupported) {
                  return result.result as String?
               }
            }

            if (dialogInterface != null) {
               val sheetDialog = dialog
               val itemList = if (sheetDialog != null) sheetDialog.getItems() else null
               // An index at or past the list size returns null rather than reading out of range.
               if (itemList != null && itemList.size > which) {
                  val data = itemList[which]
                  if (data != null) {
                     return data.getKey()
                  }
               }
            }

            return null
         }

         override fun getDefaultInterceptorEvent(): Int {
            val switches = SwordSwitches.switches19
            if (switches != null && (switches[149].toInt() shr 3 and 1) > 0) {
               val result = SwordProxy.proxyOneArg(null, this, 44396)
               if (result.isSupported) {
                  return result.result as Int
               }
            }

            return super.getDefaultInterceptorEvent()
         }

         override fun getDefaultInterceptorType(): Int {
            val switches = SwordSwitches.switches19
            if (switches != null && (switches[149].toInt() shr 5 and 1) > 0) {
               val result = SwordProxy.proxyOneArg(null, this, 44398)
               if (result.isSupported) {
                  return result.result as Int
               }
            }

            return super.getDefaultInterceptorType()
         }

         override fun getDialogType(): Int {
            val switches = SwordSwitches.switches19
            if (switches != null && (switches[149].toInt() shr 6 and 1) > 0) {
               val result = SwordProxy.proxyOneArg(null, this, 44399)
               if (result.isSupported) {
                  return result.result as Int
               }
            }

            return super.getDialogType()
         }

         // Only records the dialog for later key lookups and dismissal; the row action itself runs
         // in onDialogButton.
         override fun onClick(dialog: DialogInterface, which: Int) {
            dialogInterface = dialog
         }
      })

   override val coroutineContext: CoroutineContext
      get() {
         val switches = SwordSwitches.switches19
         if (switches != null && (switches[148].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 44385)
            if (result.isSupported) {
               return result.result as CoroutineContext
            }
         }

         return this.scope.coroutineContext
      }

   /**
    * Delegates all song fields to the other constructor, then stores the fragment. The fragment
    * supplies the sheet context, the share activity and the song-dialog activity.
    */
   constructor(
      fragment: Fragment?,
      songId: String,
      songName: String?,
      singerName: String?,
      obbFileSize: Int?,
      srcPage: Int,
      musicDialogHelper: DownloadDialogApi
   ) : this(songId, songName, singerName, obbFileSize, srcPage, musicDialogHelper) {
      this.fragment = fragment
   }

   /**
    * Leaves fragment null, so the sheet is built with a null context and both fragment-dependent
    * actions, the song dialog and share, are skipped.
    */
   constructor(
      songId: String,
      songName: String?,
      singerName: String?,
      obbFileSize: Int?,
      srcPage: Int,
      musicDialogHelper: DownloadDialogApi
   ) {
      this.songId = songId
      this.songName = songName
      this.singerName = singerName
      this.obbFileSize = obbFileSize
      this.srcPage = srcPage
      this.musicDialogHelper = musicDialogHelper
   }

   /**
    * Only turns the share row on for the next buildMenuItems; a sheet that is already built keeps
    * its rows.
    */
   override fun setExtra(extra: Serializable?) {
      val switches = SwordSwitches.switches19
      if (switches != null && (switches[150].toInt() shr 7 and 1) > 0) {
         val result = SwordProxy.proxyOneArg(extra, this, 44408)
         if (result.isSupported) {
            return
         }
      }

      this.extra = extra
      this.shareEnabled = true
   }

   override fun sendErrorMessage(strMsg: String?) {
   }

   /**
    * The listener gets onSelected with the download state and, on the navigation branches,
    * onDismissed; a null listener skips both.
    */
   override fun setListener(listener: DialogListener?) {
      val switches = SwordSwitches.switches19
      if (switches != null && (switches[150].toInt() shr 6 and 1) > 0) {
         val result = SwordProxy.proxyOneArg(listener, this, 44407)
         if (result.isSupported) {
            return
         }
      }

      this.listener = listener
   }

   override fun setSongInfoList(songInfoList: List<SongInfo>?) {
      val switches = SwordSwitches.switches19
      if (switches != null && (switches[151].toInt() shr 1 and 1) > 0) {
         val result = SwordProxy.proxyOneArg(songInfoList, this, 44410)
         if (result.isSupported) {
            return
         }
      }

      // The first entry whose strPriviNixMid equals songId wins; with a null list or no match, any
      // earlier songInfo is kept.
      if (songInfoList != null) {
         val iterator = songInfoList.iterator()

         while (iterator.hasNext()) {
            val info = iterator.next()
            if (info.strPriviNixMid == this.songId) {
               this.songInfo = info
               break
            }
         }
      }
   }

   /**
    * Turns the download row on permanently, then rebuilds and shows the menu through show().
    */
   override fun cancel() {
      val switches = SwordSwitches.switches19
      if (switches != null && (switches[150].toInt() shr 5 and 1) > 0) {
         val result = SwordProxy.proxyOneArg(null, this, 44406)
         if (result.isSupported) {
            return
         }
      }

      this.instrumentalRequested = true
      this.show()
   }

   /**
    * buildMenuItems must run first so that dialog refers to a sheet with the current rows. The
    * detail request is sent before showing, and the sheet is shown even if no SongInfo has arrived
    * yet.
    */
   override fun show() {
      val switches = SwordSwitches.switches19
      if (switches != null && (switches[150].toInt() shr 4 and 1) > 0) {
         val result = SwordProxy.proxyOneArg(null, this, 44405)
         if (result.isSupported) {
            return
         }
      }

      this.buildMenuItems()
      this.fetchMusicDetail()
      val sheetDialog = this.dialog
      // If buildMenuItems returned early through the proxy, whatever sheet was built before is
      // shown, or none at all.
      if (sheetDialog != null) {
         sheetDialog.show()
      }

      KaraokeProvider.getReporter().musicReporter.reportMoreMenuShow(this.srcPage, this.songId)
      LogUtil.d("MusicMoreMenuDialog", "Report srcPage:" + this.srcPage)
   }

   /**
    * Asks the adapter for details of this single song, passing this object as the target view and
    * true as the flag argument.
    */
   fun fetchMusicDetail() {
      val switches = SwordSwitches.switches19
      if (switches != null && (switches[151].toInt() shr 0 and 1) > 0) {
         val result = SwordProxy.proxyOneArg(null, this, 44409)
         if (result.isSupported) {
            return
         }
      }

      LogUtil.d("MusicMoreMenuDialog", "getMusicDetailListInfo")
      musicDownloadDialogComponentAdapter.onDownloadListUpdated(
         this,
         arrayListOf(this.songId),
         true
      )
   }

   /**
    * Clears and refills items, then replaces dialog with a new sheet. The download row always
    * comes before the share row, so row indices depend on which flags are set.
    */
   fun buildMenuItems() {
      val switches = SwordSwitches.switches19
      var context: Context? = null
      if (switches != null && (switches[149].toInt() shr 4 and 1) > 0) {
         val result = SwordProxy.proxyOneArg(null, this, 44397)
         if (result.isSupported) {
            return
         }
      }

      this.items.clear()
      if (this.instrumentalRequested) {
         val downloadItem = BottomSheetItemData()
         downloadItem.setKey("7")
         // The task decides both the row title and downloadState; a null task is handled like
         // status 5.
         val task: SongStatusInfo? = musicDownloadDialogComponentAdapter.getDownloadTask(this.songId)
         downloadItem.setIconRes(R.drawable.icon_bottomsheet_sing)
         var sizeText: String? = null
         if (this.obbFileSize != null) {
            // Divides by 1048576 and keeps two decimals. For example, 5242880 * 100 / 1048576 =
            // 500.0, which rounds to 500, and 500 / 100 gives 5.0, so the text is "(5.0M)". A null
            // size adds no suffix.
            val roundedSize = RoundingUtil.roundFloatToLong(this.obbFileSize * 100.0F / 1048576.0F)
            sizeText = "(" + roundedSize.toFloat() / 100.0F + "M)"
         }

         // Without a task, the size suffix is appended whenever it is known, and the state is
         // reset to 5.
         if (task == null) {
            downloadItem.setTitle(GlobalRuntime.getContext().getString(this.downloadTextRes))
            if (sizeText != null) {
               downloadItem.setTitle("${downloadItem.getTitle()}$sizeText")
            }

            this.downloadState = 5
         } else {
            downloadItem.setTitle(
               GlobalRuntime.getContext().getString(
                  when (task.getSongStatus()) {
                     0 -> R.string.instrumental_waiting_download
                     1 -> R.string.instrumental_under_download
                     2 -> R.string.instrumental_pause_download
                     3 -> R.string.download_complete
                     4 -> this.downloadTextRes
                     5 -> this.downloadTextRes
                     6 -> R.string.instrumental_download_fail
                     7 -> this.downloadTextRes
                     8 -> R.string.instrumental_pause_download
                     else -> this.downloadTextRes
                  }
               )
            )
            // With a task, the size is appended only for status 5; for example, status 1 shows
            // only the under-download text.
            if (sizeText != null && task.getSongStatus() == 5) {
               downloadItem.setTitle("${downloadItem.getTitle()}$sizeText")
            }

            // Any status, even one outside 0 to 8, is stored as it is; unless it is 3 or 5, a tap
            // sends the user to the edit page.
            this.downloadState = task.getSongStatus()
         }

         this.items.add(downloadItem)
      }

      if (this.shareEnabled) {
         val shareItem = BottomSheetItemData()
         shareItem.setKey("8")
         shareItem.setTitle(GlobalRuntime.getContext().getString(R.string.share))
         shareItem.setIconRes(R.drawable.feed_icon_share)
         this.items.add(shareItem)
      }

      // Without a fragment, the builder receives a null context.
      val currentFragment = this.fragment
      if (currentFragment != null) {
         context = currentFragment.context
      }

      // Selections go through dispatchItemClick so that the adapter-wrapped listener handles them.
      val sheetDialog = CommonBottomSheetDialog.Builder(context)
         .setItems(this.items)
         .setOnItemSelectListener { selectedDialog, which, data -> dispatchItemClick(selectedDialog, which, data) }
         .build()
      this.dialog = sheetDialog
   }

   /**
    * Forwards the selected index to onItemClickListener; data is used only in the proxy call.
    */
   private fun dispatchItemClick(sheetDialog: CommonBottomSheetDialog?, which: Int, data: BottomSheetItemData?) {
      val switches = SwordSwitches.switches19
      if (switches != null && (switches[151].toInt() shr 2 and 1) > 0
         && SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, sheetDialog, which, data), null, 44411).isSupported
      ) {
         return
      }

      this.onItemClickListener.onClick(sheetDialog, which)
   }

   companion object {
      /**
       * Shared by every instance and read during field initialization, so creating an instance
       * before setAdapter throws UninitializedPropertyAccessException.
       */
      lateinit var musicDownloadDialogComponentAdapter: DownloadDialogCallback

      /** The download component hands its adapter in here (MusicDownloadDialogComponentImpl.setAdapter). */
      @JvmStatic
      fun setAdapter(adapter: DownloadDialogCallback) { musicDownloadDialogComponentAdapter = adapter }
   }
}
