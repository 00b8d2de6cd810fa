/*
 * Shows one chorus work: a header with song name, singer nick, avatar, cover and score badge,
 * above a paged list of the chorus entries joined to it. After the view is built, initView wires
 * the list and a layout listener, and initData reads the arguments and asks the comment presenter
 * for the work's detail. That detail returns through setTopicContent, which fills the header on
 * the UI thread and requests the first page of ten entries. onUgcTopicLoaded fills the adapter and
 * sets the empty view and load-more lock, while loading and refreshing fetch further pages, all
 * gated by mIsLoading. A static session counter, raised in onCreate and lowered in onDestroyView,
 * finishes any page that pushes it past ten.
 */
package com.tencent.ralroza.billboard.container;

import com.tencent.wesing.billboard.container.ChorusDetailActivity;
import BRIVERO.GetUgcDetailRsp;
import BRIVERO.UgcTopic;
import BRIVERO.UserInfo;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.AccountFacade;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.billboard.adapter.PelraRoJoinListAdapter;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;
import com.tencent.wesing.lib_common_ui.widget.gradientview.GradientBackView;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.KRecyclerView;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnLoadMoreListener;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnRefreshListener;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.wesing.vodpage.ui.adapter.VodReporter;
import com.lordaren.base.extension.FragmentViewKt;
import com.lordaren.base.util.ToastUtils;
import com.lordaren.base.util.StatusBarUtil;
import com.lordaren.base.util.ThrottleUtil;
import com.lordaren.base.util.ScreenUtil;
import com.lordaren.img.image.view.AsyncImageView;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import util.number.NumberFormatUtils;

import app.recording.bridge.RecordService2;

import router.Router;

import app.audio.GlobalRuntime;

import app.ui.click.ChorusIcons;

import service.ServiceLocator;

import util.text.StringUtils;

import ugc.callback.TopicDetailListener;

import ugc.comment.UgcCommentPresenter;

import app.telnenor.UgcTopicCallback;

import app.url.URLUtil2;

import app.lanvavel.network.LanvaVelBusiness;

/**
 * 合唱主打界面
 */
public class ChorusDetialFragment extends KtvBaseFragment implements View.OnClickListener, TopicDetailListener, UgcTopicCallback {

    /**
     * Log tag shared by every log call in this fragment.
     */
    private static final String TAG = "ChorusDetialFragment";
    /**
     * Value of mState when the viewer owns the work; setTopicContent picks it when the current uid
     * equals the owner uid, and it turns on the adapter's collect option.
     */
    private static final int STATE_UNKNOWN = 0;
    /**
     * Default value of mState, also chosen in setTopicContent when the viewer is not the owner.
     */
    private static final int STATE_LOGIN_HIDDEN = 1;

    static {
        // Registers ChorusDetailActivity with KtvBaseFragment as the activity class paired with
        // this fragment; it runs once, when the class is first loaded.
        KtvBaseFragment.bindActivity(ChorusDetialFragment.class, ChorusDetailActivity.class);
    }

    /**
     * Stays STATE_LOGIN_HIDDEN until setTopicContent compares the owner uid with mMyUid.
     */
    private int mState = STATE_LOGIN_HIDDEN;
    /**
     * Filled in onCreate from the account facade and compared with the owner uid in
     * setTopicContent.
     */
    private long mMyUid = 0;
    /**
     * Owner uid taken from the topic; while it is 0 the avatar click does nothing, because no
     * detail has arrived yet.
     */
    private long mOwnerUid;

    /**
     * Detail of the main work, set in setTopicContent; the join and invite clicks, the score
     * report and the song-name copy in onUgcTopicLoaded all read it, and each checks it for null
     * first.
     */
    private UgcTopic mTopic;

    private View mRootView;
    /**
     * Inflated with no parent in onCreateView and attached to the list only through addHeaderView
     * in initView.
     */
    private View mHeaderview;         //音频作品的头部view

    private CommonAvatarView mUserHeaderView;  // 头像
    private AsyncImageView mPelraRoImageServerView; //封面
    private ImageView mScoreImageServerView;//得分

    private RelativeLayout mActionBarLayout;
    private GradientBackView mNavigateUpImageView;
    private TextView mActionBarTitleView;

    private KRecyclerView mPelraRoJoinListView;
    private PelraRoJoinListAdapter mPelraRoJoinListAdapter;

    private View mEmptyView;

    private TextView mChorusNumView; //合唱数
    private TextView mChorusNameView; //合唱歌名
    private EmoTextview mChorusSingerView; //演唱者名称

    private View mActionView;

    private AppAutoButton mJoinChorusButton;    // 参与合唱按钮
    private AppAutoButton mInviteChorusButton; // 邀请合唱按钮

