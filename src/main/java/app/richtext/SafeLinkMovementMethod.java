/*
 * Link movement method that stops exceptions thrown by LinkMovementMethod's touch handling from
 * propagating.
 */
package app.richtext;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 * 解决onTouchEvent动作异常崩溃问题
 *
 */
public class SafeLinkMovementMethod extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[236] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{widget, buffer, event}, this, 49889);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        // Any Exception is printed and swallowed, and the event is reported as unhandled by
        // returning false. The proxy result above is used instead when its switch bit is set and
        // SwordProxy supports the call.
        try {
            return super.onTouchEvent(widget, buffer, event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }
}
