/*
 * Combines a Scale with left and right buttons into a stepper whose internal step moves one at a
 * time within -20..20. The step is reported outward as -step * 20, so the outward range is
 * -400..400 with the sign reversed. A click on either button changes the step, updates the Scale
 * and notifies the listener. Pressing and holding starts a Timer whose task posts the same click
 * back to the UI thread every 300 ms until release, cancel or a limit. setValue2 maps an outward
 * value back to a step, and both paths enable or disable the buttons at the limits.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.scalebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import java.util.Timer;
import java.util.TimerTask;

public class ScaleBar extends ConstraintLayout {
    /**
     * Step index in -20..20, not the outward value; getValue converts it.
     */
    public int value = 0;
    public Scale scale;
    public Button leftButton;
    public Button rightButton;
    /**
     * Shared by both listeners; non-null only while a press-and-hold repeat is running, and set
     * back to null whenever it is cancelled.
     */
    public Timer timer;
    public ScaleBar.OnValueChangeListener valueChangeListener;
    public OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            byte[] switches = SwordSwitches.switches10;
            if (switches != null && (switches[198] >> 5 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{view, event}, this, 23190);
                if (result.isSupported) {
                    return (Boolean)result.result;
                }
            }

            // holding a button repeats its click
            switch(event.getActionMasked()) {
                // ACTION_DOWN: any earlier timer is cancelled first so only one repeat runs; the
                // first repeat then fires 300 ms after the press and every 300 ms after that.
                case 0:
                    if (ScaleBar.this.timer != null) {
                        ScaleBar.this.timer.cancel();
                        ScaleBar.this.timer = null;
                    }

                    ScaleBar.this.timer = new Timer();
                    ScaleBar.this.timer.schedule(ScaleBar.this.new ClickTask(view), 300L, 300L);
                // ACTION_DOWN falls through to here; returning false leaves the event to the
                // button, so a plain tap still reaches the click listener.
                default:
                    return false;
                // ACTION_UP and ACTION_CANCEL stop the repeat.
                case 1:
                case 3:
                    if (ScaleBar.this.timer != null) {
                        ScaleBar.this.timer.cancel();
                        ScaleBar.this.timer = null;
                    }

                    return false;
            }
        }
    };
    public OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            byte[] switches = SwordSwitches.switches10;
            if (switches != null && (switches[199] >> 0 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(view, this, 23193);
                if (result.isSupported) {
                    return;
                }
            }

            int id = view.getId();
            // Left lowers the step, which raises the outward value by 20; e.g. step -3 to -4
            // reports 80. Any left click re-enables the right button, since the step can no longer
            // be at the upper limit.
            if (id == R.id.widget_scale_left) {
                ScaleBar.this.rightButton.setEnabled(true);
                if (ScaleBar.this.value > -20) {
                    --ScaleBar.this.value;
                    ScaleBar.this.scale.setValue(ScaleBar.this.value);
                    if (ScaleBar.this.valueChangeListener != null) {
                        ScaleBar.this.valueChangeListener.onValueChanged(-ScaleBar.this.value * 20);
                    }
                }

                // Reaching the lower limit also stops the timer, so a held button stops repeating.
                if (ScaleBar.this.value == -20) {
                    ScaleBar.this.leftButton.setEnabled(false);
                    if (ScaleBar.this.timer != null) {
                        ScaleBar.this.timer.cancel();
                        ScaleBar.this.timer = null;
                    }
                }
            } else if (id == R.id.widget_scale_right) {
                // Right raises the step and lowers the outward value by 20, mirroring the left
                // branch.
                ScaleBar.this.leftButton.setEnabled(true);
                if (ScaleBar.this.value < 20) {
                    ++ScaleBar.this.value;
                    ScaleBar.this.scale.setValue(ScaleBar.this.value);
                    if (ScaleBar.this.valueChangeListener != null) {
                        ScaleBar.this.valueChangeListener.onValueChanged(-ScaleBar.this.value * 20);
                    }
                }

                if (ScaleBar.this.value == 20) {
                    ScaleBar.this.rightButton.setEnabled(false);
                    if (ScaleBar.this.timer != null) {
                        ScaleBar.this.timer.cancel();
                        ScaleBar.this.timer = null;
                    }
                }
            }

        }
    };

    public ScaleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 0 is left-to-right, which keeps the left button on the left even in right-to-left
        // locales.
        this.setLayoutDirection(0);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_layout_scale_bar, this);
        this.scale = (Scale)view.findViewById(R.id.widget_scale);
        this.leftButton = (Button)view.findViewById(R.id.widget_scale_left);
        this.rightButton = (Button)view.findViewById(R.id.widget_scale_right);
        TypedArray attributes = context.obtainStyledAttributes(attrs, com.tencent.karaoke.R.styleable.ScaleBar, 0, 0);
        attributes.recycle();
        this.leftButton.setOnClickListener(this.clickListener);
        this.rightButton.setOnClickListener(this.clickListener);
        this.leftButton.setOnTouchListener(this.touchListener);
        this.rightButton.setOnTouchListener(this.touchListener);
    }

    public boolean setValue2(int newValue) {
        byte[] switches = SwordSwitches.switches10;
        if (switches != null && (switches[201] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(newValue, this, 23215);
            if (result.isSupported) {
                return (Boolean)result.result;
            }
        }

        // Reverses the outward sign. Beyond ±400 the value clamps to the limit step; otherwise
        // integer division truncates toward zero, e.g. 50 becomes -50 / 20 = -2, and getValue then
        // reports 40.
        newValue = -newValue;
        if (Math.abs(newValue) > 400) {
            this.value = newValue > 0 ? 20 : -20;
        } else {
            this.value = newValue / 20;
        }

        // The listener is notified only on button clicks, not here.
        this.scale.setValue(this.value);
        // At either limit the matching button is disabled; otherwise it is enabled.
        this.leftButton.setEnabled(this.value != -20);

        this.rightButton.setEnabled(this.value != 20);

        this.postInvalidate();
        LogUtil.i("ScaleBar", "setValue:" + this.value);
        return true;
    }

    public int getValue() {
        return -this.value * 20;
    }

    public void setOnValueChangeListener(ScaleBar.OnValueChangeListener listener) {
        this.valueChangeListener = listener;
    }

    /**
     * Runs on the Timer's background thread, so it posts the click to the view's thread instead of
     * touching the views directly.
     */
    public class ClickTask extends TimerTask {
        public View view;

        public ClickTask(View view) {
            this.view = view;
        }

        @Override
        public void run() {
            byte[] switches = SwordSwitches.switches10;
            if (switches != null && (switches[199] >> 4 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg((Object)null, this, 23197);
                if (result.isSupported) {
                    return;
                }
            }

            ScaleBar.this.post(new Runnable() {
                @Override
                public void run() {
                    byte[] switches = SwordSwitches.switches10;
                    if (switches != null && (switches[199] >> 2 & 1) > 0) {
                        SwordProxyResult result = SwordProxy.proxyOneArg((Object)null, this, 23195);
                        if (result.isSupported) {
                            return;
                        }
                    }

                    // Replays the click on the held button as if it had been tapped again.
                    ScaleBar.this.clickListener.onClick(ClickTask.this.view);
                }
            });
        }
    }

    public interface OnValueChangeListener {
        void onValueChanged(int value);
    }
}
