/*
 * Holds typed references to the views of the record_feedback_dialog layout, so callers reach each
 * view through a final field instead of repeated id lookups. An instance comes from either inflate
 * overload or from bind on a view that is already inflated. The one-argument inflate delegates to
 * the three-argument one, which inflates the layout and then calls bind, so every unproxied path
 * ends in bind. bind looks up each required child by id in a fixed order and throws as soon as one
 * is absent, so a returned instance has every field set. Each static entry first tests a bit in
 * SwordSwitches.switches9; when the bit is set and SwordProxy reports support, the proxied result
 * is returned instead.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.tencent.wesing.lib_common_ui.widget.InputEditText;
import com.belrinor.singpal.R;

/**
 * Instances are created only by bind, through the private constructor. All fields are final and
 * never reassigned, so one binding describes one inflated view tree for its whole life.
 */
public final class RecordFeedbackDialogBinding implements ViewBinding {
    /**
     * The view returned by getRoot. bind passes in the same view it was given, cast to
     * LinearLayout, so this is the top of the inflated tree.
     */
    @NonNull
    private final LinearLayout rootView_;

    /**
     * Looked up first in bind. If it is absent, the exception message names bottomButtonLayout and
     * no other child is searched.
     */
    @NonNull
    public final LinearLayout bottomButtonLayout;

    /**
     * Bound from the resource id btn_exit. The field is camel case while the id keeps its
     * underscore, so search the layout for btn_exit when changing it; btnSubmit likewise maps to
     * btn_submit.
     */
    @NonNull
    public final AppAutoButton btnExit;

    @NonNull
    public final AppAutoButton btnSubmit;

    @NonNull
    public final RadioGroup feedbackRadioGroup;

    /**
     * lowVolume, other, soundQuality and vocalSync each get the same five views: an
     * AppCompatRadioButton, an InputEditText, an ImageView, a ConstraintLayout and a TextView, all
     * looked up in that per-group order in bind.
     */
    @NonNull
    public final AppCompatRadioButton lowVolumeButton;

    @NonNull
    public final InputEditText lowVolumeDescription;

    @NonNull
    public final ImageView lowVolumeDescriptionSend;

    @NonNull
    public final ConstraintLayout lowVolumeLayout;

    @NonNull
    public final TextView lowVolumeTextLength;

    @NonNull
    public final AppCompatRadioButton otherButton;

    @NonNull
    public final InputEditText otherDescription;

    @NonNull
    public final ImageView otherDescriptionSend;

    @NonNull
    public final ConstraintLayout otherLayout;

    @NonNull
    public final TextView otherTextLength;

    /**
     * Holds the same object as rootView_, because bind passes its argument for both. getRoot() and
     * this field therefore refer to one view, and no child with a rootView id is searched.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatRadioButton soundQualityButton;

    @NonNull
    public final InputEditText soundQualityDescription;

    @NonNull
    public final ImageView soundQualityDescriptionSend;

    @NonNull
    public final ConstraintLayout soundQualityLayout;

    @NonNull
    public final TextView soundQualityTextLength;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final AppCompatRadioButton vocalSyncButton;

    @NonNull
    public final InputEditText vocalSyncDescription;

    /**
     * Breaks the plain ...Layout naming of the other three groups; bind looks it up under
     * R.id.vocalSyncDescriptionLayout, so renaming either side must keep the two in step.
     */
    @NonNull
    public final ConstraintLayout vocalSyncDescriptionLayout;

    @NonNull
    public final ImageView vocalSyncDescriptionSend;

    @NonNull
    public final TextView vocalSyncTextLength;

