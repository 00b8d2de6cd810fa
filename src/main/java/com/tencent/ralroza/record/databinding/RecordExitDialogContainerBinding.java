/*
 * Binds the record_exit_dialog_container layout, whose LinearLayout root holds a message TextView,
 * negative and neutral TextViews and a positive AppAutoButton. Both inflate overloads end in bind,
 * which looks the four children up in a fixed order and builds the binding only when every one is
 * found. If any is missing, bind throws a NullPointerException naming the first missing id.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.belrinor.singpal.R;

public final class RecordExitDialogContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView recordExitDialogMessage;

    @NonNull
    public final TextView recordExitDialogNegativeButton;

    @NonNull
    public final TextView recordExitDialogNeutralButton;

    /**
     * Typed as AppAutoButton, so bind casts whatever view holds that id to AppAutoButton, and a
     * view of another type there causes a ClassCastException.
     */
    @NonNull
    public final AppAutoButton recordExitDialogPositiveButton;

    private RecordExitDialogContainerBinding(@NonNull LinearLayout rootView, @NonNull TextView recordExitDialogMessage,
                                             @NonNull TextView recordExitDialogNegativeButton,
                                             @NonNull TextView recordExitDialogNeutralButton,
                                             @NonNull AppAutoButton recordExitDialogPositiveButton) {
        this.rootView = rootView;
        this.recordExitDialogMessage = recordExitDialogMessage;
        this.recordExitDialogNegativeButton = recordExitDialogNegativeButton;
        this.recordExitDialogNeutralButton = recordExitDialogNeutralButton;
        this.recordExitDialogPositiveButton = recordExitDialogPositiveButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordExitDialogContainerBinding inflate(@NonNull LayoutInflater inflater) {
        byte[] switches9 = SwordSwitches.switches9;
        // When this switch bit is set and the proxy reports the call as supported, its result is
        // returned instead; the other inflate and bind repeat the guard with their own bit and id.
        if (switches9 != null && ((switches9[126] >> 7) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(inflater, null, 20216);
            if (proxyOneArg.isSupported) {
                return (RecordExitDialogContainerBinding) proxyOneArg.result;
            }
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordExitDialogContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && ((switches9[127] >> 6) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, Boolean.valueOf(attachToParent)}, null, 20223);
            if (proxyMoreArgs.isSupported) {
                return (RecordExitDialogContainerBinding) proxyMoreArgs.result;
            }
        }
        // The parent is passed so the root's layout params resolve against it, while attaching
        // happens below; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.record_exit_dialog_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordExitDialogContainerBinding bind(@NonNull View rootView) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && ((switches9[128] >> 5) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(rootView, null, 20230);
            if (proxyOneArg.isSupported) {
                return (RecordExitDialogContainerBinding) proxyOneArg.result;
            }
        }
        // id is advanced before each lookup so the exception names the view that failed: message,
        // then negative, neutral and positive button; e.g. if only the neutral button is missing,
        // the message names record_exit_dialog_neutral_button.
        int id = R.id.record_exit_dialog_message;
        TextView recordExitDialogMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.record_exit_dialog_message);
        if (recordExitDialogMessage != null) {
            id = R.id.record_exit_dialog_negative_button;
            TextView recordExitDialogNegativeButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.record_exit_dialog_negative_button);
            if (recordExitDialogNegativeButton != null) {
                id = R.id.record_exit_dialog_neutral_button;
                TextView recordExitDialogNeutralButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.record_exit_dialog_neutral_button);
                if (recordExitDialogNeutralButton != null) {
                    id = R.id.record_exit_dialog_positive_button;
                    AppAutoButton recordExitDialogPositiveButton = (AppAutoButton) ViewBindings.findChildViewById(rootView, R.id.record_exit_dialog_positive_button);
                    if (recordExitDialogPositiveButton != null) {
                        // The root must be a LinearLayout for this cast to succeed; the children
                        // are only looked up under it.
                        return new RecordExitDialogContainerBinding((LinearLayout) rootView, recordExitDialogMessage, recordExitDialogNegativeButton, recordExitDialogNeutralButton, recordExitDialogPositiveButton);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