    /**
     * Offset for the next page request, reset to the adapter's item count after each page;
     * refreshing sets it back to 0.
     */
    private int mLoadedChorusCount = 0;
    /**
     * Single in-flight guard: loading and refreshing return early while it is true, and only
     * onUgcTopicLoaded or the one-argument sendErrorMessage clear it.
     */
    private boolean mIsLoading = false;
    private String mUgcId;
    /**
     * When set, onFragmentResult marks this topic as joined if the returned ugc_id matches its
     * own.
     */
    private UgcTopic mPendingJoinedTopic = null;
    private String mFromPage;
    private boolean mHasJoined = false;
    private boolean mIsVideo; // 是否为视频作品
    /**
     * Non-null after the first initData run, which makes the argument reading and the detail
     * request happen once per instance.
     */
    private Bundle mArguments = null;
    private boolean mDataLoaded = false;
    private boolean mIsViewCreated = false;
    private String mSearchId = "";

    // 封面大小
    private static final float DEFAULT_COLLAPSED_HEIGHT = 170.0F;
    /**
     * Fifty dp converted to pixels once, when the class loads.
     */
    private static final int DEFAULT_OFFSET = DisplayUtil.INSTANCE.dipToPx(50.0F);
    // 歌名初始的屏幕位置
    private int[] mLocationOnScreen = new int[2];
    // 封面正常高度
    private final int COLLAPSED_HEIGHT = DisplayUtil.INSTANCE.dipToPx(DEFAULT_COLLAPSED_HEIGHT);

    // 一级菜单背景色
    private int mBackgroundColorN = GlobalRuntime.getResources3().getColor(R.color.background_color_container_bg1);
    // 一级菜单背景色 反转版
    private int mBackgroundColorR = GlobalRuntime.getResources3().getColor(R.color.background_color_background_opposite);

    private View mImageContainerView;
    private View mImageMaskView;

