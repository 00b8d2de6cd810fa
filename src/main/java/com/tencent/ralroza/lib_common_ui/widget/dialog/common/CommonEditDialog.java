/*
 * Shows an AlertDialog with one text field, a live character counter and cancel/confirm buttons,
 * built through the nested Builder. create sets the title, the inflated layout and both buttons.
 * onCreate then sets up the window for the soft keyboard, finds the counter and the field, applies
 * the length limit and attaches a TextWatcher that keeps the counter current. show recolors the
 * buttons and routes confirm taps to submitText, which passes the trimmed text to the
 * OnConfirmListener. Many methods first test a bit in SwordSwitches.switches21 and return without
 * running their own body when that bit is set and SwordProxy reports the call as supported.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog.common;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ScreenUtil;
import com.belrinor.singpal.R;
import displayutil.DisplayUtil;
import app.audio.GlobalRuntime;

/**
 * 描述：编辑框dialog
 */
public class CommonEditDialog extends KaraCommonBaseDialog implements View.OnClickListener {
    /**
     * Counter view showing the current length against maxLength; it is found in initViews, so it
     * stays null until onCreate has run.
     */
    public TextView lengthText;
    public EditText editText;
    /**
     * Character limit used by the LengthFilter and shown as the counter's second number; 0, the
     * Builder default, lets no character in at all.
     */
    public int maxLength;
    /**
     * Initial content, put into the field once in initViews; it is not updated while the user
     * types, so read the field for the current value.
     */
    public String text;
    public String hint;

    public CommonEditDialog(Context context, int maxLength, String text, String hint) {
        super(context);

        this.maxLength = maxLength;
        this.text = text;
        this.hint = hint;
    }

