/*
 * Lets the signed-in user edit their own profile (avatar, photo wall, nickname, signature, gender,
 * birthday, country/province/city and a voice introduction) and submit the result. Profile data
 * arrives through setUserInfoData and is copied into static fields. fillUserInfo then pushes those
 * fields into the views on the UI thread. Each edit compares the new value with the loaded
 * UserProfile2 and sets or clears a bit in mChangeFlag, and updateSubmitEnabled turns those bits
 * into the title bar confirm button state. Photos travel from camera, local album or in-app album
 * to the crop page, and then either into an avatar upload followed by a fresh avatar download, or
 * into a photo-wall add or replace. submitUserInfo rebuilds a UserProfile2 from the views and
 * location cells and hands it, with the change bits, to the UserPageView service.
 */
package com.tencent.karaoke.module.user.ui;

import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.widget.NestedScrollView;

import app.account.AccountFacade;
import app.activityresult.ActivityResultHelper;
import app.url.URLUtil2;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeContext;
import com.tencent.karaoke.common.constants.RalroZaConstants;
import com.tencent.karaoke.common.database.entity.user.PictureInfoCacheData;
import com.tencent.karaoke.module.nearby.ui.cyrevik.GalleryAdapter;
import com.tencent.karaoke.module.nearby.ui.cyrevik.GalleryLayout;
import com.tencent.karaoke.permission.RalroZaPermissionUtilK;
import com.tencent.karaoke.util.CameraUtil;
import com.tencent.karaoke.util.CollectionUtils;
import com.tencent.karaoke.util.FileDeleteUtil;
import com.tencent.karaoke.util.LocationUtil;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.downloadservice_interface.unify.DownloadScenes;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog;
import com.tencent.wesing.libapi.download.DownloadResultInfo;
import com.tencent.ralroza.uiframework.comment.CommentPostBoxController;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.uiframework.container.RequestCodes;
import com.lordaren.base.util.DeviceUtil2;
import com.lordaren.base.util.StatusBarUtil;
import com.lordaren.base.util.StorageUtils;
import com.lordaren.base.util.ToastUtils;
import com.cynora.interface_.gallery.GalleryOuterClass;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;

import app.download5.DownloadController;

import app.download6.DownloadListenerBase;

import app.task2.DownloadParams;

import event2.InfoEditEvent;

import eventbus.dispatch.EventBusFacade;

import app.gallery.GalleryListener;

import com.tencent.base.Global;
import app.audio.PrefsUtil;

import app.imageloader.ImageLoadNotifier;
import app.imageloader.ImageLoader;

import imageoptions.ImageOptions;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import picture.SelectPictureListener;

import app.reporting.PoiReporter;

import app.profile.ProfileHelper;
import app.profile.ProfileRefreshListener;
import app.profile.ProfileView;

import renvolin.ProfileGetRsp;

import router.Router;

import service.ServiceLocator;

import app.model.UploadView;

import app.upload6.ProxyUploadCallback;

import user.page.UserPageView;

import app.cache.UserProfile2;

import app.ralroza.webservice.WebBridge;

import ralroza.common.gallery.Gallery;

/**
 * Acts as the click listener for its own rows. The UserPageView service calls are given a
 * WeakReference to this instance, so profile, gallery and submit outcomes come back through the
 * ProfileView, ProfileRefreshListener and GalleryListener methods implemented below.
 */
public class UserInfoEditFragment extends KtvBaseFragment implements View.OnClickListener, ProfileView, SelectPictureListener, ProfileRefreshListener, GalleryListener {

    static {
        // Runs once when the class loads and pairs this fragment class with UserInfoEditActivity
        // through KtvBaseFragment.bindActivity.
        KtvBaseFragment.bindActivity(UserInfoEditFragment.class, UserInfoEditActivity.class);
    }

    private static final String TAG = "UserInfoEditFragment";

    /**
     * Keys of the bundle that startCropPhoto sends to the crop page. handleCropResult reads path,
     * scene and channel back from the result Intent under these same keys, so both sides must keep
     * the same strings.
     */
    private static final String AVATAR_PATH = "path";
    private static final String AVATAR_SCENE = "scene";
    private static final String AVATAR_SELECT_CHANNEL = "select_photo_channel";

    /**
     * Crop options. The avatar scene sends only a name and crop type 1. The photo-wall scene also
     * asks for full screen and a fixed aspect ratio.
     */
    private static final String AVATAR_NAME = "name";
    private static final String AVATAR_CORP_TYPE = "crop_type";
    private static final String CROP_TYPE_FULL_SCREEN = "crop_type_full_screen";
    private static final String CROP_ASPECT_TYPE = "crop_aspect_type";

    /**
     * handleLocationResult reads the chosen LocationCell under this key. The local album picker
     * result carries the chosen file path under the photo key.
     */
    private static final String EXTRA_LOCATION_CELL = "location_cell";
    private static final String EXTRA_SELECT_PHOTO_URI = "photo_path";

    /**
     * Tells which target a picked photo is meant for. It is kept in mSceneName while the picker is
     * open and travels through the crop bundle to handleCropResult.
     */
    private static final String SCENE_AVATAR = "avatar";
    private static final String SCENE_PHOTO_WALL = "photo_wall";

    /**
     * Request codes: 1 is the local album, 2 is the crop page and 3 is the camera. The album and
     * crop codes are first passed through ActivityResultHelper.registerResultListener. The literal
     * codes 4 to 7 used below belong to the in-app album, the location selectors and the voice
     * page.
     */
    public static int sPickPhotoRequestCode = 1;    //选照片
    public static int sCropRequestCode = 2;
    public static int sCameraRequestCode = 3;

    public CommonTitleBar mTitleBar;
    public CommonAvatarView mUserFaceImg;
    public TextView mNickNameTxt;
    public EditText mSignatureEditText;
    public TextView mGenderText;
    public TextView mChangeAvatarTxt;
    public TextView mCountryTxt;
    public TextView mProvinceTxt;
    public TextView mCityTxt;
    public TextView mBirthdayText;
    public TextView mGarviBexView;
    public NestedScrollView mScrollView;

    public UserProfile2 mUserInfo;

    /**
     * These flags are static, so they outlive a single fragment instance. onClick refuses to open
     * the avatar sheet while either flag is set, and checkImageTasks reads both flags when a new
     * instance initialises, so a transfer started by an earlier instance is still seen.
     */
    public static boolean sAvatarUploading = false;//上传头像标志
    public static boolean sAvatarDownloading = false;

    /**
     * Set once an avatar transfer has run long enough (1 s of upload or 2 s after upload start
     * during download). checkImageTasks resets it when no transfer is active.
     */
    public boolean mImageLoadDone = false;

    /**
     * One bit per editable field, combined in mChangeFlag. Every bit is positive, so the test
     * mChangeFlag > 0 means that at least one field differs from the loaded profile.
     */
    private static int sChangeFlagNickName = 0x00000001;
    private static int sChangeFlagGender = 0x00000002;        //本次修改了性别
    private static int sChangeFlagBirthday = 0x00000004;      //修改了生日
    private static int sChangeFlagLocation = 0x00000008;      //修改了地址
    private static int sChangeFlagSignature = 0x00000080;

    /**
     * Written when an avatar upload starts. The upload progress check and the later avatar
     * download progress check both measure elapsed time from this same moment.
     */
    public static long sStartTime = 0;

    /**
     * While this is false, setUserInfoData accepts incoming profile data.
     */
    public boolean userInfoLoaded = false;
    // 国家
    public LocationUtil.LocationCell mCountryCell;
    // 国家省区，根据地区决定是显示省还是市
    public LocationUtil.LocationCell mProvCell;
    // 市
    public LocationUtil.LocationCell mCityCell;
    // 数据
    public static String avatarUrl;                //头像地址
    /**
     * The static copies of the profile shown in the views. setUserInfoData, the pickers and
     * onPause write them, and fillUserInfo reads them again on every resume, so edits survive a
     * pause and resume.
     */
    public static String nickName = "";           //昵称
    public static String signature = "";          //签名
    public static String genderText = "";         //性别
    public static String countryCode = "";        //国家编码
    public static String provinceCode = "";       //省份编码
    public static String cityCode = "";           //城市编码
    /**
     * Birthday packed as a yyyyMMdd integer, for example 19950703. The value 0 means no birthday.
     */
    public int birthday = 0;                //生日

    /**
     * Set from the need_focus_signature argument in initData. fillUserInfo then focuses the
     * signature field and places the cursor at its end.
     */
    public boolean needFocusSignature = false;

    /**
     * Shared by the nickname and signature fields. Any keystroke in either field recomputes both
     * change bits.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Most methods start with this guard. When the indexed bit of SwordSwitches.switches2
            // is set and SwordProxy reports the call as supported, the proxy handles the call and
            // the body below is skipped. Methods that return a value return the proxy's result
            // instead.
            byte[] switches = SwordSwitches.switches2;
            if (switches != null && ((switches[73] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(s, this, 2986).isSupported) {
                return;
            }
            // Both fields are read on every change, so each bit always reflects the current text
            // of its own field, not only the field being typed in.
            String strNickNameNow = mNickNameTxt.getText().toString();
            String strSignatureNow = mSignatureEditText.getText().toString();

            LogUtil.d(TAG, "afterTextChanged -> strNickNameNow = " + strNickNameNow +
                    ", strSignatureNow = " + strSignatureNow);

            // The nickname bit is set only for a non-empty nickname that differs from the loaded
            // userName. Clearing the field therefore clears the bit. submitUserInfo separately
            // rejects an empty nickname when other bits are set.
            if (!StringUtils.isEmpty(strNickNameNow) && mUserInfo != null &&
                    !strNickNameNow.equals(mUserInfo.userName)) {
                mChangeFlag |= sChangeFlagNickName;//nick name
            } else {
                mChangeFlag &= ~sChangeFlagNickName;
            }

            // The signature bit compares the loaded kgSignature with the current text exactly.
            // Emptying a non-empty saved signature therefore counts as a change.
            if (mUserInfo != null && !mUserInfo.kgSignature.equals(strSignatureNow)) {
                mChangeFlag |= sChangeFlagSignature;//signature
            } else {
                mChangeFlag &= ~sChangeFlagSignature;
            }

            // Keeps the confirm button in step with the bits that were just updated.
            updateSubmitEnabled();
        }
    };



    /**
     * Bitmask of the change bits. For example, editing gender and birthday gives 0x02 | 0x04 =
     * 0x06. A field set back to its saved value clears its own bit; the location bit is the
     * exception and is only ever set.
     */
    public int mChangeFlag = 0;
    public LinearLayout mGenderLayout;
    public LinearLayout mBirthdayLayout;
    /**
     * Set by any photo-wall add, replace or delete. It enables the confirm button and makes back
     * or submit post the photo-count event.
     */
    public boolean mPhotoWallChanged = false;
    public LinearLayout mGarviBexLayout;
    public LinearLayout mCountryLayout;
    public LinearLayout mProvinceLayout;
    public TextView mPreviewView;

