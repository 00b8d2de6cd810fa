/*
 * Gives typed access to the privacy dialog's views. inflate builds the layout without a parent and
 * hands it to bind. bind looks up each child by id and stores it beside the root, so callers read
 * views from the fields instead of calling findViewById.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belrinor.singpal.R;

/**
 * Binding for dialog_privacy_setting: the room password and its clear and set buttons.
 */
public final class DialogPrivacySettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView passwordText;

    @NonNull
    public final Button clearButton;

    @NonNull
    public final Button setButton;

    private DialogPrivacySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView passwordText,
            @NonNull Button clearButton, @NonNull Button setButton) {
        this.rootView = rootView;
        this.passwordText = passwordText;
        this.clearButton = clearButton;
        this.setButton = setButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach set to false, the root gets no parent layout params; the
        // caller decides where it goes, for example as a dialog's content view.
        return bind(inflater.inflate(R.layout.dialog_privacy_setting, null, false));
    }

    @NonNull
    public static DialogPrivacySettingBinding bind(@NonNull View rootView) {
        // The cast needs the layout's root to be a LinearLayout; bind on any other view throws
        // ClassCastException. An id missing from the tree gives null here for that field.
        return new DialogPrivacySettingBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.password_text), rootView.findViewById(R.id.clear_button),
                rootView.findViewById(R.id.set_button));
    }
}