    /**
     * Only stores references and does no lookups or null checks itself, relying on bind to have
     * verified every argument. Argument order must match the call in bind exactly: many parameters
     * share a type, so a swap would still compile but put the wrong view in a field.
     */
    private RecordFeedbackDialogBinding(@NonNull LinearLayout rootView_,
            @NonNull LinearLayout bottomButtonLayout, @NonNull AppAutoButton btnExit,
            @NonNull AppAutoButton btnSubmit, @NonNull RadioGroup feedbackRadioGroup,
            @NonNull AppCompatRadioButton lowVolumeButton, @NonNull InputEditText lowVolumeDescription,
            @NonNull ImageView lowVolumeDescriptionSend, @NonNull ConstraintLayout lowVolumeLayout,
            @NonNull TextView lowVolumeTextLength, @NonNull AppCompatRadioButton otherButton,
            @NonNull InputEditText otherDescription, @NonNull ImageView otherDescriptionSend,
            @NonNull ConstraintLayout otherLayout, @NonNull TextView otherTextLength,
            @NonNull LinearLayout rootView, @NonNull AppCompatRadioButton soundQualityButton,
            @NonNull InputEditText soundQualityDescription,
            @NonNull ImageView soundQualityDescriptionSend,
            @NonNull ConstraintLayout soundQualityLayout, @NonNull TextView soundQualityTextLength,
            @NonNull TextView titleTextView, @NonNull AppCompatRadioButton vocalSyncButton,
            @NonNull InputEditText vocalSyncDescription,
            @NonNull ConstraintLayout vocalSyncDescriptionLayout,
            @NonNull ImageView vocalSyncDescriptionSend, @NonNull TextView vocalSyncTextLength) {
        this.rootView_ = rootView_;
        this.bottomButtonLayout = bottomButtonLayout;
        this.btnExit = btnExit;
        this.btnSubmit = btnSubmit;
        this.feedbackRadioGroup = feedbackRadioGroup;
        this.lowVolumeButton = lowVolumeButton;
        this.lowVolumeDescription = lowVolumeDescription;
        this.lowVolumeDescriptionSend = lowVolumeDescriptionSend;
        this.lowVolumeLayout = lowVolumeLayout;
        this.lowVolumeTextLength = lowVolumeTextLength;
        this.otherButton = otherButton;
        this.otherDescription = otherDescription;
        this.otherDescriptionSend = otherDescriptionSend;
        this.otherLayout = otherLayout;
        this.otherTextLength = otherTextLength;
        this.rootView = rootView;
        this.soundQualityButton = soundQualityButton;
        this.soundQualityDescription = soundQualityDescription;
        this.soundQualityDescriptionSend = soundQualityDescriptionSend;
        this.soundQualityLayout = soundQualityLayout;
        this.soundQualityTextLength = soundQualityTextLength;
        this.titleTextView = titleTextView;
        this.vocalSyncButton = vocalSyncButton;
        this.vocalSyncDescription = vocalSyncDescription;
        this.vocalSyncDescriptionLayout = vocalSyncDescriptionLayout;
        this.vocalSyncDescriptionSend = vocalSyncDescriptionSend;
        this.vocalSyncTextLength = vocalSyncTextLength;
    }