    /**
     * 按钮样式，颜色
     */
    @Override
    public void show() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[163] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49309).isSupported) {
            return;
        }

        // The buttons come into being while the base show creates the dialog, so they are looked
        // up only after it.
        super.show();

        try {
            // Giving the button its own View click listener replaces the handler AlertDialog
            // installed, so a confirm tap goes to onClick and submitText and the dialog is not
            // dismissed automatically; if the base show returned early, getButton can give null
            // and the exception is only printed.
            getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Both buttons get the same base color; if this fails the theme colors stay and the
            // dialog still shows.
            getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(GlobalRuntime.getContext(), R.color.color_base));
            getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(GlobalRuntime.getContext(), R.color.color_base));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置属性
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[157] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 49259).isSupported) {
            return;
        }

        // super.onCreate builds the AlertDialog content from the view passed to setView, and this
        // must happen before initViews looks up the counter and the field by id.
        super.onCreate(savedInstanceState);
        setupWindow();
        initViews();
        initExtras();
    }

    /**
     * Only the positive button is given this listener in show, so any click that arrives here
     * means confirm.
     */
    @Override
    public void onClick(View v) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[164] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(v, this, 49314).isSupported) {
            return;
        }

        submitText();
    }

    public OnConfirmListener listener;

    public final void initExtras() {

    }

    /**
     * 输入框删除生效， 不做滑动
     */
    public final void setupWindow() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[160] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49284).isSupported) {
            return;
        }

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the field work with the input method; STATE_VISIBLE
        // opens the keyboard when the window gains focus, and ADJUST_NOTHING keeps the dialog from
        // resizing or panning for it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setAttributes(params);
    }

    public final void initViews() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[158] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49269).isSupported) {
            return;
        }

        lengthText = findViewById(R.id.party_edit_tv_length);
        // The counter starts at 0/maxLength; setText below fires the watcher, which then shows the
        // real length.
        updateLengthText(0, maxLength);

        editText = findViewById(R.id.dialog_party_edit_content);
        // The filter also applies to setText, so an initial text longer than the limit is cut: 25
        // characters with a limit of 20 keep the first 20, and the counter reads 20/20.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // The watcher has to be attached before setText, otherwise the counter would keep showing
        // 0 for a prefilled text.
        addTextWatcher();
        editText.setText(text);
        editText.setHint(hint);
        // Focusing the field, together with STATE_VISIBLE from setupWindow, brings up the keyboard
        // when the dialog appears.
        editText.requestFocus();

        Window window = getWindow();
        // Sets a rounded white background and a width of the real screen width less 64dp as
        // converted by dipToPx, e.g. 1080px at density 3 gives 1080 - 192 = 888px; the height
        // wraps the content.
        if (window != null) {
            window.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.common_radius_4_color_white_shape));
            // 设置宽度
            window.setLayout(ScreenUtil.getRealScreenWidth() - DisplayUtil.INSTANCE.dipToPx(64.0F), WindowManager.LayoutParams.WRAP_CONTENT); //设置宽高
        }
    }

    public final void addTextWatcher() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[161] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49291).isSupported) {
            return;
        }

        // Only afterTextChanged does work; the other two callbacks are required by TextWatcher and
        // left empty.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                byte[] switches21 = SwordSwitches.switches21;
                if (switches21 != null && (switches21[154] >> 7 & 1) > 0
                        && SwordProxy.proxyOneArg(s, this, 49240).isSupported) {
                    return;
                }

                // s is the whole current content, so its length is the full count, e.g. typing a
                // third character shows 3/20.
                updateLengthText(s.length(), maxLength);
            }
        });
    }

    public final void cancelDialog() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[162] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49300).isSupported) {
            return;
        }

        // dismiss goes through KaraCommonBaseDialog, which also drops its EventBus and lifecycle
        // registrations.
        dismiss();
    }

    public final void submitText() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[162] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49303).isSupported) {
            return;
        }

        // Leading and trailing whitespace is removed, so "  hi " is reported as "hi" and input
        // made only of spaces becomes an empty string; the dialog stays open in either case.
        String text = editText.getText().toString().trim();
        // Without a listener the confirmed text is dropped.
        if (CommonEditDialog.this.listener != null) {
            CommonEditDialog.this.listener.onConfirm(text);
        }
    }

    public final void updateLengthText(int length, int maxLength) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[161] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{length, maxLength}, this, 49295).isSupported) {
            return;
        }

        // For example, length 5 and limit 20 give "5/20".
        lengthText.setText(String.format("%d/%d", length, maxLength));
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Collects title, text, hint and limit; nothing reaches a dialog until create, and each create
     * builds a new dialog from the current values.
     */
    public static class Builder {
        public Context context;
        public String title;
        public String text;
        public String hint;
        public int maxLength;

        public Builder(Context context) {
            this.context = context;
        }

        public CommonEditDialog create() {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[158] >> 5 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 49270);
                // Here the proxy result itself is returned as the dialog, so none of the building
                // below runs.
                if (result.isSupported) {
                    return (CommonEditDialog) result.result;
                }
            }
            CommonEditDialog dialog = new CommonEditDialog(context, maxLength, text, hint);
            dialog.setTitle(title);

            // The layout is passed to setView, so the AlertDialog places it inside its own frame
            // together with the title and the buttons; onCreate later looks up the field and the
            // counter inside it.
            View view = View.inflate(this.context, R.layout.dialog_common_edit_layout, null);
            dialog.setView(view);

            // Cancel closes the dialog through cancelDialog.
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, GlobalRuntime.getResources3().getString(R.string.cancel), (dialog1, which) -> {
                byte[] buttonSwitches = SwordSwitches.switches21;
                if (buttonSwitches != null && (buttonSwitches[161] >> 0 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{dialog, dialog1, which}, null, 49289).isSupported) {
                    return;
                }

                dialog.cancelDialog();
            });

            dialog.setButton(DialogInterface.BUTTON_POSITIVE, GlobalRuntime.getResources3().getString(R.string.confirm), (dialog1, which) -> {
                byte[] buttonSwitches = SwordSwitches.switches21;
                if (buttonSwitches != null && (buttonSwitches[160] >> 2 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{dialog, dialog1, which}, null, 49283).isSupported) {
                    return;
                }

                dialog.submitText();
            });

            return dialog;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder hint(String hint) {
            this.hint = hint;
            return this;
        }

        /**
         * If this is never called the limit stays 0, and the LengthFilter then accepts no
         * characters.
         */
        public Builder maxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public Builder titleRes(@StringRes int resId) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[155] >> 4 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(resId, this, 49245);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
            }

            // The string is resolved at once through GlobalRuntime's resources, not through the
            // Builder's context; whichever of title and titleRes is called last sets the title.
            this.title = GlobalRuntime.getResources3().getString(resId);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }


    }

    /**
     * Receives the trimmed field text on each confirm tap; since confirm does not close the
     * dialog, it can be called several times for one dialog.
     */
    public interface OnConfirmListener {
        /**
         * 设置文字
         *
         * @param text 文字内容
         */
        void onConfirm(String text);
    }
}
