/*
 * Screen for choosing several pictures. It reads the select mode, crop flag, album list,
 * preselected pictures and default album from its arguments and hands them to a top bar, a picture
 * grid, a bottom chosen-list bar and an album panel. onCreateView must run first to inflate
 * mRootView, because onViewCreated then calls initView, which looks up the child views inside it.
 * Between onStart and onStop the fragment is registered on EventBusFacade, so AlbumCloseEvent can
 * toggle the album panel. Results from child screens arrive in onFragmentResult and are sent on as
 * events or, in single-select mode, passed straight to Modular.mainModule.selectPicture.
 */
package com.tencent.wesing.pickphoto.multipick

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.pickphoto.multipick.photo.event.RemovePictureEvent
import com.tencent.ralroza.pickphoto.multipick.photo.module.ChooseAlbumView
import com.tencent.wesing.pickphoto.multipick.photo.module.ChoosePictureBottomView
import com.tencent.ralroza.pickphoto.multipick.photo.module.ChoosePictureTopView
import com.tencent.ralroza.pickphoto.multipick.photo.module.ChoosePictureView
import com.tencent.ralroza.pickphotoservice_interface.AlbumSelectModel
import com.tencent.ralroza.pickphotoservice_interface.IAlbum
import com.tencent.ralroza.pickphotoservice_interface.PictureInfo
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.extension.initFragmentStatusBar
import com.lordaren.base.util.StatusBarUtil
import com.belrinor.singpal.R
import app.album.select.AlbumSelectSetting
import app.pickphoto.AlbumCloseEvent
import app.pickphoto.PickPhotoConstants as PictureChooseBackEvent
import app.pickphoto.PictureItem
import app.pickphoto.PictureRef
import app.pickphoto.SelectedPictures
import eventbus.dispatch.EventBusFacade
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class RecordPreviewPictureChooseFragment : KtvBaseFragment() {
    private var mRootView: View? = null
    private var mChoosePictureTopView: ChoosePictureTopView? = null
    private var mChoosePictureView: ChoosePictureView? = null
    private var mChoosePictureBottomView: ChoosePictureBottomView? = null
    private var mChooseAlbumView: ChooseAlbumView? = null
    private var mIndicateImageView: ImageView? = null
    /**
     * Holds the select mode as its raw int value. It starts as MULTI_SELECT_AND_CROP and is
     * replaced from the arguments in initView.
     */
    private var selectModel: Int = AlbumSelectModel.MULTI_SELECT_AND_CROP.value
    /**
     * The same list instance is passed to the top bar, the grid, the bottom bar and the album
     * panel.
     */
    private var albumList: MutableList<IAlbum> = ArrayList()

    companion object {
        private const val TAG = "RecordPreviewPictureChooseFragment"

        // Runs once, when the class is first initialized, and registers
        // RecordPreviewPictureChooseActivity as the host activity for this fragment with
        // KtvBaseFragment.
        init {
            KtvBaseFragment.bindActivity(
                RecordPreviewPictureChooseFragment::class.java,
                RecordPreviewPictureChooseActivity::class.java
            )
        }
    }

    private fun initView() {
        // When bit 6 of switches16[123] is set and SwordProxy reports the call as supported, the
        // method returns before doing any work. Every other method here except onDestroyView
        // starts with the same kind of gate on its own bit.
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[123].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 36991).isSupported
        ) {
            return
        }
        // A LinkedHashMap keeps the preselected pictures in argument order. A duplicate resourceId
        // replaces the earlier value but keeps its original position.
        val selectPicMap = LinkedHashMap<String, PictureInfo>()
        val bundle = arguments

        if (bundle != null) {
            // getInt without a default yields 0 when "MultiSelectModel" is absent, and that 0 is
            // what is passed to fromValue here.
            val modelCopy = AlbumSelectModel.fromValue(bundle.getInt("MultiSelectModel"))
            AlbumSelectSetting.model = modelCopy
            AlbumSelectSetting.enabled = bundle.getBoolean("NeedCropToSquare", false)

            val albumListSource = bundle.getParcelableArrayList<Parcelable>("AlbumList")
            if (albumListSource != null) {
                for ((index, album) in albumListSource.withIndex()) {
                    // Null entries are skipped, so album indices count every entry in the source
                    // list, nulls included.
                    val tmpAlbum = album as IAlbum?
                    tmpAlbum?.let {
                        // the first album starts selected
                        if (index == 0) {
                            it.setAlbumSelected(true)
                        }
                        this.albumList.add(it)
                    }
                }
            }

            // If the key is absent, the mode falls back to MULTI_SELECT_AND_CROP.
            this.selectModel =
                bundle.getInt("MultiSelectModel", AlbumSelectModel.MULTI_SELECT_AND_CROP.value)
            val selectList = bundle.getParcelableArrayList<Parcelable>("SelectList")
            if (selectList != null) {
                for (picture in selectList) {
                    picture as PictureInfo
                    selectPicMap.put(picture.resourceId, picture)
                }
            }

            // When this key is present, it overrides the first-album default. For example, with
            // key "X" and albums [A, X], A ends up deselected and X selected. When the key is
            // null, the selection made in the loop above stays.
            val currentSelectedAlbumKey = bundle.getString("default_select_album_key")
            for (album in this.albumList) {
                currentSelectedAlbumKey?.let {
                    album.setAlbumSelected(it == album.getAlbumId())
                }
                // maxSelectCount is assigned through the class, so it is shared across bottom-view
                // instances. If more than one album has the id LOCAL_ALBUM, the last one wins.
                if (album.getAlbumId() == "LOCAL_ALBUM") {
                    val maxSelectCount = album.getMaxSelectCount()
                    ChoosePictureBottomView.maxSelectCount = maxSelectCount.toLong()
                    LogUtil.d(TAG, "本次本地照片可以选择的张数：${ChoosePictureBottomView.maxSelectCount}")
                }
            }
        }

        // These lookups return null if onCreateView has not set mRootView, and every later call is
        // null-safe, so initView then only applies the settings.
        mChoosePictureTopView = mRootView?.findViewById(R.id.choosePicTopView)
        mChoosePictureView = mRootView?.findViewById(R.id.choosePicContentView)
        mChoosePictureBottomView = mRootView?.findViewById(R.id.choosePicBottomView)
        mChooseAlbumView = mRootView?.findViewById(R.id.chooseAlbumView)
        mIndicateImageView = mRootView?.findViewById(R.id.indicateImageView)

        mChoosePictureTopView?.mParentFragment = this@RecordPreviewPictureChooseFragment
        mChoosePictureTopView?.setAlbums(albums = this.albumList)

        mChoosePictureView?.mParentFragment = this@RecordPreviewPictureChooseFragment
        mChoosePictureView?.selectedPictureInfoMapInfo = selectPicMap
        mChoosePictureView?.initData(
            albumList,
            selectModel,
            arguments?.getString("TypeString")
        )

        mChoosePictureBottomView?.bindParentFragment(this, this.albumList)
        // The bottom bar gets copy() of each preselected picture, in the map's insertion order,
        // instead of the objects held in selectPicMap.
        val chosenList = ArrayList<PictureInfo>()
        for (pictureInfo in selectPicMap.values) {
            chosenList.add(pictureInfo.copy())
        }
        mChoosePictureBottomView?.updateChosenList(SelectedPictures(chosenList))
        // In single-select mode there is no chosen list to show, so the bottom bar is hidden.
        if (selectModel == AlbumSelectModel.SINGLE_SELECT_AND_CROP.value) {
            mChoosePictureBottomView?.visibility = View.GONE
        }

        mChooseAlbumView?.mParentFragment = this@RecordPreviewPictureChooseFragment
        mChooseAlbumView?.setAlbums(albums = this.albumList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doControlShowEvent(albumCloseEvent: AlbumCloseEvent) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[132].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(albumCloseEvent, this, 37061).isSupported
        ) {
            return
        }

        var rotation = 0f
        // A null panel also takes the else branch, because a null visibility is not equal to GONE.
        if (mChooseAlbumView?.visibility == View.GONE) {
            mChooseAlbumView?.visibility = View.VISIBLE
            // A rotation of 180 marks the panel as open, and 0 marks it as closed. onBackPressed
            // resets it to 0 when it closes the panel.
            rotation = 180f
        } else {
            mChooseAlbumView?.visibility = View.GONE
            rotation = 0f
        }
        mIndicateImageView?.let {
            it.rotation = rotation
        }
    }

    override fun onBackPressed(): Boolean {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[134].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 37073)
            if (result.isSupported) {
                // A supported proxy call supplies the result directly, and the rest of the method
                // is skipped.
                return result.result as Boolean
            }
        }

        // Back first closes an open album panel. Only when the panel is not visible does it post
        // PictureChooseBackEvent. Either way the fragment consumes the press by returning true.
        if (mChooseAlbumView?.visibility == View.VISIBLE) {
            mChooseAlbumView?.visibility = View.GONE
            mIndicateImageView?.rotation = 0f
        } else {
            EventBusFacade.postEvent(PictureChooseBackEvent())
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[120].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(savedInstanceState, this, 36963).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        LogUtil.d(TAG, "onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val switches16 = SwordSwitches.switches16
        // When this gate is taken, the proxy's view is returned and mRootView is never set, which
        // leaves initView without child views.
        if (switches16 != null && ((switches16[120].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf(inflater, container, savedInstanceState),
                this,
                36968
            )
            if (result.isSupported) {
                return result.result as View?
            }
        }
        // Inflate the layout for this fragment
        mRootView = inflater.inflate(R.layout.choose_picture_layout, container, false)
        initFragmentStatusBar(this, 0, false)
        // The top padding equals the status bar height, which pushes the content below the status
        // bar.
        mRootView?.setPaddingRelative(0, StatusBarUtil.getStatusBarHeight(), 0, 0)
        return mRootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[129].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    requestCode,
                    resultCode,
                    data
                ), this, 37040
            ).isSupported
        ) {
            return
        }
        super.onFragmentResult(requestCode, resultCode, data)

        when (requestCode) {
            300 -> {
                // Missing data gives isSelected false and a null id, so a RemovePictureEvent(null)
                // is posted.
                val isSelected = data?.getBooleanExtra(
                    "selected_state_change_key", false
                ) ?: false
                val id = data?.getStringExtra("picture_id")

                EventBusFacade.postEvent(
                    if (isSelected) PictureRef(id) else RemovePictureEvent(id)
                )
            }

            301 -> {
                // Missing extras become an empty path and name and a blur flag of false.
                val path = data?.getStringExtra("path") ?: ""
                val name = data?.getStringExtra("name") ?: ""
                val isBlur = data?.getBooleanExtra("key_blur", false) ?: false

                if (selectModel == AlbumSelectModel.SINGLE_SELECT_AND_CROP.value) {
                    Modular.mainModule.selectPicture(path, isBlur)
                    // The screen closes only for a non-empty path, although selectPicture has
                    // already been called with whatever path arrived.
                    if (path.isNotEmpty()) {
                        finish()
                    }
                } else {
                    // In multi-select mode the picture is broadcast as a PictureItem rather than
                    // applied here.
                    EventBusFacade.postEvent(PictureItem(name, path))
                }
            }
        }

    }

    override fun onStart() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[122].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 36980).isSupported
        ) {
            return
        }
        super.onStart()
        // Registration pairs with the unregister in onStop. If the gate above returns early,
        // neither super.onStart nor registration runs, and no events arrive.
        EventBusFacade.register(this@RecordPreviewPictureChooseFragment)
    }

    override fun onStop() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[123].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 36986).isSupported
        ) {
            return
        }
        super.onStop()
        // Unregistering here stops AlbumCloseEvent delivery once the fragment is no longer
        // visible.
        EventBusFacade.unregister(this@RecordPreviewPictureChooseFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[121].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    view,
                    savedInstanceState
                ), this, 36976
            ).isSupported
        ) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        // initView depends on the arguments and on mRootView from onCreateView, so it runs here
        // and not in onCreate.
        initView()
    }
}
