/*
 * Renders one row of up to three recommended users, each slot showing an avatar, a name, a reason
 * text and a selection checkbox. The owner calls setParent and setRecommendUserListener, and
 * bindData then fills the slots and reports an exposure for each user shown. The stored users are
 * read back when a slot is clicked: avatar clicks go through openUserProfile to the user page, and
 * checkbox clicks go to the selection listener with the new checked state. The constructor sizes
 * the slots to a third of the usable screen width and, after layout, widens each checkbox's touch
 * area. Two follow-result callbacks post report work to a worker handler and show error messages
 * as toasts.
 */
package com.tencent.karaoke.module.feeds.row;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.karaoke.module.feeds.recommend.RecUserData;
import com.tencent.karaoke.module.feeds.report.FeedsUIReporter;
import com.tencent.karaoke.module.feeds.view.RecommendFollowAllView;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.lordaren.base.util.ScreenUtil;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.util.ArrayList;

import app.state2.CurrentStateHolder;
import displayutil.DisplayUtil;
import app.social.BatchFollowListener;
import app.social.CancelFollowListener;
import app.follow.ViewInterceptor;
import app.url.URLUtil2;

public class FeedRecommendExtUserItemView extends RelativeLayout {
    /**
     * Three parallel slots, each with a container, avatar, name, reason text and checkbox. The
     * constructor fills them from the same child ids looked up under different containers.
     */
    public ViewGroup itemOneLayout;
    public CommonAvatarView avatarOne;
    public TextView nameOne;
    public TextView reasonOne;
    public CheckBox checkOne;
    public ViewGroup itemTwoLayout;
    public CommonAvatarView avatarTwo;
    public TextView nameTwo;
    public TextView reasonTwo;
    public CheckBox checkTwo;
    public ViewGroup itemThreeLayout;
    public CommonAvatarView avatarThree;
    public TextView nameThree;
    public TextView reasonThree;
    public CheckBox checkThree;
    /**
     * Users bound by bindData. A null entry leaves that slot invisible, so its handlers are not
     * reached.
     */
    public RecUserData recUserOne;
    public RecUserData recUserTwo;
    public RecUserData recUserThree;
    /**
     * Fragment that opens the profile page for result. It is set through setParent.
     */
    public Fragment parentFragment;
    /**
     * Only the one-argument constructor sets this field.
     */
    public Context context;

