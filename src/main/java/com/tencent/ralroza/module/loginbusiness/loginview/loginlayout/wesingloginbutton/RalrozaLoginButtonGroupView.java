/*
 * Builds the login button area: a vertical list of main channels and a horizontal row of secondary
 * channels, each fed by an adapter. initAdapters fills the adapters from a fixed order or a
 * region-based one. subscribeLoginType checks installed apps on a pool thread, and a posted
 * VisibilityTask then trims the secondary list in place and refreshes its adapter.
 */
package com.tencent.ralroza.module.loginbusiness.loginview.loginlayout.wesingloginbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountFacade;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.config.KaraokeConfigManager;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.module.config.abtest.FirstBootHelper;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.DisplayUtils;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import loginchannel.LoginChannelClickListener;

import loginstat.LoginStatReporter;

import account.login.util.LoginTypeStore;

import app.audio.PrefsUtil;

import taskpool.TaskExecutor;
import taskpool.ThreadPools;

public class RalrozaLoginButtonGroupView extends FrameLayout {

    public LoginButtonAdapter mainAdapter;
    public SubLoginChannelAdapter subAdapter;

    /**
     * This is the list that setSubLoginChannelVisibility edits and later gives to subAdapter. The
     * adapter starts instead with the list that excludeWechatQq derives from it.
     */
    public ArrayList<Integer> subLoginTypes;

    public RalrozaLoginButtonGroupView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LogUtil.d("RalrozaLoginButtonGroupView", "RalrozaLoginButtonGroupView");
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View ralrozaLoginButtonGroup = layoutInflater.inflate(R.layout.login_button_group, this);
        RecyclerView mainRecyclerView = ralrozaLoginButtonGroup.findViewById(R.id.rv_main_login);
        RecyclerView subRecyclerView = ralrozaLoginButtonGroup.findViewById(R.id.rv_sub_login);
        initAdapters(context);

        mainRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mainRecyclerView.setAdapter(mainAdapter);


        subRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        subRecyclerView.setAdapter(subAdapter);

