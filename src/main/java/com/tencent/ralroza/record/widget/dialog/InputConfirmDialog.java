/*
 * Shows a text-entry dialog with confirm and cancel buttons and reports the result to a
 * ConfirmListener. onCreate sets the layout and then calls initViews, which must run after
 * setContentView because it looks up the views and attaches click handling and input filters.
 * Confirm passes the trimmed text to the listener, and its return value decides whether the dialog
 * closes. Cancel notifies the listener and always closes.
 */
package com.tencent.ralroza.record.widget.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonBaseDialog;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

public class InputConfirmDialog extends KaraCommonBaseDialog implements View.OnClickListener {

    public interface ConfirmListener {

        /**
         * Returning false keeps the dialog open so the user can edit the text.
         */
        boolean onConfirm(String input);

        void onCancel();
    }

    public EditText inputView;
    public TextView confirmButton;
    public TextView cancelButton;

    /**
     * May be null, in which case both buttons simply dismiss the dialog.
     */
    public ConfirmListener listener;

    /**
     * Read when initViews runs, so it must be assigned before onCreate. It is placed ahead of the
     * 12-character filter in the chain.
     */
    public InputFilter lengthFilter;

    protected InputConfirmDialog() {
        super(null);
    }

    public void initViews() {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[170] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 25365).isSupported) {
            return;
        }

        inputView = findViewById(R.id.widget_input_dialog_input);
        confirmButton = findViewById(R.id.widget_input_dialog_confirm);
        cancelButton = findViewById(R.id.widget_input_dialog_cancel);

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        inputView.setFilters(new InputFilter[]{lengthFilter, new InputFilter.LengthFilter(12) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                byte[] switches11 = SwordSwitches.switches11;
                if (switches11 != null && (switches11[168] >> 0 & 1) > 0) {
                    SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{source, Integer.valueOf(start), Integer.valueOf(end), dest, Integer.valueOf(dstart), Integer.valueOf(dend)}, this, 25345);
                    if (proxyMoreArgs.isSupported) {
                        return (CharSequence) proxyMoreArgs.result;
                    }
                }

                // LengthFilter returns null to accept the input, a shortened prefix when only part
                // of it fits, and an empty string only when nothing fits. For example, typing one
                // character into 12 existing ones leaves room for 0, so the result is empty and
                // the toast shows. A paste that is only truncated shows no toast.
                CharSequence opResult = super.filter(source, start, end, dest, dstart, dend);
                if (opResult != null && opResult.length() == 0) {
                    ToastUtils.showShort(getContext().getString(R.string.sing_solo_title_max_length, Integer.valueOf(30)));
                }
                return opResult;
            }
        }});
        getWindow().addFlags(1);
    }

    public void onClick(View view) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[172] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 25377).isSupported) {
            return;
        }

        // Clicks on any other view return without dismissing.
        int viewId = view.getId();
        if (viewId == R.id.widget_input_dialog_confirm) {
            if (listener != null) {
                if (!listener.onConfirm(inputView.getText().toString().trim())) {
                    return;
                }
            }
        } else if (viewId == R.id.widget_input_dialog_cancel) {
            if (listener != null) {
                listener.onCancel();
            }
        } else {
            return;
        }

        // Reached after cancel, or after confirm when there is no listener or the listener
        // returned true.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[169] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 25355).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_input_confirm_dialog);
        initViews();
    }
}
