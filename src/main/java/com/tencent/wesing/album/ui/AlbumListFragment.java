/*
 * Shows a list of albums in one of three modes, chosen by albumListArgs.listType (0, 1 or 2), with
 * a title bar, an optional bottom bar for creating albums and an empty-state layout. onCreateView
 * binds the views, and onViewCreated builds the adapter, reads the arguments and sets up the title
 * and bottom bar. onResume then calls loading, which asks AlbumPresenter for albums with
 * requestListener as a weakly held callback. Results reach onAlbumsCached, which fills the adapter
 * on the UI thread. Mode 1 returns the adapter's selected albums as the activity result, and the
 * adapter's long-click callback opens a delete dialog. Most methods begin with a SwordSwitches bit
 * test that lets SwordProxy take over the call and skip the body.
 */
package com.tencent.wesing.album.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.ui.KButton;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.albumservice_interface.entity.album.AlbumCacheData;
import com.tencent.wesing.albumservice_interface.entity.album.args.AlbumListArgs;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.ralroza.lib_common_ui.widget.listview.RefreshableListView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import album.api.AlbumPresenter;
import album.config.AlbumLimitConfig;
import album.listener.AlbumCacheCallback;
import album.listener.FailureCallback;
import album.ui.AlbumListAdapter;
import app.account.AccountFacade;
import app.audio.GlobalRuntime;
import app.cache.UserProfile2;
import report2.ReporterHolder;
import service.ServiceLocator;
import user.page.UserPageView;
import textutil.TextFormatter;