    /**
     * Declared as LinearLayout rather than View, so callers can use the root's LinearLayout
     * methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    /**
     * Inflates without a parent. After the proxy check it calls the three-argument overload with a
     * null parent and attachToParent false, so the result is detached and its root gets no layout
     * params from a parent.
     */
    @NonNull
    public static RecordFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Reads the switch array once into a local; a null array skips proxying entirely and goes
        // straight to normal inflation.
        byte[] switches9 = SwordSwitches.switches9;
        // Tests bit 2 of element 139. For example, a byte value of 4 gives 4 >> 2 = 1 and 1 & 1 =
        // 1, so the call is proxied, while a value of 3 gives 0 and falls through.
        if (switches9 != null && (switches9[139] >> 2 & 1) > 0) {
            // The integer argument is handed to SwordProxy unchanged, and each entry point in this
            // class passes its own value.
            SwordProxyResult result = SwordProxy.proxyOneArg(inflater, null, 20315);
            // When isSupported is false the proxy result is ignored and the method continues as
            // though the bit were clear.
            if (result.isSupported) {
                return (RecordFeedbackDialogBinding) result.result;
            }
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        byte[] switches9 = SwordSwitches.switches9;
        // Same pattern on bit 6 of element 139. The byte is sign-extended to int before the shift,
        // but the trailing & 1 still isolates exactly that bit, so negative bytes are read
        // correctly.
        if (switches9 != null && (switches9[139] >> 6 & 1) > 0) {
            // The three arguments are packed into one Object array, with attachToParent boxed
            // through Boolean.valueOf, because proxyMoreArgs takes its arguments as an array.
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, Boolean.valueOf(attachToParent)}, null, 20319);
            if (result.isSupported) {
                return (RecordFeedbackDialogBinding) result.result;
            }
        }
        // attachToRoot is fixed to false, so a non-null parent only supplies layout params. With
        // true, inflate would return the parent rather than the inflated root, and bind would then
        // receive the wrong view.
        View root = inflater.inflate(R.layout.record_feedback_dialog, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly and a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so its lookups see the same subtree either way. It throws if
        // the inflated layout lacks any required id.
        return bind(root);
    }

    /**
     * Checks that every required child exists, then builds the binding. It is also the entry point
     * for a tree inflated by other code, which must contain all 25 ids looked up below.
     */
    @NonNull
    public static RecordFeedbackDialogBinding bind(@NonNull View rootView) {
        byte[] switches9 = SwordSwitches.switches9;
        // Proxy check on bit 0 of element 140. A value of 1 proxies the call, while 2 gives 2 & 1
        // = 0 and proceeds with the lookups.
        if (switches9 != null && (switches9[140] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(rootView, null, 20321);
            if (result.isSupported) {
                return (RecordFeedbackDialogBinding) result.result;
            }
        }
        // Declared outside the labeled block so that after any break it still holds the id of the
        // lookup that failed, which the exception message then reports.
        int id;
        // The labeled block acts as a forward jump: every failed null check breaks out to the
        // shared throw below, and only the innermost success path returns.
        missingId: {
            // id is assigned before each search. If btn_submit is missing, for example, id still
            // equals R.id.btn_submit when the break fires, and the message names that id.
            id = R.id.bottomButtonLayout;
            // findChildViewById returns null when no view with the id is found under rootView. Its
            // return type is inferred from the variable, so a view of a different class under this
            // id fails with ClassCastException instead of the missing-id message.
            LinearLayout bottomButtonLayout = ViewBindings
                    .findChildViewById(rootView, id);
            if(bottomButtonLayout != null) {
                id = R.id.btn_exit;
                AppAutoButton btnExit = ViewBindings.findChildViewById(rootView, id);
                if(btnExit != null) {
                    id = R.id.btn_submit;
                    AppAutoButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
                    if(btnSubmit != null) {
                        id = R.id.feedbackRadioGroup;
                        RadioGroup feedbackRadioGroup = ViewBindings.findChildViewById(rootView, id);
                        if(feedbackRadioGroup != null) {
                            id = R.id.lowVolumeButton;
                            AppCompatRadioButton lowVolumeButton = ViewBindings.findChildViewById(rootView, id);
                            if(lowVolumeButton != null) {
                                id = R.id.lowVolumeDescription;
                                InputEditText lowVolumeDescription = ViewBindings
                                        .findChildViewById(rootView, id);
                                if(lowVolumeDescription != null) {
                                    id = R.id.lowVolumeDescriptionSend;
                                    ImageView lowVolumeDescriptionSend = ViewBindings
                                            .findChildViewById(rootView, id);
                                    if(lowVolumeDescriptionSend != null) {
                                        id = R.id.lowVolumeLayout;
                                        ConstraintLayout lowVolumeLayout = ViewBindings
                                                .findChildViewById(rootView, id);
                                        if(lowVolumeLayout != null) {
                                            id = R.id.lowVolumeTextLength;
                                            TextView lowVolumeTextLength = ViewBindings
                                                    .findChildViewById(rootView, id);
                                            if(lowVolumeTextLength != null) {
                                                id = R.id.otherButton;
                                                AppCompatRadioButton otherButton = ViewBindings
                                                        .findChildViewById(rootView, id);
                                                if(otherButton != null) {
                                                    id = R.id.otherDescription;
                                                    InputEditText otherDescription = ViewBindings
                                                            .findChildViewById(rootView, id);
                                                    if(otherDescription != null) {
                                                        id = R.id.otherDescriptionSend;
                                                        ImageView otherDescriptionSend = ViewBindings
                                                                .findChildViewById(rootView, id);
                                                        if(otherDescriptionSend != null) {
                                                            id = R.id.otherLayout;
                                                            ConstraintLayout otherLayout = ViewBindings
                                                                    .findChildViewById(rootView, id);
                                                            if(otherLayout != null) {
                                                                id = R.id.otherTextLength;
                                                                TextView otherTextLength = ViewBindings
                                                                        .findChildViewById(rootView, id);
                                                                if(otherTextLength != null) {
                                                                    // This root cast sits mid-chain, so a root that is
                                                                    // not a LinearLayout fails with ClassCastException
                                                                    // only after the fourteen lookups above have
                                                                    // succeeded. rootLayout becomes the public rootView
                                                                    // field.
                                                                    LinearLayout rootLayout = (LinearLayout) rootView;
                                                                    id = R.id.soundQualityButton;
                                                                    AppCompatRadioButton soundQualityButton = ViewBindings
                                                                            .findChildViewById(rootView, id);
                                                                    if(soundQualityButton != null) {
                                                                        id = R.id.soundQualityDescription;
                                                                        InputEditText soundQualityDescription = ViewBindings
                                                                                .findChildViewById(rootView, id);
                                                                        if(soundQualityDescription != null) {
                                                                            id = R.id.soundQualityDescriptionSend;
                                                                            ImageView soundQualityDescriptionSend = ViewBindings
                                                                                    .findChildViewById(rootView, id);
                                                                            if(soundQualityDescriptionSend != null) {
                                                                                id = R.id.soundQualityLayout;
                                                                                ConstraintLayout soundQualityLayout = ViewBindings
                                                                                        .findChildViewById(rootView, id);
                                                                                if(soundQualityLayout != null) {
                                                                                    id = R.id.soundQualityTextLength;
                                                                                    TextView soundQualityTextLength = ViewBindings
                                                                                            .findChildViewById(rootView, id);
                                                                                    if(soundQualityTextLength != null) {
                                                                                        id = R.id.titleTextView;
                                                                                        TextView titleTextView = ViewBindings
                                                                                                .findChildViewById(rootView, id);
                                                                                        if(titleTextView != null) {
                                                                                            id = R.id.vocalSyncButton;
                                                                                            AppCompatRadioButton vocalSyncButton = ViewBindings
                                                                                                    .findChildViewById(rootView, id);
                                                                                            if(vocalSyncButton != null) {
                                                                                                id = R.id.vocalSyncDescription;
                                                                                                InputEditText vocalSyncDescription = ViewBindings
                                                                                                        .findChildViewById(rootView, id);
                                                                                                if(vocalSyncDescription != null) {
                                                                                                    id = R.id.vocalSyncDescriptionLayout;
                                                                                                    ConstraintLayout vocalSyncDescriptionLayout = ViewBindings
                                                                                                            .findChildViewById(rootView, id);
                                                                                                    if(vocalSyncDescriptionLayout != null) {
                                                                                                        id = R.id.vocalSyncDescriptionSend;
                                                                                                        ImageView vocalSyncDescriptionSend = ViewBindings
                                                                                                                .findChildViewById(rootView, id);
                                                                                                        if(vocalSyncDescriptionSend != null) {
                                                                                                            id = R.id.vocalSyncTextLength;
                                                                                                            TextView vocalSyncTextLength = ViewBindings
                                                                                                                    .findChildViewById(rootView, id);
                                                                                                            if(vocalSyncTextLength != null) {
                                                                                                                // Reached only when all 25 lookups returned
                                                                                                                // non-null. rootView is passed twice, once cast
                                                                                                                // directly for rootView_ and once as rootLayout for
                                                                                                                // the public rootView field.
                                                                                                                return new RecordFeedbackDialogBinding((LinearLayout) rootView, bottomButtonLayout, btnExit, btnSubmit, feedbackRadioGroup, lowVolumeButton, lowVolumeDescription, lowVolumeDescriptionSend, lowVolumeLayout, lowVolumeTextLength, otherButton, otherDescription, otherDescriptionSend, otherLayout, otherTextLength, rootLayout, soundQualityButton, soundQualityDescription, soundQualityDescriptionSend, soundQualityLayout, soundQualityTextLength, titleTextView, vocalSyncButton, vocalSyncDescription, vocalSyncDescriptionLayout, vocalSyncDescriptionSend, vocalSyncTextLength);
                                                                                                            }
                                                                                                            // Reached only when vocalSyncTextLength, the last
                                                                                                            // lookup, is missing; id still equals
                                                                                                            // R.id.vocalSyncTextLength.
                                                                                                            break missingId;
                                                                                                        }
                                                                                                        break missingId;
                                                                                                    }
                                                                                                    break missingId;
                                                                                                }
                                                                                                break missingId;
                                                                                            }
                                                                                            break missingId;
                                                                                        }
                                                                                        break missingId;
                                                                                    }
                                                                                    break missingId;
                                                                                }
                                                                                break missingId;
                                                                            }
                                                                            break missingId;
                                                                        }
                                                                        break missingId;
                                                                    }
                                                                    break missingId;
                                                                }
                                                                break missingId;
                                                            }
                                                            break missingId;
                                                        }
                                                        break missingId;
                                                    }
                                                    break missingId;
                                                }
                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            // Reached when the first lookup, bottomButtonLayout, fails; no other child has been
            // searched.
            break missingId;
        }
        // getResourceName turns the failing id into its full package:type/entry name for the
        // message, and throws Resources.NotFoundException if rootView's resources do not know the
        // id. The local shares the label's name, which Java allows because labels and variables
        // are separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required view is reported as a NullPointerException, so a caller
        // catching it cannot tell this case apart from a null argument by type alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
