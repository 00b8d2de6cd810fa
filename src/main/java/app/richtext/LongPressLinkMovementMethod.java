/*
 * Link movement method that swallows the finger-up ending a long press, so a ClickableSpan does
 * not fire after one. It remembers when the last down event happened and compares the press length
 * with the long-press timeout read from ViewConfiguration once per instance.
 */
package app.richtext;

import android.text.Spannable;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 * 长按后抬起时不再把抬起事件交给ClickableSpan处理
 *
 */
public class LongPressLinkMovementMethod extends SafeLinkMovementMethod {

    public static LongPressLinkMovementMethod instance;
    public long lastDownTime;
    public long longPressTimeout;

    /**
     * Builds the shared instance on first use and returns that same instance afterwards, unless
     * the switch bit is set and SwordProxy supplies the result.
     */
    public static MovementMethod getInstance() {

        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[244] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 49955);
            if (result.isSupported) {
                return (MovementMethod) result.result;
            }
        }

        if (instance == null) {
            instance = new LongPressLinkMovementMethod();
        }
        return instance;
    }

    public LongPressLinkMovementMethod() {
        longPressTimeout = ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[242] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{widget, buffer, event}, this, 49938);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            lastDownTime = System.currentTimeMillis();
        }

        // With a timeout of 400 ms, an up 450 ms after the down is consumed here and never reaches
        // the superclass; shorter presses and every other action fall through to it.
        if (action == MotionEvent.ACTION_UP) {
            long pressTime = System.currentTimeMillis() - lastDownTime;

            if (pressTime >= longPressTimeout) {
                return true; // invalidate this up event.
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
