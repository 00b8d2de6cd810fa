/*
 * Touch listener for a dialog's view that lets touches inside the inset content area pass through.
 * Any other touch is copied and handed to Dialog.onTouchEvent as an outside touch, so the dialog's
 * own outside-touch handling decides what happens.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class DialogOutsideTouchListener implements View.OnTouchListener {
    @NonNull
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public DialogOutsideTouchListener(@NonNull Dialog dialog, @NonNull Rect insets) {
        this.dialog = dialog;
        this.left = insets.left;
        this.top = insets.top;
        // The window touch slop is kept for the pre-28 path, which moves the event past it.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    // Touches outside the inset content area are handed to the dialog as outside touches.
    @Override
    public boolean onTouch(@NonNull View view, @NonNull MotionEvent event) {
        View content = view.findViewById(android.R.id.content);
        int contentLeft = this.left + content.getLeft();
        int contentTop = this.top + content.getTop();
        RectF hitRect = new RectF(contentLeft, contentTop, contentLeft + content.getWidth(), contentTop + content.getHeight());
        if (hitRect.contains(event.getX(), event.getY())) {
            // Returning false leaves touches inside the content to normal view handling.
            return false;
        }
        MotionEvent cancelEvent = MotionEvent.obtain(event);
        // Action 1 is ACTION_UP; it is rewritten as an outside action.
        if (event.getAction() == 1) {
            cancelEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below API 28 the copy becomes a down event placed one pixel beyond the negative slop, so
        // it falls outside the window even with the slop allowance.
        if (Build.VERSION.SDK_INT < 28) {
            cancelEvent.setAction(0);
            cancelEvent.setLocation((float) ((-this.touchSlop) - 1), (float) ((-this.touchSlop) - 1));
        }
        view.performClick();
        return this.dialog.onTouchEvent(cancelEvent);
    }
}