        ConstraintLayout.LayoutParams subLoginChannelParams = (ConstraintLayout.LayoutParams) subRecyclerView.getLayoutParams();
        // A height above 1.8 times the width gives the secondary row a 68 dp top margin, otherwise
        // 32 dp. For example, 2400x1080 gives 2.22 and 68 dp, while 1920x1080 gives 1.78 and 32
        // dp. A zero width skips the change, which avoids dividing by zero.
        if (DisplayUtils.getScreenWidth() != 0) {
            double rate = DisplayUtils.getScreenHeight() / (float) DisplayUtils.getScreenWidth();
            subLoginChannelParams.topMargin = DisplayUtil.INSTANCE.dipToPx(rate > 1.8 ? 68F : 32F);
            subRecyclerView.setLayoutParams(subLoginChannelParams);
        }
    }

    /**
     * Runs on a ThreadPools worker and hands both install results to a VisibilityTask posted to
     * the worker handler, where the adapter update happens. It returns null unless the proxy
     * supplies a result.
     */
    private Object showMoreLoginType(TaskExecutor.Token token) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[165] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(token, this, 32525);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
        }

        boolean isWechatExist = LoginStatReporter.getInstance().isWechatInstalled(getContext());
        boolean isQQExist = LoginStatReporter.getInstance().isQQInstalled(getContext());

        if (isQQExist) {
            LogUtil.i("RalrozaLoginButtonGroupView", "show QQ ");
        }
        if (isWechatExist) {
            LogUtil.i("RalrozaLoginButtonGroupView", "show wechat ");
        }
        if (!isQQExist && !isWechatExist) {
            LogUtil.w("RalrozaLoginButtonGroupView", "showMoreLoginType QQ not exist and wechat not exist");
        }

        KaraokeProvider.getWorkerHandler().post(new VisibilityTask(isQQExist, isWechatExist, this));
        return null;
    }

    /**
     * 根据当前地区获取登录方式的排序策略，1 表示交换主登录方式的前两项
     */
    private int getMiddleEastLoginType() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[161] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 32494);
            if (proxyResult.isSupported) { return (Integer) proxyResult.result; }
        }
        LogUtil.d("RalrozaLoginButtonGroupView", "getLoginItemIndex");

        String loginPageConfigCountry = KaraokeConfigManager.getInstance().getStringOrDefault("SwitchConfig", "GoogleLoginSwapAreaList", "");
        String loginPageConfigArea = PrefsUtil.getDefaultPrefs().getString("key_login_page_area_code", "");
        LogUtil.d("RalrozaLoginButtonGroupView", "areaCode：" + loginPageConfigArea + " ; loginPageConfigCountry：" + loginPageConfigCountry);

        // The result is 1 only when a stored area code exists and appears in a list. That list is
        // the comma-separated config value if set, else LoginTypeStore's country codes. For
        // example, config "AA,BB" with area "BB" gives 1, while an empty area gives 0 whatever the
        // config says.
        int type = 0;
        if (StringUtils.isEmpty(loginPageConfigArea)) {
            type = 0;
        } else {
            List<String> areaList = LoginTypeStore.Companion.getCountryCodes();
            if(StringUtils.isEmpty(loginPageConfigCountry)){
                type = areaList.contains(loginPageConfigArea)?1:0;
            }else{
                type = LoginButtonUtil.INSTANCE.splitByComma(loginPageConfigCountry).contains(loginPageConfigArea)?1:0;
            }
        }

        // The result is stored only when this method runs, which initAdapters does only outside
        // the first-install branch.
        LoginTypeStore.Companion.setLoginType(type);
        return type;
    }

    public void subscribeLoginType() {

        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[163] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 32512).isSupported) { return; }
        // Returns at once; the install check and list update finish later, possibly after the view
        // is gone.
        ThreadPools.getDefaultPool().submit(token ->
                showMoreLoginType(token));


    }

    public final void initAdapters(Context context) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[159] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(context, this, 32476).isSupported) { return; }
        ArrayList<Integer> mainLoginTypes;
        ArrayList<Integer> subLoginChannels;
        // A first boot with a non-empty install source persists this flag. Later calls then read
        // it from preferences and take the fixed order below without checking the region.
        if (FirstBootHelper.INSTANCE.isFirstBoot() && !StringUtils.isEmpty(Modular.getTrackService().getInstallSource())) {
            PrefsUtil.getDefaultPrefs().edit().putBoolean("key_google_first", true).apply();
            LogUtil.d("RalrozaLoginButtonGroupView", "RalrozaLoginButtonGroupView: true");
        }

        if (PrefsUtil.getDefaultPrefs().getBoolean("key_google_first", false)) {
            // These double-brace lists are mutable ArrayList subclasses. That matters because
            // setSubLoginChannelVisibility removes entries from the secondary one.
            mainLoginTypes = new ArrayList<Integer>() {{
                add(11);
                add(9);
                add(13);
                add(10);
            }};

            subLoginChannels = new ArrayList<Integer>() {{
                add(16);
                add(17);
                add(1);
                add(3);
            }};
        } else {
            // 0 keeps LoginButtonUtil's primary and secondary orders; 1 uses a fixed order with 9
            // ahead of 11, the reverse of the branch above.
            int itemIndex = getMiddleEastLoginType();
            LoginButtonUtil mLoginButtonUtil = LoginButtonUtil.INSTANCE;
            if (itemIndex == 0) {
                mainLoginTypes = mLoginButtonUtil.getPrimaryChannels();
                subLoginChannels = mLoginButtonUtil.getSecondaryChannels();
            } else {
                mainLoginTypes = new ArrayList<Integer>() {{
                    add(9);
                    add(11);
                    add(13);
                    add(10);
                }};

                subLoginChannels = new ArrayList<Integer>() {{
                    add(16);
                    add(17);
                    add(1);
                    add(3);
                }};
            }
        }
        LoginButtonUtil mLoginButtonUtil = LoginButtonUtil.INSTANCE;
        // The return values are ignored, so the adapters receive the lists as these calls leave
        // them.
        mLoginButtonUtil.filterAvailableChannels(mainLoginTypes);
        mLoginButtonUtil.filterAvailableChannels(subLoginChannels);
        this.subLoginTypes = subLoginChannels;

        ArrayList<Integer> notWxQQChannel = mLoginButtonUtil.excludeWechatQq(subLoginChannels);
        mainAdapter = new LoginButtonAdapter(mainLoginTypes, context);
        subAdapter = new SubLoginChannelAdapter(notWxQQChannel, context);
    }

    /**
     * Carries the two install results across threads. The weak reference lets the view be
     * collected before the task runs, in which case run does nothing.
     */
    public static class VisibilityTask implements Runnable {
        public boolean isQQExist;
        public boolean isWechatExist;
        public WeakReference<RalrozaLoginButtonGroupView> viewRef;

        public VisibilityTask(boolean isQQExist, boolean isWechatExist, RalrozaLoginButtonGroupView view) {
            this.isQQExist = isQQExist;
            this.isWechatExist = isWechatExist;
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[153] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 32432).isSupported) { return; }
            RalrozaLoginButtonGroupView view = viewRef.get();
            if (view != null) { view.setSubLoginChannelVisibility(isQQExist, isWechatExist); }
        }
    }

    /**
     * 设置 微信和QQ显示和隐藏的View
     */
    public void setSubLoginChannelVisibility(boolean isQQExist, boolean isWechatExist) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[164] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{isQQExist, isWechatExist}, this, 32515).isSupported) { return; }
        LogUtil.d("RalrozaLoginButtonGroupView", "setSubLoginChannelVisibility isQQExist: " + isQQExist + " ; isWechatExist: " + isWechatExist);
        if (subAdapter != null) {
            ArrayList<Integer> subLoginTypes = this.subLoginTypes;
            // Removal is by Integer value, not index, and removing an absent value changes
            // nothing. For example, [16,17,1,3] with isWechatExist false and isQQExist true
            // becomes [16,17,3].
            if (!isWechatExist || !subLoginTypes.contains(1)) {
                subLoginTypes.remove(Integer.valueOf(1));
            }
            if (!isQQExist || !subLoginTypes.contains(3)) {
                subLoginTypes.remove(Integer.valueOf(3));
            }
            // The adapter switches from its initial list to this edited one and redraws in full.
            subAdapter.setSubLoginChannels(subLoginTypes);
            subAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示上次登录的最后一个登录按钮
     */
    public void showLastLoginType() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[164] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 32520).isSupported) { return; }
        // The uid string is parsed as a number, and a non-numeric value leaves -1. Values above 0
        // other than 2 are marked in both adapters: "5" selects 5, while "2", "0" or "abc" only
        // log a warning.
        String uid = AccountFacade.INSTANCE.getUid();
        int adapterUid = -1;
        try {
            adapterUid = Integer.parseInt(uid);
        } catch (NumberFormatException ignore) {
        }
        if (adapterUid > 0 && adapterUid != 2) {
            LogUtil.i("RalrozaLoginButtonGroupView", "showLastLoginTypeView need to show,last login type:" + adapterUid);
            mainAdapter.setLastLoginType(adapterUid);
            subAdapter.setSelectedPosition(adapterUid);
        } else {
            LogUtil.w("RalrozaLoginButtonGroupView", "showLastLoginTypeView no need to show,last login type:" + adapterUid);
        }
    }

    public void setOnLoginChannelClickListener(LoginChannelClickListener listener) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[163] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(listener, this, 32507).isSupported) { return; }
        // These null checks cover the case where initAdapters returned early through its proxy
        // guard and left the adapters unset.
        if (mainAdapter != null) { mainAdapter.setListener(listener); }
        if (subAdapter != null) { subAdapter.setListener(listener); }
    }
}