    public GalleryLayout mPhotoWall;
    /**
     * The absolute path of the avatar file being uploaded. onDestroy cancels the upload by this
     * path.
     */
    public String mUploadAvatarPath;              //上传中的头像文件路径
    public String mAvatarPath;                    //选择的头像的本地地址
    /**
     * Chosen before the camera opens and read again when the camera returns, because the captured
     * file is found by this path.
     */
    public String mCameraPhotoPath;
    /**
     * The scene chosen in showAvatarSelectDialog. It is cleared once the picked photo has been
     * handed to the crop page or to the web-photo download.
     */
    public String mSceneName;
    /**
     * When non-empty, the cropped photo replaces this photo-wall URL. When empty, the photo is
     * added. onFragmentResult clears it after each crop result.
     */
    public String mReplacePhotoUrl;
    public String mVoiceTag = "";
    /**
     * The voice tag as first loaded. updateSubmitEnabled enables the confirm button when mVoiceTag
     * no longer matches it.
     */
    public String mOriginalVoiceTag = "";     // 原始语音介绍
    public boolean mVoiceChanged = false;

    //地址数据结构
    public static LinkedHashMap<LocationUtil.LocationCell, LinkedHashMap<LocationUtil.LocationCell, ArrayList<LocationUtil.LocationCell>>> locationTree;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup viewGroup, Bundle savedInstanceState) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[107] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, viewGroup, savedInstanceState}, this, 3264);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }
        // The view is inflated without a parent. View lookups and listeners are set up in
        // onViewCreated.
        View view = inflater.inflate(R.layout.new_user_info_edit_profile_fragment, null);
        setTitle(R.string.edit_information);
        setNavigateUpEnabled(true);
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[108] >> 2) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{rootView, savedInstanceState}, this, 3267).isSupported) {
            return;
        }
        super.onViewCreated(rootView, savedInstanceState);

        // Every view field used later is looked up here. initData, initEvent and fillUserInfo
        // dereference them, so this must run before those calls.
        mGenderText = rootView.findViewById(R.id.gender);
        mGenderLayout = rootView.findViewById(R.id.ll_gender);
        mCountryTxt = rootView.findViewById(R.id.country);
        mProvinceTxt = rootView.findViewById(R.id.province);
        mCityTxt = rootView.findViewById(R.id.city);
        mUserFaceImg = rootView.findViewById(R.id.avatar);
        mNickNameTxt = rootView.findViewById(R.id.name);
        mSignatureEditText = rootView.findViewById(R.id.user_page_signature);
        mBirthdayText = rootView.findViewById(R.id.birthday);
        mBirthdayLayout = rootView.findViewById(R.id.ll_birthday);
        mGarviBexLayout = rootView.findViewById(R.id.ll_edit_voice_memo);
        mGarviBexView = rootView.findViewById(R.id.tv_edit_voice_memo);
        mChangeAvatarTxt = rootView.findViewById(R.id.changeAvatar);
        mScrollView = rootView.findViewById(R.id.user_page_scroll_view);
        mTitleBar = rootView.findViewById(R.id.user_page_edit_profile_bar);
        mPhotoWall = rootView.findViewById(R.id.layout_photo_wall);
        setNavigateVisible(false);
        mTitleBar.setCenterTextTypeface(Typeface.DEFAULT_BOLD);

        mCountryLayout = rootView.findViewById(R.id.ll_country);
        mProvinceLayout = rootView.findViewById(R.id.ll_province);
        mPreviewView = rootView.findViewById(R.id.preview);

        // The title bar back arrow goes through onBackPressed, so the photo-wall change event is
        // also posted on this path.
        mTitleBar.setOnBackLayoutClickListener(new CommonTitleBar.OnBackLayoutClickListener() {
            @Override
            public void onClick(View v) {
                byte[] switches = SwordSwitches.switches2;
                if (switches != null && ((switches[70] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(v, this, 2968).isSupported) {
                    return;
                }
                UserInfoEditFragment.this.onBackPressed();
            }
        });

        mPhotoWall.setItemClickListener(new GalleryAdapter.OnItemClickListener() {
            @Override
            public void onPreviewClick(String url) {
                byte[] switches = SwordSwitches.switches2;
                if (switches != null && ((switches[71] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(url, this, 2976).isSupported) {
                    return;
                }
                // When more than one photo is present, tapping a photo offers deletion. The only
                // remaining photo can only be replaced: the source sheet opens with its URL as the
                // replacement target.
                if (mPhotoWall.getData().size() > 1) {
                    showDeletePhotoDialog(url);
                } else {
                    showAvatarSelectDialog(SCENE_PHOTO_WALL, url);
                }
            }

            @Override
            public void onAddClick() {
                byte[] switches = SwordSwitches.switches2;
                if (switches != null && ((switches[71] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 2974).isSupported) {
                    return;
                }
                // An empty URL means the cropped photo will be added rather than replacing one.
                showAvatarSelectDialog(SCENE_PHOTO_WALL, "");
            }

            @Override
            public void onDeleteClick(String url) {
                byte[] switches = SwordSwitches.switches2;
                if (switches != null && ((switches[72] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(url, this, 2980).isSupported) {
                    return;
                }
                // Despite the name, this passes the URL on as the replacement target of a new
                // pick. It does not call the delete flow.
                showAvatarSelectDialog(SCENE_PHOTO_WALL, url);
            }
        });

        // Shows the title bar divider only while the content is scrolled away from the top.
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                        onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));

        // 用户编辑资料页面曝光数据上报
        KaraokeContext.getReporter().user.reportUserEditProfileExp();

        setNavigateVisible(false);
        // initData uses the title bar and triggers loads whose callbacks fill the views. The click
        // and text listeners are attached after it.
        initData();
        initEvent();
        bindInputListeners();
    }

    @Override
    public void onResume() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[112] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3302).isSupported) {
            return;
        }
        super.onResume();
        // Refills the views from the static fields on every resume. Setting the nickname and
        // signature text fires textWatcher, which recomputes their change bits.
        fillUserInfo();
        mTitleBar.setRightMenuBtnResource(R.drawable.edit_confirm);
        // The title bar confirm button submits in the same way as the options-menu finish item.
        mTitleBar.setOnRightMenuBtnClickListener(view -> onSubmitClick(view));
        KaraokeContext.getReporter().account.reportEditUserInfo(AccountFacade.INSTANCE.getCurrentUid());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[112] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(outState, this, 3298).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[113] >> 4) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{menu, inflater}, this, 3309).isSupported) {
            return;
        }
        inflater.inflate(R.menu.top_right_finish, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[113] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(item, this, 3311);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        if (item.getItemId() == R.id.top_right_finish_btn) {
            LogUtil.i(TAG, "onOptionsItemSelected,submit userinfo");
            submitUserInfo();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onBackPressed() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[146] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 3575);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        if (mPhotoWallChanged) {
            EventBusFacade.post(new InfoEditEvent(5, null, mPhotoWall.getData().size(), null, null));
        }
        return super.onBackPressed();
    }

    @Override
    public void onPause() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[129] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3437).isSupported) {
            return;
        }
        super.onPause();
        //保存修改的信息
        String strNickName = mNickNameTxt.getText().toString().trim();
        String strGender = mGenderText.getText().toString();

        nickName = strNickName;
        genderText = strGender;

        // Normalises birthday through its parts. For 20030105 the parts are 2003, 1 and 5, which
        // format back to "2003"+"01"+"05", that is 20030105. Zero or any value that is not 8
        // digits uses 0, 0, 0, which formats to "00000" and parses to 0.
        String strBirthday = String.valueOf(birthday);
        short shYear = 0;
        short shMonth = 0;
        short shDay = 0;
        if (birthday > 0 && strBirthday != null && strBirthday.length() == 8) {
            shYear = Short.valueOf(strBirthday.substring(0, 4));
            shMonth = Short.valueOf(strBirthday.substring(4, 6));
            shDay = Short.valueOf(strBirthday.substring(6));
        }

        String tmpTempBirthday = String.format("%s%s%s", shYear, twoDigits(shMonth), twoDigits(shDay));
        birthday = Integer.parseInt(tmpTempBirthday);

        //记录用户的地址信息
        if (mCountryCell != null) {
            countryCode = mCountryCell.code;
        }
        if (mProvCell != null) {
            provinceCode = mProvCell.code;
        }
        if (mCityCell != null) {
            cityCode = mCityCell.code;
        } else {
            cityCode = "";
        }

    }

    @Override
    public void onDestroy() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[138] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3511).isSupported) {
            return;
        }
        super.onDestroy();
        // Cancels any avatar upload this instance started, identified by the stored file path.
        ServiceLocator.getInstance().getService(UploadView.class).cancelUpload(mUploadAvatarPath);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[135] >> 1) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{requestCode, permissions, grantResults}, this, 3482).isSupported) {
            return;
        }
        // An empty result array (the permission request was cancelled) is ignored.
        if (grantResults.length == 0) {
            return;
        }
        LogUtil.d(TAG, "onRequestPermissionsResult permission = " + grantResults[0]);
        // 1001 is the code handed to CameraUtil.openCamera, and 0 is
        // PackageManager.PERMISSION_GRANTED. Once the permission is granted, the camera opens
        // again with the same mCameraPhotoPath.
        if (requestCode == 1001 && grantResults[0] == 0) {
            try {
                CameraUtil.openCamera(this, mCameraPhotoPath, 1001, sCameraRequestCode);
            } catch (ActivityNotFoundException exception) {
                sendErrorMessage(Global.getResources().getString(R.string.cannot_open_camera));
            }
        }
    }

    @Override
    public void onClick(View v) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[135] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(v, this, 3486).isSupported) {
            return;
        }
        int id = v.getId();
        if (id == R.id.avatar || id == R.id.changeAvatar) {//头像更改
            // A new avatar cannot be picked while an avatar upload or the refresh download that
            // follows it is running. The toast tells the user which of the two is busy.
            if (!sAvatarUploading && !sAvatarDownloading) {
                showAvatarSelectDialog(SCENE_AVATAR, "");
            } else {
                // 正在上传或者下载图片，直接提示用户
                if (sAvatarUploading) {
                    ToastUtils.show(R.string.uploading_photo_wait_try);
                } else if (sAvatarDownloading) {
                    ToastUtils.show(R.string.downloading_photo_wait_try);
                }
            }
        } else if (id == R.id.ll_birthday) {  //选择生日
            showBirthdayPicker();

        } else if (id == R.id.ll_gender) {//选择性别
            showGenderDialog();

        } else if (id == R.id.ll_country) {//国家
            openCountrySelector();

        } else if (id == R.id.ll_province) {//地域
            // The province row serves either the province or the city selector. fillAddress and
            // selectCountry show only one of the two texts, depending on how many provinces the
            // country has.
            if (mProvinceTxt.getVisibility() == View.VISIBLE) {
                openProvinceSelector();
            } else if (mCityTxt.getVisibility() == View.VISIBLE) {
                openCitySelector();
            }

        } else if (id == R.id.ll_edit_voice_memo) {//选择选择语音自我介绍

            // Reports 1 when a voice tag already exists, otherwise 0.
            KaraokeContext.getReporter().user.reportUserEditProfile(mVoiceChanged ? 1 : 0);
            Bundle voiceBundle = new Bundle();
            voiceBundle.putString(RalroZaConstants.guideTypeKey, "edit_voice");
            // Request code 7 brings the user back to onActivityResult, which refreshes the voice
            // tag from the service cache.
            Router.getInstance().build("/page_nearby/nearby_userinfo_edit")
                    .withBundle("extra_bundle", voiceBundle)
                    .navigation(getActivity(), 7);
            getActivity().overridePendingTransition(R.anim.slide_in_from_bottom_in_short_duration, R.anim.slide_out_to_bottom_in_short_duration);

        } else if (id == R.id.preview) {
            openPreview();
            KaraokeContext.getReporter().user.reportUserEditProfilePreview();
        }
    }

    public final void showAvatarSelectDialog(String sceneName, String photoUrl) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[135] >> 3) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{sceneName, photoUrl}, this, 3484).isSupported) {
            return;
        }
        // The scene and the replacement URL are kept until the picker returns, because the picker
        // result does not carry them back.
        mSceneName = sceneName;
        mReplacePhotoUrl = photoUrl;

        // The order of the items fixes the which values handled in onAvatarSourceSelected: 0 is
        // the camera, 1 the local album and 2 the in-app album.
        ArrayList<CommonBottomSheetDialog.BottomSheetItemData> menuItems = new ArrayList<>();
        menuItems.add(new CommonBottomSheetDialog.BottomSheetItemData(R.drawable.menu_icon_camera, Global.getResources().getString(R.string.take_photo)));
        menuItems.add(new CommonBottomSheetDialog.BottomSheetItemData(R.drawable.menu_icon_album, Global.getResources().getString(R.string.local_photo)));
        menuItems.add(new CommonBottomSheetDialog.BottomSheetItemData(R.drawable.menu_icon_album, Global.getResources().getString(R.string.K_photo)));

        new CommonBottomSheetDialog.Builder(getContext())
                .setItems(menuItems)
                .setOnItemSelectListener((dialog, which, itemData) ->
                        onAvatarSourceSelected(dialog, which, itemData)
                )
                .build()
                .show();
    }

    private void onAvatarSourceSelected(CommonBottomSheetDialog dialog, int which, CommonBottomSheetDialog.BottomSheetItemData itemData) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[147] >> 7) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dialog, which, itemData}, this, 3584).isSupported) {
            return;
        }
        switch (which) {
            case 0:
                LogUtil.i(TAG, "拍照");
                // A unique temporary file under the pic_cut storage directory, named with the
                // current milliseconds. onActivityResult later checks that this file exists.
                mCameraPhotoPath = StorageUtils.getDirectory(Global.getContext(), "pic_cut", false) + "/avatar_temp_" + System.currentTimeMillis() + ".jpg";
                try {
                    CameraUtil.openCamera(this, mCameraPhotoPath, 1001, sCameraRequestCode);
                } catch (ActivityNotFoundException exception) {
                    sendErrorMessage(Global.getResources().getString(R.string.cannot_open_camera));
                }
                break;
            case 1:
                // 从本地相册选取
                if (getActivity() != null) {
                    // The album is opened only from onGalleryPermissionResult, once the permission
                    // check reports granted.
                    RalroZaPermissionUtilK.INSTANCE.checkAndQuestPermission(
                            6,
                            getActivity(),
                            granted -> onGalleryPermissionResult(granted)
                    );
                    LogUtil.i(TAG, "本地相册");
                }
                break;
            case 2:
                LogUtil.i(TAG, "WeSing相册");
                // Request code 4 is answered in onFragmentResult, which downloads the selected URL
                // through handleWebPhotoResult.
                Bundle bundle = new Bundle();
                bundle.putLong("uid", AccountFacade.INSTANCE.getCurrentUid());
                bundle.putBoolean("is_select", true);
                bundle.putBoolean("is_select", true);
                startFragmentForResult(UserPhotoFragment.class, bundle, 4);
                break;
            default:
                break;
        }
    }

    private void onGalleryPermissionResult(boolean granted) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[148] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(granted, this, 3590).isSupported) {
            return;
        }
        LogUtil.d(TAG, "changed granted : " + granted);
        if (granted) {
            // Registers this fragment for the album result and navigates with the code that comes
            // back. The result is handled in onActivityResult under sPickPhotoRequestCode.
            int localPhotoCode = ActivityResultHelper.INSTANCE.registerResultListener(sPickPhotoRequestCode, this);
            Router.getInstance().build("/pickphoto_page/pickphoto").navigation(getActivity(), localPhotoCode);
        }
    }

    private void onPhotoDeleteSelected(String url, CommonBottomSheetDialog dialog, int which, CommonBottomSheetDialog.BottomSheetItemData itemData) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[147] >> 5) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{url, dialog, which, itemData}, this, 3582).isSupported) {
            return;
        }
        // Empty URLs are ignored. The deletion outcome is handled in onGalleryUpdated.
        if (!TextUtils.isEmpty(url)) {
            ServiceLocator.getInstance().getService(UserPageView.class).deleteGalleryPhoto(new WeakReference<>(this), url);
        }
    }

    private void refreshGarviBex(UserProfile2 userProfile2) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[149] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(userProfile2, this, 3595).isSupported) {
            return;
        }
        updateGarviBexText(userProfile2);
    }

    public void updateGarviBexText(UserProfile2 userProfile2) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[128] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(userProfile2, this, 3426).isSupported) {
            return;
        }
        // A non-empty voiceTag sets mVoiceChanged and shows the edit label. A missing tag or a
        // null profile resets the tag to "" and shows the add label.
        if (userProfile2 != null && !TextUtils.isEmpty(userProfile2.voiceTag)) {
            mVoiceChanged = true;
            mVoiceTag = userProfile2.voiceTag;
            mGarviBexView.setText(Global.getResources().getString(R.string.edit_voice_tag));
        } else {
            mVoiceChanged = false;
            mVoiceTag = "";
            mGarviBexView.setText(Global.getResources().getString(R.string.add));
        }
    }

    private void onGenderSelected(CommonBottomSheetDialog dialog, int which, CommonBottomSheetDialog.BottomSheetItemData itemData) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[150] >> 1) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dialog, which, itemData}, this, 3602).isSupported) {
            return;
        }
        // The tapped item title becomes the gender text, so the stored text is always one of the
        // two localised strings from showGenderDialog.
        genderText = itemData.title;
        mGenderText.setText(genderText);

        // Maps the text to the numeric sex: the man string gives 1 and anything else gives 2.
        // Picking the saved gender again clears the bit, for example choosing man when userSex is
        // 1.
        int strGenderNow = Global.getResources().getString(R.string.man).equals(genderText) ? 1 : 2;

        LogUtil.d(TAG, "onItemSelectedListener -> strGenderNow = " + strGenderNow);

        if (mUserInfo != null && strGenderNow != mUserInfo.userSex) {
            mChangeFlag |= sChangeFlagGender;//gender
        } else {
            mChangeFlag &= ~sChangeFlagGender;
        }

        updateSubmitEnabled();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[141] >> 6) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{requestCode, resultCode, data}, this, 3535).isSupported) {
            return;
        }
        super.onFragmentResult(requestCode, resultCode, data);

        LogUtil.i(TAG, "onFragmentResult requestCode = " + requestCode + ", resultCode = " + resultCode);

        // A crop result code of -3 is treated as a processing failure.
        if (requestCode == sCropRequestCode && resultCode == -3) {
            ToastUtils.show(R.string.hanlde_photo_fail);
            return;
        }

        // -1 is Activity.RESULT_OK. Results without data are ignored.
        if (resultCode == -1) {

            if (data == null) {
                return;
            }

            // Code 4 is the in-app album opened with startFragmentForResult. The crop result
            // resets mReplacePhotoUrl, so the next pick adds a photo unless a new replacement
            // target is chosen.
            if (requestCode == 4) {
                handleWebPhotoResult(data);
            } else if (requestCode == sCropRequestCode) {
                handleCropResult(data);
                mReplacePhotoUrl = null;    // 在调用裁剪完成后，重置可替换的Url
            }
        }
    }

    /**
     * UGC 编辑页面设置VoiceTag或者修改VoiceTag结束后返回刷新显示
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[141] >> 0) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{requestCode, resultCode, data}, this, 3529).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);

        // Codes that carry the RequestCodes flag are toggled back to the plain codes tested below.
        RequestCodes requestCodes = RequestCodes.INSTANCE;
        if (requestCodes.hasFlag(requestCode)) {
            requestCode = requestCodes.toggleFlag(requestCode);
        }

        LogUtil.i(TAG, "onActivityResult requestCode = " + requestCode + ", resultCode = " + resultCode);

        // The voice page is refreshed whatever resultCode it returns, so this check comes before
        // the RESULT_OK test.
        if (requestCode == 7) {   /* UGC编辑语音介绍页面设置完语音介绍内容后返回刷新 */
            UserProfile2 cache = ServiceLocator.getInstance().getService(UserPageView.class).getUserInfoCache();
            updateGarviBexText(cache);
            updateSubmitEnabled();
        }
        if (resultCode != -1) {
            LogUtil.i(TAG, "resultCode = " + resultCode);
            return;
        }

        // Codes 4, 5 and 6 here are the country, province and city selectors started with
        // startActivityForResult. Code 4 from the in-app album arrives in onFragmentResult
        // instead.
        if (requestCode == 4
                || requestCode == 5
                || requestCode == 6) {   /*地址选择器返回*/

            handleLocationResult(requestCode, data);

        } else if (requestCode == sPickPhotoRequestCode || requestCode == sCameraRequestCode) {

            String picturePath = "";
            // Channel tells the crop page and the later reports where the photo came from: 1 is
            // the album, 3 the camera, and 2 is used for in-app album downloads.
            int channel = 3;

            if (requestCode == sPickPhotoRequestCode) {   /*从相册选取*/
                LogUtil.i(TAG, "从相册选取返回");
                if (data == null || data.getExtras() == null) {
                    return;
                }
                picturePath = data.getExtras().getString(EXTRA_SELECT_PHOTO_URI);
                LogUtil.i(TAG, picturePath);
                channel = 1;

            } else {    /*拍照*/

                // The camera result carries no path, so the file chosen before launch is used. A
                // missing file means nothing was captured, and the user sees a failure toast.
                picturePath = mCameraPhotoPath;

                boolean cameraExist = false;
                if (picturePath != null) {
                    File file = new File(picturePath);
                    cameraExist = file.exists();
                }

                if (!cameraExist) {
                    ToastUtils.show(R.string.get_photo_fail);
                    return;
                }

            }

            LogUtil.i(TAG, "picturePath = " + picturePath);

            if (!TextUtils.isEmpty(picturePath)) {
                LogUtil.i(TAG, picturePath);

                // The scene is forwarded to the crop page and then cleared, so a later pick needs
                // a fresh scene from showAvatarSelectDialog.
                startCropPhoto(picturePath, mSceneName, channel);
                mSceneName = "";
            } else {
                LogUtil.e(TAG, "uri获取的地址为空");
            }

        } else {
            LogUtil.i(TAG, "requestCode = " + requestCode);
        }
    }

    @Override
    public void setCompleteLoadingUserInfo() {
    }

    @Override
    public void onPhotoReLoaded(@Nullable List<? extends PictureInfoCacheData> list, long start, long total) {

    }

    @Override
    public void setUserInfoData(UserProfile2 data, final boolean isCache) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[126] >> 2) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, isCache}, this, 3411).isSupported) {
            return;
        }
        // Only non-null data is taken, and only while userInfoLoaded is false.
        if (!userInfoLoaded && data != null) {
            LogUtil.d(TAG, "setUserInfoData()");
            mUserInfo = data;
            // 头像地址
            avatarUrl = URLUtil2.getDefaultAvatarUrl(AccountFacade.INSTANCE.getCurrentUid(), data.timestamp);

            nickName = data.userName;
            signature = data.kgSignature;
            // userSex 0 gives an empty text, 1 the man string and 2 the woman string. Any other
            // value leaves the previous genderText unchanged.
            if (data.userSex == 0) {//gender
                genderText = "";
            } else if (data.userSex == 1) {
                genderText = Global.getResources().getString(R.string.man);
            } else if (data.userSex == 2) {
                genderText = Global.getResources().getString(R.string.woman);
            }

            countryCode = data.countryId;
            provinceCode = data.provinceId;
            cityCode = data.cityId;

            short shYear = data.year;
            short shMonth = data.month;
            short shDay = data.day;

            LogUtil.d("UserInfoEditFragment_birthday", "data.Year：" + shYear + " ; data.Month：" + shMonth + " ; data.Day：" + shDay);

            // For year 1995, month 7 and day 3 this formats "1995"+"07"+"03", so birthday becomes
            // 19950703. An all-zero date formats "00000", which parses to 0.
            String tmpTempBirthday = String.format("%s%s%s", shYear, twoDigits(shMonth), twoDigits(shDay));
            birthday = Integer.parseInt(tmpTempBirthday);

            // Sets both the current and the original tag, so loading a profile alone does not
            // enable the confirm button.
            if (!TextUtils.isEmpty(data.voiceTag)) {
                mVoiceTag = mOriginalVoiceTag = data.voiceTag;
            }
            // The voice label is updated on the UI thread. fillUserInfo posts its own UI work.
            runOnUiThread(() -> refreshGarviBex(data));
            fillUserInfo();
        }

    }

    @Override
    public void onGalleryLoaded(GalleryOuterClass.GetRsp rsp) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[144] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(rsp, this, 3558).isSupported) {
            return;
        }
        // Null pictures and pictures with empty URLs are skipped. A null or empty response leaves
        // the photo wall untouched.
        if (rsp != null && !CollectionUtils.isEmpty(rsp.getPicturesList())) {
            ArrayList<String> urls = new ArrayList<>();

            for (Gallery.Picture pt : rsp.getPicturesList()) {
                if (pt == null || TextUtils.isEmpty(pt.getUrl())) {
                    continue;
                }
                urls.add(pt.getUrl());
            }
            // The URL list is applied through the worker handler.
            KaraokeContext.getWorkerHandler().post(() -> setPhotoWallData(urls));
        }
    }

    private void setPhotoWallData(ArrayList<String> urls) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[147] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(urls, this, 3580).isSupported) {
            return;
        }
        mPhotoWall.setData(urls);
    }

    @Override
    public void onGalleryUpdated(String url, boolean result) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[145] >> 1) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{url, result}, this, 3562).isSupported) {
            return;
        }
        // A failed update or an empty URL only shows the delete-failed toast and leaves the wall
        // unchanged.
        if (!result || TextUtils.isEmpty(url)) {
            ToastUtils.show(R.string.delete_photo_failed);
            return;
        }

        KaraokeContext.getReporter().user.reportUserEditProfileDeletePhoto();

        // The photo is removed through the worker handler. The change flag is set immediately, so
        // back or submit posts the new count.
        KaraokeContext.getWorkerHandler().post(() -> removePhotoFromWall(url));
        mPhotoWallChanged = true;
    }

    private void removePhotoFromWall(String url) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[147] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(url, this, 3578).isSupported) {
            return;
        }
        mPhotoWall.removePhoto(url);
    }

    public final void openPreview() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[136] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3492).isSupported) {
            return;
        }
        Bundle bundle = new Bundle();
        // Builds the preview page query string from the current edits: photos, nickname, voice
        // tag, gender and age.
        StringBuilder url = new StringBuilder("https://app.example/nearby?evvivo=nearby&_wv=4353&r=/preview");
        // Photo urls are URL-encoded and joined by commas. The voice tag is URL-encoded too.
        url.append("&photos=");
        ArrayList<String> arrays = mPhotoWall.getData();
        for (int i = 0; i < arrays.size(); i++) {
            if (i > 0) {
                url.append(",");
            }
            String item = arrays.get(i);
            try {
                url.append(URLEncoder.encode(item, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        url.append("&nickname=");
        try {
            url.append(URLEncoder.encode(String.valueOf(nickName), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        url.append("&voice=");
        try {
            url.append(URLEncoder.encode(String.valueOf(mVoiceTag), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        url.append("&gender=");
        // Uses the same rule as onGenderSelected: 1 for the man string and 2 otherwise, so an
        // empty gender is sent as 2.
        url.append(Global.getResources().getString(R.string.man).equals(genderText) ? 1 : 2);
        url.append("&age=");
        // The age value is left empty when there is no birthday.
        if (birthday != 0) {
            url.append(calculateAge(birthday));
        }

        LogUtil.d(TAG, url.toString());
        bundle.putString("url", url.toString());
        ServiceLocator.getInstance().getService(WebBridge.class)
                .startWebActivity(getActivity(), bundle);
    }

    /**
     * Expects an 8-digit yyyyMMdd value, because shorter values fail in substring. The age is the
     * year difference, reduced by one if this year's birthday is still ahead. For example 20000615
     * with a current year of 2020 in month 3 gives 20 - 1 = 19.
     */
    public static int calculateAge(int birthday) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[136] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(birthday, null, 3495);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }
        String strBirthday = String.valueOf(birthday);
        short shYear = Short.parseShort(strBirthday.substring(0, 4));
        short shMonth = Short.parseShort(strBirthday.substring(4, 6));
        short shDay = Short.parseShort(strBirthday.substring(6));


        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int day = Calendar.getInstance().get(Calendar.DATE);

        int age = year - shYear;
        //判断月日
        if (shMonth > month || (shMonth == month && shDay > day)) {
            // 如果今年的生日没到，则要另外，年龄少一岁
            age--;
        }

        return age;
    }

    @Override
    public void setRefreshing(final boolean isRefreshing) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[140] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(isRefreshing, this, 3525).isSupported) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches = SwordSwitches.switches2;
                if (switches != null && ((switches[76] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3009).isSupported) {
                    return;
                }
                // On success, the birthday event is posted only if the birthday bit is set; then
                // the success toast shows and the page finishes. On failure the page stays open
                // for a retry.
                if (isRefreshing) {
                    if ((mChangeFlag & sChangeFlagBirthday) == sChangeFlagBirthday){
                        EventBusFacade.post(new InfoEditEvent(4, null, null, null, null));
                    }
                    ToastUtils.show(R.string.submit_success);
                    finish();
                } else {
                    ToastUtils.show(R.string.submit_fail_try_again);
                }
            }
        });
    }

    public final void initData() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[114] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3316).isSupported) {
            return;
        }
        Bundle bundle = getArguments();

        // The signature focus request comes only from the fragment arguments.
        if (bundle != null && bundle.getBoolean("need_focus_signature")) {
            needFocusSignature = true;
        }

        //设置标题
        mTitleBar.setCenterTitle(R.string.edit_information);

        //初始化地址数据
        locationTree = LocationUtil.getLocationTree();

        // Seeds mUserInfo from the service cache for the current uid. setUserInfoData may later
        // replace it with loaded data.
        mUserInfo = ServiceLocator.getInstance().getService(UserPageView.class).getUserInfoById(AccountFacade.INSTANCE.getCurrentUid());

        LogUtil.d(TAG, "initData()");
        // Requests the profile and the gallery. Their results arrive through setUserInfoData and
        // onGalleryLoaded, which receive this instance.
        loadProfile();
        ServiceLocator.getInstance().getService(UserPageView.class).loadGallery(new WeakReference<>(this));

        // Syncs mImageLoadDone with the static transfer flags that a previous instance may have
        // left set.
        checkImageTasks();

        if (getActivity() != null) {
            PoiReporter.reportFromActivity(getActivity());
        }
    }

    public final void initEvent() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[125] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3406).isSupported) {
            return;
        }
        //头像和更换头像点击事件
        mChangeAvatarTxt.setOnClickListener(this);//编辑头像
        mUserFaceImg.setOnClickListener(this);//头像

        mGenderLayout.setOnClickListener(this);
        mBirthdayLayout.setOnClickListener(this);
        mCountryLayout.setOnClickListener(this);
        mProvinceLayout.setOnClickListener(this);
        mGarviBexLayout.setOnClickListener(this);
        mPreviewView.setOnClickListener(this);
    }

    public final void bindInputListeners() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[109] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3276).isSupported) {
            return;
        }
        mNickNameTxt.addTextChangedListener(textWatcher);
        // Input caps of 36 characters for the nickname and 110 for the signature. submitUserInfo
        // additionally checks the nickname's display length against 36.
        mNickNameTxt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(36)});
        mSignatureEditText.addTextChangedListener(textWatcher);
        mSignatureEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(110)});
        mSignatureEditText.setOnFocusChangeListener((v, hasFocus) -> onSignatureFocusChanged(v, hasFocus));
    }


    public final void handleCropResult(Intent data) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[143] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(data, this, 3552).isSupported) {
            return;
        }
        // channel is -1 when the crop result does not carry one.
        String path = data.getStringExtra(AVATAR_PATH);
        String scene = data.getStringExtra(AVATAR_SCENE);
        int channel = data.getIntExtra(AVATAR_SELECT_CHANNEL, -1);

        LogUtil.i(TAG, "handleCropResult path = " + path);

        // Channel 2 marks a photo that was downloaded from the in-app album before cropping.
        if (channel == 2) {
            ServiceLocator.getInstance().getService(UploadView.class).notifyError(path, 3);
        }

        // The cropped avatar is shown at once from the local path, stored as both mAvatarPath and
        // avatarUrl, and then uploaded.
        if (SCENE_AVATAR.equals(scene)) {
            mUserFaceImg.setAsyncImage(path);

            mAvatarPath = path;
            avatarUrl = path;

            //如果裁剪后保存了图,且有效，则进行上传图片操作
            uploadAvatar();

            KaraokeContext.getReporter().user.reportUserEditProfileChangeAvatar(channel);

        } else if (SCENE_PHOTO_WALL.equals(scene)) {
            // A non-empty path either replaces mReplacePhotoUrl on the wall or is added as a new
            // uploading photo. An empty path shows the upload-failure toast and sets no change
            // flag.
            if (!TextUtils.isEmpty(path) && path != null) {
                if (!TextUtils.isEmpty(mReplacePhotoUrl)) {
                    mPhotoWall.replacePhoto(path, channel, 2099, mReplacePhotoUrl);
                } else {
                    mPhotoWall.addUploadingPhoto(path, channel, 2099);
                }
                mPhotoWallChanged = true;
            } else {
                ToastUtils.show(Global.getResources().getString(R.string.photo_upload_fail));
            }
        }
    }

    public final void handleWebPhotoResult(Intent data) {

        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[142] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(data, this, 3539).isSupported) {
            return;
        }

        final String url = data.getStringExtra("selected_url");
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // The scene is captured into a final local before mSceneName is cleared, because the
        // download callback runs later.
        final String scene = mSceneName;
        mSceneName = "";

        // The cache file is named after the URL hashCode, so picking the same URL again reuses the
        // same file name.
        final String savePath = FileDeleteUtil.getImageCacheDir() + File.separator
                + url.hashCode() + ".jpg";

        DownloadParams params = new DownloadParams(savePath, url);
        params.setDownloadScenes(DownloadScenes.NetAlbum);

        ServiceLocator.getInstance().getService(DownloadController.class).resume(params, new DownloadListenerBase() {
            @Override
            public void onDownloadSucceed(String s, DownloadResultInfo downloadResultInfo) {
                byte[] switches = SwordSwitches.switches2;
                if (switches != null && ((switches[78] >> 1) & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{s, downloadResultInfo}, this, 3026).isSupported) {
                    return;
                }
                // For the avatar scene, the path fields point at the downloaded file before
                // cropping starts.
                if (SCENE_AVATAR.equals(scene)) {
                    mAvatarPath = savePath;
                    avatarUrl = savePath;
                }

                // Cropping is started on the UI thread with channel 2.
                UserInfoEditFragment.this.runOnUiThread(() -> cropDownloadedPhoto(savePath, scene));
            }

            @Override
            public void onDownloadFailed(String s, DownloadResultInfo downloadResultInfo) {
                byte[] switches = SwordSwitches.switches2;
                if (switches != null && ((switches[77] >> 2) & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{s, downloadResultInfo}, this, 3019).isSupported) {
                    return;
                }
                // The failure toast is posted through the worker handler.
                KaraokeContext.getWorkerHandler().post(() -> showShareFailed());
            }

            @Override
            public void onDownloadProgress(String s, long l, float v) {
            }

            @Override
            public void onDownloadCanceled(String s, DownloadResultInfo downloadResultInfo) {

            }

            private void cropDownloadedPhoto(String path, String scene) {
                byte[] switches = SwordSwitches.switches2;
                if (switches != null && ((switches[79] >> 0) & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{path, scene}, this, 3033).isSupported) {
                    return;
                }
                startCropStatic(UserInfoEditFragment.this, path, scene, 2);
            }

            private void showShareFailed() {
                byte[] switches = SwordSwitches.switches2;
                if (switches != null && ((switches[79] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(null, null, 3036).isSupported) {
                    return;
                }
                ToastUtils.show(R.string.share_fail);
            }
        });
    }

    public final void handleLocationResult(int requestCode, Intent data) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[115] >> 0) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{requestCode, data}, this, 3321).isSupported) {
            return;
        }
        if (data == null) {
            return;
        }

        LocationUtil.LocationCell selectedCell = data.getParcelableExtra(EXTRA_LOCATION_CELL);
        if (selectedCell == null) {
            return;
        }

        // The request code tells which selector answered: 4 for country, 5 for province and 6 for
        // city.
        if (requestCode == 4) {
            selectCountry(selectedCell);

        } else if (requestCode == 5) {
            selectProvince(selectedCell);

        } else if (requestCode == 6) {
            setCity(selectedCell);
        }
        LogUtil.i(TAG, "selectedLocation：" + selectedCell);
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[151] >> 6) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{v, scrollX, scrollY, oldScrollX, oldScrollY}, this, 3615).isSupported) {
            return;
        }
        LogUtil.d(TAG, "scrollY " + scrollY);
        // scrollY 0 (the top of the content) hides the divider; any positive value shows it.
        mTitleBar.setDividerVisible(scrollY > 0);
    }


    public final void startCropPhoto(String photoPath, String sceneName, int channel) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[142] >> 7) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{photoPath, sceneName, channel}, this, 3544).isSupported) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(AVATAR_PATH, photoPath);
        // The scene is only written when non-empty, but an empty scene stops below anyway.
        if (!TextUtils.isEmpty(sceneName)) {
            bundle.putString(AVATAR_SCENE, sceneName);
        }
        bundle.putInt(AVATAR_SELECT_CHANNEL, channel);

        // Each crop gets a name taken from the current milliseconds. Avatars use crop type 1;
        // photo-wall pictures use type 3, full screen, at the app's fixed aspect ratio.
        if (SCENE_AVATAR.equals(sceneName)) {   // 头像裁剪
            bundle.putString(AVATAR_NAME, String.valueOf(System.currentTimeMillis()));
            bundle.putInt(AVATAR_CORP_TYPE, 1);
        } else if (SCENE_PHOTO_WALL.equals(sceneName)) {    // 相册裁剪
            bundle.putString(AVATAR_NAME, String.valueOf(System.currentTimeMillis()));
            bundle.putInt(AVATAR_CORP_TYPE, 3);
            bundle.putBoolean(CROP_TYPE_FULL_SCREEN, true);
            bundle.putFloat(CROP_ASPECT_TYPE, RalroZaConstants.aspectRatio);
        } else {
            // An empty or unknown scene launches nothing.
            return;
        }

        // The code returned by the helper is used for navigation. onFragmentResult matches the
        // crop result against sCropRequestCode.
        int requestCode = ActivityResultHelper.INSTANCE.registerResultListener(sCropRequestCode, this);
        Router.getInstance().build("/pickphoto_page/crop")
                .withBundle("crop_bundle", bundle)
                .navigation(getActivity(), requestCode);
    }

    //上传头像,如果上传的时候关闭页面，会导致保存取消的问题
    public final void uploadAvatar() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[137] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3503).isSupported) {
            return;
        }
        LogUtil.d(TAG, "doUploadAvatar");

        boolean isFileExist;
        // An empty path returns at once. A path whose file is missing also does nothing, and the
        // uploading flag stays unset.
        if (TextUtils.isEmpty(mAvatarPath)) {
            return;
        }
        File file = new File(mAvatarPath);
        isFileExist = file.exists();

        if (isFileExist) {//头像是否存在

            // The uploading flag and the start time are set before the upload is handed over, so
            // taps on the avatar are blocked from this point.
            sAvatarUploading = true;
            sStartTime = System.currentTimeMillis();

            ProxyUploadCallback callback = new ProxyUploadCallback() {

                // 上传进度
                @Override
                public void onProxyUploadProgress(String localId, final long total, final long sent) {
                    byte[] switches = SwordSwitches.switches2;
                    if (switches != null && ((switches[74] >> 2) & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{localId, total, sent}, this, 2995).isSupported) {
                        return;
                    }
                    // A zero total is logged and skipped, which avoids dividing by zero in the
                    // progress ratio.
                    if (total == 0) {
                        LogUtil.e(TAG, "上传总大小为0");
                        return;
                    } else {
                        double progress = (double) sent / total;
                        LogUtil.i(TAG, "头像上传进度: " + progress);
                    }

                    // Only once at least 1 s has passed since the upload started is the image-load
                    // state marked done, on the UI thread.
                    if (System.currentTimeMillis() - getUploadStartTime() >= 1000) {
                        UserInfoEditFragment.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                byte[] switches = SwordSwitches.switches2;
                                if (switches != null && ((switches[71] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 2973).isSupported) {
                                    return;
                                }
                                if (!isImageLoadDone(UserInfoEditFragment.this)) {
                                    UserInfoEditFragment.this.markImageLoadDone();
                                }
                            }
                        });
                    }
                }

                @Override
                public void onProxyUploadError(String localId, int errorCode, String errorMsg, Bundle bundle) {
                    byte[] switches = SwordSwitches.switches2;
                    if (switches != null && ((switches[77] >> 3) & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{localId, errorCode, errorMsg, bundle}, this, 3020).isSupported) {
                        return;
                    }
                    ToastUtils.show(R.string.head_upload_fail);
                    // A failed upload clears the flag so the avatar can be picked again. No
                    // download follows.
                    sAvatarUploading = false;
                }

                @Override
                public void onProxyUploadSucceed(String localId, Object result) {
                    byte[] switches = SwordSwitches.switches2;
                    if (switches != null && ((switches[75] >> 1) & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{localId, result}, this, 3002).isSupported) {
                        return;
                    }
                    // Clears the uploading flag first. The avatar download that follows sets the
                    // downloading flag, so avatar taps stay blocked until that download ends.
                    sAvatarUploading = false;

                    ServiceLocator.getInstance().getService(UserPageView.class).updateFollowState(AccountFacade.INSTANCE.getCurrentUid(), System.currentTimeMillis());
                    LogUtil.d(TAG, "onUploadSucceed -> reset header tips flag");
                    // Stores false under the header-tips key in the current account's preferences,
                    // when those preferences exist.
                    SharedPreferences sharedPref = PrefsUtil.getPrefs(AccountFacade.INSTANCE.getAccountName());
                    if (null != sharedPref) {
                        sharedPref.edit().putBoolean(RalroZaConstants.userMngHeaderTipsFlagKey, false).apply();
                    }
                    //上传成功后同步下载图片
                    downloadNewAvatar();
                }
            };
            // Hands the absolute file path, the value 1 and the callback to the UploadView
            // service. The path is kept so that onDestroy can cancel the upload.
            ServiceLocator.getInstance().getService(UploadView.class).notifyProgress(file.getAbsolutePath(), 1, callback);
            mUploadAvatarPath = file.getAbsolutePath();
        }
    }

    public static long getUploadStartTime() {
        return sStartTime;
    }

    //性别选择
    public final void showGenderDialog() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[110] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3285).isSupported) {
            return;
        }
        ArrayList<CommonBottomSheetDialog.BottomSheetItemData> menuItems = new ArrayList<>();
        // The two titles are exactly the strings that onGenderSelected and submitUserInfo compare
        // against the man string.
        menuItems.add(new CommonBottomSheetDialog.BottomSheetItemData(Global.getResources().getString(R.string.man), false));
        menuItems.add(new CommonBottomSheetDialog.BottomSheetItemData(Global.getResources().getString(R.string.woman), false));
        new CommonBottomSheetDialog.Builder(getActivity())
                .setItems(menuItems)
                .useListStyle()
                .setOnItemSelectListener((dialog, which, itemData) ->
                        onGenderSelected(dialog, which, itemData)
                )
                .build()
                .show();
    }

    //translate int format to date format
    public final String twoDigits(int n) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[138] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(n, this, 3508);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Pads single digits with a leading zero: 5 gives "05" and 12 stays "12". Negative or
        // three-digit values are returned unchanged.
        String str = String.valueOf(n);
        return (str.length() == 1) ? ("0" + str) : str;
    }


    //填充用户资料
    public final void fillUserInfo() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[131] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3455).isSupported) {
            return;
        }
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                byte[] switches = SwordSwitches.switches2;
                if (switches != null && ((switches[75] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3006).isSupported) {
                    return;
                }

                //填充自己的头像
                if (!TextUtils.isEmpty(avatarUrl)) {
                    mUserFaceImg.setAsyncImage(avatarUrl);
                }
                // These setText calls fire textWatcher, so the nickname and signature bits are
                // recomputed against mUserInfo.
                mNickNameTxt.setText(nickName);
                mSignatureEditText.setText(signature);
                mGenderText.setText(genderText);

                boolean addressFilled = false;
                // Stored codes are only applied once a country cell exists. Before that, and after
                // any exception, the fixed default codes below are applied instead.
                if (mCountryCell != null) {
                    try {
                        LogUtil.i(TAG, String.format("fillUserInfo country=%s,province=%s,city=%s", countryCode, provinceCode, cityCode));

                        String tmpCountryCode = countryCode;
                        String tmpProvCode = provinceCode;
                        String tmpCityCode = cityCode;

                        // Three province codes under country "1" are shown as separate countries.
                        // Country 1 with province 82 becomes country 853 with province OLF; with
                        // province 71 it becomes 886 and the city code moves up to province; with
                        // province 81 it becomes 852 with province HCW. In each case the city is
                        // cleared. submitUserInfo maps these back.
                        if (countryCode.equals("1")) {
                            if (provinceCode.equals("82")) {
                                //澳门地区
                                tmpCountryCode = "853";
                                tmpProvCode = "OLF";
                                tmpCityCode = "";
                            } else if (provinceCode.equals("71")) {
                                //台湾地区
                                tmpCountryCode = "886";
                                tmpProvCode = cityCode;
                                tmpCityCode = "";
                            } else if (provinceCode.equals("81")) {
                                //香港地区
                                tmpCountryCode = "852";
                                tmpProvCode = "HCW";
                                tmpCityCode = "";
                            }
                        }
                        applyAddress(UserInfoEditFragment.this, tmpCountryCode, tmpProvCode, tmpCityCode);
                        addressFilled = true;
                    } catch (Exception e) {
                        LogUtil.e(TAG, "fillUserInfo error");
                    }
                }
                // 没有国家信息或填充失败时使用默认地址
                if (!addressFilled) {
                    applyAddress(UserInfoEditFragment.this, "AFG", "", "HEA");
                }



                // 生日
                Calendar calendar = Calendar.getInstance();

                int year = 0;
                int month = 0;
                int day = 0;

                String strBirthday = String.valueOf(birthday);
                LogUtil.d("UserInfoEditFragment_birthday", "mBirthday:" + birthday);

                // A valid yyyyMMdd birthday is passed back through fillBirthday. Since it equals
                // the current value, a pending birthday bit is restored afterwards. Zero or a
                // malformed value shows the hint.
                int pendingBirthdayFlag = mChangeFlag & sChangeFlagBirthday;
                if (birthday > 0 && strBirthday != null && strBirthday.length() == 8) {
                    strBirthday = String.valueOf(birthday);
                    year = Integer.valueOf(strBirthday.substring(0, 4));
                    month = Integer.valueOf(strBirthday.substring(4, 6));
                    day = Integer.valueOf(strBirthday.substring(6));

                    applyBirthday(UserInfoEditFragment.this, year, month, day);

                } else {
                    // For a malformed non-zero birthday, fillBirthday formats 0, 0, 0 as 0, which
                    // differs from the current value, so birthday becomes 0 and the birthday bit
                    // is set.
                    applyBirthday(UserInfoEditFragment.this, 0, 0, 0);
                }
                mChangeFlag |= pendingBirthdayFlag;
                updateSubmitEnabled();

                // The signature field is focused only when the arguments asked for it. The cursor
                // goes to the end of a non-empty signature.
                if (isSignatureFocusNeeded(UserInfoEditFragment.this)) {
                    LogUtil.d(TAG, "fillUserinfo -> mSignatureText = " + signature);

                    mSignatureEditText.setFocusable(true);
                    mSignatureEditText.requestFocus();

                    if (!StringUtils.isEmpty(signature)) {
                        mSignatureEditText.setSelection(signature.length());
                    }
                }
            }
        });
    }

    public static void applyAddress(UserInfoEditFragment fragment, String country, String province, String city) {
        // Static entry point that simply forwards to fillAddress on the given fragment.
        fragment.fillAddress(country, province, city);
    }



    //填充地址
    public final void fillAddress(String country, String province, String city) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[133] >> 1) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{country, province, city}, this, 3466).isSupported) {
            return;
        }
        LogUtil.i(TAG, "fillAddress country:" + country + "province:" + province);
        try {
            /* 获取国家单元格 */
            for (LocationUtil.LocationCell subCell : locationTree.keySet()) {
                if (subCell != null && subCell.code.equals(country)) {
                    LogUtil.i(TAG, "set Country name=" + subCell.name);
                    mCountryCell = subCell;
                    mCountryTxt.setText(mCountryCell.name);
                    break;
                }
            }

            if (mCountryCell == null) {
                LogUtil.i(TAG, "CountryCell is null");
                return;
            }

            /* 获取省或市单元格 */
            LinkedHashMap<LocationUtil.LocationCell, ArrayList<LocationUtil.LocationCell>> provincesMap = locationTree.get(mCountryCell);
            if (provincesMap == null) {
                return;
            }

            // A country with a single province shows the city text and hides the province text;
            // otherwise only the province text is shown. The province row in onClick relies on
            // this.
            if (provincesMap.size() == 1) {
                /* 只有一个省级单位时显示城市 */
                mCityTxt.setVisibility(View.VISIBLE);
                mProvinceTxt.setVisibility(View.GONE);
            } else {
                mCityTxt.setVisibility(View.GONE);
                mProvinceTxt.setVisibility(View.VISIBLE);
            }

            /* 获取省级地址集合 */
            ArrayList<LocationUtil.LocationCell> provinces = new ArrayList<>();
            LogUtil.i(TAG, "fillAddress: countryCell info ,name is " + mCountryCell.name + ",code is " + mCountryCell.code);
            for (Map.Entry<LocationUtil.LocationCell, ArrayList<LocationUtil.LocationCell>> entry : provincesMap.entrySet()) {
                LocationUtil.LocationCell key = entry.getKey();
                provinces.add(key);
            }


            String provinceCode;
            for (LocationUtil.LocationCell cell : provinces) {
                if (cell == null) {
                    continue;
                }
                provinceCode = cell.code;
                LogUtil.d(TAG, "fillAddress set Province：" + provinceCode + " ; " + province);
                // The matching province becomes mProvCell. When no code matches, the previous
                // mProvCell stays.
                if (provinceCode.equals(province)) {
                    LogUtil.i(TAG, "fillAddress set Province name=" + cell.name);
                    mProvCell = cell;
                    mProvinceTxt.setText(mProvCell.name);
                    break;
                }
            }

            if (TextUtils.isEmpty(country)) {
                LogUtil.i(TAG, "fillAddress country or prov info is null");
                return;
            }

            // The cities come from under mProvCell. When no province was ever matched, this lookup
            // finds nothing and the city text is left alone.
            ArrayList<LocationUtil.LocationCell> citys = provincesMap.get(mProvCell);

            if (citys != null) {
                String cityCodeTmp;
                for (LocationUtil.LocationCell cell : citys) {
                    if (cell == null) {
                        continue;
                    }
                    cityCodeTmp = cell.code;
                    if (cityCodeTmp == null) {
                        continue;
                    }
                    if (cityCodeTmp.equals(city)) {
                        LogUtil.i(TAG, "fillAddress et City name=" + cell.name);
                        mCityCell = cell;
                        mCityTxt.setText(mCityCell.name);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "fillAddress: exception occur");
            e.printStackTrace();
        }
    }


    public final void setCity(LocationUtil.LocationCell cell) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[125] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(cell, this, 3403).isSupported) {
            return;
        }
        if (cell == null) {
            return;
        }
        // Also updates the static cityCode, so onPause and the next fillUserInfo use the new city.
        mCityCell = cell;
        mCityTxt.setText(mCityCell.name);
        cityCode = mCityCell.code;

        // The location bit is only ever set here, when a non-empty code differs from the saved
        // cityId. Picking the saved city again does not clear it.
        if (!TextUtils.isEmpty(cell.code) && mUserInfo != null && !cell.code.equals(mUserInfo.cityId)) {
            mChangeFlag |= sChangeFlagLocation;
        }

        updateSubmitEnabled();
    }

    public final void openCountrySelector() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[137] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3498).isSupported) {
            return;
        }
        Intent intent = new Intent(getActivity(), SelectLocationActivity.class);
        ArrayList<LocationUtil.LocationCell> countryArray = new ArrayList<>();
        // Lists every country key in locationTree order. The chosen cell returns under request
        // code 4.
        for (Map.Entry<LocationUtil.LocationCell, LinkedHashMap<LocationUtil.LocationCell, ArrayList<LocationUtil.LocationCell>>> country : locationTree.entrySet()) {
            LocationUtil.LocationCell item = country.getKey();
            countryArray.add(item);
        }
        intent.putExtra("title", Global.getResources().getString(R.string.area));
        intent.putParcelableArrayListExtra("data", countryArray);
        startActivityForResult(intent, 4);
    }

    public final void openProvinceSelector() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[137] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3500).isSupported) {
            return;
        }
        Intent intent = new Intent(getActivity(), SelectLocationActivity.class);
        // Province keys of the current country, answered under code 5. Nothing opens when the
        // country has no entry.
        LinkedHashMap<LocationUtil.LocationCell, ArrayList<LocationUtil.LocationCell>> provinces = locationTree.get(mCountryCell);
        if (provinces != null) {
            ArrayList<LocationUtil.LocationCell> provinceArray = new ArrayList<>();
            for (Map.Entry<LocationUtil.LocationCell, ArrayList<LocationUtil.LocationCell>> entry : provinces.entrySet()) {
                LocationUtil.LocationCell item = entry.getKey();
                provinceArray.add(item);
            }
            intent.putExtra("title", Global.getResources().getString(R.string.city));
            intent.putParcelableArrayListExtra("data", provinceArray);
            startActivityForResult(intent, 5);
        }
    }

    public final void openCitySelector() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[137] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3502).isSupported) {
            return;
        }
        Intent intent = new Intent(getActivity(), SelectLocationActivity.class);
        LinkedHashMap<LocationUtil.LocationCell, ArrayList<LocationUtil.LocationCell>> provinces = locationTree.get(mCountryCell);
        if (provinces == null) {
            return;
        }
        // Cities under the current province, answered under code 6. Nothing opens when there are
        // none.
        ArrayList<LocationUtil.LocationCell> cities = provinces.get(mProvCell);
        if (CollectionUtils.isEmpty(cities)) {
            return;
        }
        intent.putExtra("title", Global.getResources().getString(R.string.city));
        intent.putParcelableArrayListExtra("data", cities);
        startActivityForResult(intent, 6);
    }

    public final void updateSubmitEnabled() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[109] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3280).isSupported) {
            return;
        }
        // Enabled when any field bit is set, the photo wall changed, or the voice tag differs from
        // its original. For example, only a voice change with mChangeFlag at 0 still enables the
        // button.
        mTitleBar.setRightMenuBtnEnable(mChangeFlag > 0 || mPhotoWallChanged || !mOriginalVoiceTag.equals(mVoiceTag));
    }

    //提交修改后的信息
    public final void submitUserInfo() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[139] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3518).isSupported) {
            return;
        }
        // The photo count is posted before validation, so it goes out even if the nickname check
        // below stops the submit.
        if (mPhotoWallChanged) {
            EventBusFacade.post(new InfoEditEvent(5, null, mPhotoWall.getData().size(), null, null));
        }
        // With no field bits set, nothing is sent and the page simply finishes, even after
        // photo-wall or voice-only changes.
        if (mChangeFlag > 0) {
            String strNickName = mNickNameTxt.getText().toString().trim();
            // An empty nickname or one whose display length exceeds 36 stops the submit. The
            // nickname field gets focus and the keyboard is shown.
            if (TextUtils.isEmpty(strNickName)) {
                ToastUtils.show(R.string.input_nick);
                mNickNameTxt.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mNickNameTxt, InputMethodManager.SHOW_IMPLICIT);
                return;
            } else if (StringUtils.getDisplayLength(strNickName) > 36) {
                ToastUtils.show(R.string.nick_most_36);
                mNickNameTxt.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mNickNameTxt, InputMethodManager.SHOW_IMPLICIT);
                return;
            }

            // Falls back to 1990-03-04 whenever birthday is not a valid 8-digit value.
            short shYear = 1990;
            short shMonth = 3;
            short shDay = 4;
            String strBirthday = String.valueOf(birthday);
            if (birthday > 0 && strBirthday != null && strBirthday.length() == 8) {

                shYear = Short.valueOf(strBirthday.substring(0, 4));
                shMonth = Short.valueOf(strBirthday.substring(4, 6));
                shDay = Short.valueOf(strBirthday.substring(6));
            }

            // Without cells, the country defaults to "1" and the province and city to "".
            String tmpCountry = "1";
            String tmpProv = "";
            String tmpCity = "";

            if (mCountryCell != null) {
                tmpCountry = mCountryCell.code;
            }

            if (mProvCell != null) {
                tmpProv = mProvCell.code;
            }

            if (mCityCell != null) {
                tmpCity = mCityCell.code;
            }

            UserProfile2 userProfile = new UserProfile2();
            userProfile.flag = 0;
            userProfile.year = shYear;
            userProfile.month = shMonth;
            userProfile.day = shDay;
            userProfile.countryId = tmpCountry;
            userProfile.provinceId = tmpProv;
            userProfile.cityId = tmpCity;
            userProfile.kgSignature = mSignatureEditText.getText().toString();

            // Reverses the mapping made in fillUserInfo: country 853, 886 or 852 is sent as
            // country "1" with province 82, 71 or 81, and the shown province code becomes the
            // city. For example country 886 with province X is sent as 1 / 71 / X.
            if (tmpCountry.equals("853") || tmpCountry.equals("886") || tmpCountry.equals("852")) {
                LogUtil.i(TAG, "set 3 special address,countryCode=" + tmpCountry);
                userProfile.countryId = "1";
                userProfile.provinceId = tmpCountry.equals("853")
                        ? "82"
                        : (tmpCountry.equals("886") ? "71" : "81");
                userProfile.cityId = tmpProv;
            }

            userProfile.districtId = "";
            userProfile.userName = strNickName;
            // Gender is read from the view: the man string gives 1 and anything else gives 2.
            userProfile.userSex = (short) (Global.getResources().getString(R.string.man).equals(mGenderText.getText().toString()) ? 1 : 2);

            userProfile.userId = AccountFacade.INSTANCE.getCurrentUid();
            // The timestamp is in seconds.
            userProfile.timestamp = System.currentTimeMillis() / 1000;

            if (mUserInfo != null) {
                // Carries over extraStrings from the loaded profile, which the edit form does not
                // touch.
                userProfile.extraStrings = mUserInfo.extraStrings;
            }


            // The built profile and the change bits are handed to the UserPageView service with a
            // WeakReference to this fragment.
            ServiceLocator.getInstance().getService(UserPageView.class).loadSongList(
                    new WeakReference<>(this),
                    userProfile,
                    mChangeFlag);
        } else {
            finish();
        }

        LogUtil.d(TAG, "submit -> mChangeFlag = " + mChangeFlag);

    }

    // 拉取个人资料
    public final void loadProfile() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[126] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3410).isSupported) {
            return;
        }
        // Requests the current user's profile through the service with the arguments 1 and true.
        ServiceLocator.getInstance().getService(UserPageView.class).loadFollowerList(
                new WeakReference<>(this),
                AccountFacade.INSTANCE.getCurrentUid(),
                1, true);
    }

    @Override
    public void setProfileGetRsp(ProfileGetRsp rsp, boolean isHit) {
        // Both callbacks are handed on to ProfileHelper with this fragment.
        ProfileHelper.notifyProfileGetRsp(this, rsp, isHit);
    }

    @Override
    public void sendErrorMessage(String errMsg) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[145] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(errMsg, this, 3567).isSupported) {
            return;
        }
        ToastUtils.show(errMsg);
    }

    @Override
    public void onUserDeActive(String tip) {
        ProfileHelper.notifyUserDeActive(this, tip);
    }

    public void checkImageTasks() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[111] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3293).isSupported) {
            return;
        }
        // No active transfer means the load state starts as not done. An active transfer, for
        // example from an earlier instance, marks it done at once.
        if (!sAvatarDownloading && !sAvatarUploading) {
            resetImageLoadDone();
        } else {
            markImageLoadDone();
        }
    }

    public static boolean isImageLoadDone(UserInfoEditFragment fragment) {
        return fragment.mImageLoadDone;
    }

    public void markImageLoadDone() {
        mImageLoadDone = true;
    }

    public void resetImageLoadDone() {
        mImageLoadDone = false;
    }

    public void downloadNewAvatar() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[138] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3506).isSupported) {
            return;
        }
        LogUtil.d(TAG, "downLoadNewAvatar");
        // The new avatar URL is rebuilt from the service's current user id and timestamp, so the
        // image loader fetches the freshly uploaded picture.
        UserProfile2 userProfile = ServiceLocator.getInstance().getService(UserPageView.class).getUserInfo();


        String url = null;
        if (userProfile != null) {
            url = URLUtil2.getDefaultAvatarUrl(userProfile.userId, userProfile.timestamp);

            if (url != null) {
                // Set before preloading. Every terminal callback below (loaded, cancelled or
                // failed) clears it again.
                sAvatarDownloading = true;
                ImageLoader.ImageLoadListener loadListener = new ImageLoader.ImageLoadListener() {
                    @Override
                    public void onImageStarted(final String imgUri, ImageOptions options) {
                        ImageLoadNotifier.onImageStarted(this, imgUri, options);
                    }

                    @Override
                    public void onImageLoaded(final String imgUri, final Drawable drawable, final ImageOptions options, Object extra) {
                        byte[] switches = SwordSwitches.switches2;
                        if (switches != null && ((switches[75] >> 0) & 1) > 0
                                && SwordProxy.proxyMoreArgs(new Object[]{imgUri, drawable, options, extra}, this, 3001).isSupported) {
                            return;
                        }
                        LogUtil.i(TAG, "更新头像成功");
                        sAvatarDownloading = false;
                        ToastUtils.show(R.string.update_photo_success);
                    }

                    @Override
                    public void onImageLoadCancel(String imgUri, ImageOptions options) {
                        byte[] switches = SwordSwitches.switches2;
                        if (switches != null && ((switches[74] >> 4) & 1) > 0
                                && SwordProxy.proxyMoreArgs(new Object[]{imgUri, options}, this, 2997).isSupported) {
                            return;
                        }
                        sAvatarDownloading = false;
                    }

                    @Override
                    public void onImageLoadFail(String imgUri, ImageLoader.ImageException e, ImageOptions options) {
                        byte[] switches = SwordSwitches.switches2;
                        if (switches != null && ((switches[74] >> 5) & 1) > 0
                                && SwordProxy.proxyMoreArgs(new Object[]{imgUri, e, options}, this, 2998).isSupported) {
                            return;
                        }
                        LogUtil.i(TAG, "更新头像失败");
                        sAvatarDownloading = false;
                        ToastUtils.show(R.string.update_photo_fail);
                    }

                    @Override
                    public void onImageProgress(String imgUri, float progress, ImageOptions options) {
                        byte[] switches = SwordSwitches.switches2;
                        if (switches != null && ((switches[75] >> 6) & 1) > 0
                                && SwordProxy.proxyMoreArgs(new Object[]{imgUri, progress, options}, this, 3007).isSupported) {
                            return;
                        }
                        LogUtil.i(TAG, "更新头像" + Float.toString(progress));

                        // Measures from the upload start time, not from the download start. The
                        // load state is marked done once 2 s have passed since the upload began.
                        if (System.currentTimeMillis() - getUploadStartTime() >= 2000) {
                            UserInfoEditFragment.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    byte[] switches = SwordSwitches.switches2;
                                    if (switches != null && ((switches[72] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 2983).isSupported) {
                                        return;
                                    }
                                    if (!isImageLoadDone(UserInfoEditFragment.this)) {
                                        UserInfoEditFragment.this.markImageLoadDone();
                                    }
                                }
                            });
                        }
                    }
                };
                // Preloads into the image loader's cache with the application context. Nothing is
                // shown directly here.
                ImageLoader.getInstance().preloadImage(Global.getApplicationContext(), url, null, loadListener);
                return;
            } else {
                LogUtil.e(TAG, "头像url为null");
            }
        } else {
            LogUtil.e(TAG, "用户信息为null");
        }
    }

    public static void openPhotoSheet(UserInfoEditFragment fragment, String sceneName, String photoUrl) {
        // Static forwarders for callers holding a fragment reference.
        fragment.showAvatarSelectDialog(sceneName, photoUrl);
    }

    public static void showDeletePhotoMenu(UserInfoEditFragment fragment, String url) {
        fragment.showDeletePhotoDialog(url);
    }

    public final void showDeletePhotoDialog(String url) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[140] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(url, this, 3527).isSupported) {
            return;
        }
        ArrayList<CommonBottomSheetDialog.BottomSheetItemData> menuItems = new ArrayList<>();
        // The only item is delete, so any selection goes to onPhotoDeleteSelected with the
        // captured URL.
        menuItems.add(new CommonBottomSheetDialog.BottomSheetItemData(R.drawable.actionsheet_icon_delete, getString(R.string.delete)));
        new CommonBottomSheetDialog.Builder(getContext())
                .setItems(menuItems)
                .setOnItemSelectListener((dialog, which, itemData) ->
                        onPhotoDeleteSelected(url, dialog, which, itemData)
                )
                .build()
                .show();
    }

    public static int maskChangeFlags(UserInfoEditFragment fragment, int flag) {
        // ANDs the bits with the mask and returns the result. For example, flags 0x83 with mask
        // 0x80 leave 0x80.
        return fragment.mChangeFlag &= flag;
    }

    public static int addChangeFlags(UserInfoEditFragment fragment, int flag) {
        // ORs in the given bits and returns the new value. For example, 0x01 with 0x04 gives 0x05.
        return fragment.mChangeFlag |= flag;
    }

    /**
     * Static forwarders for the birthday fill and for the shared static transfer flags. Each flag
     * setter returns the value it just stored.
     */
    public static void applyBirthday(UserInfoEditFragment fragment, int year, int month, int day) {
        fragment.fillBirthday(year, month, day);
    }

    public static boolean setAvatarUploading(boolean flag) {
        sAvatarUploading = flag;
        return sAvatarUploading;
    }

    public static boolean setAvatarDownloading(boolean flag) {
        sAvatarDownloading = flag;
        return sAvatarDownloading;
    }

    public static boolean isSignatureFocusNeeded(UserInfoEditFragment fragment) {
        // Static accessors that read or set fields of the given fragment without any further
        // logic.
        return fragment.needFocusSignature;
    }

    private void onSubmitClick(View v) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[149] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(v, this, 3598).isSupported) {
            return;
        }
        submitUserInfo();
        KaraokeContext.getReporter().account.reportEditUserInfoSubmit();
    }

    private void onSignatureFocusChanged(View v, boolean hasFocus) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[150] >> 7) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{v, hasFocus}, this, 3608).isSupported) {
            return;
        }
        // offset is the distance by which the field's bottom edge lies below the space left above
        // the keyboard plus a 60 dp margin. For example, a field at y 1500 with height 100 on a
        // 2000 px screen with a 700 px keyboard and a 180 px margin gives 1600 - 1120 = 480 px of
        // scrolling. A negative result scrolls up. The navigation bar height is only logged.
        if (hasFocus) {
            mSignatureEditText.setHint("");

            int[] position = new int[2];
            mSignatureEditText.getLocationOnScreen(position);
            int scrollYDistance = mSignatureEditText.getMeasuredHeight();
            int navigationBarHeight = StatusBarUtil.getNavigationBarHeight();
            CommentPostBoxController.Companion keyboard = CommentPostBoxController.Companion;

            int offset = position[1] + scrollYDistance
                    - (DeviceUtil2.getScreenHeightPixel() - keyboard.getKeyboardHeight() - DisplayUtil.INSTANCE
                    .dipToPx(60.0F));

            LogUtil.d(TAG, "\nNavigationBarHeight " + navigationBarHeight
                    + "\nview position " + (position[1] + scrollYDistance)
                    + "\nDeviceUtils.getScreenHeightPixel() " + DeviceUtil2.getScreenHeightPixel()
                    + "\ngetKeyboardHeight " + keyboard.getKeyboardHeight()
                    + "\noffset " + offset);

            mScrollView.smoothScrollBy(0, offset);
        } else {
            // The hint is cleared while the field has focus and restored when it loses focus.
            mSignatureEditText.setHint(R.string.introduce_yourself);
        }
    }

    public static CommonAvatarView getAvatarView(UserInfoEditFragment fragment) {
        return fragment.mUserFaceImg;
    }

    public static void startCropStatic(UserInfoEditFragment fragment, String path, String scene, int channel) {
        fragment.startCropPhoto(path, scene, channel);
    }

    public static UserProfile2 getUserInfo(UserInfoEditFragment fragment) {
        return fragment.mUserInfo;
    }

    public static GalleryLayout getPhotoWall(UserInfoEditFragment fragment) {
        return fragment.mPhotoWall;
    }

    public static LocationUtil.LocationCell getCountryCell(UserInfoEditFragment fragment) {
        return fragment.mCountryCell;
    }

    public static TextView getGenderView(UserInfoEditFragment fragment) {
        return fragment.mGenderText;
    }

    public static int getChangeFlags(UserInfoEditFragment fragment) {
        return fragment.mChangeFlag;
    }

    public static String setAvatarPath(UserInfoEditFragment fragment, String path) {
        fragment.mAvatarPath = path;
        return path;
    }

    public static TextView getNickNameView(UserInfoEditFragment fragment) {
        return fragment.mNickNameTxt;
    }

    public static EditText getSignatureEdit(UserInfoEditFragment fragment) {
        return fragment.mSignatureEditText;
    }

    public static void updateSubmitState(UserInfoEditFragment fragment) {
        fragment.updateSubmitEnabled();
    }

    public static boolean isAndroidVersionBetween(int minVersion, int maxVersion) {
        // Both bounds are inclusive: the range 21 to 22 matches SDK levels 21 and 22 only.
        int currentVersion = Build.VERSION.SDK_INT;
        return minVersion <= currentVersion && currentVersion <= maxVersion;
    }

    public static boolean isBrokenSamsung() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[146] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 3569);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        // A case-insensitive manufacturer match on SDK 21 or 22 makes showBirthdayPicker wrap the
        // activity in the Holo light dialog theme.
        if (Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
            if (isAndroidVersionBetween(21, 22)) {
                LogUtil.i(TAG, "isBrokenSamsungDevice return true");
                return true;
            }
        }
        LogUtil.i(TAG, "isBrokenSamsungDevice return false");
        return false;
    }

    public final void fillBirthday(int year, int month, int day) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[132] >> 2) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{year, month, day}, this, 3459).isSupported) {
            return;
        }
        // All zeros show the to-be-filled hint. Otherwise the text is the unpadded
        // "year-month-day", for example 1995-7-3.
        if (year == 0 && month == 0 && day == 0) {
            mBirthdayText.setHint(Global.getResources().getString(R.string.to_be_filled));
        } else {
            mBirthdayText.setText(year + "-" + month + "-" + day);
        }

        // Packs the date the same way as elsewhere: 1995, 7, 3 gives "19950703"; 0, 0, 0 gives
        // "00000", which parses to 0.
        String strTemp = String.format("%s%s%s", year, twoDigits(month), twoDigits(day));

        int tempBirthday = Integer.parseInt(strTemp);
        //判断生日是否修改,当修改后再提交
        if (birthday != tempBirthday) {//生日
            birthday = tempBirthday;
            mChangeFlag |= sChangeFlagBirthday;
        } else {
            mChangeFlag &= ~sChangeFlagBirthday;
        }

        updateSubmitEnabled();

        LogUtil.i(TAG, "fillBirthday,The new birthday is: " + strTemp);
    }

    public final void showBirthdayPicker() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[139] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3513).isSupported) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        String strBirthday = String.valueOf(birthday);
        // Calendar months are zero-based, so the stored month is reduced by one. Without a valid
        // birthday the picker starts at 2003-01-01.
        if (birthday > 0 && strBirthday != null && strBirthday.length() == 8) {
            strBirthday = String.valueOf(birthday);
            calendar.set(Calendar.YEAR, Integer.valueOf(strBirthday.substring(0, 4)));
            calendar.set(Calendar.MONTH, Integer.valueOf(strBirthday.substring(4, 6)) - 1);          //-1
            calendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(strBirthday.substring(6)));
        } else {//初始值
            calendar.set(Calendar.YEAR, 2003);
            calendar.set(Calendar.MONTH, 0);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }

        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                byte[] switches = SwordSwitches.switches2;
                if (switches != null && ((switches[74] >> 1) & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{view, year, month, dayOfMonth}, this, 2994).isSupported) {
                    return;
                }
                // DatePicker months are zero-based, so one is added before storing.
                applyBirthday(UserInfoEditFragment.this, year, month + 1, dayOfMonth);//需要+1
            }
        };

        ContextWrapper activity = getActivity();
        // On the devices matched by isBrokenSamsung, the dialog gets a Holo light dialog context;
        // otherwise the activity is used directly.
        ContextWrapper context = isBrokenSamsung()
                ? new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light_Dialog)
                : activity;
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                context, R.style.RalroZaDatePickerDialogTheme,
                dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker picker = datePickerDialog.getDatePicker();

        Calendar c = Calendar.getInstance();
        // The latest selectable date is now, but never earlier than the same moment in 2016.
        if (c.get(Calendar.YEAR) < 2016) {
            c.set(Calendar.YEAR, 2016);
        }
        picker.setMaxDate(c.getTimeInMillis());

        // The earliest selectable date is set from 1900, month index 1, day 1. If that is not
        // earlier than now, one second before now is used instead.
        c.set(1900, 1, 1);  //月份从0开始~~~
        picker.setMinDate(c.getTimeInMillis() < Calendar.getInstance().getTimeInMillis()
                ? c.getTimeInMillis()
                : Calendar.getInstance().getTimeInMillis() - 1000);
        datePickerDialog.show();
    }

    public final void selectProvince(LocationUtil.LocationCell selectedCell) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[123] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(selectedCell, this, 3390).isSupported) {
            return;
        }
        if (selectedCell == null) {
            return;
        }

        //省-城市结构
        LinkedHashMap<LocationUtil.LocationCell, ArrayList<LocationUtil.LocationCell>> provinceMap = locationTree.get(mCountryCell);//返回对应国家的省
        if (provinceMap == null) {
            return;
        }
        LogUtil.i(TAG, "onItemSelected: mProv selecting...");

        ArrayList<LocationUtil.LocationCell> provinces = new ArrayList<>();
        for (Map.Entry<LocationUtil.LocationCell, ArrayList<LocationUtil.LocationCell>> entry : provinceMap.entrySet()) {
            // Finds the map key with the selected code so that mProvCell is the cell held in
            // locationTree, not the parcel returned by the selector.
            if (entry.getKey() != null && selectedCell.code.equals(entry.getKey().code)) {//选中的省
                mProvCell = entry.getKey();
                mProvinceTxt.setText(mProvCell.name);
                provinceCode = mProvCell.code;
            }
        }

        // The location bit is set when the province code differs from the saved provinceId. It is
        // never cleared here.
        if (!TextUtils.isEmpty(selectedCell.code) && mUserInfo != null && !selectedCell.code.equals(mUserInfo.provinceId)) {
            mChangeFlag |= sChangeFlagLocation;
        }

        updateSubmitEnabled();

        // The first city of the chosen province is selected automatically. A province without
        // cities leaves mCityCell null, so onPause clears cityCode.
        provinces = provinceMap.get(selectedCell);//根据所选的省份，查出对应所有的城市
        if (!CollectionUtils.isEmpty(provinces)) {
            LocationUtil.LocationCell city = provinces.get(0);//默认选择第一个城市
            setCity(city);
        } else {
            mCityCell = null;
        }
    }

    public final void selectCountry(LocationUtil.LocationCell selectedCell) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[120] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(selectedCell, this, 3365).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onItemSelected: mCountry selecting....");
        if (selectedCell == null) {
            return;
        }
        // Matches the selected code against the top-level keys and stores the tree's own cell and
        // code.
        for (LocationUtil.LocationCell subCell : locationTree.keySet()) {
            if (subCell != null && subCell.code.equals(selectedCell.code)) {
                LogUtil.i(TAG, "set Country name=" + subCell.name);
                mCountryCell = subCell;
                mCountryTxt.setText(mCountryCell.name);
                countryCode = mCountryCell.code;
                break;
            }
        }
        LogUtil.i(TAG, "onItemSelected: countryCell info,name is " + selectedCell.name + ",code is " + selectedCell.code);
        // Sets the location bit when the country differs from the saved countryId. The cascading
        // province and city selections below may set it again.
        if (!TextUtils.isEmpty(selectedCell.code) && mUserInfo != null && !selectedCell.code.equals(mUserInfo.countryId)) {
            mChangeFlag |= sChangeFlagLocation;
        }

        updateSubmitEnabled();

        //获取省级地址集合
        LinkedHashMap<LocationUtil.LocationCell, ArrayList<LocationUtil.LocationCell>> provincesMap = locationTree.get(mCountryCell);//根据所选的国家，查出对应的所有省份（1：N）
        if (provincesMap != null) {
            ArrayList<LocationUtil.LocationCell> provinces = new ArrayList<>();
            for (Map.Entry<LocationUtil.LocationCell, ArrayList<LocationUtil.LocationCell>> entry : provincesMap.entrySet()) {
                LocationUtil.LocationCell item = entry.getKey();
                provinces.add(item);
            }
            LogUtil.i(TAG, "onItemSelected: province info size=" + provinces.size());

            // The first province is selected, which in turn selects its first city. The province
            // or city text is then shown depending on whether the country has exactly one
            // province.
            if (!CollectionUtils.isEmpty(provinces)) {
                LocationUtil.LocationCell province = provinces.get(0);       //获取第一个省，设置
                selectProvince(province);

                if (provincesMap.size() == 1) {
                    //省市只能同时显示一个
                    mCityTxt.setVisibility(View.VISIBLE);
                    mProvinceTxt.setVisibility(View.GONE);
                } else {
                    mCityTxt.setVisibility(View.GONE);
                    mProvinceTxt.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
