/*
 * Shows a gift ranking panel with star and flower totals and up to five ranked senders, marking
 * the top three with gold, silver and copper. playGiftAnimated starts a cycle: it stores dataId
 * and the animation, submits a background read of the cached totals and details for that id, and
 * notifies VodCacheCallback. The read data reaches showRankGifts, which either shows the empty
 * state or posts bindRankList to the main thread. The showAll flag decides whether the show and
 * empty views are toggled or the three head avatars are used instead. Clicks pass through a
 * login-aware listener into handleClick, which calls the Callback according to the view id and
 * whether a rank is present.
 */
package com.tencent.ralroza.giftbillboardadaptercomponent.ui;

import DORVITO.UserGiftDetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.audio.GlobalRuntime;
import app.gift6.BillboardGiftCache;
import app.gift6.BillboardGiftTotalCache;
import app.gift6.QuadeLioDbService;
import app.recommend.cache.VodCacheCallback;
import app.url.URLUtil2;
import app.view.callback.DiamondHelper;
import app.view.callback.RankGiftView;
import anonymous.interceptor.ViewCallbackDefaults;
import anonymous.interceptor.ViewClickCallback;
import callback2.Callback;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.giftbillboardadaptercomponent_interface.gift.IGiftArea;
import com.tencent.wesing.giftbillboardadaptercomponent_interface.gift.animation.IZalteRelAnimation;
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import service.ServiceLocator;

import app.login.LoginApi;

import taskpool.TaskExecutor;
import taskpool.ThreadPools;

import util.number.NumberFormatUtils;

public class GiftArea extends IGiftArea implements RankGiftView {
    /**
     * Five slot view ids that bindRankList fills in order, so slot k receives rank k+1. The
     * array's length also sets how many slots hideRankItems clears.
     */
    public int[] itemIds = {R.id.giftTotalItem, R.id.giftTopItem1, R.id.giftTopItem2, R.id.giftTopItem3, R.id.giftTopItem4};
    /**
     * Index 0 decorates star counts and index 1 decorates flower counts; bindRankItem picks one by
     * its boolean flag.
     */
    public int[] rankIcons = {R.drawable.pentacles_small, R.drawable.flower_icon};

    public Callback listener;
    public String dataId;
    /**
     * True shows the ranking inside showView and toggles it against emptyView. False hides both
     * and fills the head avatars and the button text instead. playGiftAnimated sets this flag.
     */
    public boolean showAll = true;
    /**
     * Cleared when a new id is started and set when showRankGifts receives a nonempty ranking;
     * handleClick uses it to choose between onStart2 and onStop2.
     */
    public boolean hasRank = false;
    public IZalteRelAnimation animation;
    public RelativeLayout topBillboard;
    public View showView;
    public View emptyView;
    public TextView kbGiftText;
    public TextView flowerGiftText;
    public TextView allGiftText;
    public LinearLayout copperHead;
    public LinearLayout silverHead;
    public LinearLayout goldHead;
    public RoundAsyncImageView copperAvatar;
    public RoundAsyncImageView silverAvatar;
    public RoundAsyncImageView goldAvatar;

