/*
 * Clickable row that shows whether push is enabled and starts the intent from
 * IntentUtils.getNotificationSettingsIntent when tapped. onFinishInflate binds the text view and
 * registers the layout as its own click listener. Because of that, inflation must finish before
 * setPushEnabled is called. A click sends a report first and then starts the intent.
 */
package com.tencent.karaoke.module.config.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ActivityUtil;
import com.lordaren.base.util.IntentUtils;
import com.belrinor.singpal.R;

import karaoke.report2.ClickReporter;

public class ConfigMessageNotifyLayout extends FrameLayout implements View.OnClickListener {

    /**
     * Null until onFinishInflate runs, and setPushEnabled writes to it without a check.
     */
    public TextView notifyTextView;

    /**
     * The two-argument constructor is the one Android uses when inflating from XML, and it passes
     * a default style of 0.
     */
    public ConfigMessageNotifyLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConfigMessageNotifyLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[234] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 1874).isSupported) {
            return;
        }
        super.onFinishInflate();
        notifyTextView = findViewById(R.id.config_notify_tv_view);
        setOnClickListener(this);
    }

    public void setPushEnabled(boolean enabled) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[235] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(enabled, this, 1882).isSupported) {
            return;
        }
        int notifyTextResId = enabled ? R.string.push_guide_notification_opened : R.string.push_guide_notification_closed;
        notifyTextView.setText(notifyTextResId);
    }

    @Override
    public void onClick(View v) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[235] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 1887).isSupported) {
            return;
        }
        // The report is sent before the activity is started, so it goes out even if starting
        // fails.
        ClickReporter.reportMyCenterLike();
        Intent intent = IntentUtils.getNotificationSettingsIntent();
        ActivityUtil.startActivity(intent);
    }
}