    /**
     * Runs on every layout pass of the list. It follows the song-name view's screen position and,
     * from its shift, stretches the cover and mask and fades the action bar. The first non-zero
     * position it sees becomes the resting reference in mLocationOnScreen.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            // When this bit of the shared switch array is set and the proxy reports the call as
            // supported, the listener stops here; every later method opens with the same kind of
            // guard.
            byte[] bytes = SwordSwitches.switches14;
            if (bytes != null) {
                if (((bytes[249] >> 3) & 1) <= 0) {
                } else if (SwordProxy.proxyOneArg(null, this, 33196).isSupported) {
                    return;
                }
            }

            int[] position = new int[2];
            mChorusNameView.getLocationOnScreen(position);
            // A {0, 0} pair means no reference yet, so the first measured position is kept as the
            // resting one.
            if (mLocationOnScreen[1] == 0 && mLocationOnScreen[0] == 0) {
                mLocationOnScreen = position;
            }

            ViewGroup.LayoutParams layoutParams = mImageContainerView.getLayoutParams();
            // Negative when the name has scrolled up past its resting position, positive when the
            // list is pulled down.
            int offset = position[1] - mLocationOnScreen[1];
            int oldWidth = layoutParams.width;
            int oldHeight = layoutParams.height;
            // Width grows by the same ratio as the height but never drops below the screen width.
            // Example: with COLLAPSED_HEIGHT at 510 px, an offset of +102 and a screen 1080 px
            // wide gives 612 / 510 * 1080 = 1296 px, while an offset of -100 gives 864 px, which
            // is raised to 1080.
            layoutParams.width = Math.max((int) ((COLLAPSED_HEIGHT + offset) * 1f / COLLAPSED_HEIGHT * ScreenUtil.getScreenWidth()),
                    ScreenUtil.getScreenWidth());
            // Height is the collapsed height plus the offset, clamped at 0; a zero y position,
            // which is also the value before measurement, collapses it to 0.
            layoutParams.height = position[1] == 0 ? 0 : Math.max(COLLAPSED_HEIGHT + offset, 0);

            // Fraction of the resting y that has been scrolled away. Example: a resting y of 600
            // and a current y of 120 give 1 - 0.2 = 0.8.
            float progress = 1 - ((float) position[1]) / mLocationOnScreen[1];
            // Values outside 0..1 come from pulling down (negative) or from the name passing above
            // the screen top, and they leave the bar and back icon unchanged.
            if (progress >= 0 && progress <= 1) {
                // The status-bar style flips only beyond 0.8, the same threshold at which
                // applyScrollProgress switches to solid colors.
                boolean above = progress > 0.8f;
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    FragmentViewKt.setStatusBar(activity, above ? -1 : 0, !above);
                }

                applyScrollProgress(progress);
                mNavigateUpImageView.setProgress(progress);
            }

            // Setting the params requests another layout, which calls this listener again, so they
            // are set only when the size changed; otherwise the layout never settles.
            if (oldWidth != layoutParams.width || oldHeight != layoutParams.height
                    || mImageMaskView.getLayoutParams() != layoutParams) {
                // The mask gets the same params object as the image, so after the first assignment
                // the identity check passes and only a size change triggers a new layout.
                mImageContainerView.setLayoutParams(layoutParams);
                mImageMaskView.setLayoutParams(layoutParams);
            }
        }
    };
    private String mPrivinixMid;
    private String mAlbumMid;
    private String mOwnerNick;
    private String mSongName;

    @Override
    public void onClick(View view) {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes != null) {
            if (((bytes[272] >> 1) & 1) <= 0) {
            } else if (SwordProxy.proxyOneArg(view, this, 33378).isSupported) {
                return;
            }
        }

        LogUtil.d(TAG, "onClick");
        // Dispatches on the clicked view id; ids not matched below fall through with no effect.
        int viewId = view.getId();

        if (viewId == R.id.chorus_page_user_header_image_view) {
            //头像
            LogUtil.d(TAG, "onClick -> click header image : " + mOwnerUid);
            if (mOwnerUid == 0) {
                LogUtil.e(TAG, "onClick -> mOwnerUid is null");
                return;
            }
            openUserProfile(mOwnerUid);
        } else if (viewId == R.id.accompany_half_chorus_back) {
            // 返回
            onBackPressed();
        } else if (viewId == R.id.accompany_half_chorus_join) {
            // 参与合唱
            LogUtil.d(TAG, "onClick -> click join chorus button");
            // Does nothing until setTopicContent has supplied a topic with its user.
            if(mTopic!=null && mTopic.user!=null) {
                // Any one of these three mask bits sends the click to the score-chorus entry,
                // which takes the song mid, ugc id, song name and mask; otherwise the whole topic
                // goes to joinChorus.
                boolean isScoreChorus = ((mTopic.ugc_mask & 0x2000L) > 0)
                    || ((mTopic.ugc_mask & 0x8000L) > 0)
                    || ((mTopic.ugc_mask & 0x4000L) > 0);

                RecordService2 recordService = ServiceLocator.getInstance().getService(RecordService2.class);

                (isScoreChorus ?
                        recordService.enterRecord().joinScoreChorus(mPrivinixMid, mUgcId, mSongName, mTopic.ugc_mask)
                        : recordService.enterRecord().joinChorus(mTopic))
                    .setReportFrom(5606)
                    .setSearchId(mSearchId).launch();

                // The click is reported after the record screen launches, with the owner uid, ugc
                // id, song mid, mask and score rank.
                VodReporter.instance.reportJoinClick(mTopic.user.uid, mTopic.ugc_id, mTopic.privinix_mid, mTopic.ugc_mask,
                        mTopic.scoreRank);
            }
        } else if (viewId == R.id.accompany_half_chorus_invite) {
            // The invite report needs the topic and its user; the navigation below depends only on
            // mUgcId.
            if (null != mTopic) {
                UserInfo info = mTopic.user;
                if (null != info) {
                    VodReporter.instance.reportInviteClick(info.uid, mTopic.ugc_id, mTopic.privinix_mid, mTopic.ugc_mask,
                            mTopic.scoreRank);
                }
            }

            // An empty or missing ugc id shows a parameter-error toast instead of opening the
            // invite page.
            if (!TextUtils.isEmpty(mUgcId)) {
                Bundle bundle = new Bundle();
                bundle.putString("invite_data", mUgcId);
                Router.getInstance().build("/invitepage/invitechorus")
                    .withBundle("extra_bundle", bundle)
                    .navigation(getActivity());
            } else {
                ToastUtils.showRes(R.string.params_error);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes != null) {
            if (((bytes[257] >> 7) & 1) <= 0) {
            } else if (SwordProxy.proxyOneArg(savedInstanceState, this, 33264).isSupported) {
                return;
            }
        }

        super.onCreate(savedInstanceState);
        //设置标题
        setNavigateUpEnabled(true);
        setTitle(R.string.chorus_list);

        mMyUid = AccountFacade.instance.getCurrentUid();

        // The counter is raised before the limit check, so the instance that brings it to 11 shows
        // the tip and finishes itself; once it reaches 11 it stays there, and every later instance
        // is refused as well.
        incrementSessionCount();

        if (isSessionLimitReached()) {
            showOpenSingSoloTip();
            finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes != null && ((bytes[259] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState},
                    this, 33278);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }
        LogUtil.i(TAG, "onCreateView begin");

        //xml很重，可能会发生oom
        try {
            LogUtil.i(TAG, "onCreateView -> inflate");
            mRootView = inflater.inflate(R.layout.chorus_list_fragment, container, false);
            // No parent is given because this header is later handed to the list's addHeaderView.
            mHeaderview = inflater.inflate(R.layout.half_chorus_header, null);
        } catch (OutOfMemoryError e) {
            try {
                LogUtil.i(TAG, "onCreateView -> inflate[oom]");
                System.gc();
                System.gc();
                LogUtil.i(TAG, "onCreateView -> inflate[oom] -> retry again");
                mRootView = inflater.inflate(R.layout.chorus_list_fragment, container, false);
                mHeaderview = inflater.inflate(R.layout.half_chorus_header, null);
            } catch (OutOfMemoryError e2) {
                LogUtil.v(TAG, "onCreateView ->second inflate[oom], finish self.");
                ToastUtils.showRes(R.string.memory_full_cannot_init);
                finish();
            }
        }

        LogUtil.i(TAG, String.format("onCreateView end [inflate result : %b]", mRootView != null));
        setNavigateVisible(false);

        return mRootView;
    }

    @Override
    public void onDestroy() {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes != null) {
            if (((bytes[267] >> 6) & 1) <= 0) {
            } else if (SwordProxy.proxyOneArg(null, this, 33343).isSupported) {
                return;
            }
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes != null) {
            if (((bytes[266] >> 6) & 1) <= 0) {
            } else if (SwordProxy.proxyOneArg(null, this, 33335).isSupported) {
                return;
            }
        }

        LogUtil.d(TAG, "onDestroyView begin");
        // Releases the slot taken in onCreate; decrementSessionCount never takes the counter below
        // 0.
        decrementSessionCount();
        super.onDestroyView();
        LogUtil.d(TAG, "onDestroyView end");
    }

    @Override
    public void onDetach() {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes != null) {
            if (((bytes[289] >> 7) & 1) <= 0) {
            } else if (SwordProxy.proxyOneArg(null, this, 33520).isSupported) {
                return;
            }
        }

        LogUtil.d(TAG, "onDetach");
        super.onDetach();
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes != null) {
            if (((bytes[268] >> 4) & 1) <= 0) {
            } else if (SwordProxy.proxyMoreArgs(new Object[]{requestCode, resultCode, data}, this, 33349).isSupported) {
                return;
            }
        }

        super.onFragmentResult(requestCode, resultCode, data);
        // Only request code 1010 with result -1 (Activity.RESULT_OK) is handled, and only when a
        // pending topic exists, data is present and its "ugc_id" extra equals the pending topic's
        // id.
        if (requestCode == 1010 && -1 == resultCode) {
            if (null != mPendingJoinedTopic) {
                if (null != data) {
                    String ugc_id = data.getStringExtra("ugc_id");
                    if (mPendingJoinedTopic.ugc_id.equals(ugc_id)) {
                        mHasJoined = true;
                        // Sets mask bit 0x10000 on the pending topic and redraws the list, so the
                        // adapter can show it as joined.
                        mPendingJoinedTopic.ugc_mask |= 0x10000L;
                        mPelraRoJoinListAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes != null) {
            if (((bytes[265] >> 7) & 1) <= 0) {
            } else if (SwordProxy.proxyOneArg(null, this, 33328).isSupported) {
                return;
            }
        }

        LogUtil.d(TAG, "onResume begin");
        super.onResume();
        // The action bar is sized to 48 dp plus the status-bar height on every resume, which
        // leaves room for the bar content under the status bar.
        RelativeLayout.LayoutParams lp =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        DisplayUtil.INSTANCE.dipToPxWithContext(GlobalRuntime.getAppContext(), 48.0F) + StatusBarUtil.getStatusBarHeight());
        mActionBarLayout.setLayoutParams(lp);
    }

    @Override
    public void onStart() {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes != null) {
            if (((bytes[269] >> 6) & 1) <= 0) {
            } else if (SwordProxy.proxyOneArg(null, this, 33359).isSupported) {
                return;
            }
        }

        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes != null) {
            if (((bytes[261] >> 6) & 1) <= 0) {
            } else if (SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 33295).isSupported) {
                return;
            }
        }

        LogUtil.i(TAG, "onViewCreated begin.");
        super.onViewCreated(view, savedInstanceState);
        LogUtil.i(TAG, "onViewCreated -> init view and event.");
        // initView must run before initData, because initData calls methods on the adapter and the
        // invite button that initView creates.
        initView();
        initEvent();
        LogUtil.i(TAG, "onViewCreated end.");
        initData();
    }

    public final void initData() {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes != null) {
            if (((bytes[270] >> 4) & 1) <= 0) {
            } else if (SwordProxy.proxyOneArg(null, this, 33365).isSupported) {
                return;
            }
        }

        LogUtil.d(TAG, "initData begin");
        // Runs once per instance. It reads the ugc id, source page and search id from the
        // arguments and, when the id is present, asks the comment presenter for the work's detail.
        // The answer arrives in setTopicContent through the weak listener reference.
        if (mArguments == null) {
            mArguments = getArguments();
            mUgcId = mArguments.getString("chorus_ugcid");
            // The adapter was built in initView while mUgcId was still null, so the id is passed
            // in here.
            mPelraRoJoinListAdapter.setFromPage(mUgcId);
            mFromPage = mArguments.getString("chorus_from_page");
            mSearchId = mArguments.getString("search_id");
            // The invite button is hidden when the source page is "DetailFragment", compared
            // without regard to case.
            if (!TextUtils.isEmpty(mFromPage) && mFromPage.equalsIgnoreCase("DetailFragment")) {
                mInviteChorusButton.setVisibility(View.GONE);
            }
            LogUtil.d(TAG, "initData -> ugcid:" + mUgcId);

            if (mUgcId != null ) {
                UgcCommentPresenter commentPresenter = ServiceLocator.getInstance().getService(UgcCommentPresenter.class);
                commentPresenter.refreshComments(new WeakReference<TopicDetailListener>(this), mUgcId);
            }
        }

    }

    public final void initEvent() {
    }

    public final void initView() {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes != null) {
            if (((bytes[262] >> 2) & 1) <= 0) {
            } else if (SwordProxy.proxyOneArg(null, this, 33299).isSupported) {
                return;
            }
        }

        // Sets up the fragment's status bar and hides the default navigation bar, because this
        // page draws its own action bar.
        FragmentViewKt.initFragmentStatusBar(this, 0, false);
        setNavigateVisible(false);
        mImageContainerView = mRootView.findViewById(R.id.half_chorus_image_view);
        mImageMaskView = mRootView.findViewById(R.id.half_chorus_image_view_mask);
        LogUtil.d(TAG, "initView");
        // This is the same view id as mImageContainerView, so the cover image and the view resized
        // by the layout listener are one view.
        mPelraRoImageServerView = mRootView.findViewById(R.id.half_chorus_image_view);
        mUserHeaderView = mHeaderview.findViewById(R.id.chorus_page_user_header_image_view);
        mScoreImageServerView = mHeaderview.findViewById(R.id.chorus_score);
        mActionBarLayout = mRootView.findViewById(R.id.half_chorus_actionbar_relative_layout);
        mActionBarTitleView = mRootView.findViewById(R.id.accompany_half_chorus_song_name);
        mNavigateUpImageView = mRootView.findViewById(R.id.accompany_half_chorus_back);
        // The back icon blends between these two colors according to the progress the layout
        // listener passes to it.
        mNavigateUpImageView.setColors(getContext().getResources().getColor(R.color.background_color_container_bg1),
                getContext().getResources().getColor(R.color.background_color_background_opposite));
        mNavigateUpImageView.setOnClickListener(this);

        mPelraRoJoinListView = mRootView.findViewById(R.id.half_chorus_list_view);
        LinearLayoutManager llmanager = new LinearLayoutManager(getContext());
        llmanager.setOrientation(LinearLayoutManager.VERTICAL);
        mPelraRoJoinListView.setLayoutManager(llmanager);
        mPelraRoJoinListAdapter = new PelraRoJoinListAdapter(getContext(), this, mUgcId);
        mPelraRoJoinListView.setAdapter(mPelraRoJoinListAdapter);
        // The detached header inflated in onCreateView becomes the first row of the list.
        mPelraRoJoinListView.addHeaderView(mHeaderview);
        mPelraRoJoinListView.setLoadingMore(false);
        mPelraRoJoinListView.setLoadingLock(false);
        mPelraRoJoinListView.setRefreshEnabled(true);//设置下拉刷新

        mPelraRoJoinListAdapter.notifyDataSetChanged();

        // The listener is added after the list is configured; it reads mChorusNameView, which is
        // looked up a few lines below but before any layout pass can run.
        mPelraRoJoinListView.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);

        mPelraRoJoinListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshing();
            }
        });

        mPelraRoJoinListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loading();
            }
        });

        mChorusNameView = mHeaderview.findViewById(R.id.chorus_song_name);
        mChorusSingerView = mHeaderview.findViewById(R.id.chorus_singer_name);
        mChorusNumView = mHeaderview.findViewById(R.id.half_chorus_song_chorus_num);

        mEmptyView = mRootView.findViewById(R.id.accompany_half_chorus_empty_view);

        mJoinChorusButton = mRootView.findViewById(R.id.accompany_half_chorus_join);
        mInviteChorusButton = mRootView.findViewById(R.id.accompany_half_chorus_invite);
        mJoinChorusButton.setOnClickListener(this);
        mInviteChorusButton.setOnClickListener(this);

        mActionView = mRootView.findViewById(R.id.half_chorus_action_view);

        // Re-reads both colors from the fragment's context, replacing the values taken from the
        // global resources when the field was initialized.
        mBackgroundColorN = getContext().getResources().getColor(R.color.background_color_container_bg1);
        mBackgroundColorR = getContext().getResources().getColor(R.color.background_color_background_opposite);
    }

    /**
     * Requests the next page of 10 entries from mLoadedChorusCount onward; nothing is sent while a
     * request is in flight or before the ugc id is known.
     */
    public void loading() {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes != null) {
            if (((bytes[283] >> 4) & 1) <= 0) {
            } else if (SwordProxy.proxyOneArg(null, this, 33469).isSupported) {
                return;
            }
        }

