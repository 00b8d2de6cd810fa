/*
 * Runs a two-tab screen for managing downloaded songs and accompaniments, with a header banner
 * that shows how many download tasks there are. The "my_page" argument chooses the variant: 1
 * lists finished tasks and puts a done-list tab first, while any other value lists tasks still
 * loading. onCreateView inflates the layout, builds the pager in initView and registers a download
 * listener, held through a weak reference, with the song download manager. onResume re-counts
 * tasks on a pool thread and registers again, and onDestroy unregisters. Both the one-off count
 * and the listener's refresh do nothing until the tips text and header view are set, either from
 * this layout or later by the child fragment through bindDownloadTipsView.
 */
package com.tencent.ralroza.rentetra.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lordaren.base.util.Arrays;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.constants.RalroZaConstants;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.tablayout.SecondNavigationTabLayout;
import com.tencent.ralroza.lib_common_ui.widget.viewpager.RtlViewPager;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.wesing.vodpage.container.fragment.CommonListFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import app.accompany.ui.RenteTraItemView;
import app.lyric.language.ChorusSongInfo;
import app.chorus3.SongDownloadCacheData;
import app.task3.DownloadListener;
import app.monitor.api.FromPageManager;
import manage.LocalAccompanyPagerAdapter;
import app.reddot.RedDotService;
import app.audio.GlobalRuntime;
import service.ServiceLocator;
import karaoke.songdownload.SongDownloadManager;
import taskpool.TaskFuture;
import taskpool.TaskListener;
import taskpool.ThreadPools;

