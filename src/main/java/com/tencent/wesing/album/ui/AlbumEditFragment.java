/*
 * Edits an album, either creating a new one or modifying an existing one, with a name, an
 * emoji-aware description, a cover image and a reorderable song list. initArgs turns the host
 * intent into albumData (null means create mode), initView wires the widgets and fillAlbumData
 * fills them. The title bar's right button runs doPublish, which validates the input and then
 * either jumps to the feed tab or sends an edit to the upload service, reporting back through
 * processCallback. A cover comes from a bottom sheet through a picker or the camera, then a crop
 * page, and ends in setCoverImage.
 */
package com.tencent.wesing.album.ui;

import app.activityresult.ActivityResultHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.account.AccountFacade;
import album.ui.AddSongAdapter;
import album.config.AlbumLimitConfig;
import displayutil.DisplayUtil;
import emoji.EmojiUtil;
import app.jump.MainJumpUtil;
import app.ralroza.switches.NetworkUtil;
import app.recording.bridge.RecordService2;
import report2.ReporterHolder;
import router.Router;
import app.audio.GlobalRuntime;
import app.audio.PrefsUtil;
import service.ServiceLocator;
import util.text.StringUtils;
import app.model.UploadListener;
import app.model.UploadView;

import com.mobeta.android.dslv.DragSortListView;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData;
import com.tencent.karaoke.permission.RalroZaPermissionUtilK;
import com.tencent.karaoke.util.CameraUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.albumservice_interface.entity.album.AlbumCacheData;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.comment.component.EmoView;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.tencent.ralroza.lib_common_ui.widget.popupWindow.KaraCommonPopupWindow;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.uiframework.container.RequestCodes;
import com.tencent.ralroza.album.ui.AlbumAddSongFragment;
import com.tencent.ralroza.uploadservice_interface.AlbumEditArgs;
import com.lordaren.base.util.ToastUtils;
import com.lordaren.base.util.StorageUtils;
import com.belrinor.singpal.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Most methods here first test a bit in SwordSwitches.switches16. When that bit is set and
 * SwordProxy reports the call as supported, they skip their whole body and return the proxy's
 * result where there is one. The fragment is its own click listener for the add-song row and the
 * cover frame, both routed through onClick.
 */
public class AlbumEditFragment extends KtvBaseFragment implements View.OnClickListener {
    private static final String TAG = "AlbumEditFragment";
    public LinearLayout rootView;
    public CommonTitleBar titleBar;
    public ToggleButton inputToggle;
    public EditText descriptionEdit;
    public LinearLayout postBarLayout;
    public View emoPanelView;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Panel height in pixels for the emoji popup. It starts from the saved
     * "GroupSoftKeyboardHeight" preference (250dp converted to pixels when nothing is saved) and
     * is overwritten by the height globalLayoutListener measures.
     */
    public int keyboardHeight;
    public KaraCommonPopupWindow emoPopup;
    /**
     * False from initView until the runnable posted on rootView runs, and showPopupWindow2 refuses
     * to show the panel while it is false. Being volatile, a write made on one thread is seen by
     * reads on another.
     */
    public volatile boolean popupReady = false;
    public EmoView emoView;
    public TextView charCountView;
    public InputMethodManager inputMethodManager;
    /**
     * Set by globalLayoutListener when the visible frame shrinks past its threshold, and cleared
     * by hideKeyboard. showKeyboard skips the request while it is true.
     */
    public boolean keyboardShown;
    /**
     * Stays null in create mode. initArgs fills it only when the intent carries a non-empty album
     * id, and that choice sets the title, the right button text and the branch doPublish takes.
     */
    public AlbumCacheData albumData;
    public LinearLayout addSongLayout;
    public FrameLayout coverLayout;
    public CornerAsyncImageView coverImage;
    /**
     * Current cover. It holds a remote URL, a local file path, or the camera's target path before
     * the photo exists. validateInput rejects an empty value.
     */
    public String coverPath;
    /**
     * True only after setCoverImage shows a local file that exists, and false after a remote URL.
     * doPublish passes it on as setNeedUploadCover.
     */
    public boolean coverNeedsUpload;
    /**
     * Shown only while an edit is running. processCallback updates it, and dismisses and nulls it
     * on completion or error.
     */
    public AlbumEditProcessDialog processDialog;
    public DragSortListView opusListView;
    public AddSongAdapter opusAdapter;
    public EditText nameEdit;
    public TextView nameTipView;