    /**
     * Click listener built by the login service around this callback. Apart from handleAnonymous
     * and ignore, every method hands off to ViewCallbackDefaults.
     */
    public final View.OnClickListener clickListener = ServiceLocator.getInstance().getService(LoginApi.class).createHardClickListener(new ViewClickCallback() {
        public void dismissDialog() {
            ViewCallbackDefaults.dismissDialog(this);
        }

        public int getDefaultDialogType() {
            return ViewCallbackDefaults.getDefaultDialogType(this);
        }

        public int getDefaultInterceptorEvent() {
            return ViewCallbackDefaults.getDefaultInterceptorEvent(this);
        }

        public int getDefaultInterceptorType() {
            return ViewCallbackDefaults.getDefaultInterceptorType(this);
        }

        public int getDialogType() {
            return ViewCallbackDefaults.getDialogType(this);
        }

        public int getInterceptorEvent(View view) {
            return ViewCallbackDefaults.getInterceptorEvent(this, view);
        }

        public int getInterceptorType(View view) {
            return ViewCallbackDefaults.getInterceptorType(this, view);
        }

        public void handleAfterLogin() {
            ViewCallbackDefaults.handleAfterLogin(this);
        }

        // Routes the click into handleClick unless the proxy takes it over.
        public void handleAnonymous(View view) {
            byte[] switches2 = SwordSwitches.switches19;
            if (switches2 != null && ((switches2[28] >> 3) & 1) > 0
                    && SwordProxy.proxyOneArg(view, this, 43428).isSupported) {
                return;
            }
            GiftArea.this.handleClick(view);
        }

        // Returns true only for the show area and the all-gifts button; any other id gives false.
        public boolean ignore(View view) {
            byte[] switches2 = SwordSwitches.switches19;
            if (switches2 != null && ((switches2[29] >> 2) & 1) > 0) {
                SwordProxyResult proxy = SwordProxy.proxyOneArg(view, this, 43435);
                if (proxy.isSupported) {
                    return (Boolean) proxy.result;
                }
            }
            return view.getId() == R.id.gift_area_show || view.getId() == R.id.billboard_all_gift;
        }

        public void onClick(View view) {
            ViewCallbackDefaults.onClick(this, view);
        }
    });
    /**
     * Time of the last accepted click in milliseconds, used by the one-second gate in handleClick.
     */
    public long lastClickTime = 0;

    /**
     * Inflates the panel layout into this view and then binds its children, so the child view
     * fields are set before the panel is used.
     */
    public GiftArea(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LogUtil.d("GiftArea", "GiftArea");
        LayoutInflater.from(context).inflate(R.layout.gift_detail_area, this, true);
        bindViews();
    }

    /**
     * Static accessor for dataId, read by the background task in loadFakeData.
     */
    public static String getDataId(GiftArea giftArea) {
        return giftArea.dataId;
    }

    /**
     * Sets the text unless the proxy takes over; bindRankItem posts each slot's count through
     * here.
     */
    public static void setTextSafe(TextView textView, String str) {
        byte[] switches2 = SwordSwitches.switches19;
        if (switches2 != null && ((switches2[35] >> 1) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{textView, str}, null, 43482).isSupported) {
            return;
        }
        textView.setText(str);
    }

