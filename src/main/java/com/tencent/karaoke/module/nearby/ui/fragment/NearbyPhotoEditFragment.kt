/*
 * Runs the photo-wall step of the nearby profile editor: it shows the user's gallery photos, lets
 * them add, replace or delete photos, and reports to the host whether the step may go on. Photos
 * come from the camera, a local picker or the user's online album; each source leads to the crop
 * page, whose result is then uploaded into the gallery layout. The shared `pendingPhotoUrl` says
 * whether a crop result replaces an existing photo or fills an empty slot. Load and delete results
 * arrive through `GalleryListener` callbacks and are moved onto the UI thread. `lastPhotoCount`
 * holds the last reported photo count so change events are posted only when the count really
 * moved.
 */
package com.tencent.karaoke.module.nearby.ui.fragment

import app.account.AccountFacade
import app.activityresult.ActivityResultHelper
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.constants.RalroZaConstants
import com.tencent.karaoke.module.nearby.ui.NearbyPresenter
import com.tencent.karaoke.module.nearby.ui.NearbyUserInfoEditActivity
import com.tencent.karaoke.module.nearby.ui.nearbyphotoedit.NearbyGalleryAdapter
import com.tencent.karaoke.module.nearby.ui.nearbyphotoedit.NearbyGalleryLayout
import com.tencent.karaoke.module.nearby.ui.view.NearbyBannerDot
import com.tencent.karaoke.permission.PermissionCallback
import com.tencent.karaoke.permission.RalroZaPermissionUtilK
import com.tencent.karaoke.util.CameraUtil
import com.tencent.karaoke.util.FileDeleteUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.downloadservice_interface.unify.DownloadScenes
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog.BottomSheetItemData
import com.tencent.wesing.libapi.download.DownloadResultInfo
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.tencent.ralroza.uiframework.container.RequestCodes
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.StorageUtils
import com.lordaren.base.util.ToastUtils
import com.cynora.interface_.gallery.GalleryOuterClass
import com.belrinor.singpal.R
import app.download5.DownloadController
import app.download6.DownloadListenerBase
import app.task2.DownloadParams
import eventbus.dispatch.EventBusFacade
import app.gallery.GalleryListener
import event2.InfoEditEvent
import nearby.state.NearbyTabArgs
import nearby.state.NearbyTabState
import router.Router
import service.ServiceLocator
import user.page.UserPageView
import java.io.File
import java.lang.ref.WeakReference
import ralroza.common.gallery.Gallery

/**
 * Fragment for the photo step; `presenter` is `lateinit` and must be set through `newInstance` or
 * `bindPresenter` before `onCreateView`, because `initViews` reads it at once and an unset value
 * throws.
 */
class NearbyPhotoEditFragment : KtvBaseFragment(), View.OnClickListener, GalleryListener {
    private lateinit var galleryLayout: NearbyGalleryLayout
    private lateinit var titleBar: CommonTitleBar
    private lateinit var rootLayout: ConstraintLayout
    private lateinit var btnNextStep: AppAutoButton
    private lateinit var editPhotoHint: TextView
    private lateinit var editPhotoTitle: TextView
    private lateinit var presenter: NearbyPresenter
    /**
     * File path chosen just before the camera is launched; it is kept so that both the camera
     * result and the permission retry can find the same file.
     */
    private var cameraPhotoPath: String? = null
    /**
     * URL of the photo being replaced; an empty string means "add a new photo", and it is cleared
     * after every crop result.
     */
    private var pendingPhotoUrl: String? = null
    /**
     * Photo count at the last load or at the last back/next report; `onBackPressed` and `onClick`
     * compare the current count against it to find out whether anything changed.
     */
    private var lastPhotoCount = 0
    private lateinit var bannerDot: NearbyBannerDot
    private fun initViews(view: View) {
        // Every method here starts with the same guard: if the given `SwordSwitches` bit is set
        // and `SwordProxy` reports the call as supported, the method returns early (or returns the
        // proxy's result) instead of running its own body.
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[142].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(view, this, 34738).isSupported
        ) {
            return
        }

