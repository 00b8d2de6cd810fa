/*
 * Shows a non-cancelable confirmation dialog driven by a shared DialogConfig, with an optional
 * title, left and right buttons, an agreement checkbox line whose agreement name opens a web page,
 * and an optional countdown. Builder fills the config, build() wraps it in the dialog, and
 * onCreate binds the views and starts the countdown. A main-thread handler lowers config.countdown
 * once a second and refreshes the text until the count reaches -1, then dismisses and calls
 * timeout. Button clicks and the timeout all close through dismiss(), which stops the countdown
 * and reports a close without agreement.
 */
package com.ralroza.module_partylive_common.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonBaseDialog;
import com.belrinor.singpal.R;

import service.ServiceLocator;
import app.audio.GlobalRuntime;
import app.ralroza.webservice.WebBridge;

/*
    协议Dialog，不需要设置标题和信息

          提示/确认
          标题

       我已阅读并知悉 xxx协议
            左      右
 */
@Deprecated
public class ProtocolDialog extends KaraCommonBaseDialog {
    /**
     * Starts true and changes only through the checkbox, so onDismissWithoutAgree fires only after
     * the user has unchecked the box.
     */
    public boolean agreed = true;
    public TextView titleView;
    public TextView messageView;
    public LinearLayout protocolArea;
    public CheckBox agreeCheckBox;
    public TextView leftButton;
    public TextView rightButton;

    public static final int MSG_COUNTDOWN = -1319046624;

