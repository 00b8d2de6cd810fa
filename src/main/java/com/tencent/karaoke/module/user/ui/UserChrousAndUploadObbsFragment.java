/*
 * Shows a page made of a title bar and reports profile-loading callbacks. A static block pairs the
 * fragment with its activity once, when the class is initialised. onCreateView inflates the layout
 * and wires the title bar's back area to close the page. Of the three ProfileView callbacks here,
 * two only write to the log, and the error callback shows its message as a toast.
 */
package com.tencent.karaoke.module.user.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.AccountFacade;
import app.cache.UserPelraRoLorveTiaData;
import app.cache.UserProfile2;
import app.chorus.ui.DuetTopicListRequest;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.module.user.data.PelraRoAdapter;
import com.tencent.karaoke.module.user.ui.elements.RalrozaSectorProgress;
import com.tencent.karaoke.util.CallbackHub;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.CoverUtil;
import com.tencent.ralroza.lib_common_ui.widget.CircleProgressView;
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.KRecyclerView;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnLoadMoreListener;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.List;

import app.profile.ProfileHelper;
import app.profile.ProfileView;

import braneno.SongInfo;

import renvolin.ProfileGetRsp;
import renvolin.UserTrackInfo;

import app.recording.bridge.RecordService2;

import app.monitor.api.FromPageManager;

import app.audio.GlobalRuntime;

import service.ServiceLocator;

import app.social.UserListListener;

import state2.StateController;

import user.page.UserPageView;

/**
 * Fragment that implements ProfileView; it shows its title bar, and holds visitUid and one further field.
 */
public class UserChrousAndUploadObbsFragment extends KtvBaseFragment implements ProfileView {

    static {
        // Runs once at class initialisation, before any instance exists, linking this fragment to
        // UserChrousAndUploadObbsActivity through the inherited bindActivity call.
        bindActivity(UserChrousAndUploadObbsFragment.class, UserChrousAndUploadObbsActivity.class);
    }
    /**
     * Used as the log tag by both logging callbacks; it is public, static and not final, so other
     * code could reassign it.
     */
    public static String TAG = "UserChrousAndUploadObbsFragment";

    // 顶部 总 title
    public CommonTitleBar titleBar;
    /**
     * Starts at 0, and nothing shown here assigns it, so setCompleteLoadingUserInfo logs "uid: 0"
     * unless other code sets it first.
     */
    public long visitUid = 0L;


    //合唱
    public ym_placeholder_unused_guard unusedGuard;

    /** The page: its title bar with the row's title, whose back closes the page. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to
        // container itself; passing true would add it twice.
        View root = inflater.inflate(R.layout.user_chorus_and_upload_obbs_fragment, container, false);
        // titleBar is assigned only here, so it stays null until onCreateView runs.
        titleBar = root.findViewById(R.id.user_chorus_and_upload_title_bar);
        // Each tap on the back area calls finish.
        titleBar.setOnBackLayoutClickListener(view -> finish());
        return root;
    }

    @Override
    public void setCompleteLoadingUserInfo() {
        LogUtil.i(TAG, "setCompleteLoadingUserInfo, uid: " + visitUid);
    }

    @Override
    public void setUserInfoData(UserProfile2 userProfile, boolean success) {
        // Only the success flag is logged; userProfile is ignored, so success and failure leave
        // the screen unchanged.
        LogUtil.i(TAG, "setUserInfoData, success: " + success);
    }

    @Override
    public void sendErrorMessage(String errMsg) {
        // The error text goes straight to a toast with no null or empty check here.
        ToastUtils.show(errMsg);
    }
}