public class AlbumListFragment extends KtvBaseFragment implements RefreshableListView.IRefreshListener,
        View.OnClickListener {

    static {
        // Ties this fragment to AlbumListActivity, which hosts it through startContainerFragment.
        bindActivity(AlbumListFragment.class, AlbumListActivity.class);
    }

    public LinearLayout rootView;
    public RefreshableListView listView;
    public CommonTitleBar titleBar;
    public TextView titleTip;
    public LinearLayout bottomLayout;
    public View bottomDivider;
    public TextView bottomTip;
    public KButton bottomButton;

    public AlbumListAdapter adapter;
    /**
     * Set by initArgs from the "AlbumListArgs" parcelable. updateTitleBar and updateBottomLayout
     * return early while it is null.
     */
    public AlbumListArgs albumListArgs = null;
    public ViewGroup emptyLayout = null;
    public LinearLayout stateViewLayout;

    /**
     * True until the first onResume. It makes mode 1 load only once, while modes 0 and 2 reload on
     * every resume.
     */
    public boolean firstLoad = true;

    /**
     * Kept in a field because loading passes it inside a WeakReference, and this strong reference
     * keeps the callback reachable as long as the fragment is.
     */
    public AlbumCacheCallback requestListener = new AlbumCacheCallback() {
        @Override
        public void sendErrorMessage(final String errMsg) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[183] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(errMsg, this, 37467).isSupported) {
                return;
            }

            // Ends the loading state, then toasts the server message or, as the second choice, the
            // album_list_error_tip string.
            stopLoading(stateViewLayout);

            ToastUtils.showFirstNonEmpty(
                    errMsg,
                    GlobalRuntime.getResources3().getString(R.string.album_list_error_tip)
            );
        }

        @Override
        public void onAlbumsCached(ArrayList<AlbumCacheData> albumList, Integer totalNum) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[182] >> 0 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{albumList, totalNum}, this, 37457).isSupported) {
                return;
            }

            // The adapter and views are touched only inside runOnUiThread, so this callback can be
            // delivered on any thread. totalNum is not passed on.
            runOnUiThread(() -> onAlbumsLoaded(albumList));
        }

        private void onAlbumsLoaded(ArrayList<AlbumCacheData> albumList) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[183] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(albumList, this, 37472).isSupported) {
                return;
            }

            stopLoading(stateViewLayout);
            // A null list leaves the adapter's previous albums in place, and the checks below use
            // that count.
            if (albumList != null) {
                adapter.setAlbums(albumList);
                adapter.notifyDataSetChanged();
            }

            // The limit tip below is reached only in mode 1 with no ugcId and no albums. For
            // example, listType 1, ugcId "" and count 0 fall through to it, while listType 0 with
            // count 0 gets the common tip from showEmptyTip.
            if (!TextUtils.isEmpty(albumListArgs.ugcId) || albumListArgs.listType != 1 || adapter.getCount() != 0) {
                if (adapter.getCount() == 0) {
                    showEmptyTip();
                } else {
                    emptyLayout.setVisibility(View.GONE);
                }
                return;
            }

            emptyLayout.setVisibility(View.VISIBLE);
            TextView tip2TV = emptyLayout.findViewById(R.id.album_list_empty_tip2);
            if (tip2TV != null) {
                // tip2 is formatted with AlbumLimitConfig.getMaxAlbumCount() and is set only if
                // that view exists in the layout.
                tip2TV.setText(TextFormatter.instance.format(
                        GlobalRuntime.getResources3().getString(R.string.album_empty_tip2),
                        AlbumLimitConfig.getMaxAlbumCount()
                ));
            }
        }
    };

    public CommonTitleBar.OnRightTextClickListener rightTextClickListener
            = new CommonTitleBar.OnRightTextClickListener() {
        @Override
        public void onClick(View view) {
            confirmSelection();
        }
    };

    public CommonTitleBar.OnBackLayoutClickListener backClickListener
            = new CommonTitleBar.OnBackLayoutClickListener() {
        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    };

    /**
     * Passed to the adapter in onViewCreated; the album it reports is offered for deletion through
     * showDeleteDialog.
     */
    public AlbumListAdapter.AlbumLongClickListener itemDeleteListener
            = new AlbumListAdapter.AlbumLongClickListener() {
        @Override
        public void onAlbumLongClick(AlbumCacheData albumData) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[181] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(albumData, this, 37454).isSupported) {
                return;
            }

            showDeleteDialog(albumData);
        }
    };

    /**
     * Also handed over inside a WeakReference, by showDeleteDialog, so it is held in a field for
     * the same reason as requestListener.
     */
    public FailureCallback deleteListener = new FailureCallback() {
        @Override
        public void sendErrorMessage(final String errMsg) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[183] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(errMsg, this, 37469).isSupported) {
                return;
            }

            ToastUtils.showShort(errMsg);
        }

        @Override
        public void onFailure(int errCode, final String errMsg) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[182] >> 2 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{errCode, errMsg}, this, 37459).isSupported) {
                return;
            }

            // A nonempty message always wins. With no message, errCode 0 shows delete_success and
            // any other code shows nothing.
            if (!TextUtils.isEmpty(errMsg)) {
                ToastUtils.showShort(errMsg);
            } else if (errCode == 0) {
                ToastUtils.showShort(GlobalRuntime.getResources3().getString(R.string.delete_success));
            }
        }
    };

    /**
     * Pull-to-refresh is locked in onViewCreated, and this callback does no work.
     */
    @Override
    public void refreshing() {
    }

    @Override
    public void loading() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[186] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37491).isSupported) {
            return;
        }

        LogUtil.i("AlbumListFragment", "loading");
        startLoading(stateViewLayout);
        // With a ugcId in mode 0, albums are requested through reportAlbum for that ugcId. Every
        // other case requests them by albumListArgs.uid through setFollowState.
        if (!TextUtils.isEmpty(albumListArgs.ugcId) && albumListArgs.listType == 0) {
            ServiceLocator.getInstance().getService(AlbumPresenter.class)
                    .reportAlbum(new WeakReference<>(requestListener), albumListArgs.ugcId);
        } else {
            boolean needShowRecUgcs = false;
            if (!TextUtils.isEmpty(albumListArgs.ugcId)
                    && albumListArgs.listType == 0) {
                needShowRecUgcs = true;
            }

            ServiceLocator.getInstance().getService(AlbumPresenter.class)
                    .setFollowState(new WeakReference<>(requestListener), albumListArgs.uid,
                                      needShowRecUgcs);
        }
    }

    @Override
    public void onResume() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[185] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37485).isSupported) {
            return;
        }

        super.onResume();
        // Example: listType 1 loads only on the first resume, so coming back to this screen keeps
        // the current list and the adapter's state. listType 0 or 2 reloads every time.
        if (firstLoad || albumListArgs.listType == 0 || albumListArgs.listType == 2) {
            firstLoad = false;
            loading();
        }
    }

    @Override
    public void onDestroy() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[186] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37489).isSupported) {
            return;
        }

        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[184] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 37479);
            if (result.isSupported) {
                return (View) result.result;
            }
        }

        setNavigateVisible(false);

        // Inflated without a parent and returned as the fragment's view. The fields bound below
        // are read by the setup methods called from onViewCreated.
        rootView = (LinearLayout) inflater.inflate(R.layout.album_list_fragment, null);

        listView = (RefreshableListView) rootView.findViewById(R.id.album_list_list_view);
        titleBar = rootView.findViewById(R.id.album_list_title_bar);
        titleTip = rootView.findViewById(R.id.album_list_title_tip);
        bottomLayout = rootView.findViewById(R.id.album_list_bottom_layout);
        bottomDivider = rootView.findViewById(R.id.album_list_bottom_layout_divider);
        bottomTip = rootView.findViewById(R.id.album_list_bottom_layout_tip);
        bottomButton = rootView.findViewById(R.id.album_list_bottom_layout_btn);
        emptyLayout = rootView.findViewById(R.id.album_list_empty_layout);
        stateViewLayout = rootView.findViewById(R.id.state_view_layout);

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[184] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 37477).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[184] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 37480).isSupported) {
            return;
        }

        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before initArgs, which hands it the arguments. The title and
        // bottom bar are set up after initArgs because both read albumListArgs.
        adapter = new AlbumListAdapter(getContext(), this, itemDeleteListener);
        initArgs();
        updateTitleBar();
        updateBottomLayout();
        listView.setAdapter(adapter);
        listView.setRefreshLock(true);
        listView.setLoadingLock(true);
        listView.setRefreshListener(this);
    }

    public final void initArgs() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[185] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37487).isSupported) {
            return;
        }

        LogUtil.i("AlbumListFragment", "initArgs");
        Bundle bundle = getArguments();
        // A missing bundle shows params_error and finishes the screen, with albumListArgs left
        // null.
        if (bundle == null) {
            LogUtil.e("AlbumListFragment", "bundle is null");
            ToastUtils.showShortRes(R.string.params_error);
            finish();
            return;
        }

        albumListArgs = (AlbumListArgs) bundle.getParcelable("AlbumListArgs");
        // Args that fail isValid are still stored in albumListArgs before finish, but they never
        // reach the adapter.
        if (!AlbumListArgs.isValid(albumListArgs)) {
            LogUtil.e("AlbumListFragment", "args is invalid");
            ToastUtils.showShortRes(R.string.params_error);
            finish();
            return;
        }

        adapter.setArgs(albumListArgs);
    }

    public final void updateBottomLayout() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[185] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37483).isSupported) {
            return;
        }

        if (albumListArgs == null) {
            bottomLayout.setVisibility(View.GONE);
            bottomDivider.setVisibility(View.GONE);
            return;
        }

        // There are three cases. Mode 0 with a uid different from
        // AccountFacade.instance.getLastLoginTime() shows the guest create tip. Mode 2 with a
        // matching value shows the max-album tip and a create button. Every other combination
        // hides the bar; for example, listType 2 with a different uid fails both tests and is
        // hidden.
        if (albumListArgs.listType == 0 && albumListArgs.uid != AccountFacade.instance.getLastLoginTime()) {
            bottomLayout.setVisibility(View.VISIBLE);
            bottomDivider.setVisibility(View.VISIBLE);
            // Both the layout and the button are routed to onClick, which acts only on the
            // button's id.
            bottomLayout.setOnClickListener(this);
            bottomButton.setOnClickListener(this);
            bottomTip.setText(GlobalRuntime.getResources3().getString(R.string.album_list_guest_create_tip));
            bottomButton.setText(R.string.i_want_to_create);
        } else if (albumListArgs.listType != 2 || albumListArgs.uid != AccountFacade.instance.getLastLoginTime()) {
            bottomLayout.setVisibility(View.GONE);
            bottomDivider.setVisibility(View.GONE);
            return;
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            bottomDivider.setVisibility(View.VISIBLE);
            bottomLayout.setOnClickListener(this);
            bottomButton.setOnClickListener(this);
            bottomTip.setText(TextFormatter.instance.format(GlobalRuntime.getResources3().getString(R.string.max_num_of_albums),
                                                       AlbumLimitConfig.getMaxAlbumCount())
            );
            bottomButton.setText(R.string.create_album);
        }
    }

    public final void updateTitleBar() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[185] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37482).isSupported) {
            return;
        }

        // The back listener is set before the null check, so back still works when initArgs
        // failed.
        titleBar.setOnBackLayoutClickListener(backClickListener);
        if (albumListArgs == null) {
            return;
        }

        // Mode 1 adds a confirm action on the right and a hint line. Modes 0 and 2 only set the
        // title, and mode 0's title depends on whether a ugcId is present. Any other listType
        // keeps the layout's default title.
        if (albumListArgs.listType == 1) {
            titleBar.setTitle(R.string.select_album_for_song);
            titleBar.setRightText(R.string.confirm);
            titleBar.setRightTextVisible(View.VISIBLE);
            titleBar.setOnRightTextClickListener(rightTextClickListener);
            titleTip.setVisibility(View.VISIBLE);
            titleTip.setText(R.string.can_choose_those_album);
        } else if (albumListArgs.listType == 0) {
            if (!TextUtils.isEmpty(albumListArgs.ugcId)) {
                titleBar.setTitle(R.string.belong_to_album);
            } else {
                titleBar.setTitle(R.string.select_album);
            }
        } else if (albumListArgs.listType == 2) {
            titleBar.setTitle(R.string.manager_album);
        }
    }

    public final void confirmSelection() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[184] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37475).isSupported) {
            return;
        }

        // The selected albums go back to the caller under "tag_chosen_list" with RESULT_OK, and
        // then the screen closes.
        ArrayList<AlbumCacheData> chosenList = adapter.getSelectedAlbums();

        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("tag_chosen_list", chosenList);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public final void onCreateAlbumClick() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[187] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37500).isSupported) {
            return;
        }

        LogUtil.i("AlbumListFragment", "onCreateAblumBtnClick");
        // When uid matches AccountFacade.instance.getLastLoginTime(), the limit is checked against
        // the albums loaded in the adapter. Otherwise it uses albumNumber from the UserProfile2
        // fetched for that value, and a null profile skips the check. Example: if
        // getMaxAlbumCount() returns 10 and 10 albums are loaded, the max toast shows instead of
        // opening AlbumEditFragment.
        if (albumListArgs.uid == AccountFacade.instance.getLastLoginTime()) {
            if (adapter.getCount() >= AlbumLimitConfig.getMaxAlbumCount()) {
                ToastUtils.showShort(
                        GlobalRuntime.getResources3().getString(R.string.album_num_is_max));
            } else {
                startFragment(AlbumEditFragment.class, null);
            }

            // The click is reported whether or not the editor opened.
            ReporterHolder.ugcReporter.reportSelfCreateAlbumClick();
        } else {
            UserProfile2 userInfo = ServiceLocator.getInstance()
                    .getService(UserPageView.class)
                    .getUserInfoById(
                        AccountFacade.instance.getLastLoginTime()
                    );
            if (userInfo != null && userInfo.albumNumber >= AlbumLimitConfig.getMaxAlbumCount()) {
                ToastUtils.showShort(
                          GlobalRuntime.getResources3().getString(R.string.album_num_is_max));
            } else {
                startFragment(AlbumEditFragment.class, null);
            }
            ReporterHolder.ugcReporter.reportOtherCreateAlbumClick();
        }
    }

    @Override
    public boolean onBackPressed() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[187] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37502);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        // Marks the result canceled. confirmSelection is the only path in this fragment that sets
        // RESULT_OK.
        setResult(Activity.RESULT_CANCELED);
        return super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[187] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 37499).isSupported) {
            return;
        }

        if (view.getId() == R.id.album_list_bottom_layout_btn) {
            onCreateAlbumClick();
        }
    }

    public void showEmptyTip() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[187] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37498).isSupported) {
            return;
        }

        // Shows the common empty tip and hides tip2, the line that onAlbumsLoaded's mode 1 branch
        // fills with the album limit.
        emptyLayout.setVisibility(View.VISIBLE);
        TextView tipTV1 = emptyLayout.findViewById(R.id.album_list_empty_tip1);
        tipTV1.setText(R.string.album_empty_common_tip);
        TextView tipTV2 = emptyLayout.findViewById(R.id.album_list_empty_tip2);
        tipTV2.setVisibility(View.GONE);
    }

    public final void showDeleteDialog(AlbumCacheData albumData) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[186] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(albumData, this, 37495).isSupported) {
            return;
        }

        LogUtil.d("AlbumListFragment", "showDeleteDialog");
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity == null) {
            return;
        }
        KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(fragmentActivity);
        // String.format inserts the album name into the whether_delete_album text.
        builder.setMessage(String.format(GlobalRuntime.getResources3().getString(R.string.whether_delete_album), albumData.albumName));
        builder.setPositiveButton(R.string.del, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                byte[] switches161 = SwordSwitches.switches16;
                if (switches161 != null && (switches161[183] >> 0 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{dialog, which}, this, 37465).isSupported) {
                    return;
                }

                // The fragment may have been detached while the dialog was open, and in that case
                // nothing is removed.
                if (getActivity() == null) {
                    LogUtil.w("AlbumListFragment", "getActivity() == null");
                    return;
                }
                // The album leaves the adapter before the service call completes, so the list
                // updates at once. deleteListener reports the outcome only through a toast.
                adapter.removeAlbum(albumData);
                ServiceLocator.getInstance()
                        .getService(AlbumPresenter.class)
                        .openProfile(
                            new WeakReference<>(deleteListener),
                            albumData.albumId
                        );
                // Removing the last album switches to the common empty tip, even in mode 1.
                if (adapter.isEmpty()) {
                    showEmptyTip();
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                byte[] switches16 = SwordSwitches.switches16;
                if (switches16 != null && (switches16[183] >> 1 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{dialog, which}, this, 37466).isSupported) {
                    return;
                }

                dialog.dismiss();
            }
        });

        KaraCommonDialog dialog = builder.create();
        dialog.show();
    }
}
