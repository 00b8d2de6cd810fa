/*
 * Renders one authorization entry row, whose platform is chosen by a Counter's count, and handles
 * taps on it. setAuthInfo stores the Counter and then draws the icon, sets the label when the id
 * is 10000, wires the click handler and reports a page entry. Tapping the 10000 entry asks for a
 * permission; when it is granted, onPhoneBindSuccess reports success through the callback set by
 * setAuthorizeCallback and opens the contact friends page. Both the page entry and each click are
 * reported with an app type mapped from the id.
 */
package com.tencent.karaoke.module.searchUser.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.karaoke.module.user.ui.ContactFriendsFragment;
import com.tencent.karaoke.permission.RalroZaPermissionUtilK;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvBaseActivity;
import com.belrinor.singpal.R;

import app.authorize.AuthorizeBindProvider;
import app.cache.Counter;
import app.report2.UserCenterReporter;
import app.room.RoomView;
import app.audio.GlobalRuntime;
import service.ServiceLocator;
import app.share3.AuthorizeHelper;

public class RecommendAuthItem extends RelativeLayout {
    private static final String TAG = "RecommendAuthItem";

    /**
     * Public so the owning list can reach the row view and its more icon directly.
     */
    public View mItemView;
    public ImageView moreImageView;
    private ImageView authImageView;
    private TextView authAppName;

    /* 平台授权相关属性 */
    private AuthorizeBindProvider component;
    private String authOpenId = null;
    private String authOpenKey = null;

    private Counter authorizeAppData = null;
    private AuthorizeCallback mAuthorizeCallback;
    private Context mContext;


    public RecommendAuthItem(Context context) {
        this(context, null);
    }

    public RecommendAuthItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here; the layout is inflated into this view, which
     * becomes its parent, and the child views are then looked up in it.
     */
    public RecommendAuthItem(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        mItemView = LayoutInflater.from(context).inflate(R.layout.other_user_auth_listitem, this);
        moreImageView = (ImageView) mItemView.findViewById(R.id.moreImageView);
        authImageView = (ImageView) mItemView.findViewById(R.id.auth_image_view);
        authAppName = (TextView) mItemView.findViewById(R.id.auth_app_name);
    }


    private void authPhone() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[22] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 2582);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // The permission request needs an Activity; with any other context a tap does nothing
        // beyond the report.
        if (mContext != null && mContext instanceof Activity) {
            RalroZaPermissionUtilK.INSTANCE.checkAndQuestPermission(7,
                    (Activity) mContext, (allow) -> {
                byte[] callbackSwitches = SwordSwitches.switches2;
                if (callbackSwitches != null && (callbackSwitches[24] >> 4 & 1) > 0) {
                    SwordProxyResult proxyResult = SwordProxy.proxyOneArg(allow, this, 2597);
                    if (proxyResult.isSupported) {
                        return;
                    }
                }
                // A denied permission leaves everything as it was.
                if (allow) {
                    onPhoneBindSuccess();
                }
            });
        }
    }

    /**
     * Maps 5 to 1 and 10000 to 3; any other id, e.g. 7, gives -1.
     */
    private int getReportAppType(int appId) {
        if (appId == 5) {
            return 1;
        } else if (appId == 10000) {
            return 3;
        }
        return -1;
    }

    private void showCurrentAuthApp(Counter counter) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[21] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(counter, this, 2572);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Captured as final so the click lambda tests the id this row was drawn with.
        final int appId = counter.getCount();
        // Only id 10000 gets a label from here; other ids keep whatever text the layout provides.
        if (appId == 10000) {
            authAppName.setText(GlobalRuntime.getResources3().getString(R.string.contacts_friend));
        }

        authImageView.setImageResource(AuthorizeHelper.getInstance().getPlatformIcon(counter.getCount()));
        // Each call replaces the previous click listener, so only the latest Counter's id is acted
        // on.
        mItemView.setOnClickListener(v -> {
            byte[] callbackSwitches = SwordSwitches.switches2;
            if (callbackSwitches != null && (callbackSwitches[25] >> 1 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{appId, v}, this, 2602);
                if (proxyResult.isSupported) {
                    return;
                }
            }
            if (appId == 10000) {
                authPhone();
            }
            // The click is reported for every id, whether or not it started a permission request.
            UserCenterReporter.getInstance().reportPageWrite(3110,
                    getReportAppType(appId), 1);
        });
        // Reads the authorizeAppData field, which setAuthInfo assigns just before calling this
        // method.
        UserCenterReporter.getInstance().reportPageEntry(3110,
                getReportAppType(authorizeAppData.getCount()));
    }

    public void onPhoneBindSuccess() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[23] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 2588);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Requires setAuthorizeCallback to have been called earlier, since the callback is used
        // without a null check.
        mAuthorizeCallback.onAuthSuccess(10000, null, null, null, false);
        ServiceLocator.getInstance().getService(RoomView.class).updateRoomCount(1310);
        // The contact friends page opens only when the context is a KtvBaseActivity.
        if (mContext != null && mContext instanceof KtvBaseActivity) {
            ContactFriendsFragment.open((KtvBaseActivity) mContext);
        }
    }

    public void setAuthInfo(final Counter data) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[21] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(data, this, 2569);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Must be assigned before the draw step, which reads this field for its entry report.
        authorizeAppData = data;
        showCurrentAuthApp(authorizeAppData);
    }

    /**
     * Should be called before the row can be tapped, since a granted permission leads to the
     * stored callback being used.
     */
    public void setAuthorizeCallback(AuthorizeCallback authorizeCallback, AuthorizeBindProvider component) {
        mAuthorizeCallback = authorizeCallback;
        this.component = component;
    }
}