    /**
     * The avatar and the checkbox of slot one share this listener. handleAnonymous forwards the
     * clicked view to handleClickOne, which tells the two apart by id. The listeners for slots two
     * and three follow the same pattern.
     */
    public View.OnClickListener clickListenerOne = CurrentStateHolder.INSTANCE.getCurrent().wrapClickListener(new ViewInterceptor() {
        @Override
        public int getInterceptorType(@Nullable View view) {
            return 371;
        }

        @Override
        public boolean ignore(@Nullable View view) {
            return true;
        }

        @Override
        public void handleAnonymous(@Nullable View view) {
            // The click is handled by the proxy, and the slot handler is skipped, only when three
            // things hold: the switch array exists, this bit is set, and the proxy reports the
            // call as supported. The same guard shape opens every method below, each with its own
            // bit and id.
            if (SwordSwitches.switches17 != null && ((SwordSwitches.switches17[33] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(view, this, 38671).isSupported) {
                return;
            }
            handleClickOne(view);
        }
    });

    public View.OnClickListener clickListenerTwo = CurrentStateHolder.INSTANCE.getCurrent().wrapClickListener(new ViewInterceptor() {
        @Override
        public int getInterceptorType(@Nullable View view) {
            return 371;
        }

        @Override
        public boolean ignore(@Nullable View view) {
            return true;
        }

        @Override
        public void handleAnonymous(@Nullable View view) {
            if (SwordSwitches.switches17 != null && ((SwordSwitches.switches17[33] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(view, this, 38668).isSupported) {
                return;
            }
            handleClickTwo(view);
        }
    });

    public View.OnClickListener clickListenerThree = CurrentStateHolder.INSTANCE.getCurrent().wrapClickListener(new ViewInterceptor() {
        @Override
        public int getInterceptorType(@Nullable View view) {
            return 371;
        }

        @Override
        public boolean ignore(@Nullable View view) {
            return true;
        }

        @Override
        public void handleAnonymous(@Nullable View view) {
            if (SwordSwitches.switches17 != null && ((SwordSwitches.switches17[34] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(view, this, 38679).isSupported) {
                return;
            }
            handleClickThree(view);
        }
    });

    /**
     * Result callback for a single-user follow change. The report runs as a posted task on the
     * worker handler, and its last argument is hasFollow inverted.
     */
    public CancelFollowListener followCallback = new CancelFollowListener() {
        @Override
        public void setCancelFollowResult(long uid, boolean hasFollow) {
            if (SwordSwitches.switches17 != null && ((SwordSwitches.switches17[36] >> 4) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{uid, Boolean.valueOf(hasFollow)}, this, 38693).isSupported) {
                return;
            }
            KaraokeProvider.getWorkerHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (SwordSwitches.switches17 != null && ((SwordSwitches.switches17[35] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 38687).isSupported) {
                        return;
                    }
                    FeedsUIReporter.INSTANCE.reportFollowToggle(false, uid, !hasFollow);
                }
            });
        }

        @Override
        public void sendErrorMessage(String msg) {
            if (SwordSwitches.switches17 != null && ((SwordSwitches.switches17[37] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(msg, this, 38700).isSupported) {
                return;
            }
            // The error text from the follow request is shown as a short toast.
            ToastUtils.showShort(msg);
        }
    };

    /**
     * Result callback for a batch follow. Like the single-user callback, it reports on the worker
     * handler.
     */
    public BatchFollowListener batchFollowCallback = new BatchFollowListener() {
        @Override
        public void setBatchFollowResult(ArrayList<Long> uidList, boolean hasFollow, String traceId) {
            if (SwordSwitches.switches17 != null && ((SwordSwitches.switches17[37] >> 0) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{uidList, Boolean.valueOf(hasFollow), traceId}, this, 38697).isSupported) {
                return;
            }
            KaraokeProvider.getWorkerHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (SwordSwitches.switches17 != null && ((SwordSwitches.switches17[36] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 38695).isSupported) {
                        return;
                    }
                    // The first uid is reported only when hasFollow is true and the list is
                    // non-empty; otherwise 0 is sent. For example, hasFollow=true with [42, 7]
                    // reports uid 42, with false as the last argument.
                    FeedsUIReporter.INSTANCE.reportFollowToggle(true, (hasFollow && uidList != null && !uidList.isEmpty()) ? uidList.get(0).longValue() : 0L, !hasFollow);
                }
            });
        }

        @Override
        public void sendErrorMessage(String str) {
            if (SwordSwitches.switches17 != null && ((SwordSwitches.switches17[38] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(str, this, 38706).isSupported) {
                return;
            }
            ToastUtils.showShort(str);
        }
    };

    /**
     * Delegates to the two-argument constructor, which inflates and wires the layout, then stores
     * the context.
     */
    public FeedRecommendExtUserItemView(Context context) {
        this(context, null);
        this.context = context;
    }

    public FeedRecommendExtUserItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating into this view makes the three slot containers its descendants, so
        // findViewById can reach them.
        LayoutInflater.from(context).inflate(R.layout.feed_recommend_ext_user_item_view, this);
        ViewGroup findViewById = (ViewGroup) findViewById(R.id.feed_recommend_user_one);
        this.itemOneLayout = findViewById;
        // All three slots reuse the same child ids, so each lookup is scoped to its own container
        // rather than to this view.
        this.avatarOne = (CommonAvatarView) findViewById.findViewById(R.id.feed_recommend_user_icon);
        // The avatar and the checkbox of a slot are given that slot's listener.
        this.avatarOne.setOnClickListener(this.clickListenerOne);
        this.nameOne = (TextView) this.itemOneLayout.findViewById(R.id.feed_user_name);
        this.reasonOne = (TextView) this.itemOneLayout.findViewById(R.id.feed_user_recommend_reason);
        this.checkOne = (CheckBox) this.itemOneLayout.findViewById(R.id.cb_select);
        this.checkOne.setOnClickListener(this.clickListenerOne);
        ViewGroup findViewById2 = (ViewGroup) findViewById(R.id.feed_recommend_user_two);
        this.itemTwoLayout = findViewById2;
        this.avatarTwo = (CommonAvatarView) findViewById2.findViewById(R.id.feed_recommend_user_icon);
        this.avatarTwo.setOnClickListener(this.clickListenerTwo);
        this.nameTwo = (TextView) this.itemTwoLayout.findViewById(R.id.feed_user_name);
        this.reasonTwo = (TextView) this.itemTwoLayout.findViewById(R.id.feed_user_recommend_reason);
        this.checkTwo = (CheckBox) this.itemTwoLayout.findViewById(R.id.cb_select);
        this.checkTwo.setOnClickListener(this.clickListenerTwo);
        ViewGroup findViewById3 = (ViewGroup) findViewById(R.id.feed_recommend_user_third);
        this.itemThreeLayout = findViewById3;
        this.avatarThree = (CommonAvatarView) findViewById3.findViewById(R.id.feed_recommend_user_icon);
        this.avatarThree.setOnClickListener(this.clickListenerThree);
        this.nameThree = (TextView) this.itemThreeLayout.findViewById(R.id.feed_user_name);
        this.reasonThree = (TextView) this.itemThreeLayout.findViewById(R.id.feed_user_recommend_reason);
        this.checkThree = (CheckBox) this.itemThreeLayout.findViewById(R.id.cb_select);
        this.checkThree.setOnClickListener(this.clickListenerThree);
        // Each slot gets a third of the screen width after 48dp is taken out. For example, a
        // 1080px-wide screen at density 3 gives (1080 - 144) / 3 = 312px per slot.
        int dipToPx = (ScreenUtil.getRealScreenWidth() - DisplayUtil.INSTANCE.dipToPx(48.0f)) / 3;
        // The params are changed in place, and the cast requires the slot containers to carry
        // RelativeLayout params.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.itemOneLayout.getLayoutParams();
        layoutParams.width = dipToPx;
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.itemTwoLayout.getLayoutParams();
        layoutParams2.width = dipToPx;
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) this.itemThreeLayout.getLayoutParams();
        layoutParams3.width = dipToPx;
        // getHitRect reads the checkbox bounds, which exist only after layout, so the touch areas
        // are set in a posted runnable.
        post(new Runnable() {
            @Override
            public final void run() {
                FeedRecommendExtUserItemView.this.scheduleTouchAreas();
            }
        });
    }

    /**
     * Unlike the two-argument constructor, this one inflates nothing and leaves the slot fields
     * unset.
     */
    public FeedRecommendExtUserItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Receives checkbox changes from all three slots. While this is null, checkbox clicks are not
     * forwarded.
     */
    public RecommendFollowAllView.RecommendUserSelectListener recommendUserListener;

    /**
     * Any argument may be null. A null user makes its slot invisible, so the slot can no longer
     * be clicked. Fields are stored before binding so the click handlers see the
     * current users.
     */
    public void bindData(RecUserData userOne, RecUserData userTwo, RecUserData userThree) {
        if (SwordSwitches.switches17 != null && ((SwordSwitches.switches17[45] >> 3) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{userOne, userTwo, userThree}, this, 38764).isSupported) {
            return;
        }
        this.recUserOne = userOne;
        this.recUserTwo = userTwo;
        this.recUserThree = userThree;
        // A present user makes the slot visible. Its avatar URL is built from the uid and
        // timestamp, the auth map, name and reason are set, and an exposure is reported on every
        // bind.
        if (userOne != null) {
            this.avatarOne.setAsyncImage(URLUtil2.getUserAvatarUrl(userOne.getUid(), userOne.getTimeStamp()));
            this.avatarOne.setAuthValue(userOne.getMapAuth());
            this.nameOne.setText(userOne.getUserName());
            this.reasonOne.setText(userOne.getReasonDesc());
            this.itemOneLayout.setVisibility(0);
            FeedsUIReporter.INSTANCE.reportRecommendUserExposure(userOne.getReason(), userOne.getUid());
        } else {
            // INVISIBLE keeps the slot's width, unlike GONE, so the remaining slots stay in their
            // columns. For example, a last row with two users still fills columns one and two.
            this.itemOneLayout.setVisibility(4);
        }
        if (userTwo != null) {
            this.avatarTwo.setAsyncImage(URLUtil2.getUserAvatarUrl(userTwo.getUid(), userTwo.getTimeStamp()));
            this.avatarTwo.setAuthValue(userTwo.getMapAuth());
            this.nameTwo.setText(userTwo.getUserName());
            this.reasonTwo.setText(userTwo.getReasonDesc());
            this.itemTwoLayout.setVisibility(0);
            FeedsUIReporter.INSTANCE.reportRecommendUserExposure(userTwo.getReason(), userTwo.getUid());
        } else {
            this.itemTwoLayout.setVisibility(4);
        }
        if (userThree != null) {
            this.avatarThree.setAsyncImage(URLUtil2.getUserAvatarUrl(userThree.getUid(), userThree.getTimeStamp()));
            this.avatarThree.setAuthValue(userThree.getMapAuth());
            this.nameThree.setText(userThree.getUserName());
            this.reasonThree.setText(userThree.getReasonDesc());
            this.itemThreeLayout.setVisibility(0);
            FeedsUIReporter.INSTANCE.reportRecommendUserExposure(userThree.getReason(), userThree.getUid());
        } else {
            this.itemThreeLayout.setVisibility(4);
        }
    }

    public final void handleClickOne(View view) {
        if (SwordSwitches.switches17 != null && ((SwordSwitches.switches17[47] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(view, this, 38780).isSupported) {
            return;
        }
        // Both the avatar and the checkbox of the slot reach this handler, and the view id picks
        // the action. recUserOne is read without a null check, which relies on bindData hiding
        // slots that have no user.
        int id = view.getId();
        if (id == R.id.feed_recommend_user_icon) {
            openUserProfile(this.recUserOne.getUid(), this.recUserOne.getReason());
        } else if (id != R.id.cb_select || this.recommendUserListener == null) {
        } else {
            // A checkbox toggles before its click listener runs, so isChecked already holds the
            // new selection.
            this.recommendUserListener.onUserSelected(this.recUserOne, ((CheckBox) view).isChecked());
        }
    }

    public final void handleClickTwo(View view) {
        if (SwordSwitches.switches17 != null && ((SwordSwitches.switches17[48] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(view, this, 38785).isSupported) {
            return;
        }
        int id = view.getId();
        if (id == R.id.feed_recommend_user_icon) {
            // Same dispatch as handleClickOne, applied to slot two.
            openUserProfile(this.recUserTwo.getUid(), this.recUserTwo.getReason());
        } else if (id != R.id.cb_select || this.recommendUserListener == null) {
        } else {
            this.recommendUserListener.onUserSelected(this.recUserTwo, ((CheckBox) view).isChecked());
        }
    }

    public final void handleClickThree(View view) {
        if (SwordSwitches.switches17 != null && ((SwordSwitches.switches17[48] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(view, this, 38790).isSupported) {
            return;
        }
        int id = view.getId();
        if (id == R.id.feed_recommend_user_icon) {
            // Same dispatch as handleClickOne, applied to slot three.
            openUserProfile(this.recUserThree.getUid(), this.recUserThree.getReason());
        } else if (id != R.id.cb_select || this.recommendUserListener == null) {
        } else {
            this.recommendUserListener.onUserSelected(this.recUserThree, ((CheckBox) view).isChecked());
        }
    }

    /**
     * Only the uid goes to the user page; reason is used just for the attention report made after
     * opening. parentFragment must be set through setParent first, because it opens the page and
     * receives the result.
     */
    public final void openUserProfile(long uid, int reason) {
        if (SwordSwitches.switches17 != null && ((SwordSwitches.switches17[48] >> 7) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Long.valueOf(uid), Integer.valueOf(reason)}, this, 38792).isSupported) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        KaraokeProvider.getReporter().feedsReporter.reportChannel(1001);
        Modular.getPageRoute().openPageForResult(this.parentFragment, PageRoute.User, 1030, bundle);
        FeedsUIReporter.INSTANCE.reportAttentionCount(reason, uid);
    }

    public void setParent(Fragment fragment) {
        this.parentFragment = fragment;
    }

    public void setRecommendUserListener(RecommendFollowAllView.RecommendUserSelectListener listener) {
        this.recommendUserListener = listener;
    }

    private void scheduleTouchAreas() {
        if (SwordSwitches.switches17 != null && ((SwordSwitches.switches17[49] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 38800).isSupported) {
            return;
        }
        // Runs from the constructor's posted runnable, after the first layout pass.
        expandTouchAreas();
    }

    // Enlarges each checkbox's hit area to the left and downwards.
    public final void expandTouchAreas() {
        if (SwordSwitches.switches17 != null && ((SwordSwitches.switches17[43] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 38746).isSupported) {
            return;
        }
        // Each hit rect is in its slot container's coordinates, so the delegate is set on that
        // container. The rect grows 10dp to the left and 10dp down, which is 30px each at density
        // 3, so taps just outside a checkbox still toggle it.
        Rect rect = new Rect();
        this.checkOne.getHitRect(rect);
        rect.left -= DisplayUtil.INSTANCE.dipToPx(10.0f);
        rect.bottom += DisplayUtil.INSTANCE.dipToPx(10.0f);
        this.itemOneLayout.setTouchDelegate(new TouchDelegate(rect, this.checkOne));
        Rect rect2 = new Rect();
        this.checkTwo.getHitRect(rect2);
        rect2.left -= DisplayUtil.INSTANCE.dipToPx(10.0f);
        rect2.bottom += DisplayUtil.INSTANCE.dipToPx(10.0f);
        this.itemTwoLayout.setTouchDelegate(new TouchDelegate(rect2, this.checkTwo));
        Rect rect3 = new Rect();
        this.checkThree.getHitRect(rect3);
        rect3.left -= DisplayUtil.INSTANCE.dipToPx(10.0f);
        rect3.bottom += DisplayUtil.INSTANCE.dipToPx(10.0f);
        this.itemThreeLayout.setTouchDelegate(new TouchDelegate(rect3, this.checkThree));
    }
}