import com.tencent.wesing.rentetra.pages.RenteTraManageChildFragment;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RenteTraManageFragment extends KtvBaseFragment {
    public static String TAG = "RenteTraManageFragment";
    /**
     * Has no initializer, so it is 0, the first pager position; PAGE_SECOND is position 1.
     */
    public static int PAGE_FIRST;
    public static int PAGE_SECOND = 1;
    public static String EDIT_TYPE_KEY = RalroZaConstants.renteTraEditTypeKey;
    public static String PAGE_INDEX_KEY = RalroZaConstants.localDownloadedShowTypeKey;
    public View rootView;
    public TextView downloadTipsText;
    public View headerView;
    public SecondNavigationTabLayout tabLayout;
    public CommonTitleBar titleBar;
    public RtlViewPager viewPager;
    public LocalAccompanyPagerAdapter pagerAdapter;
    public View dividerLineView;
    /**
     * Replaced from the arguments in initView and read again in onResume to choose the page id it
     * reports.
     */
    public int pageIndex = PAGE_FIRST;

    public View.OnClickListener clickListener = this::onTipsClick;
    // Strong reference so the weakly registered listener stays alive with the fragment
    public DownloadListener downloadListener;
    /**
     * Created once per fragment, so addOwner in onCreateView and onResume and removeOwner in
     * onDestroy all pass the same wrapper object.
     */
    public WeakReference<DownloadListener> downloadListenerRef;
    /**
     * 1 selects the "my songs" variant: finished tasks, a done-list first tab, and tips views
     * handed in by the child. Any other value selects the local-download variant with loading
     * tasks.
     */
    public int myPage = 0;

    static {
        // Runs once when the class loads and pairs this fragment with the activity class that
        // hosts it.
        KtvBaseFragment.bindActivity(RenteTraManageFragment.class, RenteTraManageActivity.class);
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    public RenteTraManageFragment() {
        // Built in the constructor, so the weak reference already exists before the first
        // registration in onCreateView.
        downloadListener = new SongDownloadListenerImpl();
        downloadListenerRef = new WeakReference<>(downloadListener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        KaraokeProvider.getReporter().renteTraReporter.reportPageExposure();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // After two out-of-memory failures rootView stays null and finish() has already been
        // called, so returning null skips initView and its findViewById calls.
        inflateWithRetry(inflater);
        if (rootView == null) {
            return null;
        }
        initView();
        // Registered here and again on every onResume; whether repeated addOwner calls are merged
        // depends on the download manager.
        registerDownloadListener();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the same weak-reference instance that addOwner received.
        ServiceLocator.getInstance().getService(SongDownloadManager.class).removeOwner(downloadListenerRef);
    }

    @Override
    public void onResume() {
        // initData only schedules background work, so the header changes later, through
        // runOnUiThread, after super.onResume has run.
        initData();
        registerDownloadListener();
        super.onResume();
        // Chooses the page id from the argument-derived pageIndex, not from the tab that is
        // showing now.
        if (pageIndex == PAGE_SECOND) {
            FromPageManager.instance.setCurrentPage(4410);
        } else {
            FromPageManager.instance.setCurrentPage(4499);
        }
    }

    /**
     * Shared through clickListener by both variants; it reacts only to the tips view's id and
     * opens the edit fragment in download mode, forwarding myPage.
     */
    private void onTipsClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.local_accompany_download_tips) {
            Bundle bundle = new Bundle();
            bundle.putInt(EDIT_TYPE_KEY, RenteTraItemView.MODE_DOWNLOAD);
            bundle.putInt("my_page", myPage);
            startFragment(RenteTraManageEditFragment.class, bundle);
            KaraokeProvider.getReporter().renteTraReporter.reportDownloadTipsClick();
        }
    }

    public final void inflateLayout(LayoutInflater inflater) {
        LogUtil.i(TAG, "doInflate");
        // Inflates with no parent, and an OutOfMemoryError thrown here reaches inflateWithRetry.
        rootView = inflater.inflate(R.layout.local_accompany_manage_layout, null);
    }

    /**
     * Example: the first inflate throws OutOfMemoryError, the code asks for GC and inflates again;
     * if that also throws, it shows a toast and calls finish(), and rootView keeps its old value.
     */
    public final void inflateWithRetry(LayoutInflater inflater) {
        try {
            LogUtil.i(TAG, "onCreateView -> inflate");
            inflateLayout(inflater);
        } catch (OutOfMemoryError e) {
            try {
                LogUtil.i(TAG, "onCreateView ->first inflate[oom], gc");
                System.gc();
                LogUtil.i(TAG, "onCreateView -> retry again");
                inflateLayout(inflater);
            } catch (OutOfMemoryError e2) {
                LogUtil.i(TAG, "onCreateView ->second inflate[oom], finish self.");
                ToastUtils.showShortRes(R.string.memory_full_cannot_init);
                finish();
            }
        }
    }

    /**
     * myPage 1 returns finished tasks and every other value returns loading tasks; the result may
     * be null, which both callers check.
     */
    public final List<SongDownloadCacheData> getTasks() {
        if (myPage == 1) {
            return ServiceLocator.getInstance().getService(SongDownloadManager.class).getFinishedTasks();
        }
        return ServiceLocator.getInstance().getService(SongDownloadManager.class).getLoadingTasks();
    }

    public final void registerDownloadListener() {
        ServiceLocator.getInstance().getService(SongDownloadManager.class).addOwner(downloadListenerRef);
    }

    public final void initData() {
        if (myPage == 1) {
            // In the my-songs variant, opening or resuming the page resets the added-download
            // red-dot count to 0.
            ServiceLocator.getInstance().getService(RedDotService.class).setHasAddDownload(0L);
        }
        // Filled on the pool thread and read only in onFinish, after the task body has returned.
        ArrayList<SongDownloadCacheData> tasks = new ArrayList<>();
        ThreadPools.getDefaultThreadPool().submit(token -> {
            List<SongDownloadCacheData> tasks1 = getTasks();
            if (tasks1 != null) {
                tasks.addAll(tasks1);
            }
            return null;
        }, new TaskListener<Void>() {
            @Override
            public void onStart(TaskFuture<Void> taskFuture) {
            }

            @Override
            public void onFinish(TaskFuture<Void> taskFuture) {
                // The views are changed through runOnUiThread, not directly from the task
                // listener.
                runOnUiThread(() -> updateTips(tasks));
            }

            private void updateTips(ArrayList<SongDownloadCacheData> tasks) {
                // Stops until both views exist; in the my-songs variant they arrive only through
                // bindDownloadTipsView, which calls initData again.
                if (downloadTipsText == null || headerView == null) return;

                if (tasks.isEmpty()) {
                    headerView.setVisibility(View.GONE);
                } else {
                    int size = tasks.size();
                    // Example: 1 task gives the singular string; 3 tasks give the plural string
                    // formatted with 3.
                    String tips = (size == 1) ?
                            GlobalRuntime.getResources().getString(R.string.accompany_downloading_tips_single)
                            : GlobalRuntime.getResources().getString(R.string.accompany_downloading_tips, size);
                    downloadTipsText.setText(tips);
                    headerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public final void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If a key is absent the defaults PAGE_FIRST and 0 are kept.
            pageIndex = bundle.getInt(PAGE_INDEX_KEY, PAGE_FIRST);
            myPage = bundle.getInt("my_page", 0);
        }
        titleBar = rootView.findViewById(R.id.local_accompany_manage_bar);
        setNavigateVisible(false);
        titleBar.showBackIconOnly();
        if (myPage == 1) {
            titleBar.setLeftTextAndShowIcon(R.string.vod_my_songs);
        } else {
            titleBar.setLeftTextAndShowIcon(R.string.local_download);
        }
        titleBar.setDividerVisible(false);
        titleBar.setOnBackLayoutClickListener(new CommonTitleBar.OnBackLayoutClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        viewPager = rootView.findViewById(R.id.view_pager);
        // With a limit of 2 and only two pages, neither child fragment is torn down when the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(2);
        List<Fragment> fragments = new ArrayList<>();
        CommonListFragment downloadFragment = null;
        // Page order is [done list, manage child] when myPage is 1, otherwise [manage child, plain
        // child].
        if (myPage == 1) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("list_type", "listtype_done");
            bundle2.putBoolean("list_type_change_style", true);
            bundle2.putInt("my_page", 1);
            downloadFragment = new CommonListFragment();
            downloadFragment.setArguments(bundle2);
            fragments.add(downloadFragment);
        }
        RenteTraManageChildFragment renteTraFragment = RenteTraManageChildFragment.newInstance(RenteTraItemView.MODE_MANAGE, myPage);
        fragments.add(renteTraFragment);
        RenteTraManageChildFragment downloadAccompanyFragment = null;
        if (myPage != 1) {
            downloadAccompanyFragment = RenteTraManageChildFragment.newInstance(RenteTraItemView.MODE_PLAIN, 0);
            fragments.add(downloadAccompanyFragment);

            // Only the local-download variant takes the tips views from this layout.
            downloadTipsText = rootView.findViewById(R.id.local_accompany_download_tips);
            downloadTipsText.setOnClickListener(clickListener);
            headerView = rootView.findViewById(R.id.local_accompany_manage_header);
        } else {
            // In the my-songs variant the manage child supplies the tips views later through this
            // callback.
            renteTraFragment.setDownloadTipsBinder(this::bindDownloadTipsView);
        }
        pagerAdapter = new LocalAccompanyPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
        if (myPage != 1) {
            List<String> titles = new ArrayList<>();
            titles.add(GlobalRuntime.getResources().getString(R.string.live_room_fragment_player_anchor_obbligato));
            titles.add(GlobalRuntime.getResources().getString(R.string.opus_single));
            tabLayout.setTitles(titles);
            // Selection is posted so it runs after the pager has laid out its adapter; resume
            // reporting moves to the plain child at position 1.
            if (pageIndex == PAGE_SECOND) {
                viewPager.post(() -> selectPageOne());
                renteTraFragment.disableResumeReport();
                if (downloadAccompanyFragment != null) {
                    downloadAccompanyFragment.enableResumeReport();
                }
                FromPageManager.instance.setCurrentPage(4410);
            } else if (pageIndex == PAGE_FIRST) {
                renteTraFragment.enableResumeReport();
                if (downloadAccompanyFragment != null) {
                    downloadAccompanyFragment.disableResumeReport();
                }
                FromPageManager.instance.setCurrentPage(4499);
            } else {
                // Any other index posts selection of position 2 and turns off resume reporting on
                // both children.
                viewPager.post(() -> selectPageTwo());
                if (renteTraFragment != null) {
                    renteTraFragment.disableResumeReport();
                }
                if (downloadAccompanyFragment != null) {
                    downloadAccompanyFragment.disableResumeReport();
                }
            }
        } else {
            List<String> titles = Arrays.asList(new String[]{GlobalRuntime.getResources().getString(R.string.vod_selected), GlobalRuntime.getResources().getString(R.string.download_complete)});
            tabLayout.setTitles(titles);

            // Here the manage child sits at position 1 and is not shown at first, so its reporting
            // starts off.
            renteTraFragment.disableResumeReport();
        }

        // Effectively-final copy so the anonymous listener can capture it.
        RenteTraManageChildFragment finalDownloadAccompanyFragment = downloadAccompanyFragment;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Non-null means the local-download variant: position 0 reports the manage child
                // and any other position reports the plain child. Null means the my-songs variant,
                // where the manage child at position 1 reports only while it is selected.
                if (finalDownloadAccompanyFragment != null) {
                    if (position == 0) {
                        renteTraFragment.enableResumeReport();
                        finalDownloadAccompanyFragment.disableResumeReport();
                    } else {
                        renteTraFragment.disableResumeReport();
                        finalDownloadAccompanyFragment.enableResumeReport();
                    }
                } else {
                    if (position == 0) {
                        renteTraFragment.disableResumeReport();
                    } else {
                        renteTraFragment.enableResumeReport();
                    }
                }
            }
        });
        dividerLineView = rootView.findViewById(R.id.opusDividerLineView);
        if (myPage != 1) {
            // headerView was looked up only in this variant; in the my-songs variant it may still
            // be unset here.
            headerView.setElevation(RalroZaConstants.titleBarElevation);
        }
        tabLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        dividerLineView.setVisibility(View.VISIBLE);
    }

    private void selectPageTwo() {
        viewPager.setCurrentItem(2);
    }

    /**
     * Stores the views handed in by the child, attaches the shared click handler and runs initData
     * so the header fills at once.
     */
    private void bindDownloadTipsView(TextView downloadTipsText, View headerView) {
        this.downloadTipsText = downloadTipsText;
        downloadTipsText.setOnClickListener(clickListener);
        this.headerView = headerView;

        initData();
    }

    private void selectPageOne() {
        viewPager.setCurrentItem(1);
    }

    /**
     * Refreshes the header on add-success, resume and completion events; error and rename events
     * only log, and the remaining callbacks do nothing.
     */
    private class SongDownloadListenerImpl implements DownloadListener {
        @Override
        public void onStart(String strId) {
        }

        @Override
        public void onAddItemSuccess(String strId) {
            LogUtil.d(TAG, "mProgressListener -> onAddItemSuccess() called");
            notifyUpdate();
        }

        @Override
        public void onResume(String strId) {
            LogUtil.d(TAG, "mProgressListener -> onDeleteItem() called with: strId = [" + strId + "]");
            notifyUpdate();
        }

        @Override
        public void onCancel(String strId) {
        }

        @Override
        public void onProgress(String strId, float progress) {
        }

        @Override
        public void onComplete(String strId, String[] paths, ChorusSongInfo chorusSongInfo) {
            LogUtil.d(TAG, "mProgressListener -> onDownloadFinish() called with: downloadKey = " + strId);
            notifyUpdate();
        }

        @Override
        public void onError(String strId) {
            LogUtil.d(TAG, "mProgressListener -> onError() called with: strId = [" + strId + "]");
        }

        @Override
        public void onRename(String strId, String newId) {
            LogUtil.d(TAG, "mProgressListener -> onAddItemFail() called");
        }

        @Override
        public void onDelete(String strId) {
        }

        private void notifyUpdate() {
            // refreshTips runs through runOnUiThread and calls getTasks directly there, unlike
            // initData, which loads the list on a pool thread.
            runOnUiThread(SongDownloadListenerImpl.this::refreshTips);
        }

        private void refreshTips() {
            if (downloadTipsText == null || headerView == null) return;

            List<SongDownloadCacheData> tasks = getTasks();
            if (tasks == null || tasks.isEmpty()) {
                headerView.setVisibility(View.GONE);
            } else {
                int size = tasks.size();
                String tips = (size == 1) ? GlobalRuntime.getResources().getString(R.string.accompany_downloading_tips_single) :
                        GlobalRuntime.getResources().getString(R.string.accompany_downloading_tips, size);
                downloadTipsText.setText(tips);
                // Sets the visibility only when the header is not already visible.
                if (headerView.getVisibility() != View.VISIBLE) {
                    headerView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