        rootLayout = view.findViewById(R.id.cl_photo_root_layout)
        btnNextStep = view.findViewById(R.id.btn_next_step)
        galleryLayout = view.findViewById(R.id.layout_photo_wall)
        editPhotoHint = view.findViewById(R.id.edit_photo_hint)
        editPhotoTitle = view.findViewById(R.id.edit_photo_title)
        titleBar = view.findViewById(R.id.title_bar)
        // The title bar's back area goes through `onBackPressed`, so tapping it reports and posts
        // events exactly like the system back key.
        titleBar.setDividerVisible(false)
        titleBar.setBlackBackIcon()
        titleBar.setOnBackLayoutClickListener { view ->
            val backSwitches = SwordSwitches.switches15
            if (backSwitches != null && (backSwitches[161].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, view), null, 34891).isSupported
            ) {
                return@setOnBackLayoutClickListener
            }
            onBackPressed()
        }
        // The hint text depends on the presenter's guide type; for any other value the layout's
        // default hint text is left as it is.
        if (presenter.getGuideType() == "period") {
            editPhotoHint.text = Global.getResources().getString(R.string.nearby_more_photos)
        } else if (presenter.getGuideType() == "award") {
            editPhotoHint.text = Global.getResources().getString(R.string.nearby_least_three_photos)
        }
        galleryLayout.setPhotoLimits(6, 6)
        btnNextStep.setOnClickListener(this)

        // 设置相册点击事件
        galleryLayout.setItemClickListener(object : NearbyGalleryAdapter.OnItemClickListener {
            // A tap on an existing photo opens the source picker in replace mode, because the
            // tapped URL becomes `pendingPhotoUrl`.
            override fun onPhotoClick(photoUrl: String) {
                val itemSwitches = SwordSwitches.switches15
                if (itemSwitches != null && (itemSwitches[133].toInt() shr 6 and 1) > 0 &&
                    SwordProxy.proxyOneArg(photoUrl, this, 34671).isSupported
                ) {
                    return
                }
                showPhotoSourceDialog(photoUrl)
            }

            // Delete requests from the adapter end in the confirm dialog only when at least one
            // other photo would remain.
            override fun onPhotoDeleted(photoUrl: String) {
                val itemSwitches = SwordSwitches.switches15
                if (itemSwitches != null && (itemSwitches[132].toInt() shr 3 and 1) > 0 &&
                    SwordProxy.proxyOneArg(photoUrl, this, 34660).isSupported
                ) {
                    return
                }
                // With two or more photos the user confirms a delete; with only one, the tap opens
                // the source picker in replace mode, so this path never empties the gallery.
                if (galleryLayout.getData().size > 1) {
                    showDeleteDialog(photoUrl)
                } else {
                    showPhotoSourceDialog(photoUrl)
                }

            }

            override fun onAddPhotoClick() {
                val itemSwitches = SwordSwitches.switches15
                if (itemSwitches != null && (itemSwitches[133].toInt() shr 2 and 1) > 0 &&
                    SwordProxy.proxyOneArg(null, this, 34667).isSupported
                ) {
                    return
                }
                // An empty URL puts the picker into add mode: `handleCropResult` later sees an
                // empty `pendingPhotoUrl` and uploads to an empty slot.
                showPhotoSourceDialog("")
            }
        })
        bannerDot = view.findViewById(R.id.nearby_banner_dot)
        // The paging dots are set up only when more than one tab is visible; with a single tab
        // they keep their layout defaults.
        if (presenter.countVisibleTabs() > 1) {
            bannerDot.setDotCount(presenter.countVisibleTabs())
            bannerDot.setFocusedIndex(presenter.indexOfTab(NearbyPresenter.NearByTab.TAB_PHOTOS_EDIT))
        }
    }

    private fun initData() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[144].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 34756).isSupported
        ) {
            return
        }

        // The loading state shown here is hidden again by `onPhotosLoaded` or by
        // `sendErrorMessage`.
        presenter.postShowLoading()
        ServiceLocator.get(UserPageView::class).removeCallback(
            WeakReference<GalleryListener>(this)
        )
    }

    // 相册加载完成回调（实现GalleryListener接口）
    override fun onGalleryLoaded(rsp: GalleryOuterClass.GetRsp) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[157].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(rsp, this, 34862).isSupported
        ) {
            return
        }

        // The gallery callback may arrive off the main thread, so view updates are posted to the
        // UI thread.
        runOnUiThread {
            onPhotosLoaded(rsp)
        }
    }

    /**
     * Builds the URL list from the response and skips entries whose URL is empty; a null response
     * counts as an empty list.
     */
    private fun onPhotosLoaded(rsp: GalleryOuterClass.GetRsp?) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[163].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, rsp), null, 34907).isSupported
        ) {
            return
        }

        presenter.postHideLoading()
        val data = ArrayList<String>()
        for (item in rsp?.picturesList ?: ArrayList<Gallery.Picture>()) {
            if (!TextUtils.isEmpty(item.url)) {
                data.add(item.url)
            }
        }
        // The baseline is set even when no photos came back, so an empty load gives
        // `lastPhotoCount = 0`.
        lastPhotoCount = data.size
        // An empty result leaves the layout's current data untouched instead of clearing it.
        if (data.size > 0) {
            galleryLayout.setData(data)
        }
        updateNextButtonState()
    }

    /**
     * Keeps the next button and the host's tab state in step: both use the same rule, an empty tip
     * message.
     */
    private fun updateNextButtonState() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[159].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 34877).isSupported
        ) {
            return
        }

        // Enabled exactly when `getEditTipMessage` has nothing to complain about; the same boolean
        // is posted in `NearbyTabState` so the host can show the tab as complete or not.
        btnNextStep.isEnabled = TextUtils.isEmpty(getEditTipMessage())
        EventBusFacade.postEvent(
            NearbyTabState(
            NearbyPresenter.NearByTab.TAB_PHOTOS_EDIT,
            TextUtils.isEmpty(getEditTipMessage())
        )
        )
    }

    /**
     * Returns an empty string when the photo count is enough, or else a formatted tip; callers
     * treat an empty result as "may proceed".
     */
    private fun getEditTipMessage(): String {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[159].toInt() shr 1 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 34874)
            if (result.isSupported) {
                return result.result as String
            }
        }

        // The count is checked against `presenter.getTabIndex()`. For example, if that returns 3
        // and the gallery holds 2 URLs, the tip text is formatted with 3; at 3 or more photos the
        // result is empty.
        if (galleryLayout.getData().size < presenter.getTabIndex()) {
            val originText: String = Global.getResources().getString(R.string.gallery_edit_tip)
            return String.format(originText, presenter.getTabIndex())
        }
        return ""
    }

    // 定义裁剪结果处理方法
    private fun handleCropResult(data: Intent) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[156].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(data, this, 34853).isSupported
        ) {
            return
        }

        // Reads the extras that `openCropPage` placed in its bundle and the crop page sends back;
        // a missing path becomes an empty string and leads to the error toast.
        val resumePath: String = data.getStringExtra("path") ?: ""
        val resumeScene: String? = data.getStringExtra("scene")
        val selectPhotoChannel: Int = data.getIntExtra("select_photo_channel", -1)
        LogUtil.i("NearbyPhotoEditFragment", "handleCropResult path = $resumePath")
        if (TextUtils.isEmpty(resumePath)) {
            ToastUtils.showShortRes(R.string.nearby_net_work_error)
        } else {
            KaraokeProvider.getReporter().userPageReporter
                .reportPhotoChannel(selectPhotoChannel, 2099)
            // A non-empty `pendingPhotoUrl` means the user picked an existing photo, so that photo
            // is replaced instead of a new one being uploaded.
            if (!TextUtils.isEmpty(pendingPhotoUrl)) {
                galleryLayout.replacePhoto(
                    resumePath, selectPhotoChannel, 6701, pendingPhotoUrl!!
                )
            } else {
                KaraokeProvider.getReporter().userPageReporter
                    .reportUploadPhoto(presenter.getGuideTypeIndex())
                // Only this add branch changes the photo count right away, so only it refreshes
                // the next button; replacing keeps the count the same.
                galleryLayout.uploadToEmptySlot(
                    resumePath, selectPhotoChannel, 6701
                )
                updateNextButtonState()
            }
        }
        // Cleared on every path, including the error toast, so a later crop result can never reuse
        // an old replace target.
        pendingPhotoUrl = null
    }

    /**
     * Handles a photo picked from the user's online album: it downloads the chosen URL to a local
     * file and then sends that file through the crop flow with channel 2.
     */
    private fun handleNetAlbumResult(data: Intent) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[153].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(data, this, 34831).isSupported
        ) {
            return
        }

        val selectedUrl = data.getStringExtra("selected_url")
        // A null or empty selection does nothing.
        if (selectedUrl == null || TextUtils.isEmpty(selectedUrl)) {
        } else {
            val saveDirectory: String = FileDeleteUtil.getSaveDirectory()
            // The file name comes from the URL's hash code, so the same URL always maps to the
            // same local file; the hash can be negative, which gives names such as `-12345.jpg`.
            val savePath = saveDirectory + File.separator + selectedUrl.hashCode() + ".jpg"
            val params = DownloadParams(savePath, selectedUrl)
                .apply {
                    downloadScenes = DownloadScenes.NetAlbum
                }
            // The download listener's callbacks are not tied to the main thread, so success is
            // moved to the UI thread before the crop page is opened.
            ServiceLocator.get(DownloadController::class).resume(
            params, object : DownloadListenerBase() {
                override fun onDownloadProgress(
                    varFileName: String?, varReadSize: Long, varTotalSize: Float
                ) {
                }

                override fun onDownloadFailed(varFileName: String?, errInfo: DownloadResultInfo?) {
                    val listenerSwitches = SwordSwitches.switches15
                    if (listenerSwitches != null && (listenerSwitches[132].toInt() shr 6 and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(arrayOf<Any?>(varFileName, errInfo), this, 34663).isSupported
                    ) {
                        return
                    }

                    // On failure a toast is shown on the current top activity; the crop page is
                    // not opened.
                    KaraokeProvider.getWorkerHandler().post { showShareFailed() }
                }

                override fun onDownloadSucceed(
                    varFileName: String?, successInfo: DownloadResultInfo?
                ) {
                    val listenerSwitches = SwordSwitches.switches15
                    if (listenerSwitches != null && (listenerSwitches[133].toInt() shr 7 and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(
                            arrayOf<Any?>(
                                varFileName, successInfo
                            ), this, 34672
                        ).isSupported
                    ) {
                        return
                    }
                    // Opens the crop page with the downloaded file; the crop result then comes
                    // back through `onFragmentResult` with request code 2.
                    runOnUiThread {
                        openCropPage(savePath)
                    }
                }

                override fun onDownloadCanceled(varFileName: String?, errInfo: DownloadResultInfo?) {}

                private fun showShareFailed() {
                    val listenerSwitches = SwordSwitches.switches15
                    if (listenerSwitches != null && (listenerSwitches[135].toInt() shr 0 and 1) > 0 &&
                        SwordProxy.proxyOneArg(null, null, 34681).isSupported
                    ) {
                        return
                    }

                    ToastUtils.showShortActivityRes(
                        ActivityUtil.getTopActivity(), R.string.share_fail
                    )
                }

                private fun openCropPage(filePath: String) {
                    val listenerSwitches = SwordSwitches.switches15
                    if (listenerSwitches != null && (listenerSwitches[135].toInt() shr 3 and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(
                            arrayOf<Any?>(
                                this@NearbyPhotoEditFragment, filePath
                            ), null, 34684
                        ).isSupported
                    ) {
                        return
                    }

                    // Calls the fragment's two-argument `openCropPage`; the listener's own
                    // one-argument helper of the same name only forwards to it.
                    this@NearbyPhotoEditFragment.openCropPage(filePath, 2)
                }
            })
        }
    }

    /**
     * Another way to supply the presenter when the fragment was not built through `newInstance`;
     * it must run before the view is created.
     */
    fun bindPresenter(presenter: NearbyPresenter) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[140].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(presenter, this, 34721).isSupported
        ) {
            return
        }

        this.presenter = presenter
    }

    /**
     * Records the target URL first, so every later result (camera, local picker or online album)
     * knows whether to replace or add.
     */
    private fun showPhotoSourceDialog(photoUrl: String) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[148].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(photoUrl, this, 34791).isSupported
        ) {
            return
        }

        // Set even if the user closes the dialog without choosing, but the next call always
        // overwrites it before any crop result can use it.
        pendingPhotoUrl = photoUrl
        val bottomMenuItems = java.util.ArrayList<BottomSheetItemData>()
        bottomMenuItems.add(
            BottomSheetItemData(
                R.drawable.menu_icon_camera,
                Global.getResources().getString(R.string.take_photo)
            )
        )
        bottomMenuItems.add(
            BottomSheetItemData(
                R.drawable.menu_icon_album,
                Global.getResources().getString(R.string.local_photo)
            )
        )
        bottomMenuItems.add(
            BottomSheetItemData(
                R.drawable.menu_icon_album,
                Global.getResources().getString(R.string.K_photo)
            )
        )
        // Item order matters: `onItemSelect` maps position 0 to the camera, 1 to the local album
        // and 2 to the online album, in the same order the items were added.
        val photoSourceDialog: CommonBottomSheetDialog? = CommonBottomSheetDialog.Builder(activity)
            .setItems(bottomMenuItems)
            .setOnItemSelectListener(object : CommonBottomSheetDialog.OnItemSelectListener {
                override fun onItemSelect(
                    dialog: CommonBottomSheetDialog, position: kotlin.Int,
                    item: BottomSheetItemData
                ) {
                    val dialogSwitches = SwordSwitches.switches15
                    if (dialogSwitches != null && (dialogSwitches[162].toInt() shr 2 and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(
                            arrayOf<Any?>(
                                this@NearbyPhotoEditFragment, dialog, position, item
                            ), null, 34899
                        ).isSupported
                    ) {
                        return
                    }

                    // Each branch starts a separate screen; its result comes back through
                    // `onActivityResult` or `onFragmentResult` keyed by the request code it
                    // registered.
                    when (position) {
                        0 -> {
                            LogUtil.i("NearbyPhotoEditFragment", "拍照")
                            // The path is fixed before the launch and has a timestamp in its name,
                            // so each shot goes to a new file, which the camera result later
                            // checks for.
                            cameraPhotoPath =
                                StorageUtils.getDirectory(
                                    Global.getContext(), "pic_cut", false
                                ) + "/photo_wall_" + System.currentTimeMillis() + ".jpg"
                            try {
                                CameraUtil.openCamera(
                                    this@NearbyPhotoEditFragment,
                                    cameraPhotoPath, 1001,
                                    3
                                )
                            } catch (e1: ActivityNotFoundException) {
                                ToastUtils.showShort(Global.getResources().getString(R.string.cannot_open_camera))
                            }
                        }

                        1 -> {
                            val hostActivity = this@NearbyPhotoEditFragment.activity
                            if (hostActivity != null) {
                                // The local picker is opened only after the permission check
                                // reports it granted; if it is refused, nothing happens beyond the
                                // log line.
                                RalroZaPermissionUtilK.checkAndQuestPermission(
                                    6, hostActivity,
                                    object : PermissionCallback {
                                        override fun onResult(granted: Boolean) {
                                            val callbackSwitches = SwordSwitches.switches15
                                            if (callbackSwitches != null &&
                                                (callbackSwitches[132].toInt() shr 5 and 1) > 0 &&
                                                SwordProxy.proxyOneArg(granted, this, 34662).isSupported
                                            ) {
                                                return
                                            }

                                            LogUtil.d(
                                                "NearbyPhotoEditFragment", "changed granted : $granted"
                                            )
                                            // Registers request code 1 with `ActivityResultHelper`
                                            // and passes the returned key to the router, so the
                                            // picker's result can be sent back to this fragment.
                                            if (granted) {
                                                val registerKey = ActivityResultHelper.registerResultListener(
                                                    1, this@NearbyPhotoEditFragment
                                                )
                                                Router.getInstance().build("/pickphoto_page/pickphoto")
                                                    .navigation(this@NearbyPhotoEditFragment.activity, registerKey)
                                            }
                                        }
                                    })
                                LogUtil.i("NearbyPhotoEditFragment", "本地相册")
                            }
                        }

                        // Opens the user's own photo page in select mode for the current account;
                        // the selected URL comes back under request code 4 and is handled by
                        // `handleNetAlbumResult`.
                        2 -> {
                            LogUtil.i("NearbyPhotoEditFragment", "WeSing相册")
                            val bundle = Bundle()
                            bundle.putLong(
                                "uid",
                                AccountFacade.getCurrentUid()
                            )
                            bundle.putBoolean(
                                "is_select",
                                true
                            )
                            val registerKey = ActivityResultHelper.registerResultListener(
                                4, this@NearbyPhotoEditFragment
                            )
                            Router.getInstance().build("/page_userinfo/userphoto").withBundle("extra_bundle", bundle)
                                .navigation(requireActivity(), registerKey)
                        }
                    }
                }
            }).build()
        photoSourceDialog!!.show()
    }

    /**
     * Shows a one-item confirm sheet; any selection asks the user page service to delete the
     * photo, and the result arrives later in `onGalleryUpdated`.
     */
    private fun showDeleteDialog(photoUrl: String) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[146].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(photoUrl, this, 34774).isSupported
        ) {
            return
        }

        val bottomMenuItems = java.util.ArrayList<BottomSheetItemData>()
        bottomMenuItems.add(
            BottomSheetItemData(
                R.drawable.menu_icon_delete,
                Global.getResources().getString(R.string.delete)
            )
        )
        val photoSourceDialog: CommonBottomSheetDialog = CommonBottomSheetDialog.Builder(activity)
            .setItems(bottomMenuItems)
            .setOnItemSelectListener(object : CommonBottomSheetDialog.OnItemSelectListener {
                override fun onItemSelect(
                    dialog: CommonBottomSheetDialog, position: Int,
                    item: BottomSheetItemData
                ) {
                    val dialogSwitches = SwordSwitches.switches15
                    if (dialogSwitches != null && (dialogSwitches[161].toInt() shr 5 and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(
                            arrayOf<Any?>(
                                photoUrl, this@NearbyPhotoEditFragment, dialog, position, item
                            ), null, 34894
                        ).isSupported
                    ) {
                        return
                    }

                    // Nothing is sent for an empty URL; the gallery layout is not changed here but
                    // only after the service confirms the delete.
                    if (!TextUtils.isEmpty(photoUrl)) {
                        ServiceLocator.get(UserPageView::class)
                            .deleteGalleryPhoto(WeakReference<GalleryListener>(this@NearbyPhotoEditFragment), photoUrl)
                    }
                }
            }).build()
        photoSourceDialog.show()
    }

    /**
     * Runs after the server confirmed the delete: it reports the delete, removes the photo from
     * the layout and re-checks the next button against the smaller count.
     */
    private fun onPhotoDeleted(photoUrl: String) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[164].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, photoUrl), null, 34913).isSupported
        ) {
            return
        }

        KaraokeProvider.getReporter().userPageReporter
            .reportDeletePhoto(presenter.getGuideTypeIndex())
        galleryLayout.removePhoto(photoUrl)
        updateNextButtonState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[151].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(requestCode, resultCode, data), this, 34809).isSupported
        ) {
            return
        }

        // The incoming code may carry a flag from `RequestCodes`; it is decoded first so the plain
        // codes 1 and 3 can be matched below.
        var requestCode: Int = requestCode
        super.onActivityResult(requestCode, resultCode, data)
        if (RequestCodes.hasFlag(requestCode)) {
            requestCode = RequestCodes.decode(requestCode)
        }
        LogUtil.i(
            "NearbyPhotoEditFragment",
            "onActivityResult requestCode = " + requestCode + ", resultCode = " + resultCode
        )
        // 取消的情况
        when (resultCode) {
            -1 -> {}
            else -> {
                // Any result code other than -1 (the value of `Activity.RESULT_OK`) counts as
                // cancelled or failed and ends the handling here.
                LogUtil.i("NearbyPhotoEditFragment", "resultCode = $resultCode")
                return
            }
        }

        // 1：本地相册，3：拍照
        if (requestCode == 1 || requestCode == 3) {
            // `channel` records the source for the crop page: 1 for the local album, 3 for the
            // camera (the online album uses 2 in `handleNetAlbumResult`).
            var picturePath: String? = null
            var channel = -1
            when (requestCode) {
                1 -> {
                    LogUtil.i("NearbyPhotoEditFragment", "从相册选取返回")
                    // A picker result without extras carries no path, so it is dropped silently.
                    if (data == null || data.extras == null) {
                        return;
                    }
                    picturePath = data.extras!!.getString("photo_path")
                    LogUtil.i("NearbyPhotoEditFragment", picturePath)
                    channel = 1
                }

                3 -> {
                    // The camera result carries no path of its own; the file written to
                    // `cameraPhotoPath` is used, and if it is missing the user sees a toast.
                    picturePath = cameraPhotoPath
                    if (picturePath == null || !File(picturePath).exists()) {
                        ToastUtils.showShortActivityRes(
                            ActivityUtil.getTopActivity(),
                            R.string.get_photo_fail
                        )
                        return
                    }
                    channel = 3
                }
            }
            LogUtil.i("NearbyPhotoEditFragment", "picturePath = $picturePath")
            // An empty path from the picker is ignored instead of opening the crop page.
            if (!TextUtils.isEmpty(picturePath)) {
                LogUtil.i("NearbyPhotoEditFragment", "" + picturePath)
                openCropPage(picturePath!!, channel)
            }
        }
    }

    /**
     * Builds the crop request; `handleCropResult` later reads back `path` and
     * `select_photo_channel`, and the crop result arrives as request code 2.
     */
    private fun openCropPage(avatarPath: String, picChannel: Int) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[154].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(avatarPath, picChannel), this, 34840).isSupported
        ) {
            return
        }

        // The `name` extra is the current time in milliseconds, so each crop gets its own name.
        val bundle: Bundle = Bundle()
        bundle.putInt("select_photo_channel", picChannel)
        bundle.putString("path", avatarPath)
        bundle.putString("scene", "photo_wall")
        bundle.putString("name", java.lang.Long.toString(System.currentTimeMillis()))
        bundle.putInt("crop_type", 3)
        bundle.putBoolean("crop_type_full_screen", true)
        bundle.putFloat(
            "crop_aspect_type",
            RalroZaConstants.aspectRatio
        )
        // Registering with code 2 lets `onFragmentResult` tell crop results apart from
        // online-album results (code 4).
        val requestCode: Int = ActivityResultHelper.registerResultListener(
            2, this
        )
        Router.getInstance().build("/pickphoto_page/crop").withBundle("crop_bundle", bundle)
            .navigation(activity, requestCode)
    }

    /**
     * Returns true when it handled back; it calls the host activity's `onBack` and then reports
     * how the photo count changed.
     */
    override fun onBackPressed(): Boolean {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[147].toInt() shr 5 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 34782)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }

        // A dead or hidden fragment does not consume back, so the caller can handle it elsewhere.
        if (!isAlive() || isHidden) {
            return false
        }
        // The cast requires the host to be `NearbyUserInfoEditActivity`; any other host throws
        // `ClassCastException`.
        val activity: NearbyUserInfoEditActivity = this.activity as NearbyUserInfoEditActivity
        activity.onBack()
        val photoAmount: Int = galleryLayout.getData().size
        KaraokeProvider.getReporter().userPageReporter.reportPhotoEditBack(
            photoAmount - lastPhotoCount, photoAmount, presenter.getGuideTypeIndex()
        )
        // Example: the load gave 3 photos and the user added 2, so the report gets a delta of 2
        // with total 5, and `InfoEditEvent(5, photoAmount = 5)` is posted; with no change, no
        // event is posted.
        if (photoAmount != lastPhotoCount) {
            EventBusFacade.postEvent(InfoEditEvent(5, photoAmount = photoAmount))
        }
        // Resetting the baseline means a second back or next without edits reports a delta of 0
        // and posts no event.
        lastPhotoCount = photoAmount;
        return true
    }

    /**
     * Only the next button is wired to this listener; other view ids fall through and do nothing.
     */
    override fun onClick(view: View?) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[145].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(view, this, 34762).isSupported
        ) {
            return
        }

        if (view == null) {
            return
        }
        when (view.id) {
            R.id.btn_next_step -> {
                val message = getEditTipMessage()
                // When the step is complete, `NearbyTabArgs` is posted for the photo tab along
                // with the same count report and change event as on back; otherwise the tip text
                // is shown as a toast.
                if (TextUtils.isEmpty(message)) {
                    EventBusFacade.postEvent(NearbyTabArgs(NearbyPresenter.NearByTab.TAB_PHOTOS_EDIT))
                    val photoAmount: Int = galleryLayout.getData().size
                    KaraokeProvider.getReporter().userPageReporter.reportPhotoEditNext(
                        photoAmount - lastPhotoCount, photoAmount, presenter.getGuideTypeIndex()
                    )
                    // As in `onBackPressed`, the change event is posted only when the count
                    // differs from the last baseline.
                    if (photoAmount != lastPhotoCount) {
                        EventBusFacade.postEvent(InfoEditEvent(5, photoAmount = photoAmount))
                    }
                    lastPhotoCount = photoAmount
                } else {
                    ToastUtils.showShort(message)
                }
            }

            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[141].toInt() shr 0 and 1) > 0) {
            val result: SwordProxyResult =
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(inflater, container, savedInstanceState), this, 34729)
            if (result.isSupported) {
                return result.result as View?
            }
        }

        // `initViews` must run before `initData` because the loading and gallery calls rely on the
        // views found here.
        val view = layoutInflater.inflate(R.layout.fragment_nearby_photo_edit, container, false)
        initViews(view)
        initData()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Receives results registered through `ActivityResultHelper`: code 2 is the crop page and code
     * 4 is the online album; other codes are ignored.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[152].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(requestCode, resultCode, data), this, 34818).isSupported
        ) {
            return
        }

        super.onFragmentResult(requestCode, resultCode, data)
        LogUtil.i(
            "NearbyPhotoEditFragment",
            "onFragmentResult requestCode = $requestCode, resultCode = $resultCode"
        )
        // Only an OK result with data is handled; a cancelled crop or album pick changes nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                2 -> {
                    if (resultCode == -3) {
                        ToastUtils.showShortActivityRes(
                            ActivityUtil.getTopActivity(),
                            R.string.hanlde_photo_fail
                        )
                        return
                    }
                    // 处理裁剪返回的结果
                    handleCropResult(data)
                }

                4 -> {
                    // 处理网络相册的返回结果
                    handleNetAlbumResult(data)
                }
            }
        }
    }

    /**
     * Handles the camera permission request (code 1001): when the first result is granted, the
     * camera is opened again with the path already stored in `cameraPhotoPath`.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[150].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    requestCode,
                    permissions,
                    grantResults
                ), this, 34801
            ).isSupported
        ) {
            return
        }

        LogUtil.d("NearbyPhotoEditFragment", "onRequestPermissionsResult permission = " + grantResults.firstOrNull())
        if (requestCode == 1001) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    CameraUtil.openCamera(
                        this, cameraPhotoPath,
                        1001, 3
                    )
                } catch (e1: ActivityNotFoundException) {
                    ToastUtils.showShort(Global.getResources().getString(R.string.cannot_open_camera))
                }
            }
        }
    }

    /**
     * Result of the delete request from `showDeleteDialog`: a failure or an empty URL shows a
     * toast and leaves the layout unchanged.
     */
    override fun onGalleryUpdated(url: String, isSuccess: Boolean) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[158].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, isSuccess), this, 34866).isSupported
        ) {
            return
        }

        if (!isSuccess || TextUtils.isEmpty(url)) {
            ToastUtils.showShortRes(R.string.delete_photo_failed)
        } else {
            // The layout change runs on the UI thread because this callback is not tied to the
            // main thread.
            runOnUiThread {
                onPhotoDeleted(url!!)
            }
        }
    }

    //实现GalleryListener接口方法
    override fun sendErrorMessage(errMsg: String?) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[158].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(errMsg, this, 34868).isSupported
        ) {
            return
        }

        // Any gallery service error hides the loading state started in `initData`, so the screen
        // does not stay in loading.
        presenter.postHideLoading()
        ToastUtils.showShort(errMsg)
    }

    companion object {
        /**
         * Sets `presenter` directly on the new fragment, so `onCreateView` can use it; a null
         * bundle leaves `arguments` unset.
         */
        fun newInstance(presenter: NearbyPresenter, bundle: Bundle?): NearbyPhotoEditFragment {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[132].toInt() shr 0 and 1) > 0) {
                val result: SwordProxyResult =
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(presenter, bundle), this, 34657)
                if (result.isSupported) {
                    return result.result as NearbyPhotoEditFragment
                }
            }

            val fragment = NearbyPhotoEditFragment()
            fragment.presenter = presenter
            if (bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }
}
