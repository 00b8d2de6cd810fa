/*
 * Shows the song station home banner strip and routes taps on its slides. The constructor inflates
 * a fixed-height banner. Attaching registers the view for events, and songbook-tab module events
 * start or stop auto-scroll or tear the view down. A refresh hands a weak reference to this view
 * and the current uid to the cache service. The BannerView2 methods setBannerInfoList and
 * sendErrorMessage take in a banner list or an error. Results flip vodHomeBanner.loaded, rebind
 * adapter item 0 and call the refresh listener. The setters for module data, adapter, parent
 * fragment and listener must run first, or those updates and fragment-based navigation are
 * skipped.
 */
package com.tencent.ralroza.vodpage.ui.banner;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.reporter.FromPageUrlBuilder;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.karaoke.common.ui.BaseHostActivity;
import com.tencent.karaoke.util.SchemaParamsUtil;
import com.tencent.ralroza.lib_common_ui.widget.slide.BannerView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.wesing.vodpage.container.fragment.CommonListFragment;
import com.tencent.ralroza.vodpage.container.fragment.VodSubFragment;
import com.tencent.ralroza.vodpage.ui.event.VodHomeModuleEvent;
import com.tencent.ralroza.vodpage.ui.view.VodHomeModuleAdapter;
import com.tencent.ralroza.vodservice_interface.model.VodHomeBanner;
import com.tencent.ralroza.vodservice_interface.model.VodModelBase;
import com.belrinor.singpal.R;

import app.playback.callback.UpdateListener;
import app.recommend.cache.RecCacheCallback;
import app.view.callback.BannerView2;
import app.ralroza.webservice.WebBridge;
import app.config4.AppConfig2;
import app.account.AccountFacade;
import share.callback.ShareCallback;
import banner2.BannerViewHelper;
import app.referrer2.DeepLinkBusiness;
import displayutil.DisplayUtil;
import eventbus.dispatch.EventBusFacade;
import service.ServiceLocator;
import router.Router;
import ugc.comment.UgcCommentPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

import org.greenrobot.eventbus.ThreadMode;

import braneno.BannerInfo;

import org.greenrobot.eventbus.Subscribe;

import ralroza.common.song_station.HomeModule;

/**
 * 首页banner
 */
public class VodBannerView extends FrameLayout implements VodSubFragment.SubPageListener, BannerView2 {

    /**
     * Computed once when the class loads and shared by every instance; init applies it to both the
     * banner and its container so the two heights match.
     */
    public static int bannerHeight = DisplayUtil.instance.dipToPx(68.0F);
    public final String TAG = "VodBannerView";

    public FrameLayout recBannerLayout;
    public BannerView bannerView;


    /**
     * Its loaded flag is set true by showEmpty and false by showBanners, each time followed by a
     * rebind of adapter position 0.
     */
    public VodHomeBanner vodHomeBanner;    //模块数据（广告）
    public UpdateListener refreshListener; //刷新页面回调
    public KtvBaseFragment parentFragment; //父布局Fragment

    public View rootView;      //根布局

    public VodHomeModuleAdapter moduleAdapter;   //模块适配器
    /**
     * Cleared whenever a banner list or an error arrives.
     */
    public boolean loading;    //加载中


    public VodBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // With attachToRoot true, inflate returns the root it was given, so rootView is this view
        // itself and the layout's children hang directly under it.
        rootView = LayoutInflater.from(context).inflate(R.layout.vod_banner, this, true);

