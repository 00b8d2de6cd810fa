/*
 * Shows a push card as its own activity. start packs a LowActivePushBean into an intent bundle,
 * onCreate and onNewIntent unpack it through initData, and onResume picks a LowActivePushView
 * subclass by the bean's pushStyle, inflates its layout and wires it up. Taps come back through
 * PushActionListener: a body tap opens the bean's jumpIntent and then finishes, while close and
 * content taps only finish. Each method starts with a switch-bit check; when the proxy reports the
 * call supported, the method returns without running the rest.
 */
package com.tencent.ralroza.business.push_strategy.push_style.dh_style.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.module.push.bean.LowActivePushBean;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class LowActivePushActivity extends Activity implements LowActivePushView.PushActionListener {
    private static final String TAG = "LowActivePushActivity";
    public LowActivePushBean pushBean = null;
    public LowActivePushView pushView;
    /**
     * Stays 0 when no bean is ever read, which PushViewFactory maps to its default branch. After
     * onNewIntent with an unreadable intent it keeps the previous value.
     */
    public int styleType;
    /**
     * Static, so all instances share it; whichever instance last ran onResume or onPause sets its
     * value.
     */
    public static boolean IS_SHOWING = false;

    public static void start(Context context, LowActivePushBean lowActivePushBean) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[293] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, lowActivePushBean}, null, 35952).isSupported) {
            return;
        }
        // A null context turns the call into a silent no-op.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LowActivePushActivity.class);
        Bundle bundle = new Bundle();
        // The bean travels inside a nested bundle, under the same two keys that initData reads
        // back.
        bundle.putParcelable("params_push_info", lowActivePushBean);
        intent.putExtra("params_push_bundle", bundle);
        intent.addFlags(268435456);
        context.startActivity(intent);
    }

    public final View getRootView() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[299] >> 2 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 35995);
            if (proxyOneArg.isSupported) {
                return (View) proxyOneArg.result;
            }
        }
        try {
            // Needs pushView to be set, because getLayoutId asks it for the layout. Any inflation
            // failure is logged and turned into null, which makes onResume stop before
            // setContentView.
            return LayoutInflater.from(this).inflate(getLayoutId(), null);
        } catch (Exception exception) {
            LogUtil.e(TAG, "getRootView has exception");
            return null;
        }
    }

    public final int getLayoutId() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[298] >> 6 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 35991);
            if (proxyOneArg.isSupported) {
                return ((Integer) proxyOneArg.result).intValue();
            }
        }
        return this.pushView.getLayoutId();
    }

    public final void initData(Intent intent) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[294] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(intent, this, 35959).isSupported) {
            return;
        }
        if (intent == null) {
            return;
        }
        // A parse failure is logged and swallowed and leaves pushBean unchanged, which is null on
        // first creation and after onNewIntent clears it.
        try {
            Bundle bundle = intent.getBundleExtra("params_push_bundle");
            // A missing bundle returns without writing the null-bean log below.
            if (bundle == null) {
                return;
            }
            this.pushBean = (LowActivePushBean) bundle.getParcelable("params_push_info");
        } catch (Exception exception) {
            LogUtil.e(TAG, "initdata parse data fail");
        }
        if (this.pushBean == null) {
            LogUtil.i(TAG, "mLowActivePushBean == null");
            return;
        }
        LogUtil.i(TAG, "mLowActivePushBean = " + this.pushBean.toString());
        // Only the style is copied out here; the concrete view is chosen later in initPresenter.
        this.styleType = this.pushBean.pushStyle;
        LogUtil.i(TAG, "initData | mStyleType = " + this.styleType);
    }

    public final void setupView(View view) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[298] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 35988).isSupported) {
            return;
        }
        LowActivePushView lowActivePushView = this.pushView;
        if (lowActivePushView != null && view != null) {
            lowActivePushView.bindContent(view);
        }
    }

    public final void initPresenter() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[296] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 35974).isSupported) {
            return;
        }
        // Builds a new view object on every call, so each onResume drops the previous one and
        // binds from scratch. For example, pushStyle 2 yields LargeImageViewHolder, while 0 or 7
        // yields PlainSmallImageViewHolder.
        this.pushView = LowActivePushView.PushViewFactory.create(this.styleType);
    }

    public final void jump() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[3] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36028).isSupported) {
            return;
        }
        LogUtil.i(TAG, "jump");
        LowActivePushBean lowActivePushBean = this.pushBean;
        // Does nothing without a bean or jumpIntent. A failure to start the target is only logged,
        // so onClickBody still finishes this screen.
        if (lowActivePushBean != null && lowActivePushBean.jumpIntent != null) {
            try {
                startActivity(this.pushBean.jumpIntent);
            } catch (Exception exception) {
                LogUtil.i(TAG, "jump | have exception");
            }
        }
    }

    public final void bindData() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[0] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36005).isSupported) {
            return;
        }
        LowActivePushView lowActivePushView = this.pushView;
        // Skipped when initData found no bean, so the inflated layout shows without data.
        if (lowActivePushView != null && this.pushBean != null) {
            lowActivePushView.setData(this.pushBean);
        }
    }

    public final void setListener() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[297] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 35982).isSupported) {
            return;
        }
        LowActivePushView lowActivePushView = this.pushView;
        if (lowActivePushView != null) {
            // Registers this activity so that taps inside the view reach the three callbacks
            // below.
            lowActivePushView.setListener(this);
        }
    }

    @Override
    public void onClickBody() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[2] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36021).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onClickBody");
        // jump starts the target through this activity before finish closes it.
        jump();
        finish();
    }

    @Override
    public void onClickClose() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[4] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36039).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onClickClose");
        finish();
    }

    @Override
    public void onClickContent() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[1] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36010).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onClickContent");
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[289] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(bundle, this, 35917).isSupported) {
            return;
        }
        super.onCreate(bundle);
        LogUtil.i(TAG, "onCreate");
        // Only reads data here; the views are created in onResume, which follows onCreate.
        initData(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[293] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(intent, this, 35945).isSupported) {
            return;
        }
        super.onNewIntent(intent);
        LogUtil.i(TAG, "onNewIntent");
        // Cleared first so that a new intent which cannot be parsed does not leave the previous
        // bean in place; the UI is rebuilt in the onResume that follows.
        this.pushBean = null;
        initData(intent);
    }

    @Override
    public void onPause() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[292] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 35941).isSupported) {
            return;
        }
        super.onPause();
        LogUtil.i(TAG, "onPause");
        IS_SHOWING = false;
    }

    @Override
    public void onResume() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[291] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 35933).isSupported) {
            return;
        }
        super.onResume();
        LogUtil.i(TAG, "onResume");
        // Set before any early return, so the flag is true even when no layout could be built.
        IS_SHOWING = true;
        // The order is required: the view must exist before getRootView asks it for a layout id,
        // and only then are content, listener and data bound to the inflated tree.
        initPresenter();
        if (this.pushView == null) {
            return;
        }
        View rootView = getRootView();
        if (rootView == null) {
            return;
        }
        setContentView(rootView);
        setupView(rootView);
        setListener();
        bindData();
    }

    @Override
    public void onStart() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[290] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 35924).isSupported) {
            return;
        }
        super.onStart();
    }
}