        LogUtil.d(TAG, "loading begin:" + mLoadedChorusCount);
        if (mIsLoading || mUgcId == null) {
            return;
        }

        mIsLoading = true;
        LanvaVelBusiness.instance.requestUgcTopics(new WeakReference<>(this), mUgcId, mLoadedChorusCount, 10L);
    }

    /**
     * Starts again from offset 0 and lifts the loading lock; it uses the same in-flight and ugc-id
     * guards as loading.
     */
    public void refreshing() {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes != null) {
            if (((bytes[282] >> 2) & 1) <= 0) {
            } else if (SwordProxy.proxyOneArg(null, this, 33459).isSupported) {
                return;
            }
        }

        LogUtil.d(TAG, "refreshing begin");
        if (mIsLoading || mUgcId == null) {
            return;
        }

        mLoadedChorusCount = 0;
        mIsLoading = true;
        mPelraRoJoinListView.setLoadingLock(false);
        LanvaVelBusiness.instance.requestUgcTopics(new WeakReference<>(this), mUgcId, 0, 10L);
    }

    /**
     * Clears the in-flight flag so later page requests are no longer blocked, resets mHasJoined
     * and shows the message as a toast.
     */
    @Override
    public void sendErrorMessage(String errMsg) {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes != null) {
            if (((bytes[284] >> 3) & 1) <= 0) {
            } else if (SwordProxy.proxyOneArg(errMsg, this, 33476).isSupported) {
                return;
            }
        }

        LogUtil.e(TAG, "sendErrorMessage -> " + errMsg);
        mIsLoading = false;
        mHasJoined = false;
        ToastUtils.showText(errMsg);
    }

    /**
     * Only shows the message; unlike the one-argument version, it leaves mIsLoading and mHasJoined
     * untouched.
     */
    @Override
    public void sendErrorMessage(String unionId, int errCode, String errMsg) {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes != null) {
            if (((bytes[285] >> 7) & 1) <= 0) {
            } else if (SwordProxy.proxyMoreArgs(new Object[]{unionId, errCode, errMsg}, this, 33488).isSupported) {
                return;
            }
        }

        ToastUtils.showText(errMsg);
    }

    @Override
    public void setTopicContent(final GetUgcDetailRsp rsp, String errMsg, boolean fromCache) {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes != null) {
            if (((bytes[276] >> 7) & 1) <= 0) {
            } else if (SwordProxy.proxyMoreArgs(new Object[]{rsp, errMsg, fromCache}, this, 33416).isSupported) {
                return;
            }
        }

        LogUtil.d(TAG, "setTopicContent begin");
        // A null response ends here with errMsg, or the deleted-work text when errMsg is empty,
        // and the header stays blank.
        if (rsp == null) {
            LogUtil.d(TAG, "setTopicContent -> response content is null");
            ToastUtils.showTextOrDefault(errMsg, GlobalRuntime.getResources3().getString(R.string.opus_deleted));
            return;
        }

        final UgcTopic ugcTopic = rsp.topic;
        mTopic = ugcTopic;
        mOwnerUid = ugcTopic.user.uid;
        // The viewer's own work gets STATE_UNKNOWN, which turns on the adapter's collect option
        // below.
        mState = mMyUid == mOwnerUid ? STATE_UNKNOWN : STATE_LOGIN_HIDDEN;
        LogUtil.d(TAG, "setTopicContent -> mState:" + mState);
        mOwnerNick = ugcTopic.user.nick;
        mPrivinixMid = ugcTopic.privinix_mid;
        mAlbumMid = ugcTopic.song_info.album_mid;
        // Bit 0x1 of the mask sets mIsVideo.
        mIsVideo = (ugcTopic.ugc_mask & 1L) > 0;
        LogUtil.d(TAG, "setTopicContent -> mIsVideo:" + mIsVideo);

        // Everything above runs on the calling thread; view updates and the first page request are
        // posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] bytes1 = SwordSwitches.switches14;
                if (bytes1 != null) {
                    if (((bytes1[249] >> 2) & 1) <= 0) {
                    } else if (SwordProxy.proxyOneArg(null, this, 33195).isSupported) {
                        return;
                    }
                }

                mSongName = ugcTopic.song_info.name;
                mChorusNameView.setText(ugcTopic.song_info.name);
                mChorusSingerView.setText(ugcTopic.user.nick);
                mActionBarTitleView.setText(ugcTopic.song_info.name);
                mUserHeaderView.setAsyncImage(URLUtil2.getDefaultAvatarUrl(ugcTopic.user.uid,
                        ugcTopic.user.timestamp));
                mUserHeaderView.setAuthValue(ugcTopic.user.mapAuth);
                mPelraRoImageServerView.setAsyncImage(URLUtil2.getLargeCoverUrl(ugcTopic.song_info.album_mid));
                mScoreImageServerView.setImageDrawable(getScoreDrawableByRank(ugcTopic.scoreRank));
                LogUtil.d(TAG, "setTopicContent -> getChorusSecondsList");
                // Set before the request so that pull-to-refresh or load-more fired meanwhile is
                // ignored until onUgcTopicLoaded clears the flag.
                mIsLoading = true;
                mPelraRoJoinListAdapter.setShowCollect(mState == STATE_UNKNOWN);
                LanvaVelBusiness.instance.requestUgcTopics(new WeakReference<>(ChorusDetialFragment.this), mUgcId, 0, 10L);

                //歌曲详情页数据上报
                VodReporter.instance.reportDetailExposure(ugcTopic.user.uid, ugcTopic.ugc_id, ugcTopic.privinix_mid, ugcTopic.ugc_mask,
                        ugcTopic.scoreRank);
            }
        });
    }

    /**
     * Maps ranks 1 to 6 onto the C, B, A, S, SS and SSS icons; any other rank, 0 included, gives
     * null, which leaves the score view empty.
     */
    public final Drawable getScoreDrawableByRank(int scoreRank) {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes != null) {
            if (((bytes[278] >> 7) & 1) <= 0) {
            } else {
                SwordProxyResult proxy = SwordProxy.proxyOneArg(scoreRank, this, 33432);
                if (proxy.isSupported) {
                    return (Drawable) proxy.result;
                }
            }
        }

        switch (scoreRank) {
            case 1:
                return ChorusIcons.getIconC();
            case 2:
                return ChorusIcons.getIconB();
            case 3:
                return ChorusIcons.getIconA();
            case 4:
                return ChorusIcons.getIconS();
            case 5:
                return ChorusIcons.getIconSs();
            case 6:
                return ChorusIcons.getIconSss();
            default:
                return null;
        }
    }

    /**
     * Called for every page request. It runs on the UI thread, fills or replaces the adapter, then
     * derives the next offset, the empty view and the load-more state from the adapter's item
     * count, and finally clears mIsLoading.
     */
    @Override
    public void onUgcTopicLoaded(final List<UgcTopic> ugcTopics, final int totalCount, final boolean hasMore,
                                 final boolean clearData) {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes != null) {
            if (((bytes[280] >> 6) & 1) <= 0) {
            } else if (SwordProxy.proxyMoreArgs(new Object[]{ugcTopics, totalCount, hasMore, clearData}, this, 33447).isSupported) {
                return;
            }
        }

        LogUtil.d(TAG, "getChorusSeconds -> total:" + totalCount);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] bytes1 = SwordSwitches.switches14;
                if (bytes1 != null) {
                    if (((bytes1[250] >> 0) & 1) <= 0) {
                    } else if (SwordProxy.proxyOneArg(null, this, 33201).isSupported) {
                        return;
                    }
                }

                // The total-count label is updated only when clearData is false, which is the
                // branch that replaces the list.
                if (!clearData) {
                    mChorusNumView.setText(GlobalRuntime.getResources3().getString(R.string.chorus_num, NumberFormatUtils.INSTANCE.formatInt(totalCount)));
                }

                mPelraRoJoinListView.setRefreshing(false);
                mPelraRoJoinListView.setLoadingMore(false);

                if (ugcTopics != null && !ugcTopics.isEmpty()) {
                    LogUtil.d(TAG, "getChorusSeconds -> run -> List<UgcTopic>:" + ugcTopics.size());
                    // Each entry's song name is overwritten with the main work's name; null
                    // entries, entries without song info, and cases where the main topic is
                    // missing are skipped.
                    for (UgcTopic chorus : ugcTopics) {
                        if (chorus == null || chorus.song_info == null) {
                            continue;
                        }
                        if (mTopic == null || mTopic.song_info == null) {
                            continue;
                        }
                        chorus.song_info.name = mTopic.song_info.name;
                    }
                    // As the code stands, clearData true appends the page, used for load-more
                    // pages, and false replaces the whole list.
                    if (clearData) {
                        mPelraRoJoinListAdapter.appendTopics(ugcTopics);
                    } else {
                        mPelraRoJoinListAdapter.updateData(ugcTopics);
                    }

                } else if(clearData) {
                    mPelraRoJoinListView.setLoadingLock(true);
                } else {
                    if (mPelraRoJoinListAdapter != null) {
                        mPelraRoJoinListAdapter.updateData(new ArrayList<>());
                    }
                }

                if (mPelraRoJoinListAdapter != null) {
                    // The adapter's item count becomes the offset that loading sends next.
                    mLoadedChorusCount = mPelraRoJoinListAdapter.getItemCount();
                }

                if (mLoadedChorusCount == 0) {
                    mChorusNumView.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.VISIBLE);
                } else {
                    mChorusNumView.setVisibility(View.VISIBLE);
                    mEmptyView.setVisibility(View.GONE);
                    mPelraRoJoinListView.setLoadingLock(false);
                }


                // Load-more stays open while the server reports more, or while nothing is loaded
                // yet. Example: 10 entries with hasMore false lock it, and 0 entries leave it
                // open.
                if (hasMore || mLoadedChorusCount <= 0) {
                    mPelraRoJoinListView.setLoadingLock(false);
                    mPelraRoJoinListView.setLoadMoreEnabled(true);
                } else {
                    mPelraRoJoinListView.setLoadingLock(true);
                    mPelraRoJoinListView.setLoadMoreEnabled(false);
                }

                mPelraRoJoinListView.completeRefresh();
                // Set once any page has arrived, whether from the first request, a refresh or a
                // load-more.
                mDataLoaded = true;
                mIsLoading = false;
            }
        });
    }

    public void openUserProfile(long uid) {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes != null) {
            if (((bytes[275] >> 5) & 1) <= 0) {
            } else if (SwordProxy.proxyOneArg(uid, this, 33406).isSupported) {
                return;
            }
        }

        // Rapid repeat taps are dropped through ThrottleUtil before the user page is opened with
        // the uid in its bundle.
        if (ThrottleUtil.isThrottled()) {
            return;
        }

        final Bundle data = new Bundle();
        data.putLong("uid", uid);
        Modular.getPageRoute().sc(this, PageRoute.User, data);
    }

    /**
     * Below 0.8, the alpha is (int)(progress * 254 + 1) shifted into the top byte and added to the
     * base bar color and to black for the title. Example: 0.5 gives 128, that is 0x80 in the alpha
     * byte. From 0.8 upward, fixed solid colors are applied.
     */
    public final void applyScrollProgress(float progress) {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes != null) {
            if (((bytes[264] >> 4) & 1) <= 0) {
            } else if (SwordProxy.proxyOneArg(progress, this, 33317).isSupported) {
                return;
            }
        }

        if (progress < 0.8) {
            int newalpha = ((int) (progress * 254 + 1)) << 24;
            //设置标题栏背景透明度
            int newbgalpha = mBackgroundColorN + newalpha;
            mActionBarLayout.setBackgroundColor(newbgalpha);
            //设置标题栏歌曲名称透明度
            int newtxalpha = newalpha + GlobalRuntime.getResources3().getColor(R.color.black);
            mActionBarTitleView.setTextColor(newtxalpha);
        } else {
            mActionBarLayout.setBackgroundColor(mBackgroundColorN);
            mActionBarTitleView.setTextColor(mBackgroundColorR);
            // The status-bar color is set only while the fragment is attached, since it needs both
            // a context and an activity.
            if (getContext() != null && getActivity() != null) {
                StatusBarUtil.setStatusBarColor(getActivity(),
                        getContext().getResources().getColor(R.color.background_color_container_bg1));
            }
        }
    }

    /**
     * Shared by all instances of this page in the process; it is read and changed without
     * synchronization, from the lifecycle callbacks.
     */
    private static int sessionCount = 0;

    /**
     * True once more than ten pages are counted, that is when the counter reads 11.
     */
    public static boolean isSessionLimitReached() {
        if (sessionCount > 10) {
            return true;
        } else {
            return false;
        }
    }

    public static void showOpenSingSoloTip() {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes != null) {
            if (((bytes[287] >> 1) & 1) <= 0) {
            } else if (SwordProxy.proxyOneArg(null, null, 33498).isSupported) {
                return;
            }
        }

        // The tip string is formatted with the limit of 10.
        ToastUtils.showText(StringUtils.instance.format(GlobalRuntime.getResources3().getString(R.string.you_open_sing_solo),
                10));
    }

    /**
     * Counts up only while the counter is at most 10, so it never exceeds 11; the return value
     * reports whether it changed.
     */
    public static boolean incrementSessionCount() {
        if (sessionCount <= 10) {
            sessionCount++;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Never goes below 0; the return value reports whether the counter changed.
     */
    public static boolean decrementSessionCount() {
        if (sessionCount > 0) {
            sessionCount--;
            return true;
        } else {
            return false;
        }
    }



}