    static {
        // Runs once when the class loads, binding this fragment to AlbumEditActivity as its host
        // activity.
        KtvBaseFragment.bindActivity(AlbumEditFragment.class, AlbumEditActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[185] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 37488).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onFragmentResult(int random, int resultCode, Intent data) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[191] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(random), Integer.valueOf(resultCode), data}, this, 37536).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onFragmentResult");
        // With a null intent every case is skipped, but the superclass still receives the result.
        if (data != null) {
            switch (random) {
                // The "selected_url" from the user-photo page is applied as a remote URL, so the
                // cover is shown asynchronously and not marked for upload.
                case 4:
                    String strPhoto = data.getStringExtra("selected_url");
                    setCoverImage(strPhoto, true);
                    break;
                case 101:
                    // The list is replaced, not merged, with the songs the add-song page returns,
                    // and only when the result code is 100. Any other result keeps the current
                    // list.
                    if (resultCode == 100) {
                        opusAdapter.clear();
                        ArrayList<OpusInfoCacheData> newList = data.getParcelableArrayListExtra("AlbumAddSongFragment_CHOSEN_SONGS");
                        opusAdapter.setItems(newList);
                        opusAdapter.notifyDataSetChanged();
                    }
                    break;
                // The crop page returns a local file path. It is applied only if the file exists,
                // which also marks the cover for upload.
                case 104:
                    String stringExtra = data.getStringExtra("path");
                    File coverFile = new File(stringExtra);
                    if (coverFile.exists()) {
                        setCoverImage(stringExtra, false);
                    }
                    break;
            }
        }
        super.onFragmentResult(random, resultCode, data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[192] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, 37538).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        // A code remapped by RequestCodes is translated back before comparison, so the checks
        // below see 103 or 106 as launched.
        RequestCodes requestCodes = RequestCodes.instance;
        if (requestCodes.isMappedCode(requestCode)) {
            requestCode = requestCodes.getOriginalCode(requestCode);
        }
        // -1 is Activity.RESULT_OK, so a cancelled pick or capture stops here.
        if (resultCode != -1) {
            return;
        }
        String photoPath = null;
        // Code 103 is the photo picker opened in openPickPhoto. A missing extra or null path
        // returns silently, while an empty path shows the failure toast.
        if (requestCode == 103) {
            if (data == null || data.getExtras() == null) {
                return;
            }
            photoPath = data.getExtras().getString("photo_path");
            if (photoPath == null) {
                return;
            }
            LogUtil.i(TAG, photoPath);
            if (TextUtils.isEmpty(photoPath)) {
                ToastUtils.showShortRes(R.string.get_photo_fail);
                return;
            }
        } else if (requestCode == 106) {
            photoPath = this.coverPath;
            if (TextUtils.isEmpty(photoPath) || !new File(photoPath).exists()) {
                ToastUtils.showShortRes(R.string.get_photo_fail);
                return;
            }
        }
        // For any other request code photoPath stays null and nothing is started.
        if (!TextUtils.isEmpty(photoPath)) {
            Bundle cropBundle = new Bundle();
            cropBundle.putString("path", photoPath);
            // Math.random gives each crop output its own name, such as "ugccover0.7341...", so
            // successive crops do not share a name.
            cropBundle.putString("name", "ugccover" + Math.random());
            cropBundle.putInt("crop_type", 2);
            cropBundle.putBoolean("crop_type_scale_min_show", true);
            // The crop result is registered under 104 and comes back through onFragmentResult,
            // which hands the cropped file to setCoverImage as a local path.
            int cropRequestCode = ActivityResultHelper.instance.registerResultListener(104, this);
            Router.getInstance().build("/pickphoto_page/crop").withBundle("crop_bundle", cropBundle).navigation(getActivity(), cropRequestCode);
        }
    }

    /**
     * coverPath is updated before anything else, even when the local file turns out to be missing.
     * Remote URLs load asynchronously and clear coverNeedsUpload. Local paths are decoded
     * synchronously on the calling thread and set it.
     */
    public final void setCoverImage(String coverUrl, boolean isRemoteUrl) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[192] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{coverUrl, Boolean.valueOf(isRemoteUrl)}, this, 37537).isSupported) {
            return;
        }
        LogUtil.i(TAG, "changeCoverImage, str: " + coverUrl);
        this.coverPath = coverUrl;
        if (isRemoteUrl) {
            this.coverImage.setAsyncImage(coverUrl);
            this.coverNeedsUpload = false;
            return;
        }
        File photoFile = new File(coverUrl);
        // A missing local file leaves the shown image and coverNeedsUpload as they were, though
        // coverPath already points at the new path.
        if (!photoFile.exists()) {
            return;
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(coverUrl);
            this.coverImage.setImageBitmap(bitmap);
        } catch (OutOfMemoryError e) {
            LogUtil.e(TAG, "oom occur");
            System.gc();
            System.gc();
        }
        this.coverNeedsUpload = true;
    }

    /**
     * Positions follow the three rows built in showCoverChooser. 0 opens the user's own photos in
     * select mode, 1 opens the local photo picker after a permission check, and 2 opens the
     * camera.
     */
    private void onCoverSourceSelected(CommonBottomSheetDialog dialog, int position, CommonBottomSheetDialog.BottomSheetItemData data) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[192] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dialog, Integer.valueOf(position), data}, this, 37541).isSupported) {
            return;
        }
        if (position == 0) {
            Bundle extras = new Bundle();
            extras.putLong("uid", AccountFacade.instance.getCurrentUid());
            extras.putBoolean("is_select", true);
            int requestCode = ActivityResultHelper.instance.registerResultListener(4, this);
            Router.getInstance().build("/page_userinfo/userphoto").withBundle("extra_bundle", extras).navigation(getActivity(), requestCode);
            return;
        }
        if (position == 1) {
            LogUtil.i(TAG, "click 从相册选取");
            // The permission helper reports whether access was granted, and openPickPhoto does
            // nothing when it was not.
            RalroZaPermissionUtilK.INSTANCE.checkAndQuestPermission(6, getActivity(), granted -> openPickPhoto(granted));
        } else if (position == 2) {
            // A timestamped file under the "pic_cut" storage directory is chosen before launch.
            // onActivityResult (code 106) and onRequestPermissionsResult both rely on coverPath
            // holding it.
            this.coverPath = StorageUtils.getDirectory(GlobalRuntime.getAppContext(), "pic_cut", false) + "/avatar_temp_" + System.currentTimeMillis() + ".jpg";
            try {
                // 1001 is the code onRequestPermissionsResult checks before retrying this launch,
                // and 106 is the request code onActivityResult handles for the capture.
                CameraUtil.openCamera(this, this.coverPath, 1001, 106);
            } catch (ActivityNotFoundException e) {
                sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.cannot_open_camera));
            }
        }
    }

    /**
     * Used when the camera cannot be opened. Besides the toast it closes the edit progress dialog
     * if it is on screen.
     */
    public void sendErrorMessage(String errMsg) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[191] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(errMsg, this, 37535).isSupported) {
            return;
        }
        LogUtil.i(TAG, "sendErrorMessage: " + errMsg);
        ToastUtils.showShort(errMsg);
        if (this.processDialog != null && this.processDialog.isShowing()) {
            this.processDialog.dismiss();
        }
    }

    private void openPickPhoto(boolean granted) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[192] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(Boolean.valueOf(granted), this, 37544).isSupported) {
            return;
        }
        // When access is refused no picker opens and no message is shown. When granted, the
        // picker's result comes back under 103.
        if (granted) {
            LogUtil.d(TAG, "permission granted");
            int registerCode = ActivityResultHelper.instance.registerResultListener(103, this);
            Router.getInstance().build("/pickphoto_page/pickphoto").navigation(getActivity(), registerCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[191] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(requestCode), permissions, grantResults}, this, 37534).isSupported) {
            return;
        }
        // Retries the camera only for code 1001 with a first grant result of 0
        // (PackageManager.PERMISSION_GRANTED). It reuses the coverPath chosen before the first
        // attempt.
        if (requestCode == 1001 && grantResults.length > 0 && grantResults[0] == 0) {
            try {
                CameraUtil.openCamera(this, this.coverPath, 1001, 106);
            } catch (ActivityNotFoundException e) {
                sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.cannot_open_camera));
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[186] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 37490);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }
        LogUtil.i(TAG, "onCreateView");
        setNavigateVisible(false);
        // The layout is inflated with a null parent, so no layout params from the container are
        // applied to the root LinearLayout.
        this.rootView = (LinearLayout) inflater.inflate(R.layout.album_edit_fragment, null);
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[186] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 37493).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        // initArgs must run before initView, which reads albumData for the title, the button text
        // and fillAlbumData.
        initArgs();
        initView();
    }

    @Override
    public void onResume() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[188] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37507).isSupported) {
            return;
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[189] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37516).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onDestroy");
        super.onDestroy();
        // The emoji popup is dismissed so it does not stay on screen after the fragment is gone.
        if (this.emoPopup != null && this.emoPopup.isShowing()) {
            LogUtil.d(TAG, "onDestroy() >>> dismiss PopUpWindow");
            this.emoPopup.dismiss();
        }
        // After this, hideKeyboard and showKeyboard skip the input method calls because the
        // manager is null.
        this.inputMethodManager = null;
        // The upload listener added in doPublish is removed here without checking whether
        // doPublish ever added it.
        ServiceLocator.getInstance().getService(UploadView.class).getAlbumUploadCallback().removeListener(this.processCallback);
    }

    /**
     * Always returns true, so the press never leaves the screen directly. The page closes only
     * through the dialog's confirm button.
     */
    @Override
    public boolean onBackPressed() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[185] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 37484);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        LogUtil.i(TAG, "onBackPressed");
        // Once the fragment is no longer alive the press is swallowed and no dialog is built.
        if (!isAlive()) {
            return true;
        }
        KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(getActivity());
        builder.setMessage(GlobalRuntime.getResources3().getString(R.string.sure_to_leave_this_page));
        builder.setPositiveButton(GlobalRuntime.getResources3().getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                byte[] switches16 = SwordSwitches.switches16;
                if (switches16 != null && (switches16[178] >> 6 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{dialog, Integer.valueOf(whichButton)}, this, 37431).isSupported) {
                    return;
                }
                // The fragment may have died while the dialog was open, so it finishes only if
                // isAlive still holds.
                if (AlbumEditFragment.this.isAlive()) {
                    dialog.dismiss();
                    AlbumEditFragment.this.finish();
                }
            }
        });
        builder.setNegativeButton(GlobalRuntime.getResources3().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        Dialog mLeaveAlert = builder.create();
        mLeaveAlert.show();
        return true;
    }

    public final void initArgs() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[188] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37509).isSupported) {
            return;
        }
        LogUtil.i(TAG, "initArgs");
        Activity activity = getActivity();
        // Without an activity there is no intent to read, so the fragment finishes instead of
        // building any state.
        if (activity == null) {
            LogUtil.e(TAG, "act is null");
            finish();
            return;
        }
        Bundle bundle = activity.getIntent().getExtras();
        AlbumEditArgs args = AlbumEditArgs.fromBundle(bundle);
        // Missing arguments or an empty album id keep albumData null, which the rest of the
        // fragment treats as create mode.
        if (args == null || TextUtils.isEmpty(args.albumId)) {
            LogUtil.d(TAG, "albumid is null, enter Create-Mode");
            return;
        }
        this.albumData = new AlbumCacheData();
        this.albumData.albumId = args.albumId;
        this.albumData.albumName = args.name;
        this.albumData.coverUrl = args.coverPath;
        this.albumData.albumDesc = args.desc;
        // doPublish stores the default description when the box is empty. Clearing it here shows
        // an empty box instead of that text when the album is edited again.
        if (GlobalRuntime.getResources3().getString(R.string.create_album_default_desc).equals(this.albumData.albumDesc)) {
            this.albumData.albumDesc = "";
        }
        this.albumData.opusList = args.ugcList;
    }

    public final void initView() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[186] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37496).isSupported) {
            return;
        }
        LogUtil.i(TAG, "initView");
        this.titleBar = (CommonTitleBar) this.rootView.findViewById(R.id.album_edit_title_bar);
        CommonTitleBar commonTitleBar = this.titleBar;
        // The title depends only on whether albumData is null.
        commonTitleBar.setTitle((this.albumData == null ? R.string.create_album : R.string.modify_album));
        this.titleBar.setOnBackLayoutClickListener(this.mOnBackLayoutClickListener);
        this.titleBar.setRightTextVisible(0);
        this.titleBar.setOnRightTextClickListener(this.mOnRightTextClickListener);
        // The button reads publish in create mode and confirm when editing. This uses the same
        // null-or-empty-id test as doPublish.
        if (this.albumData == null || TextUtils.isEmpty(this.albumData.albumId)) {
            this.titleBar.setRightText(R.string.publish);
        } else {
            this.titleBar.setRightText(R.string.confirm);
        }
        nameEdit = (EditText) rootView.findViewById(R.id.album_name_et);
        nameTipView = (TextView) rootView.findViewById(R.id.album_name_tip);
        // The filter caps the name at AlbumLimitConfig.maxNameLength(), and the tip starts as "0/"
        // plus that limit, for example "0/20" for a limit of 20.
        InputFilter[] filters = new InputFilter[]{
                new InputFilter.LengthFilter(AlbumLimitConfig.maxNameLength())
        };
        nameEdit.setFilters(filters);
        nameTipView.setText("0/" + AlbumLimitConfig.maxNameLength());
        this.prefs = PrefsUtil.getDefaultPrefs();
        this.prefsEditor = this.prefs.edit();
        this.inputMethodManager = (InputMethodManager) getActivity().getSystemService("input_method");
        // Until a keyboard has been measured, the panel uses 250dp converted to pixels.
        this.keyboardHeight = this.prefs.getInt("GroupSoftKeyboardHeight", DisplayUtil.INSTANCE.dipToPx(250.0F));
        this.inputToggle = (ToggleButton) this.rootView.findViewById(R.id.album_tb_input);
        this.descriptionEdit = (EditText) this.rootView.findViewById(R.id.album_et_songdescription);
        this.postBarLayout = (LinearLayout) this.rootView.findViewById(R.id.emo_face_panel_holder);
        this.emoPanelView = getActivity().getWindow().getLayoutInflater().inflate(R.layout.emo_face_panel, null);
        // The popup is as wide as its parent (-1 is MATCH_PARENT) and as tall as getPanelHeight
        // returns, and it follows the fragment's lifecycle.
        this.emoPopup = new KaraCommonPopupWindow(this.emoPanelView, -1, getPanelHeight(), false, getLifecycle());
        this.emoView = (EmoView) this.emoPanelView.findViewById(R.id.emo_face_panel);
        // Emoji inserted from the panel go into descriptionEdit under the same 140 limit that the
        // description counter displays.
        this.emoView.bindWithMaxLength(getActivity(), this.descriptionEdit, null,
                140);
        this.charCountView = (TextView) this.rootView.findViewById(R.id.album_tv_character_count);
        // However the popup closes, the placeholder under the input is collapsed (8 is View.GONE).
        this.emoPopup.setOnDismissListener(() -> {
            byte[] switches = SwordSwitches.switches16;
            if (switches != null && (switches[193] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 37546).isSupported) {
                return;
            }
            postBarLayout.setVisibility(8);
        });
        this.emoPopup.setTouchable(true);
        // Showing the popup needs rootView attached to a window. popupReady flips only when the
        // posted runnable runs on the view's message queue.
        this.popupReady = false;
        LogUtil.i(TAG, "initView() >>> disable show PopUpWindow");
        this.rootView.post(new Runnable() {
            @Override
            public void run() {
                LogUtil.i(AlbumEditFragment.TAG, "initView() >>> run() >>> can show PopUpWindow");
                AlbumEditFragment.this.popupReady = true;
            }
        });
        registerLayoutListener();
        bindListeners();
        this.inputToggle.setOnCheckedChangeListener(this.checkedChangeListener);
        this.opusListView = (DragSortListView) this.rootView.findViewById(R.id.album_dragsort_listview);
        this.opusListView.setDropListener(this.dropListener);
        this.opusListView.setRemoveListener(this.removeListener);
        // The adapter starts empty, and fillAlbumData loads the existing songs into it at the end
        // of this method.
        this.opusAdapter = new AddSongAdapter(getContext(), null);
        this.opusListView.setAdapter(this.opusAdapter);
        this.opusListView.setDragEnabled(true);
        // A long press asks before deleting that row. Returning false leaves the long press
        // unconsumed.
        this.opusListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                byte[] switches16 = SwordSwitches.switches16;
                if (switches16 != null && (switches16[181] >> 0 & 1) > 0) {
                    SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{adapterView, view, Integer.valueOf(i), Long.valueOf(l)}, this, 37449);
                    if (proxyResult.isSupported) {
                        return (Boolean) proxyResult.result;
                    }
                }
                showDeleteConfirm(i);
                return false;
            }
        });
        this.addSongLayout = (LinearLayout) this.rootView.findViewById(R.id.album_add_song_button_layout);
        this.addSongLayout.setOnClickListener(this);
        this.coverLayout = (FrameLayout) this.rootView.findViewById(R.id.album_layout_cover);
        this.coverLayout.setOnClickListener(this);
        this.coverImage = (CornerAsyncImageView) this.rootView.findViewById(R.id.album_iv_cover);
        // fillAlbumData uses coverImage and opusAdapter, so it must stay after both are assigned.
        // The cursors then go to the end of the prefilled text.
        fillAlbumData();
        this.nameEdit.setSelection(this.nameEdit.getText().length());
        this.descriptionEdit.setSelection(this.descriptionEdit.getText().length());
    }

    /**
     * The row is removed only when the delete button is pressed, using the position captured when
     * the long press fired.
     */
    public final void showDeleteConfirm(final int position) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[187] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(position, this, 37501).isSupported) {
            return;
        }
        KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(getContext());
        builder.setMessage(getContext().getResources().getString(R.string.detail_delete_opus_title));
        builder.setPositiveButtonRes(R.string.del, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                byte[] switches16 = SwordSwitches.switches16;
                if (switches16 != null && (switches16[177] >> 2 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{dialogInterface, Integer.valueOf(i)}, this, 37419).isSupported) {
                    return;
                }
                opusAdapter.removeItem(position);
            }
        });
        builder.setNegativeButtonRes(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        Dialog deleteAlert = builder.create();
        // 1 is Window.FEATURE_NO_TITLE, requested before the dialog is shown.
        deleteAlert.requestWindowFeature(1);
        deleteAlert.show();
    }

    /**
     * Does nothing in create mode. Text is wrapped in Unicode directional marks matching the
     * layout direction, U+202B for right-to-left or U+202A for left-to-right, closed by U+202C,
     * and doPublish strips them again. An empty description becomes null, which empties the field.
     */
    public final void fillAlbumData() {
        String description;
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[187] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37504).isSupported) {
            return;
        }
        if (this.albumData != null) {
            if (RtlUtil.isLayoutRtl()) {
                this.nameEdit.setText("\u202b" + this.albumData.albumName + "\u202c");
                if (StringUtils.instance.isEmpty(this.albumData.albumDesc)) {
                    description = null;
                } else {
                    description = "\u202b" + EmojiUtil.formatDisplayText(this.albumData.albumDesc) + "\u202c";
                }
            } else {
                this.nameEdit.setText("\u202a" + this.albumData.albumName + "\u202c");
                if (StringUtils.instance.isEmpty(this.albumData.albumDesc)) {
                    description = null;
                } else {
                    description = "\u202a" + EmojiUtil.formatDisplayText(this.albumData.albumDesc) + "\u202c";
                }
            }
            this.descriptionEdit.setText(description);
            // The stored cover is treated as a remote URL, and coverNeedsUpload keeps its default
            // unless a new cover is picked.
            this.coverPath = this.albumData.coverUrl;
            this.coverImage.setAsyncImage(this.coverPath);
            this.opusAdapter.setItems(this.albumData.opusList);
        }
    }

    public final void bindListeners() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[188] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37511).isSupported) {
            return;
        }
        this.descriptionEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                byte[] switches16 = SwordSwitches.switches16;
                if (switches16 != null && (switches16[177] >> 5 & 1) > 0) {
                    SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{view, Integer.valueOf(keyCode), event}, this, 37422);
                    if (proxyResult.isSupported) {
                        return (Boolean) proxyResult.result;
                    }
                }
                // Releasing the back key (keyCode 4 with action 1, ACTION_UP) while in the
                // description goes to handleBackPress, which closes the emoji panel first if it is
                // open.
                if (keyCode == 4 && event.getAction() == 1) {
                    return handleBackPress();
                }
                return false;
            }
        });
        this.descriptionEdit.addTextChangedListener(new TextWatcher() {
            // Holds the offset and length of the latest change from onTextChanged, so
            // afterTextChanged can inspect only the inserted text.
            int start = 0;
            int count = 0;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start2, int count2, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start2, int before, int count) {
                if (charSequence != null) {
                    this.start = start2;
                    this.count = count;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                byte[] switches16 = SwordSwitches.switches16;
                if (switches16 != null && (switches16[178] >> 7 & 1) > 0
                        && SwordProxy.proxyOneArg(editable, this, 37432).isSupported) {
                    return;
                }
                if (editable == null) {
                    return;
                }
                // The counter shows the current length out of 140, such as "37/140" after 37
                // characters.
                AlbumEditFragment.this.charCountView.setText(StringUtils.instance.format("%d/140", Integer.valueOf(editable.length())));
                // The watcher detaches itself before setText and reattaches afterwards. Otherwise
                // replacing the text would call it again recursively.
                AlbumEditFragment.this.descriptionEdit.removeTextChangedListener(this);
                SpannableStringBuilder ssb = null;
                // For example, pasting "[smile]" at offset 5 gives start 5 and count 7, so
                // currentStr is "[smile]". bracketIndex 0 is below 6, so the whole text is rebuilt
                // with emoji spans. A lone typed "[" gives index 0, which is not below 0, so
                // nothing is rebuilt.
                String currentStr = editable.toString().substring(this.start, this.count + this.start);
                LogUtil.d(AlbumEditFragment.TAG, "当前改变的字符:" + currentStr);
                // Emoji tags start with '[', so only re-render when the changed text contains one
                int bracketIndex = currentStr.indexOf(91);
                if (bracketIndex >= 0 && bracketIndex < currentStr.length() - 1) {
                    ssb = new SpannableStringBuilder(editable.toString());
                    EmojiUtil.applyEmojiSpans(AlbumEditFragment.this.descriptionEdit.getContext(), ssb);
                }
                if (ssb != null) {
                    // The cursor is saved because setText moves it. If the spanned text throws
                    // ArrayIndexOutOfBoundsException, plain text is set and the cursor goes to its
                    // end.
                    int cursorPos = AlbumEditFragment.this.descriptionEdit.getSelectionEnd();
                    try {
                        AlbumEditFragment.this.descriptionEdit.setText(ssb);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        AlbumEditFragment.this.descriptionEdit.setText(editable.toString());
                        cursorPos = editable.toString().length();
                    }
                    AlbumEditFragment.this.descriptionEdit.setSelection(cursorPos);
                }
                AlbumEditFragment.this.descriptionEdit.addTextChangedListener(this);
                // Resetting the range keeps the next change from reusing this one's offsets.
                this.start = 0;
                this.count = 0;
                LogUtil.d("AlbumEditFragment", "修改后：" + AlbumEditFragment.this.descriptionEdit.getText().toString());
            }
        });
        this.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                byte[] switches16 = SwordSwitches.switches16;
                if (switches16 != null && (switches16[178] >> 3 & 1) > 0
                        && SwordProxy.proxyOneArg(editable, this, 37428).isSupported) {
                    return;
                }
                // Recounts after each edit against the same limit as the length filter, for
                // example "5/20" after five characters with a limit of 20.
                nameTipView.setText(StringUtils.instance.format("%d/" + AlbumLimitConfig.maxNameLength(), Integer.valueOf(editable.length())));
            }
        });
    }

    public final void registerLayoutListener() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[187] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37503).isSupported) {
            return;
        }
        // A null observer means no keyboard measurement, so the panel keeps the saved or default
        // height.
        ViewTreeObserver observer = this.rootView.getViewTreeObserver();
        if (observer != null) {
            observer.addOnGlobalLayoutListener(this.globalLayoutListener);
        }
    }

    /**
     * Always returns true, so the key event is consumed. With the emoji panel open it only closes
     * the panel and keyboard. Otherwise it shows the leave confirmation.
     */
    public final boolean handleBackPress() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[188] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 37512);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        LogUtil.i(TAG, "backPress");
        if (this.emoPopup.isShowing()) {
            closePostBar();
            return true;
        }
        onBackPressed();
        return true;
    }

    /**
     * Hides the keyboard, dismisses the popup only while the fragment is alive, and collapses the
     * placeholder under the input.
     */
    public final void closePostBar() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[189] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37514).isSupported) {
            return;
        }
        LogUtil.i(TAG, "closePostBar");
        hideKeyboard();
        if (this.emoPopup != null && this.emoPopup.isShowing() && isAlive()) {
            this.emoPopup.dismiss();
        }
        if (this.postBarLayout != null) {
            this.postBarLayout.setVisibility(8);
        }
    }

    public final void hideKeyboard() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[189] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37520).isSupported) {
            return;
        }
        LogUtil.i(TAG, "hideKeyboard");
        // keyboardShown is cleared only when a manager exists. After onDestroy nulls it, this
        // method does nothing.
        if (this.inputMethodManager != null) {
            this.inputMethodManager.hideSoftInputFromWindow(this.descriptionEdit.getWindowToken(), 0);
            this.keyboardShown = false;
        }
    }

    /**
     * Returns whether the panel was actually shown, and the input toggle flips itself back on
     * false. False comes from a root not yet ready, a popup already showing or a dead fragment, or
     * a missing window token.
     */
    public final boolean showPopupWindow2() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[189] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 37517);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        LogUtil.i(TAG, "showPopupWindow");
        if (!this.popupReady) {
            LogUtil.i(TAG, "showPopupWindow() >>> can't show PopUpWindow, root view has not been attached to Activity!");
            return false;
        }
        // The keyboard is hidden first so the panel takes its place. The height is refreshed
        // because globalLayoutListener may have measured a new keyboard height after the popup was
        // created.
        hideKeyboard();
        if (this.emoPopup.isShowing() || !isAlive()) {
            return false;
        }
        this.emoPopup.setHeight(getPanelHeight());
        // The placeholder under the input gets the same height, so the content above is pushed up
        // as it would be by the keyboard.
        fixPanelHeight();
        IBinder windowToken = this.rootView.getWindowToken();
        LogUtil.d(TAG, "mRoot.getWindowToken():" + windowToken);
        if (windowToken == null) {
            return false;
        }
        // 80 is Gravity.BOTTOM, so the panel sits at the bottom of the screen where the keyboard
        // was.
        this.emoPopup.showAtLocation(this.rootView, 80, 0, 0);
        return true;
    }

    public final void showKeyboard() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[190] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37523).isSupported) {
            return;
        }
        LogUtil.i(TAG, "showKeyboard");
        if (this.emoPopup.isShowing()) {
            this.emoPopup.dismiss();
        }
        if (!this.keyboardShown && this.inputMethodManager != null) {
            // 1 is InputMethodManager.SHOW_IMPLICIT, and the request is skipped when the keyboard
            // is already seen as open.
            this.inputMethodManager.showSoftInput(this.descriptionEdit, 1);
        }
    }

    public final void showCoverChooser() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[191] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37531).isSupported) {
            return;
        }
        LogUtil.i(TAG, "changeCover");
        FragmentActivity mActivity = getActivity();
        if (mActivity == null) {
            LogUtil.e(TAG, "changeCover -> return [activity is null].");
            return;
        }
        // The item order here defines positions 0, 1 and 2 in onCoverSourceSelected, so reordering
        // rows means changing that method too.
        CommonBottomSheetDialog.Builder builder = new CommonBottomSheetDialog.Builder(mActivity);
        builder.setItemsArray(new CommonBottomSheetDialog.BottomSheetItemData[]{new CommonBottomSheetDialog.BottomSheetItemData(R.drawable.actionsheet_icon_gallery,
                GlobalRuntime.getResources3().getString(R.string.K_photo)), new CommonBottomSheetDialog.BottomSheetItemData(R.drawable.actionsheet_icon_gallery,
                GlobalRuntime.getResources3().getString(R.string.local_photo)), new CommonBottomSheetDialog.BottomSheetItemData(R.drawable.actionsheet_icon_wesinggallery,
                GlobalRuntime.getResources3().getString(R.string.take_photo))});
        builder.setOnItemSelectListener((commonBottomSheetDialog, i, bottomSheetItemData) -> onCoverSourceSelected(commonBottomSheetDialog, i, bottomSheetItemData));
        builder.setTitleRes(R.string.songedit_choose_cover);
        builder.show();
    }

    public final int getPanelHeight() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[190] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 37521);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }
        LogUtil.i(TAG, "getKeyboardHeight");
        // Every panel sizing reads this value: popup creation, showPopupWindow2 and
        // fixPanelHeight.
        return this.keyboardHeight;
    }

    @Override
    public void onClick(View view) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[191] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 37530).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onClick");
        int id = view.getId();
        if (id == R.id.album_add_song_button_layout) {
            Bundle bundle = new Bundle();
            // The current songs go to the add-song page, and its result replaces the list in
            // onFragmentResult under code 101.
            bundle.putParcelableArrayList("AlbumAddSongFragment_CHOSEN_SONGS", this.opusAdapter.getItems());
            startFragmentForResult(AlbumAddSongFragment.class, bundle, 101);
        } else if (id == R.id.album_layout_cover) {
            showCoverChooser();
        }
    }

    public final void doPublish() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[190] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37524).isSupported) {
            return;
        }
        LogUtil.i(TAG, "doPublish");
        // Offline, only a toast is shown. Failed validation shows its own toast from
        // validateInput.
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showShort(GlobalRuntime.getResources3().getString(R.string.app_no_network));
        } else if (validateInput()) {
            AlbumEditArgs.Builder albumArgsBuilder = new AlbumEditArgs.Builder();
            // Strips the U+202A, U+202B and U+202C marks added by fillAlbumData, then trims. A
            // description that is only marks and spaces ends up empty.
            String description = this.descriptionEdit.getText().toString().replaceAll("[\u202a\u202b\u202c]", "").trim();
            // Emoji tags are replaced only when '[' appears before the last character, the same
            // test the description watcher uses.
            int tagStartIndex = description.indexOf(91);
            if (tagStartIndex >= 0 && tagStartIndex < description.length() - 1) {
                description = EmojiUtil.replaceEmojiTags(description);
            }
            // An empty description is replaced by the default text, and initArgs turns that text
            // back into an empty box on the next edit.
            if (TextUtils.isEmpty(description)) {
                description = GlobalRuntime.getResources3().getString(R.string.create_album_default_desc);
            }
            albumArgsBuilder.setName(this.nameEdit.getText().toString().replaceAll("[\u202a\u202b\u202c]", "")).setDesc(description).setCoverPath(this.coverPath).setNeedUploadCover(this.coverNeedsUpload).setUgcList(this.opusAdapter.getItems());
            // In create mode the arguments go to the feed tab as a bundle along with 64, and a
            // publish report is sent. No dialog or upload listener is used on this path.
            if (this.albumData == null || TextUtils.isEmpty(this.albumData.albumId)) {
                LogUtil.i(TAG, "jump to feed");
                MainJumpUtil.toFeedTab(getActivity(), albumArgsBuilder.build().toBundle(), 64);
                ReporterHolder.ugcReporter.reportAlbumPublish();
                return;
            }
            LogUtil.i(TAG, "modify");
            albumArgsBuilder.setAlbumId(this.albumData.albumId);
            // In edit mode the dialog is shown and processCallback is registered before editAlbum
            // starts, so the earliest progress already reaches them.
            if (isAlive()) {
                this.processDialog = new AlbumEditProcessDialog(getActivity());
                this.processDialog.show();
                ServiceLocator.getInstance().getService(UploadView.class).getAlbumUploadCallback().addListener(this.processCallback);
                ServiceLocator.getInstance().getService(RecordService2.class);
                ServiceLocator.getInstance().getService(UploadView.class).getAlbumUploadCallback().editAlbum(albumArgsBuilder.build());
            }
        }
    }

    public final boolean validateInput() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[190] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 37527);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        LogUtil.i(TAG, "checkArgs");
        // Checks run in order, and the first failure shows its toast and returns false. For
        // example, with a minimum of 1 and a maximum of 10, both 0 songs and 11 songs fail, since
        // the bounds are inclusive.
        if (this.nameEdit.getText().length() <= 0) {
            ToastUtils.showShortRes(R.string.please_enter_album_name);
            return false;
        } else if (TextUtils.isEmpty(this.coverPath)) {
            ToastUtils.showShortRes(R.string.please_add_cover_for_album);
            return false;
        } else if (this.opusAdapter.getCount() < AlbumLimitConfig.minOpusCount()
                || this.opusAdapter.getCount() > AlbumLimitConfig.maxOpusCount()) {
            ToastUtils.showShort(StringUtils.instance.format(GlobalRuntime.getResources3().getString(R.string.please_select_min_max_num), AlbumLimitConfig.minOpusCount(), AlbumLimitConfig.maxOpusCount()));
            return false;
        } else {
            return true;
        }
    }

    /**
     * The title bar's back arrow leads to the same leave confirmation as the system back press.
     */
    public CommonTitleBar.OnBackClickListener mOnBackLayoutClickListener = new CommonTitleBar.OnBackClickListener() {
        @Override
        public void onClick(View view) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[176] >> 6 & 1) > 0
                    && SwordProxy.proxyOneArg(view, this, 37415).isSupported) {
                return;
            }
            LogUtil.i(AlbumEditFragment.TAG, "mOnBackLayoutClickListener->onClick");
            AlbumEditFragment.this.onBackPressed();
        }
    };
    /**
     * The button reads publish or confirm depending on mode, and both go to doPublish, which
     * decides the path from albumData.
     */
    public CommonTitleBar.OnRightTextClickListener mOnRightTextClickListener = new CommonTitleBar.OnRightTextClickListener() {
        @Override
        public void onClick(View view) {
            doPublish();
        }
    };
    public CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[178] >> 4 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{buttonView, Boolean.valueOf(isChecked)}, this, 37429).isSupported) {
                return;
            }
            // Checked asks for the emoji panel and focuses the description. Unchecked brings back
            // the keyboard.
            if (buttonView.getId() == R.id.album_tb_input) {
                if (isChecked) {
                    boolean popupIsShow = showPopupWindow2();
                    AlbumEditFragment.this.descriptionEdit.requestFocus();
                    // If the panel could not be shown, unchecking the toggle fires this listener
                    // again with false, which calls showKeyboard, so the toggle matches what is on
                    // screen.
                    if (!popupIsShow) {
                        inputToggle.setChecked(!isChecked);
                        return;
                    }
                    return;
                }
                showKeyboard();
            }
        }
    };
    public DragSortListView.DropListener dropListener = new DragSortListView.DropListener() {
        @Override
        public void drop(int from, int to) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[179] >> 0 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(from), Integer.valueOf(to)}, this, 37433).isSupported) {
                return;
            }
            // Dropping onto the same row changes nothing. Otherwise the song is removed and then
            // added at the target: on [A, B, C] a drop from 0 to 2 removes A, leaving [B, C], then
            // adds A at index 2.
            if (from != to) {
                OpusInfoCacheData item = (OpusInfoCacheData) AlbumEditFragment.this.opusAdapter.getItem(from);
                AlbumEditFragment.this.opusAdapter.removeItem(from);
                AlbumEditFragment.this.opusAdapter.addItem(item, to);
            }
        }
    };
    public DragSortListView.RemoveListener removeListener = new DragSortListView.RemoveListener() {
        @Override
        public void remove(int which) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[179] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(Integer.valueOf(which), this, 37435).isSupported) {
                return;
            }
            // Removal requested by the list view deletes the row at once, without the confirmation
            // that a long press shows.
            AlbumEditFragment.this.opusAdapter.removeItem(which);
        }
    };
    /**
     * Registered only by doPublish in edit mode and removed in onDestroy. Each callback posts its
     * work with runOnUiThread before touching the dialog or finishing.
     */
    public final UploadListener<AlbumEditArgs> processCallback = new UploadListener<AlbumEditArgs>() {
        @Override
        public void onProgress(final float progress, @Nullable AlbumEditArgs args) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[180] >> 3 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{Float.valueOf(progress), args}, this, 37444).isSupported) {
                return;
            }
            AlbumEditFragment.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    byte[] switches = SwordSwitches.switches16;
                    if (switches != null && (switches[179] >> 5 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 37438).isSupported) {
                        return;
                    }
                    if (AlbumEditFragment.this.processDialog != null && AlbumEditFragment.this.processDialog.isShowing()) {
                        // Progress arrives as a fraction and is truncated to a percentage, so
                        // 0.456 shows as 45. Updates after the dialog has closed are ignored.
                        AlbumEditFragment.this.processDialog.updateProgress((int) (progress * 100.0f));
                    }
                }
            });
        }

        @Override
        public void onComplete(@Nullable AlbumEditArgs args) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[181] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(args, this, 37453).isSupported) {
                return;
            }
            AlbumEditFragment.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // On success the dialog closes, -1 (RESULT_OK) is returned to the caller, and
                    // the page finishes.
                    ToastUtils.showShortRes(R.string.change_success);
                    if (AlbumEditFragment.this.processDialog != null) {
                        AlbumEditFragment.this.processDialog.dismiss();
                        AlbumEditFragment.this.processDialog = null;
                    }
                    Intent intent = new Intent();
                    AlbumEditFragment.this.setResult(-1, intent);
                    AlbumEditFragment.this.finish();
                }
            });
        }

        @Override
        public void onError(final int errorCode, final String message, @Nullable AlbumEditArgs args, @Nullable Bundle bundle) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[182] >> 4 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(errorCode), message, args, bundle}, this, 37461).isSupported) {
                return;
            }
            AlbumEditFragment.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    byte[] switches = SwordSwitches.switches16;
                    if (switches != null && (switches[179] >> 7 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 37440).isSupported) {
                        return;
                    }
                    // The server message is appended to the failure text. The dialog closes but
                    // the page stays open, so publish can be pressed again.
                    ToastUtils.showShort(GlobalRuntime.getResources3().getString(R.string.change_fail) + message);
                    if (AlbumEditFragment.this.processDialog != null) {
                        AlbumEditFragment.this.processDialog.dismiss();
                        AlbumEditFragment.this.processDialog = null;
                    }
                }
            });
        }
    };
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[178] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 37425).isSupported) {
                return;
            }
            LogUtil.d(AlbumEditFragment.TAG, "onGlobalLayout begin");
            try {
                // Compares the root view's full height with the bottom of the visible window
                // frame, and the gap is taken as the keyboard.
                Rect r = new Rect();
                AlbumEditFragment.this.rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = AlbumEditFragment.this.rootView.getRootView()
                        != null ? AlbumEditFragment.this.rootView.getRootView().getHeight() : 230;
                // For example, a root height of 2340 with a visible bottom of 1500 gives 840,
                // which is above 300. The keyboard counts as shown and 840 becomes the saved panel
                // height. A gap of 120 counts as no keyboard.
                int heightDifference = screenHeight - r.bottom;
                // A difference above 300px is taken as the soft keyboard being open
                if (heightDifference > 300) {
                    AlbumEditFragment.this.keyboardShown = true;
                    if (AlbumEditFragment.this.keyboardHeight != heightDifference) {
                        AlbumEditFragment.this.keyboardHeight = heightDifference;
                        AlbumEditFragment.this.prefsEditor.putInt("GroupSoftKeyboardHeight", heightDifference);
                        // apply saves asynchronously, and the next initView starts with this
                        // height.
                        AlbumEditFragment.this.prefsEditor.apply();
                    }
                } else {
                    AlbumEditFragment.this.keyboardShown = false;
                }
            } catch (Exception e) {
                // Any exception while measuring is only logged, and keyboardShown keeps its
                // previous value.
                LogUtil.i(AlbumEditFragment.TAG, "onGlobalLayoutListener error: " + e.toString());
            }
            // Once a keyboard is seen the listener removes itself. Later layout changes no longer
            // update keyboardHeight or keyboardShown from here.
            if (AlbumEditFragment.this.keyboardShown) {
                AlbumEditFragment.this.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(AlbumEditFragment.this.globalLayoutListener);
            }
        }
    };

    public final void fixPanelHeight() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[190] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37522).isSupported) {
            return;
        }
        LogUtil.i(TAG, "fixPanelHeight");
        // The cast requires postBarLayout to sit inside a LinearLayout. The same params object is
        // then given to both postBarLayout and emoView.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.postBarLayout.getLayoutParams();
        if (params != null) {
            params.height = getPanelHeight();
            this.postBarLayout.setLayoutParams(params);
            this.emoView.setLayoutParams(params);
        }
    }
}