    public void bindViews() {
        byte[] switches2 = SwordSwitches.switches19;
        if (switches2 != null && ((switches2[31] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 43455).isSupported) {
            return;
        }
        this.showView = findViewById(R.id.gift_area_show);
        this.emptyView = findViewById(R.id.gift_area_empty);
        this.kbGiftText = (TextView) findViewById(R.id.billboard_kb_gift);
        this.flowerGiftText = (TextView) findViewById(R.id.billboard_flower_gift);
        this.allGiftText = (TextView) findViewById(R.id.billboard_all_gift);
        // The show area, the empty view, the all-gifts button and the top billboard share
        // clickListener, so all four reach handleClick and are told apart by id.
        this.showView.setOnClickListener(this.clickListener);
        this.emptyView.setOnClickListener(this.clickListener);
        this.allGiftText.setOnClickListener(this.clickListener);
        this.topBillboard = (RelativeLayout) findViewById(R.id.top_billboard);
        this.topBillboard.setOnClickListener(this.clickListener);
        this.copperHead = (LinearLayout) findViewById(R.id.head_copper);
        this.silverHead = (LinearLayout) findViewById(R.id.head_silver);
        this.goldHead = (LinearLayout) findViewById(R.id.head_gold);
        this.copperAvatar = (RoundAsyncImageView) findViewById(R.id.raiv_copper);
        this.silverAvatar = (RoundAsyncImageView) findViewById(R.id.raiv_silver);
        this.goldAvatar = (RoundAsyncImageView) findViewById(R.id.raiv_gold);
    }

    private void hideHeadViews() {
        byte[] switches2 = SwordSwitches.switches19;
        if (switches2 != null && ((switches2[35] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 43488).isSupported) {
            return;
        }
        // The show and empty views are hidden only outside showAll mode. The three head rows are
        // hidden in both modes and become visible again only through bindRankItem.
        if (!this.showAll) {
            this.showView.setVisibility(8);
            this.emptyView.setVisibility(8);
        }
        this.copperHead.setVisibility(8);
        this.silverHead.setVisibility(8);
        this.goldHead.setVisibility(8);
    }

    private void updateShowAllText() {
        byte[] switches2 = SwordSwitches.switches19;
        if (switches2 != null && ((switches2[35] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 43487).isSupported) {
            return;
        }
        // The button shows the show-all label in showAll mode and the send-gift label otherwise.
        if (this.showAll) {
            this.allGiftText.setText(R.string.local_accompany_show_all);
        } else {
            this.allGiftText.setText(R.string.btn_immediate_send_gift);
        }
    }

    /**
     * Used for missing or zero data: clears every rank slot, shows the empty view only in showAll
     * mode, then refreshes the button text.
     */
    private void showEmptyRank() {
        hideRankItems();
        if (this.showAll) {
            this.showView.setVisibility(8);
            this.emptyView.setVisibility(0);
        }
        updateShowAllText();
    }

    private void bindRankList(List<BillboardGiftCache> list, BillboardGiftTotalCache billboardGiftTotalCache) {
        byte[] switches2 = SwordSwitches.switches19;
        if (switches2 != null && ((switches2[35] >> 2) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{list, billboardGiftTotalCache}, this, 43483).isSupported) {
            return;
        }
        // In showAll mode the ranking replaces the empty view; otherwise the button text is
        // cleared.
        if (this.showAll) {
            this.emptyView.setVisibility(8);
            this.showView.setVisibility(0);
        } else {
            this.allGiftText.setText("");
        }
        boolean z = false;
        hideRankItems();
        // At most five entries are read even when the list is longer, and the flower pass is
        // bounded by the same count.
        int min = Math.min(list.size(), 5);
        int i = billboardGiftTotalCache.starNum;
        // A total of zero hides its counter instead of showing 0.
        if (i != 0) {
            this.kbGiftText.setText(NumberFormatUtils.INSTANCE.formatNumber(i));
            this.kbGiftText.setVisibility(0);
        } else {
            this.kbGiftText.setVisibility(8);
        }
        int i2 = billboardGiftTotalCache.flowerNum;
        if (i2 != 0) {
            this.flowerGiftText.setText(NumberFormatUtils.INSTANCE.formatNumber(i2));
            this.flowerGiftText.setVisibility(0);
        } else {
            this.flowerGiftText.setVisibility(8);
        }
        // i3 counts the filled slots. It is both the next index into itemIds and, plus one, the
        // rank passed to bindRankItem.
        int i3 = 0;
        if (billboardGiftTotalCache.starNum != 0) {
            z = true;
            // Star pass: binds entries in list order until one has no stars, numbering ranks from
            // 1. For example, stars of 30, 10 and 0 fill slots 0 and 1 as ranks 1 and 2, then the
            // pass stops.
            for (int i4 = 0; i4 < min && i3 < 5; i4++) {
                BillboardGiftCache item = list.get(i4);
                if (item.starNum == 0) {
                    break;
                }
                int[] ids = this.itemIds;
                int i5 = i3 + 1;
                bindRankItem(findViewById(ids[i3]), item.starNum, URLUtil2.getDefaultAvatarUrl(item.uid, item.timestamp), item.authInfo, false, i5);
                // Counts of users already shown are cleared so the re-sort ranks the rest by flowers
                item.starNum = 0;
                item.flowerNum = 0;
                i3 = i5;
            }
        }
        // The flower pass runs only if slots remain and the flower total is nonzero. It continues
        // the numbering, so after two star entries the first flower entry becomes rank 3.
        if (i3 < 5 && billboardGiftTotalCache.flowerNum != 0) {
            // Sorting happens only after a star pass, because only that pass has changed the
            // entries.
            if (z) {
                Collections.sort(list);
            }
            int index = 0;
            while (index < min && i3 < 5) {
                BillboardGiftCache item = list.get(index);
                // The first entry without flowers ends the whole method, not just the loop.
                if (item.flowerNum == 0) {
                    return;
                }
                int[] ids = this.itemIds;
                int i6 = i3 + 1;
                bindRankItem(findViewById(ids[i3]), item.flowerNum, URLUtil2.getDefaultAvatarUrl(item.uid, item.timestamp), item.authInfo, true, i6);
                i3 = i6;
                index++;
            }
        }
    }

    /**
     * Hides all five slots. Each bind starts from here so that slots left from a longer earlier
     * ranking do not stay visible.
     */
    public final void hideRankItems() {
        byte[] switches2 = SwordSwitches.switches19;
        if (switches2 != null && ((switches2[34] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 43478).isSupported) {
            return;
        }
        for (int id : this.itemIds) {
            findViewById(id).setVisibility(8);
        }
    }

    /**
     * Fills one slot. i is the count, str the avatar URL, map the auth info, z selects the flower
     * icon and i2 is the 1-based rank. Ranks 1, 2 and 3 get the gold, silver or copper label and a
     * 1.5dp border in that colour; other ranks get no label and a border width of 0. Outside
     * showAll mode, ranks 1 to 3 also fill the matching head avatar.
     */
    public final void bindRankItem(View view, int i, String str, Map<Integer, String> map, boolean z, int i2) {
        byte[] switches2 = SwordSwitches.switches19;
        if (switches2 != null && ((switches2[34] >> 3) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, i, str, map, z, i2}, this, 43476).isSupported) {
            return;
        }
        view.setVisibility(0);
        TextView textView = (TextView) view.findViewById(R.id.num);
        String numText = NumberFormatUtils.INSTANCE.formatNumber(i);
        // The count text is set in a runnable posted to this view, so it is applied after this
        // method returns rather than immediately.
        post(() -> setTextSafe(textView, numText));
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(GlobalRuntime.getResources3().getDrawable(z ? this.rankIcons[1] : this.rankIcons[0]), null, null, null);
        CommonAvatarView commonAvatarView = (CommonAvatarView) view.findViewById(R.id.topuser);
        commonAvatarView.setAvatarByAuthFlag(str, map, true);
        ImageView imageView = (ImageView) view.findViewById(R.id.toplabel);
        // The label starts hidden; only ranks 1 to 3 show it below.
        imageView.setVisibility(8);
        if (i2 != 1) {
            if (i2 != 2) {
                if (i2 != 3) {
                    imageView.setVisibility(8);
                    commonAvatarView.setBorderWidth(0);
                    return;
                }
                imageView.setImageResource(R.drawable.gift_icon_copper);
                imageView.setVisibility(0);
                commonAvatarView.setBorderWidth(DisplayUtil.INSTANCE.dipToPx(1.5f));
                commonAvatarView.setBorderColor(GlobalRuntime.getResources3().getColor(R.color.color_copper));
                if (this.showAll) {
                    return;
                }
                this.copperHead.setVisibility(0);
                this.copperAvatar.setAsyncImage(str);
                return;
            }
            imageView.setImageResource(R.drawable.gift_icon_silver);
            imageView.setVisibility(0);
            commonAvatarView.setBorderWidth(DisplayUtil.INSTANCE.dipToPx(1.5f));
            commonAvatarView.setBorderColor(GlobalRuntime.getResources3().getColor(R.color.color_silver));
            if (this.showAll) {
                return;
            }
            this.silverHead.setVisibility(0);
            this.silverAvatar.setAsyncImage(str);
            return;
        }
        imageView.setImageResource(R.drawable.gift_icon_gold);
        imageView.setVisibility(0);
        commonAvatarView.setBorderWidth(DisplayUtil.INSTANCE.dipToPx(1.5f));
        commonAvatarView.setBorderColor(GlobalRuntime.getResources3().getColor(R.color.color_gold));
        if (this.showAll) {
            return;
        }
        this.goldHead.setVisibility(0);
        this.goldAvatar.setAsyncImage(str);
    }

    /**
     * Entry point for ranking data. It can be called off the main thread, as loadFakeData does
     * from its pool task, so the empty-state work and the bind are both posted to the main thread.
     */
    @Override
    public void showRankGifts(BillboardGiftTotalCache billboardGiftTotalCache, List<BillboardGiftCache> list, int i, short s, List<UserGiftDetail> list2, int i2, int i3) {
        byte[] switches2 = SwordSwitches.switches19;
        if (switches2 != null && ((switches2[33] >> 7) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{billboardGiftTotalCache, list, i, s, list2, i2, i3}, this, 43472).isSupported) {
            return;
        }
        // Missing totals, zero totals and an empty list all take the same path. The rank slots
        // are hidden, the empty view is shown when showAll is true, and the button text is
        // refreshed.
        if (billboardGiftTotalCache == null || (billboardGiftTotalCache.starNum == 0 && billboardGiftTotalCache.flowerNum == 0)) {
            LogUtil.d("GiftArea", "setGiftRank null or zero");
            ToastUtils.runOnMainThread(new Runnable() {
                public final void run() {
                    GiftArea.this.showEmptyRank();
                }
            });
        } else if (list == null || list.isEmpty()) {
            LogUtil.d("GiftArea", "setGiftRank null or zero");
            ToastUtils.runOnMainThread(new Runnable() {
                public final void run() {
                    GiftArea.this.showEmptyRank();
                }
            });
        } else {
            // The animation receives the per-user details before the bind is posted; loadFakeData
            // passes null for them.
            IZalteRelAnimation iZalteRelAnimation = this.animation;
            if (iZalteRelAnimation != null) {
                iZalteRelAnimation.showGiftDetails(list2);
            }
            // Set on the calling thread before the bind runs, so a click in between already counts
            // as having a rank.
            this.hasRank = true;
            LogUtil.d("GiftArea", "setGiftRank :" + list.size());
            ThreadPools.getMainHandler().post(() -> bindRankList(list, billboardGiftTotalCache));
        }
    }

    /**
     * Only logs the message; nothing is shown in the panel.
     */
    @Override
    public void sendErrorMessage(String str) {
        byte[] switches2 = SwordSwitches.switches19;
        if (switches2 != null && ((switches2[34] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(str, this, 43479).isSupported) {
            return;
        }
        LogUtil.d("GiftArea", "sendErrorMessage " + str);
    }

    @Override
    public void setDiamondNum(long j) {
        DiamondHelper.update(this, j);
    }

    @Override
    public void setListener(Callback callback) {
        this.listener = callback;
    }

    /**
     * Reads the cached totals and details for the current dataId on a single-thread pool and
     * passes them to showRankGifts with fixed extra arguments.
     */
    public final void loadFakeData() {
        byte[] switches2 = SwordSwitches.switches19;
        if (switches2 != null && ((switches2[33] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 43467).isSupported) {
            return;
        }
        KaraokeProvider.getSingleThreadPool().submit(new TaskExecutor.Task2<Void>() {
            public Void run(TaskExecutor.Token token) {
                byte[] switches2 = SwordSwitches.switches19;
                if (switches2 != null && ((switches2[28] >> 7) & 1) > 0) {
                    SwordProxyResult proxy = SwordProxy.proxyOneArg(token, this, 43432);
                    if (proxy.isSupported) {
                        return (Void) proxy.result;
                    }
                }
                LogUtil.d("GiftArea", "loadFake");
                // dataId is read when the task runs, not when it is submitted.
                showRankGifts(QuadeLioDbService.getInstance().getZalteRelTotal(GiftArea.getDataId(GiftArea.this), 0), QuadeLioDbService.getInstance().getZalteRelDetail(GiftArea.getDataId(GiftArea.this), 0), 0, (short) 0, null, 1, 0);
                return null;
            }
        });
    }

    @Override
    public void playGift(String str, IZalteRelAnimation iZalteRelAnimation) {
        byte[] switches2 = SwordSwitches.switches19;
        if (switches2 != null && ((switches2[32] >> 3) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{str, iZalteRelAnimation}, this, 43460).isSupported) {
            return;
        }
        // The plain entry point always uses showAll mode.
        playGiftAnimated(str, true, iZalteRelAnimation);
    }

    @Override
    public void playGiftAnimated(String str, boolean z, IZalteRelAnimation iZalteRelAnimation) {
        byte[] switches2 = SwordSwitches.switches19;
        if (switches2 != null && ((switches2[32] >> 7) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{str, z, iZalteRelAnimation}, this, 43464).isSupported) {
            return;
        }
        LogUtil.d("GiftArea", "init " + str);
        // dataId must be stored before loadFakeData and reset read it. showAll is assigned only
        // after the load is submitted, but the bind reads the flag later, when it runs on the main
        // thread.
        this.dataId = str;
        this.animation = iZalteRelAnimation;
        this.hasRank = false;
        loadFakeData();
        reset();
        this.showAll = z;
        // The head rows are hidden on the main thread to match the new mode.
        ToastUtils.runOnMainThread(new Runnable() {
            public final void run() {
                GiftArea.this.hideHeadViews();
            }
        });
    }

    @Override
    public void reset() {
        byte[] switches2 = SwordSwitches.switches19;
        if (switches2 != null && ((switches2[33] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 43468).isSupported) {
            return;
        }
        // The panel is passed through a WeakReference, so the service does not keep it alive;
        // dataId identifies what to load.
        ServiceLocator.getInstance().getService(VodCacheCallback.class).onVodPageLoaded(new WeakReference<>(this), this.dataId, 0, (byte) 0);
    }

    @Override
    public void release() {
        byte[] switches2 = SwordSwitches.switches19;
        if (switches2 != null && ((switches2[34] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 43480).isSupported) {
            return;
        }
        // hasRank and the bound slots are not reset here; playGiftAnimated clears hasRank on the
        // next start.
        this.dataId = null;
        IZalteRelAnimation iZalteRelAnimation = this.animation;
        if (iZalteRelAnimation != null) {
            iZalteRelAnimation.setPlaying(false);
            this.animation.setVisibility(8);
        }
    }

    public void handleClick(View view) {
        byte[] switches2 = SwordSwitches.switches19;
        if (switches2 != null && ((switches2[33] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 43470).isSupported) {
            return;
        }
        LogUtil.d("GiftArea", "handleClick");
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore repeated clicks within one second
        if (currentTimeMillis - this.lastClickTime >= 1000) {
            // Only accepted clicks move the gate. For example, with clicks at 5000 and 5600 ms the
            // second is dropped and the gate stays at 5000, so a click at 6000 is accepted.
            this.lastClickTime = currentTimeMillis;
            int id = view.getId();
            // The show area and the all-gifts button call onStart2 while no rank is bound and
            // onStop2 once one is. The empty view calls onStart2 and the top billboard calls
            // onStop2. A null listener makes each case do nothing.
            if (id == R.id.gift_area_show || id == R.id.billboard_all_gift) {
                if (!this.hasRank) {
                    Callback callback = this.listener;
                    if (callback != null) {
                        callback.onStart2();
                        return;
                    }
                    return;
                }
                Callback callback2 = this.listener;
                if (callback2 != null) {
                    callback2.onStop2();
                }
            } else if (id != R.id.gift_area_empty) {
                if (id == R.id.top_billboard && this.listener != null) {
                    this.listener.onStop2();
                }
            } else if (this.listener != null) {
                this.listener.onStart2();
            }
        }
    }
}
