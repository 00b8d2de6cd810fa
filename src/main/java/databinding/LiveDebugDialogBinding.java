/*
 * Gives typed access to the debug dialog's test button. inflate creates the layout with no parent
 * and passes it to bind, which finds the button by id and keeps it with the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belrinor.singpal.R;

/**
 * Binding for live_debug_dialog: the button that plays a test entry animation.
 */
public final class LiveDebugDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button testButton;

    private LiveDebugDialogBinding(@NonNull LinearLayout rootView, @NonNull Button testButton) {
        this.rootView = rootView;
        this.testButton = testButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveDebugDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated detached, so the caller chooses the container the root goes into.
        return bind(inflater.inflate(R.layout.live_debug_dialog, null, false));
    }

    @NonNull
    public static LiveDebugDialogBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout or the cast throws ClassCastException. Only one child is
        // looked up.
        return new LiveDebugDialogBinding((LinearLayout) rootView, rootView.findViewById(R.id.test_button));
    }
}