        init(context);
    }

    public final void init(Context context) {
        // Looks up the two views from the inflated layout and gives both the same height; the
        // layout params come from the XML and are reassigned so the new height takes effect.
        recBannerLayout = rootView.findViewById(R.id.rec_banner_layout);
        bannerView = rootView.findViewById(R.id.bannerView);

        //设置padding、cornerRadius
        bannerView.setPadding(DisplayUtil.instance.dipToPx(16.0F));
        bannerView.setCornerRadius(DisplayUtil.instance.dipToPx(6.0F));
        ViewGroup.LayoutParams bannerParams = bannerView.getLayoutParams();
        bannerParams.height = bannerHeight;
        bannerView.setLayoutParams(bannerParams);

        //设置高度
        ViewGroup.LayoutParams recLayoutParams = recBannerLayout.getLayoutParams();
        recLayoutParams.height = bannerHeight;
        recBannerLayout.setLayoutParams(recLayoutParams);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The matching unregister happens in onFragmentDestroy, not in onDetachedFromWindow.
        EventBusFacade.register(this);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    /**
     * 通知fragment刷新
     */
    private void notifyUpdate() {
        // Without a listener set, refresh results update the banner but the hosting fragment is
        // not told.
        if (refreshListener != null) {
            refreshListener.onUpdate();
        }
    }


    /**
     * 接收模块事件回调(Show、Hide、Destroy)
     * 并通知组件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVodBannerModuleEvent(final VodHomeModuleEvent vodHomeModuleEvent) {
        //歌单
        if (vodHomeModuleEvent.getSongStationTabType() == HomeModule.SongStationTabType.SONG_STATION_TAB_TYPE_SONGBOOK) {
            // Only events for the songbook tab are handled; Show and Hide toggle auto-scroll,
            // while Destroy is tested separately and releases the banner.
            if (vodHomeModuleEvent.getEventType() == VodHomeModuleEvent.EventType.Show) {
                onActive();
            } else if (vodHomeModuleEvent.getEventType() == VodHomeModuleEvent.EventType.Hide) {
                onInactive();
            }
            if (vodHomeModuleEvent.getEventType() == VodHomeModuleEvent.EventType.Destroy) {
                onFragmentDestroy();
            }
        }
    }


    /**
     * 监听列表刷新
     */
    @Override
    public void onDataRefresh() {
        // Passes this view through a WeakReference so the cache service does not keep a destroyed
        // view alive; the uid ties the request to the signed-in account.
        ServiceLocator.getInstance().getService(RecCacheCallback.class).onPlaylistLoaded(
                new WeakReference<>(this),
                AccountFacade.instance.getCurrentUid());
    }


    @Override
    public boolean onRefreshRequested() {
        // Always declines the refresh request.
        return false;
    }


    @Override
    public void onActive() {
        setAutoScroll(true);
    }

    @Override
    public void onInactive() {
        setAutoScroll(false);
    }


    /**
     * 页面回收的时候回调
     */
    @Override
    public void onPageRecycle() {

    }


    /**
     * 卸载bannerView
     */
    @Override
    public void onFragmentDestroy() {
        // After this, parentFragment is null, so the web, singer and theme routes in handleUrl and
        // dealAction do nothing until a new fragment is set.
        bannerView.onDestroy();
        parentFragment = null;
        EventBusFacade.unregister(this);
    }



    @Override
    public void sendErrorMessage(String msg) {
        loading = false;

        // Posting to this view's queue runs the listener on the UI thread, whatever thread
        // delivered the error.
        post(this::notifyUpdate);

    }

    public void setAutoScroll(boolean autoScroll) {
        // Auto-scroll is only changed when there are at least two slides; with zero or one slide
        // the banner's current setting is left as it is.
        if (bannerView != null && bannerView.getDataSize() > 1) {
            bannerView.setAutoScroll(autoScroll);
        }
    }

    @Override
    public void setBannerInfoList(List<BannerInfo> bannerInfoList) {
        loading = false;

        LogUtil.i(TAG, "setBannerInfoList");
        // A null or empty list is treated as "no banners" and goes to showEmpty rather than
        // clearing the slides.
        if (bannerInfoList == null || bannerInfoList.size() == 0) {
            LogUtil.i(TAG, "setBannerInfoList fail , bannerInfoList is empty");
            KaraokeProvider.getWorkerHandler().post(this::showEmpty);
            return;
        }
        // Both outcomes are handed to the worker handler, so showBanners and showEmpty run there
        // rather than on the caller's thread.
        KaraokeProvider.getWorkerHandler().post(() -> showBanners(bannerInfoList));
    }

    public void setCornerRadius(int cornerRadius) {
        bannerView.setCornerRadius(cornerRadius);
    }





    /**
     * 展示Banner
     *
     * @param bannerInfoList
     */
    private void showBanners(List<BannerInfo> bannerInfoList) {

        //重置data
        VodModelBase model = vodHomeBanner;
        // The flag is only flipped when it differs, so adapter item 0 is rebound only when the
        // banner switches from the empty state to showing slides.
        if (model != null && model.loaded) {
            //重置广告data
            vodHomeBanner.loaded = false;
            if (moduleAdapter != null) {
                moduleAdapter.notifyItemChanged(0);
            }
        }

        ArrayList<BannerView.BannerItem2> bannerItemList = new ArrayList<>();
        // Each BannerInfo becomes one slide that captures its own jump URL, image URL and
        // position.
        for (int i = 0, size = bannerInfoList.size(); i < size; i++) {
            final BannerInfo bannerInfo = bannerInfoList.get(i);
            final String jumpUrl = bannerInfo.strJumpUrl;
            final String imageUrl = bannerInfo.strImageUrl;
            // Positions are 1-based for reporting: the first banner reports position 1, the third
            // reports 3.
            final int position = i + 1;
            bannerItemList.add(new BannerView.BannerItem2() {
                @Override
                public String getCoverUrl() {
                    return imageUrl;
                }

                @Override
                public int getBackgroundColor() {
                    // The slide's background colour comes from the helper's default index for this
                    // item.
                    return BannerViewHelper.getDefaultIndex(this);
                }

                @Override
                public View createView(Context context, ViewGroup container, int index) {
                    return null;
                }

                @Override
                public void onClick(View view) {
                    // The click is reported before navigation, so it is counted even when
                    // handleUrl rejects the URL.
                    KaraokeProvider.getReporter().vodReporter.reportBannerClick(position, parseIdOf(VodBannerView.this, jumpUrl), jumpUrl);
                    handleUrl(jumpUrl, imageUrl);
                }

                @Override
                public void onVisible() {
                    KaraokeProvider.getReporter().vodReporter.reportBannerExposure(position, parseIdOf(VodBannerView.this, jumpUrl), jumpUrl);
                }
            });
        }
        // Replaces all slides, restarts auto-scroll (which only takes effect for two or more
        // slides) and then tells the listener the banner has changed.
        bannerView.setData(bannerItemList);

        setAutoScroll(true);

        notifyUpdate();
    }

    /**
     * 获取url中id
     */
    public final long parseId(final String url) {
        long id = 0;
        try {
            // Keeps the value of the last "id=" match, not the first. For "x?id=12&uid=34" both
            // "id=12" and the "id=34" inside "uid=34" match, so 34 is returned. The substring
            // equals the digits after "id=". A null URL or digits too large for a long throw; the
            // exception is caught and the value parsed so far, or 0, is returned.
            Pattern pattern = Pattern.compile("id=(\\d+)");
            Matcher matcher = pattern.matcher(url);
            while (matcher.find()) {
                id = Long.parseLong(url.substring(matcher.start() + "id=".length(), matcher.end()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 获取指定view对应url中的id
     */
    public static long parseIdOf(VodBannerView view, String url) {
        // Static form used by the anonymous slide items to parse against a given view.
        return view.parseId(url);
    }



    public void handleUrl(String jumpUrl, String imageUrl) {
        if (TextUtils.isEmpty(jumpUrl) || (!jumpUrl.startsWith(AppConfig2.schemePrefix) && !jumpUrl.startsWith("http://") && !jumpUrl.startsWith("https://"))) {
            LogUtil.w(TAG, "url:" + jumpUrl + " is not scheme");
            return;
        }
        LogUtil.w(TAG, "url:" + jumpUrl + " is a scheme");
        if (jumpUrl.startsWith(AppConfig2.schemePrefix)) {
            //---------------------------------------------------------------------------------------------
            // deeplink
            //---------------------------------------------------------------------------------------------
            HashMap<String, String> params = SchemaParamsUtil.parseParams(jumpUrl.substring(jumpUrl.indexOf("?") + 1));
            params.put("imgUrl", imageUrl);
            // Boolean.parseBoolean gives true only for "true" in any case; a missing key gives
            // false, so the URL is acted on directly.
            boolean needRedirect = Boolean.parseBoolean(params.get("need_redirect"));
            if (!needRedirect) {
                dealAction(params, jumpUrl);
            } else {
                // When a redirect is requested, the landing URL is fetched first and dispatched
                // with the parameters from the original URL.
                DeepLinkBusiness.INSTANCE.fetchLandingContent(jumpUrl, url -> redirectAction(params, url));
            }

        } else if (jumpUrl.startsWith("http://") || jumpUrl.startsWith("https://")) {
            // web
            KtvBaseFragment fragment = parentFragment;
            // The web page is only opened while a parent fragment is set, since its activity is
            // needed to start it.
            if (null != fragment) {
                Bundle bundle = new Bundle();
                String url = jumpUrl;
                bundle.putString("url", FromPageUrlBuilder.appendFromPage(url, 1499));
                ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(fragment.getSecureContextForUI(), bundle);
            }
        }
    }


    /**
     * Returns Unit so it can serve as the Kotlin callback passed to fetchLandingContent.
     */
    private Unit redirectAction(final HashMap<String, String> params, final String url) {
        dealAction(params, url);
        return Unit.INSTANCE;
    }


    /**
     * Dispatches on the "action" parameter; a missing or empty action does nothing. The url
     * argument is used only by the ktvroom, live and fallback routes.
     */
    public final void dealAction(final HashMap<String, String> params, final String url) {
        String action = params.get("action");
        if (!TextUtils.isEmpty(action)) {
            Bundle bundle = new Bundle();
            if ("profile".equals(action)) {
                String user_id = params.get("uid");
                if (!TextUtils.isEmpty(user_id)) {
                    // Long.parseLong throws on a non-numeric uid, and it is not caught here.
                    bundle.putLong("uid", Long.parseLong(user_id));
                    LogUtil.i(TAG, "dealAction goto NewUserPageFragment, userId:" + user_id);
                    Modular.getPageRoute().startPage(parentFragment, PageRoute.User, bundle);
                }
            } else if ("detail".equals(action)) {
                String ugcId = params.get("ugc_id");
                if (!TextUtils.isEmpty(ugcId)) {
                    bundle.putString("ugc_id", ugcId);
                    LogUtil.i(TAG, "dealAction goto DetailFragment, ugcId:" + ugcId);
                    ServiceLocator.getInstance().getService(UgcCommentPresenter.class).showQuadeLio(parentFragment, ugcId, "",0);
                }
            } else if ("ktvroom".equals(action) || "live".equals(action)) {
                // ktvroom and live open the URL through the router without a context, while the
                // final fallback passes this view's context.
                Router.getInstance().build(url).navigation();
            } else if ("singer".equals(action)) {
                String singerMId = params.get("singer_mid");
                String singerName = params.get("singer_name");
                KtvBaseFragment fragment = parentFragment;
                if (null != fragment) {
                    // The singer route needs both singer_mid and singer_name and a host activity
                    // of type BaseHostActivity; otherwise nothing happens.
                    android.app.Activity activity = fragment.getSecureContextForUI();
                    if (activity instanceof BaseHostActivity) {
                        if (!TextUtils.isEmpty(singerMId) && !TextUtils.isEmpty(singerName)) {
                            LogUtil.i(TAG, "dealAction goto singer CommonListFragment, singerMid:" + singerMId + " ,singerName:" + singerName);
                            ServiceLocator.getInstance().getService(ShareCallback.class).showShareResult(activity, singerMId, singerName, null);
                        }
                    }
                }
            } else if ("theme".equals(action)) {
                String themeId = params.get("tid");
                String themeName = params.get("title");
                String topImageUrl = params.get("imgUrl");
                if (!TextUtils.isEmpty(themeId) && !TextUtils.isEmpty(themeName)) {
                    bundle.putString("list_type", "listtype_themedetail");
                    // Integer.parseInt throws on a non-numeric tid; the page opens only if both
                    // tid and title are present and a parent fragment is set.
                    bundle.putInt("tid", Integer.parseInt(themeId));
                    bundle.putString("title", themeName);
                    bundle.putString("theme_img_url", topImageUrl);
                    bundle.putBoolean("theme_page", true);
                    bundle.putBoolean("action_bar_gradient_color", true);
                    LogUtil.i(TAG, "dealAction goto theme CommonListFragment, themeId:" + themeId + " ,themeName:" + themeName);
                    KtvBaseFragment fragment = parentFragment;
                    if (null != fragment) {
                        fragment.startFragment(CommonListFragment.class, bundle);
                    }
                }
            } else {
                // Any other non-empty action is opened through the router using the whole URL.
                Router.getInstance().build(url).navigation(getContext());
            }
        }
    }


    private void showEmpty() {

        //重置data
        VodModelBase model = vodHomeBanner;
        // Sets loaded to true only when it was false, rebinding adapter item 0 on that change, and
        // then notifies the listener in every case.
        if (model != null && !model.loaded) {
            //重置广告data
            vodHomeBanner.loaded = true;
            if (moduleAdapter != null) {
                moduleAdapter.notifyItemChanged(0);
            }
        }

        notifyUpdate();
    }



/***********************************************Set**************************************************************/
    public void setVodBannerModuleData(final VodHomeBanner vodHomeBanner) {
        this.vodHomeBanner = vodHomeBanner;
    }

    /**
     * @param moduleAdapter
     */
    /** The module adapter binds this banner: its banners are asked for (onDataRefresh). */
    public void updateBanner() {
        // Same request as onDataRefresh, for callers holding the view directly.
        onDataRefresh();
    }

    public void setVodHomeModuleAdapter(final VodHomeModuleAdapter moduleAdapter) {
        this.moduleAdapter = moduleAdapter;
    }

    public void setParentFragment(KtvBaseFragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    public void setRefreshCompleteListener(UpdateListener updateListener) {
        this.refreshListener = updateListener;
    }










}