    /**
     * Created on the main looper so handleMessage can touch views; each message reschedules the
     * next one a second later.
     */
    public Handler countdownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (MSG_COUNTDOWN == msg.what) {
                config.countdown--;
                // With countdown 3, ticks show 2, 1 and 0, and the fourth tick reaches -1, so the
                // dialog closes about four seconds after creation.
                if (config.countdown == -1) {
                    // dismiss() runs before timeout(), so a callback with an unchecked box gets
                    // onDismissWithoutAgree first and then timeout.
                    dismiss();

                    if (config.callback != null) {
                        config.callback.timeout();
                    }
                } else {
                    // A non-empty message is a format string that shows the remaining count in the
                    // title; otherwise the count goes into the right button's string resource as
                    // its format argument.
                    if (!config.message.isEmpty()) {
                        titleView.setText(String.format(config.message, config.countdown));
                    } else {
                        rightButton.setText(GlobalRuntime.getContext().getResources().getString(config.rightResId, config.countdown).toUpperCase());
                    }
                    countdownHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
                }
            }
        }
    };

    /**
     * Only the config is stored here; views are looked up later in onCreate, so the view fields
     * stay null until the dialog is created.
     */
    public ProtocolDialog(DialogConfig config) {
        super(config.activity, R.style.common_dialog);

        this.config = config;

        this.setCancelable(false);
    }

    public ProtocolDialog.DialogConfig config;

    /**
     * A zero resource id means the matching element is hidden or unused, and a zero countdown
     * means no timer.
     */
    public static class DialogConfig {
        public int titleResId;
        public int leftResId;
        public int rightResId;
        public int agreementResId = 0;
        public View.OnClickListener leftClickListener;
        public View.OnClickListener rightClickListener;
        public int countdown = 0;

        public String message = "";

        public Callback callback;

        public Activity activity;
    }

    /**
     * timeout() fires when the countdown ends; onDismissWithoutAgree fires on any dismissal while
     * the box is unchecked.
     */
    public interface Callback {
        void timeout();

        void onDismissWithoutAgree();
    }

    public static class Builder {
        public ProtocolDialog.DialogConfig config = new ProtocolDialog.DialogConfig();
        public Builder(Activity activity) {
            config.activity = activity;
        }

        public Builder setTitle(int titleResId) {
            config.titleResId = titleResId;
            return this;
        }

        public Builder setLeftButton(int leftResId, View.OnClickListener listener) {
            config.leftResId = leftResId;
            config.leftClickListener = listener;
            return this;
        }

        public Builder setRightButton(int rightResId, View.OnClickListener listener) {
            config.rightResId = rightResId;
            config.rightClickListener = listener;
            return this;
        }

        /**
         * A positive count starts the timer in onCreate; the value is also the format argument for
         * the right button text.
         */
        public Builder setCountdownCallback(int countdown, Callback callback) {
            config.countdown = countdown;
            config.callback = callback;
            return this;
        }

        public ProtocolDialog build() {
            LogUtil.d("ProtocolDialog", config.toString());
            return new ProtocolDialog(config);
        }
    }

    private void onAgreeChanged(CompoundButton buttonView, boolean isChecked) {
        agreed = isChecked;
    }

    /**
     * The dialog closes before the listener runs, so the listener sees it already dismissed and
     * its dismiss callback already delivered.
     */
    private void onLeftClick(View v) {
        this.dismiss();

        if (config.leftClickListener != null) {
            config.leftClickListener.onClick(v);
        }
    }

    private void onRightClick(View v) {
        this.dismiss();

        if (config.rightClickListener != null) {
            config.rightClickListener.onClick(v);
        }
    }

    @Override
    public void dismiss() {
        // The null check makes the cleanup run once; after the first dismiss the handler field is
        // null.
        if (countdownHandler != null) {
            countdownHandler.removeMessages(MSG_COUNTDOWN);

            countdownHandler = null;
        }

        // This runs on every dismissal, including button clicks and the timeout.
        if (config.callback != null && !agreed) {
            config.callback.onDismissWithoutAgree();
        }

        super.dismiss();
    }

    /**
     * Needs onCreate to have run, since it writes into messageView.
     */
    public final void showAgreementLink() {
        //  我已阅读并知悉 + 协议名称
        String tint = GlobalRuntime.getResources3().getString(R.string.live_start_first_read_tip) + " ";
        String middleContent = GlobalRuntime.getResources3().getString(config.agreementResId);

        // The clickable range covers only the agreement name: with a tip of length 5 and a name of
        // length 8, the span runs from 5 to 13.
        SpannableString span = new SpannableString(tint + middleContent);

        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                LogUtil.d("ProtocolDialog", "onClick -> go to live agreement h5 page");


                Bundle bundle = new Bundle();

                bundle.putString("url", "https://app.example/policy?type=live");

                ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(config.activity, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);

                ds.setAntiAlias(true);
                ds.setColor(Color.parseColor("#F04F43"));
                ds.setUnderlineText(false);
            }

        }, tint.length(), tint.length() + middleContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);



        messageView.setText(span);
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_protocol_dialog);

        protocolArea = findViewById(R.id.common_protocol_dialog_protocol_area);
        agreeCheckBox = findViewById(R.id.common_protocol_dialog_agree_checkbox);
        agreeCheckBox.setOnCheckedChangeListener(this::onAgreeChanged);

        titleView = findViewById(R.id.common_protocol_dialog_title);
        // Without a title resource, an empty message hides the title and a non-empty one is shown
        // as text, formatted with the count when a countdown is set; a title resource takes
        // precedence over the message.
        if (0 == config.titleResId && config.message.isEmpty()) {
            titleView.setVisibility(View.GONE);
        } else  if (0 == config.titleResId) {
            if (config.countdown != 0) {
                titleView.setText(String.format(config.message, config.countdown));
            } else {
                titleView.setText(config.message);
            }
        } else {
            titleView.setText(config.titleResId);
        }

        messageView = findViewById(R.id.common_protocol_dialog_message);

        leftButton = findViewById(R.id.common_protocol_dialog_horizon_btn_left);
        if (0 == config.leftResId) {
            leftButton.setVisibility(View.GONE);
        } else {
            leftButton.setText(GlobalRuntime.getResources3().getString(config.leftResId).toUpperCase());
            leftButton.setOnClickListener(this::onLeftClick);
        }

        rightButton = findViewById(R.id.common_protocol_dialog_horizon_btn_right);
        if (0 == config.rightResId) {
            rightButton.setVisibility(View.GONE);
        } else {
            // With a countdown the right button's string is formatted with the starting count,
            // matching the later per-tick updates.
            if (config.countdown != 0) {
                rightButton.setText(GlobalRuntime.getContext().getResources().getString(config.rightResId, config.countdown).toUpperCase());
            } else {
                rightButton.setText(GlobalRuntime.getResources3().getString(config.rightResId).toUpperCase());
            }
            rightButton.setOnClickListener(this::onRightClick);
        }


        // A negative countdown formats the texts but never starts the timer.
        if (config.countdown > 0) {
            countdownHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
        }


        // Without an agreement the protocol row is hidden and the title is restyled to normal
        // weight at size 14.
        if (0 == config.agreementResId) {
            protocolArea.setVisibility(View.GONE);

            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            titleView.setTextSize(14);
        } else {
            protocolArea.setVisibility(View.VISIBLE);

            showAgreementLink();
        }
    }

}
