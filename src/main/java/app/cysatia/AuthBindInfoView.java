/*
 * A header row that shows one friend source, chosen by authType, in one of three layouts, and
 * reacts to taps by starting an authorization or opening a friend list. The host picks the layout
 * by calling showAuthorizePrompt, showBindInfo or showFriendsState. A tap on the action button
 * hands one of the four ResultCallback fields to AuthorizeHelper. On success that callback passes
 * the returned credentials and bindInfoCallback to RoomView.showOnlineUser, and bindInfoCallback
 * forwards the result to onBindResult. The expired, openId and totalFriend values that
 * showBindInfo stores are later read by the click handler and the callbacks. Every method first
 * tests one bit of SwordSwitches.switches2 and returns early when SwordProxy reports the call as
 * supported.
 */
package app.cysatia;

import RENLARO.BindInfo;
import RENLARO.friendInfo;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.account.AccountFacade;
import app.audio.GlobalRuntime;
import app.callback10.ResultCallback;
import app.callback7.BindInfoCallback;
import app.login.LoginApi;
import loginstat.LoginStatReporter;
import app.report2.UserCenterReporter;
import app.room.RoomView;
import router.Router;
import service.ServiceLocator;
import app.share3.AuthorizeHelper;
import app.url.URLUtil2;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.module.user.ui.UserCysaTiaFragment;
import com.tencent.karaoke.module.user.ui.UserRecommendFollowFragment;
import com.tencent.karaoke.permission.RalroZaPermissionUtilK;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.tencent.ralroza.uiframework.container.KtvBaseActivity;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AuthBindInfoView extends LinearLayout implements BindInfoViewUpdater, View.OnClickListener {
    /**
     * Keys read from the map that a ResultCallback.onSuccess receives; every callback reads
     * openId, only the twitter and facebook callbacks read openKey, and only the twitter one reads
     * secret.
     */
    private static final String AUTH_KEY_OPEN_ID = "openId";
    private static final String AUTH_KEY_OPEN_KEY = "openKey";
    private static final String AUTH_KEY_OPEN_SECRET = "secret";

    /**
     * Selects the icon, the name and the onClick branch; onClick handles 2, 5, 6, 7 and 10000, and
     * a button tap with any other value does nothing.
     */
    public int authType;
    public ImageView typeImageView;
    public TextView typeText;
    public RoundAsyncImageView avatarView1;
    public RoundAsyncImageView avatarView2;
    public RoundAsyncImageView avatarView3;
    public TextView tipsText;
    public View arrowImageView;
    public TextView newFriendNumText;
    public Button actionButton;
    /**
     * Copied from the last BindInfo given to showBindInfo and false until then; reports send 2
     * when it is true and 1 when false, and it is passed on to showOnlineUser.
     */
    public boolean expired;
    /**
     * Holds the three avatar views in layout order, so index i shows the i-th entry of the top
     * friend list.
     */
    public List<RoundAsyncImageView> friendAvatarViews = new ArrayList<>();
    /**
     * Set only by the non-expired branch of showBindInfo and null before that; sent as
     * "auth_open_id" when the row is tapped.
     */
    public String openId;
    public long uid;
    public int totalFriend = 0;
    /**
     * When true and externalClickListener is set, onClick passes every click to that listener and
     * skips its own handling.
     */
    public boolean customClickEnabled = false;
    public View.OnClickListener externalClickListener;
    /**
     * Held weakly; each shown direct use checks get() for null before it touches the fragment.
     */
    public WeakReference<Fragment> fragmentRef;
    //授权成功后调用
    public BindInfoCallback bindInfoCallback = new BindInfoCallback() {

        // Ignores error messages; only onSetBindInfo acts on the bind result.
        @Override
        public void sendErrorMessage(String msg) {

        }

        // Receives the outcome of the showOnlineUser requests made below; msg is not read, and the
        // other three values go unchanged to onBindResult.
        @Override
        public void onSetBindInfo(int retCode, String msg, BindInfo bindInfo, boolean hasGetFlower) {
            // Guard used at the top of every method: (switches2[116] >> 1 & 1) shifts before
            // masking, so it isolates bit 1 of byte 116, e.g. 0b00000010 gives 1; when that bit is
            // set and the proxy, called with the arguments and id 3330, reports isSupported, the
            // body is skipped.
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[116] >> 1 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{retCode, msg, bindInfo, hasGetFlower}, this, 3330).isSupported) {
                return;
            }
            onBindResult(retCode, bindInfo, hasGetFlower);
        }
    };

    //微信授权回调
    public final ResultCallback wechatAuthCallback = new ResultCallback() {
        // Used when authType is 2: it reports the user action and sends the bind request, then
        // records the successful authorization.
        @Override
        public void onSuccess(HashMap<String, Object> map) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[116] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(map, this, 3336).isSupported) {
                return;
            }
            // A map without this key yields null, which is passed on as is.
            String openId = (String) map.get(AUTH_KEY_OPEN_ID);
            UserCenterReporter.getInstance().reportUserAction(AccountFacade.instance.getLastLoginTime(), ServiceLocator.getInstance().getService(LoginApi.class).getOpenId(), 2, AuthBindInfoView.this.expired ? 2 : 1, 5);
            // Here and in the qq callback the openId fills the third argument and the second is
            // null, whereas the twitter and facebook callbacks put openId second and openKey
            // third.
            ServiceLocator.getInstance().getService(RoomView.class).showOnlineUser(authType, null, openId, null, AuthBindInfoView.this.expired, new WeakReference<>(bindInfoCallback));
            // Arguments are localType, isSucc and errType: these callbacks send isSucc 0 with
            // errType 0 on success, 1 with the errorCode on error, and 2 with -100 on cancel.
            reportAuthStatus(2, 0, 0);
        }

        // errorMsg is not read; the user sees only the generic failure text.
        @Override
        public void onError(int errorCode, String errorMsg) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[118] >> 0 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{errorCode, errorMsg}, this, 3345).isSupported) {
                return;
            }
            showToast(GlobalRuntime.getResources3().getString(R.string.authorize_fail));
            reportAuthStatus(2, 1, errorCode);
        }

        @Override
        public void onCancel() {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[117] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 3342).isSupported) {
                return;
            }
            reportAuthStatus(2, 2, -100);
            showToast(GlobalRuntime.getResources3().getString(R.string.authorize_cancel));
        }
    };

    //qq授权回调
    public final ResultCallback qqAuthCallback = new ResultCallback() {

        // Used when authType is 7: the same steps as wechatAuthCallback, with report code 5 in
        // place of 2.
        @Override
        public void onSuccess(HashMap<String, Object> map) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[117] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(map, this, 3338).isSupported) {
                return;
            }
            UserCenterReporter.getInstance().reportUserAction(AccountFacade.instance.getLastLoginTime(), ServiceLocator.getInstance().getService(LoginApi.class).getOpenId(), 5, AuthBindInfoView.this.expired ? 2 : 1, 5);
            String openId = (String) map.get(AUTH_KEY_OPEN_ID);
            ServiceLocator.getInstance().getService(RoomView.class).showOnlineUser(authType, null, openId, null, AuthBindInfoView.this.expired, new WeakReference<>(bindInfoCallback));
            reportAuthStatus(5, 0, 0);
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[118] >> 2 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{errorCode, errorMsg}, this, 3347).isSupported) {
                return;
            }
            showToast(GlobalRuntime.getResources3().getString(R.string.authorize_fail));
            reportAuthStatus(5, 1, errorCode);
        }

        @Override
        public void onCancel() {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[117] >> 6 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 3343).isSupported) {
                return;
            }
            reportAuthStatus(5, 2, -100);
            showToast(GlobalRuntime.getResources3().getString(R.string.authorize_cancel));
        }
    };

    //推特回调
    public final ResultCallback twitterAuthCallback = new ResultCallback() {

        // Used when authType is 6; unlike the wechat and qq callbacks, it records the
        // authorization as successful before it sends the bind request.
        @Override
        public void onSuccess(HashMap<String, Object> map) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[121] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(map, this, 3369).isSupported) {
                return;
            }
            LogUtil.i("AuthBindInfoView", "twitter auth onSuccess");
            UserCenterReporter.getInstance().reportUserAction(AccountFacade.instance.getLastLoginTime(), ServiceLocator.getInstance().getService(LoginApi.class).getOpenId(), 4, AuthBindInfoView.this.expired ? 2 : 1, 5);
            reportAuthStatus(4, 0, 0);

            String openId = (String) map.get(AUTH_KEY_OPEN_ID);
            String openKey = (String) map.get(AUTH_KEY_OPEN_KEY);
            String secret = (String) map.get(AUTH_KEY_OPEN_SECRET);
            // The only caller that fills all three credential arguments: openId, openKey and
            // secret.
            ServiceLocator.getInstance().getService(RoomView.class).showOnlineUser(authType, openId, openKey, secret, AuthBindInfoView.this.expired, new WeakReference<>(bindInfoCallback));
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[122] >> 3 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{errorCode, errorMsg}, this, 3380).isSupported) {
                return;
            }
            reportAuthStatus(4, 1, errorCode);
            showToast(GlobalRuntime.getResources3().getString(R.string.authorize_fail));
        }

        @Override
        public void onCancel() {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[122] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 3377).isSupported) {
                return;
            }
            reportAuthStatus(4, 2, -100);
            showToast(GlobalRuntime.getResources3().getString(R.string.authorize_cancel));
        }
    };

    //facebook回调
    public final ResultCallback facebookAuthCallback = new ResultCallback() {

        // Used when authType is 5, with report code 3; it sends openId and openKey, and null for
        // the secret.
        @Override
        public void onSuccess(HashMap<String, Object> map) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[119] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(map, this, 3357).isSupported) {
                return;
            }
            UserCenterReporter.getInstance().reportUserAction(AccountFacade.instance.getLastLoginTime(), ServiceLocator.getInstance().getService(LoginApi.class).getOpenId(), 3, AuthBindInfoView.this.expired ? 2 : 1, 5);
            reportAuthStatus(3, 0, 0);
            LogUtil.i("AuthBindInfoView", "facebook auth onSuccess");
            String openId = (String) map.get(AUTH_KEY_OPEN_ID);
            String openKey = (String) map.get(AUTH_KEY_OPEN_KEY);
            ServiceLocator.getInstance().getService(RoomView.class).showOnlineUser(authType, openId, openKey, null, AuthBindInfoView.this.expired, new WeakReference<>(bindInfoCallback));
        }

        // Error and cancel are logged, then handled as in the other callbacks, with localType 3.
        @Override
        public void onError(int errorCode, String errorMsg) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[120] >> 1 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{errorCode, errorMsg}, this, 3362).isSupported) {
                return;
            }
            LogUtil.i("AuthBindInfoView", "facebook auth onError");
            showToast(GlobalRuntime.getResources3().getString(R.string.authorize_fail));
            reportAuthStatus(3, 1, errorCode);
        }

        @Override
        public void onCancel() {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[119] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 3360).isSupported) {
                return;
            }
            LogUtil.i("AuthBindInfoView", "facebook auth onCancel");
            reportAuthStatus(3, 2, -100);
            showToast(GlobalRuntime.getResources3().getString(R.string.authorize_cancel));
        }
    };

    /**
     * Builds the row from the host fragment's context and keeps the fragment only through
     * fragmentRef; clickListener is stored but is used only while customClickEnabled is true.
     */
    public AuthBindInfoView(UserRecommendFollowFragment activityContext, int authType, OnClickListener clickListener) {
        super(activityContext.getContext());
        this.authType = authType;
        expired = false;
        fragmentRef = new WeakReference<>(activityContext);

        // attachToRoot is true, so the inflated children become children of this view and the
        // findViewById calls below can find them.
        LayoutInflater.from(activityContext.getContext()).inflate(R.layout.widget_friend_authorize_header, this, true);
        typeImageView = (ImageView) findViewById(R.id.friend_type_image_view);
        typeText = (TextView) findViewById(R.id.friend_type_text);
        tipsText = (TextView) findViewById(R.id.friend_type_tips_text);
        newFriendNumText = (TextView) findViewById(R.id.friend_num);
        avatarView1 = (RoundAsyncImageView) findViewById(R.id.iv_new_1);
        avatarView2 = (RoundAsyncImageView) findViewById(R.id.iv_new_2);
        avatarView3 = (RoundAsyncImageView) findViewById(R.id.iv_new_3);
        friendAvatarViews.add(avatarView1);
        friendAvatarViews.add(avatarView2);
        friendAvatarViews.add(avatarView3);
        arrowImageView = findViewById(R.id.arrowImageView);
        actionButton = (Button) findViewById(R.id.actionButton);
        // Both the button and the row itself use this object as listener, so onClick tells them
        // apart by view id.
        actionButton.setOnClickListener(this);
        externalClickListener = clickListener;

        // Hidden until one of the show methods makes it visible.
        setVisibility(GONE);
        setOnClickListener(this);
    }

    /**
     * Runs only when permission is granted; a denial does nothing. It updates the room count,
     * opens the contact friends page with an empty bundle, then requests binding with no
     * credentials and expired false.
     */
    private void openContactFriends(Activity activity, boolean granted) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[136] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, granted}, this, 3494).isSupported) {
            return;
        }
        if (granted) {
            ServiceLocator.getInstance().getService(RoomView.class).updateRoomCount(3);
            Bundle bundle = new Bundle();
            Router.getInstance().build("/page_userinfo/contact_friends")
                    .withBundle("extra_bundle", bundle)
                    .navigation(activity);
            ServiceLocator.getInstance().getService(RoomView.class).showOnlineUser(authType, null, null, null, false, new WeakReference<>(bindInfoCallback));
        }
    }

    /**
     * Three outcomes: retCode 0 with a non-null bindInfo shows a success toast (the flower variant
     * when hasGetFlower is set) and opens UserCysaTiaFragment; -17112 shows only the plain success
     * toast; anything else, including 0 with a null bindInfo, shows the generic error text.
     */
    public void onBindResult(int retCode, BindInfo bindInfo, boolean hasGetFlower) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[135] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{retCode, bindInfo, hasGetFlower}, this, 3481).isSupported) {
            return;
        }
        if (retCode == 0 && bindInfo != null) {
            if (hasGetFlower) {
                ToastUtils.showShortRes(R.string.auth_bind_success_with_flower);
            } else {//获取不到花
                ToastUtils.showShortRes(R.string.auth_bind_success);
            }
            // If the fragment is gone, the toast is the only effect.
            UserRecommendFollowFragment userRecommendFollowFragment = (UserRecommendFollowFragment) fragmentRef.get();
            if (userRecommendFollowFragment != null) {
                UserCysaTiaFragment.openFromFragment(userRecommendFollowFragment, bindInfo);
            }
        } else if (retCode == -17112) {
            ToastUtils.showShortRes(R.string.auth_bind_success);
        } else {
            showToast(GlobalRuntime.getResources3().getString(R.string.wns_error_code_1));
        }
    }

    /**
     * Forwards to LoginApi.reportLoginResult, always with false as the last argument; the
     * callbacks pass localType 2, 5, 4 or 3.
     */
    public final void reportAuthStatus(int localType, int isSucc, int errType) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[136] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{localType, isSucc, errType}, this, 3493).isSupported) {
            return;
        }
        ServiceLocator.getInstance().getService(LoginApi.class).reportLoginResult(localType, isSucc, errType, false);
    }

    /**
     * Only uid is stored; type is not read.
     */
    public void setUid(long uid, int type) {
        this.uid = uid;
    }

    /**
     * Shows a text message, while other branches call ToastUtils.showShortRes with a resource id.
     */
    public final void showToast(String msg) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[136] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(msg, this, 3490).isSupported) {
            return;
        }
        ToastUtils.showShort(msg);
    }

    /**
     * Layout before any binding: icon, name, tip and an authorize button, with the count, the
     * arrow and all avatars hidden; expired is left as it was.
     */
    public void showAuthorizePrompt() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[133] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3465).isSupported) {
            return;
        }
        setVisibility(VISIBLE);
        typeImageView.setImageResource(AuthorizeHelper.getInstance().getPlatformIcon(authType));
        typeText.setText(AuthorizeHelper.getInstance().getPlatformName(authType));
        newFriendNumText.setVisibility(GONE);
        arrowImageView.setVisibility(GONE);
        actionButton.setVisibility(VISIBLE);
        actionButton.setText(R.string.authorize);
        for (int i = 0; i < friendAvatarViews.size(); ++i) {
            friendAvatarViews.get(i).setVisibility(GONE);
        }
        tipsText.setText(R.string.find_more_friend_now);
    }

    /**
     * Reads bindInfo fields directly, so it needs a non-null value; expired and totalFriend are
     * stored first because later clicks and callbacks read them.
     */
    public void showBindInfo(BindInfo bindInfo) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[134] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(bindInfo, this, 3477).isSupported) {
            return;
        }
        expired = bindInfo.expired;
        totalFriend = bindInfo.total_friend;
        setVisibility(VISIBLE);
        typeImageView.setImageResource(AuthorizeHelper.getInstance().getPlatformIcon(authType));
        typeText.setText(AuthorizeHelper.getInstance().getPlatformName(authType));

        if (!expired) {
            // Updated only here, so an expired bind keeps whatever openId was stored before.
            openId = bindInfo.openid;
            tipsText.setText(GlobalRuntime.getResources3().getString(R.string.auth_friends, bindInfo.total_friend));
            // Shows the first min(3, list size) friends: a list of 2 shows views 0 and 1 and hides
            // view 2, and an empty list hides all three.
            if (bindInfo.vctTopFriendList != null) {
                for (int i = 0; i < friendAvatarViews.size(); ++i) {
                    if (i < bindInfo.vctTopFriendList.size()) {
                        friendInfo friend = bindInfo.vctTopFriendList.get(i);
                        friendAvatarViews.get(i).setVisibility(VISIBLE);
                        // The avatar URL is built from each friend's uid and timestap.
                        friendAvatarViews.get(i).setAsyncImage(URLUtil2.getDefaultAvatarUrl(friend.uid, friend.timestap));
                    } else {
                        friendAvatarViews.get(i).setVisibility(GONE);
                    }
                }
            } else {
                for (RoundAsyncImageView view : friendAvatarViews) {
                    view.setVisibility(GONE);
                }
            }

            int newFriendNum = bindInfo.iNewFriendNum;
            // A count of 0 hides the badge; larger counts are capped, so 150 shows as "99".
            if (newFriendNum == 0) {
                newFriendNumText.setVisibility(GONE);
            } else {
                newFriendNumText.setText(String.valueOf((newFriendNum > 99) ? 99 : newFriendNum));
                newFriendNumText.setVisibility(VISIBLE);
            }
            // Arrow shown and button hidden, so a tap on the row reaches the friend list branch in
            // onClick.
            arrowImageView.setVisibility(VISIBLE);
            actionButton.setVisibility(GONE);
        } else {
            // Expired layout: a retry button that starts authorization again, and because expired
            // is now true, later reports send 2.
            tipsText.setText(R.string.authorize_expire_and_retry);
            newFriendNumText.setVisibility(GONE);
            arrowImageView.setVisibility(GONE);
            actionButton.setVisibility(VISIBLE);
            actionButton.setText(R.string.authorize_text_btn);
            newFriendNumText.setVisibility(GONE);
            for (int i = 0; i < friendAvatarViews.size(); ++i) {
                friendAvatarViews.get(i).setVisibility(GONE);
            }
        }
    }

    /**
     * Bound layout without avatars or count: arrow visible and button hidden, so a tap on the row
     * opens the friend list.
     */
    public void showFriendsState() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[133] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3470).isSupported) {
            return;
        }
        setVisibility(VISIBLE);
        typeImageView.setImageResource(AuthorizeHelper.getInstance().getPlatformIcon(authType));
        typeText.setText(AuthorizeHelper.getInstance().getPlatformName(authType));
        newFriendNumText.setVisibility(GONE);
        arrowImageView.setVisibility(VISIBLE);
        actionButton.setVisibility(GONE);
        for (int i = 0; i < friendAvatarViews.size(); ++i) {
            friendAvatarViews.get(i).setVisibility(GONE);
        }
        tipsText.setText(R.string.find_more_friend_now);
    }

    /**
     * Button taps start authorization; other taps open the friend list, but only while the button
     * is hidden.
     */
    @Override
    public void onClick(View v) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[135] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 3483).isSupported) {
            return;
        }
        if (customClickEnabled) {
            if (this.externalClickListener != null) {
                this.externalClickListener.onClick(v);
                return;
            }
        }

        // The report codes map authType 2 to 2, 7 to 5, 5 to 3 and 6 to 4, the same codes the
        // matching callbacks report later.
        if (v.getId() == R.id.actionButton) {
            switch (authType) {
                case 2:
                    // When the app is missing, only a toast is shown and nothing is reported.
                    if (LoginStatReporter.getInstance().isWechatInstalled(getContext())) {
                        UserCenterReporter.getInstance().reportCountWrite(2, this.expired ? 2 : 1);
                        AuthorizeHelper.getInstance().showAuthorizeGuide(fragmentRef, wechatAuthCallback);
                    } else {
                        ToastUtils.showShortRes(R.string.not_install_wechat);
                    }
                    break;
                case 7:
                    UserCenterReporter.getInstance().reportCountWrite(5, this.expired ? 2 : 1);
                    AuthorizeHelper.getInstance().showAuthorizeTip(fragmentRef, qqAuthCallback);
                    break;
                case 5:
                    UserCenterReporter.getInstance().reportCountWrite(3, this.expired ? 2 : 1);
                    AuthorizeHelper.getInstance().showAuthorizeDialog(fragmentRef, facebookAuthCallback);
                    break;
                case 6:
                    UserCenterReporter.getInstance().reportCountWrite(4, this.expired ? 2 : 1);
                    AuthorizeHelper.getInstance().showAuthorizeResult(fragmentRef, twitterAuthCallback);
                    break;
                case 10000:
                    // contacts: ask for the permission before opening the contact friends page
                    if (null != fragmentRef && null != fragmentRef.get()) {
                        final Activity curActivity = fragmentRef.get().getActivity();
                        // Always reports 1 here, whatever the expired value is.
                        UserCenterReporter.getInstance().reportCountWrite(6, 1);
                        // Only a KtvBaseActivity host requests the permission; for any other
                        // activity the tap does nothing further.
                        if (curActivity instanceof KtvBaseActivity) {
                            RalroZaPermissionUtilK.INSTANCE.checkAndQuestPermission(7, curActivity, granted -> openContactFriends(curActivity, granted));
                        }
                    }
                    break;
                default:
                    break;
            }
        } else if (actionButton.getVisibility() != VISIBLE) {

            // Reports codes 2, 5, 3, 4 or 13 by authType; any other type reports nothing but still
            // builds the bundle and navigates.
            switch (authType) {
                case 2:
                    UserCenterReporter.getInstance().reportFansCount(2);
                    break;
                case 7:
                    UserCenterReporter.getInstance().reportFansCount(5);
                    break;
                case 5:
                    UserCenterReporter.getInstance().reportFansCount(3);
                    break;
                case 6:
                    UserCenterReporter.getInstance().reportFansCount(4);
                    break;
                case 10000:
                    UserCenterReporter.getInstance().reportFansCount(13);
                default:
                    break;
            }
            // openId may still be null and totalFriend 0 if showBindInfo never ran, for example
            // after only showFriendsState.
            Bundle bundle = new Bundle();
            bundle.putString("auth_open_id", openId);
            bundle.putInt("auth_type", authType);
            bundle.putLong("uid_key", uid);
            bundle.putInt("total_friend", totalFriend);

            // If the fragment has been collected, the click ends after the report.
            UserRecommendFollowFragment userRecommendFollowFragment = (UserRecommendFollowFragment) fragmentRef.get();
            if (userRecommendFollowFragment != null) {
                // Contacts open the routed contact page. Every other platform opens
                // UserCysaTiaFragment with the same bundle.
                if (authType == 10000) {
                    // Contacts go through the router with the fragment's activity; every other
                    // type opens UserCysaTiaFragment in the host.
                    Router.getInstance().build("/page_userinfo/contact_friends")
                            .withBundle("extra_bundle", bundle)
                            .navigation(fragmentRef.get().getActivity());
                } else {
                    userRecommendFollowFragment.startFragment(UserCysaTiaFragment.class, bundle);
                }
            }
        }
    }

}
