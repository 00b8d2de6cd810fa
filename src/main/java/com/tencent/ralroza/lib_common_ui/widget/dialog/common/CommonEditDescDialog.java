/*
 * A text-entry dialog with a length-limited edit field, a non-scrolling list of description lines
 * under it, and cancel and confirm buttons, built through Builder. Builder.create passes
 * maxLength, text, hint and items to the constructor, sets the title, uses
 * dialog_common_edit_desc_layout as the dialog view and wires the two buttons to onCancelClicked
 * and onConfirmClicked. onCreate configures the window and soft input, then initViews fills the
 * field and the list. show recolors both buttons and points the positive button's clicks at
 * onClick. Results leave through EditDescListener: cancel dismisses before calling onCancel, while
 * confirm passes the trimmed text and leaves dismissal to the listener.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog.common;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ScreenUtil;
import com.belrinor.singpal.R;

import app.audio.GlobalRuntime;
import displayutil.DisplayUtil;

public class CommonEditDescDialog extends KaraCommonBaseDialog implements View.OnClickListener {
    public EditText editText;
    public RecyclerView descRecyclerView;

    /**
     * Set from Builder.setMaxLength. Builder's default of 0 creates a LengthFilter that accepts no
     * characters.
     */
    public int maxLength;
    public String initialText;
    public String hint;
    /**
     * One string per list row; null gives an empty list.
     */
    public String[] descItems;
    /**
     * May be null; both click handlers check it before calling.
     */
    public EditDescListener listener;

    public CommonEditDescDialog(Context context, int maxLength, String initialText, String hint, String[] descItems) {
        super(context);
        this.maxLength = maxLength;
        this.initialText = initialText;
        this.hint = hint;
        this.descItems = descItems;
    }

    /**
     * Dismisses first and then reports onCancel, so the listener sees an already closed dialog.
     */
    public void onCancelClicked() {
        var dataList = SwordSwitches.switches21;
        if (dataList != null && ((dataList[156] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 49252).isSupported) {
            return;
        }

        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Trims surrounding whitespace, so input made only of spaces arrives as an empty string. The
     * dialog is not dismissed here; that is left to the listener.
     */
    public void onConfirmClicked() {
        var dataList = SwordSwitches.switches21;
        if (dataList != null && ((dataList[157] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 49263).isSupported) {
            return;
        }

        String text = editText.getText().toString().trim();
        if (listener != null) {
            listener.onConfirm(text);
        }
    }

    public void setListener(EditDescListener listener) {
        this.listener = listener;
    }

    /**
     * Clears FLAG_ALT_FOCUSABLE_IM so the window can take input-method focus and asks for the
     * keyboard to show. SOFT_INPUT_ADJUST_NOTHING keeps the window from resizing or panning when
     * the keyboard appears.
     */
    public final void setupWindow() {
        var dataList = SwordSwitches.switches21;
        if (dataList != null && ((dataList[153] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 49232).isSupported) {
            return;
        }

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        );
        window.setAttributes(lp);
    }

    public final void prepareEditText() {
    }

    public final void onViewsReady() {
    }

    /**
     * Needs the content views to exist, which is why onCreate calls it only after super.onCreate.
     */
    public final void initViews() {
        var dataList = SwordSwitches.switches21;
        if (dataList != null && ((dataList[152] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 49219).isSupported) {
            return;
        }

        editText = findViewById(R.id.edit);
        // The filter is installed before setText, and TextView applies its filters to setText as
        // well, so an initial text longer than maxLength is cut: with maxLength 10, a 14-character
        // text shows only its first 10 characters.
        editText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(maxLength)
        });
        prepareEditText();
        editText.setText(initialText);
        editText.setHint(hint);
        editText.requestFocus();

        descRecyclerView = findViewById(R.id.desc_recyclerview);
        // Vertical scrolling is disabled, so the description rows cannot be scrolled inside the
        // list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        descRecyclerView.setLayoutManager(layoutManager);
        DescAdapter adapter = new DescAdapter(getContext(), descItems);
        descRecyclerView.setAdapter(adapter);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.common_radius_4_color_white_shape));
            DisplayUtil displayUtil = DisplayUtil.INSTANCE;
            // Width is the real screen width minus 64 dp. On a 1080 px screen where dipToPx(64f)
            // returns 192, the window is 888 px wide; height follows the content.
            window.setLayout(ScreenUtil.getRealScreenWidth() - displayUtil.dipToPx(64f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        var dataList = SwordSwitches.switches21;
        if (dataList != null && ((dataList[152] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 49217).isSupported) {
            return;
        }

        // Runs first so the dialog's views exist before setupWindow and initViews look them up.
        super.onCreate(savedInstanceState);
        setupWindow();
        initViews();
        onViewsReady();
    }

    @Override
    public void show() {
        var dataList = SwordSwitches.switches21;
        if (dataList != null && ((dataList[159] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 49275).isSupported) {
            return;
        }

        // Runs first so the buttons exist when getButton is called. Replacing the positive
        // button's click listener sends its taps to onClick instead of the listener given to
        // setButton; a missing button only prints a stack trace.
        super.show();
        try {
            Button confirmBtn = getButton(BUTTON_POSITIVE);
            confirmBtn.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Kept in its own try so a failure in the block above does not skip recoloring both
        // buttons to color_base.
        try {
            Button firstBtn = getButton(DialogInterface.BUTTON_NEGATIVE);
            firstBtn.setTextColor(ContextCompat.getColor(GlobalRuntime.getContext(), R.color.color_base));

            Button secondBtn = getButton(BUTTON_POSITIVE);
            secondBtn.setTextColor(ContextCompat.getColor(GlobalRuntime.getContext(), R.color.color_base));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attached only to the positive button in show, so any click here counts as a confirm; the
     * view argument is not checked.
     */
    @Override
    public void onClick(View v) {
        var dataList = SwordSwitches.switches21;
        if (dataList != null && ((dataList[160] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(v, this, 49287).isSupported) {
            return;
        }

        onConfirmClicked();
    }

    /**
     * Receives the dialog's result; onConfirm gets the trimmed text.
     */
    public interface EditDescListener {
        void onConfirm(String text);
        void onCancel();
    }

    /**
     * Unset fields keep Java defaults, so maxLength is 0 and the text, hint, title and items stay
     * null unless their setters are called.
     */
    public static class Builder {
        public Context context;

        public int maxLength;
        public String text;
        public String hint;
        public String[] items;
        public String title;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Static bridges called by the button lambdas in create; the DialogInterface and which
         * arguments are ignored.
         */
        public static void onNegativeButtonClick(CommonEditDescDialog dialog, DialogInterface dialogInterface, int which) {
            var dataList = SwordSwitches.switches21;
            if (dataList != null && ((dataList[152] >> 5) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{dialog, dialogInterface, which}, null, 49222).isSupported) {
                return;
            }

            dialog.onCancelClicked();
        }

        public static void onPositiveButtonClick(CommonEditDescDialog dialog, DialogInterface dialogInterface, int which) {
            var dataList = SwordSwitches.switches21;
            if (dataList != null && ((dataList[151] >> 4) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{dialog, dialogInterface, which}, null, 49213).isSupported) {
                return;
            }

            dialog.onConfirmClicked();
        }

        /**
         * Each call builds a new dialog from the current field values; the button lambdas capture
         * that dialog so clicks act on it.
         */
        public CommonEditDescDialog create() {
            var dataList = SwordSwitches.switches21;
            if (dataList != null && ((dataList[151] >> 0) & 1) > 0) {
                var proxyOneArg = SwordProxy.proxyOneArg(null, this, 49209);
                if (proxyOneArg.isSupported) {
                    return (CommonEditDescDialog) proxyOneArg.result;
                }
            }

            CommonEditDescDialog dialog = new CommonEditDescDialog(context, maxLength, text, hint, items);
            dialog.setTitle(title);
            View contentView = View.inflate(context, R.layout.dialog_common_edit_desc_layout, null);
            dialog.setView(contentView);
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, GlobalRuntime.getResources().getString(R.string.cancel), (dialog1, which) -> {
                onNegativeButtonClick(dialog, dialog1, which);
            });
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, GlobalRuntime.getResources().getString(R.string.confirm), (dialog12, which) -> {
                onPositiveButtonClick(dialog, dialog12, which);
            });
            return dialog;
        }

        public Builder setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setItems(String... items) {
            this.items = items;
            return this;
        }

        /**
         * The text, hint and the rule lines listed under the input, under the names the party
         * member logo editor sets them by.
         */
        public Builder setDesc(String text) {
            return setText(text);
        }

        public Builder setHintText(String hint) {
            return setHint(hint);
        }

        public Builder setWarnText(String... items) {
            return setItems(items);
        }
    }

    /**
     * Inner, non-static adapter for the description rows; it keeps its own reference to the array
     * it was given.
     */
    public class DescAdapter extends RecyclerView.Adapter<DescAdapter.DescViewHolder> {
        public Context context;
        public String[] items;

        public DescAdapter(Context context, String[] items) {
            this.context = context;
            this.items = items;
        }

        @NonNull
        @Override
        public DescViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            var dataList = SwordSwitches.switches21;
            if (dataList != null && ((dataList[149] >> 2) & 1) > 0) {
                var proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{parent, viewType}, this, 49195);
                if (proxyMoreArgs.isSupported) {
                    return (DescViewHolder) proxyMoreArgs.result;
                }
            }

            View v = LayoutInflater.from(context).inflate(R.layout.dialog_common_edit_desc_item_layout, parent, false);
            return new DescViewHolder(v);
        }

        @Override
        public int getItemCount() {
            return (items == null) ? 0 : items.length;
        }

        /**
         * Returns an empty string for a null or empty array and for any position past the end;
         * with 3 items, position 3 gives "".
         */
        public String getItem(int position) {
            if (items == null || items.length <= 0) {
                return "";
            }

            if (position >= items.length) {
                return "";
            }

            return items[position];
        }

        @Override
        public void onBindViewHolder(@NonNull DescViewHolder holder, int position) {
            var dataList = SwordSwitches.switches21;
            if (dataList != null && ((dataList[150] >> 5) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{holder, Integer.valueOf(position)}, this, 49206).isSupported) {
                return;
            }

            holder.descText.setText(getItem(position));
        }

        /**
         * Looks up desc_tv once per row, so binding only sets the text.
         */
        public class DescViewHolder extends RecyclerView.ViewHolder {
            public TextView descText;
            public DescViewHolder(View itemView) {
                super(itemView);
                descText = itemView.findViewById(R.id.desc_tv);
            }
        }
    }
}
