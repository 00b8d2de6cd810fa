package com.tencent.ralroza.lib_common_ui.widget.dialog.common;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belrinor.singpal.R;

/**
 * The app's common alert dialog: a title, a message or a custom view, a list of items and up to
 * three buttons, built through {@link Builder}.
 */
public class KaraCommonDialog extends KaraCommonBaseDialog {

    protected KaraCommonDialog(Context context) {
        super(context, R.style.common_dialog);
    }

    /** The window's width in pixels once shown; 0 keeps the theme's width. */
    int windowWidth;

    @Override
    public void show() {
        super.show();
        if (windowWidth > 0 && getWindow() != null) {
            getWindow().setLayout(windowWidth, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static class Builder {
        private final Context mContext;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private View mView;
        private CharSequence[] mItems;
        private boolean[] mCheckedItems;
        private DialogInterface.OnClickListener mItemsListener;
        private DialogInterface.OnMultiChoiceClickListener mMultiChoiceListener;
        private final CharSequence[] mButtonTexts = new CharSequence[3];
        private final DialogInterface.OnClickListener[] mButtonListeners = new DialogInterface.OnClickListener[3];
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        private DialogInterface.OnCancelListener mOnCancelListener;
        private DialogInterface.OnDismissListener mOnDismissListener;
        private int mPositiveButtonColor;
        private int mNegativeButtonColor;

        public Builder(Context context) {
            mContext = context;
        }

        private int mWidth;

        /** The dialog window's width in pixels. */
        public Builder setWidth(int width) {
            mWidth = width;
            return this;
        }

        private CharSequence text(int resId) {
            return mContext.getText(resId);
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setTitle(int titleId) {
            return setTitle(text(titleId));
        }

        public Builder setTitleRes(int titleId) {
            return setTitle(titleId);
        }

        public Builder setTitleText(CharSequence title) {
            return setTitle(title);
        }

        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public Builder setMessage(int messageId) {
            return setMessage(text(messageId));
        }

        public Builder setMessageRes(int messageId) {
            return setMessage(messageId);
        }

        public Builder setContent(CharSequence message) {
            return setMessage(message);
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public Builder setContentView(View view) {
            return setView(view);
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            mItems = items;
            mItemsListener = listener;
            return this;
        }

        public Builder setItems(int itemsId, DialogInterface.OnClickListener listener) {
            return setItems(mContext.getResources().getTextArray(itemsId), listener);
        }

        public Builder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems,
                                           DialogInterface.OnMultiChoiceClickListener listener) {
            mItems = items;
            mCheckedItems = checkedItems;
            mMultiChoiceListener = listener;
            return this;
        }

        private Builder button(int which, CharSequence text, DialogInterface.OnClickListener listener) {
            int index = which == DialogInterface.BUTTON_POSITIVE ? 0 : which == DialogInterface.BUTTON_NEGATIVE ? 1 : 2;
            mButtonTexts[index] = text;
            mButtonListeners[index] = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            return button(DialogInterface.BUTTON_POSITIVE, text, listener);
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(text(textId), listener);
        }

        public Builder setPositiveButtonRes(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(textId, listener);
        }

        public Builder setPositiveButtonText(CharSequence text, DialogInterface.OnClickListener listener) {
            return setPositiveButton(text, listener);
        }

        /** The colour (a colour resource) of the positive button's text. */
        public Builder setPositiveButtonColor(int colorRes) {
            mPositiveButtonColor = colorRes;
            return this;
        }

        /** setPositiveButtonColor, under the name the party room dialogs use. */
        public Builder setConfirmColor(int colorRes) {
            return setPositiveButtonColor(colorRes);
        }

        /** The colour (a colour resource) of the negative button's text. */
        public Builder setCancelColor(int colorRes) {
            mNegativeButtonColor = colorRes;
            return this;
        }

        /** The single confirming button of a dialog that offers no choice. */
        public Builder setButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(textId, listener);
        }

        public Builder setConfirmButton(CharSequence text, DialogInterface.OnClickListener listener) {
            return setPositiveButton(text, listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            return button(DialogInterface.BUTTON_NEGATIVE, text, listener);
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(text(textId), listener);
        }

        public Builder setNegativeButtonRes(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(textId, listener);
        }

        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            return button(DialogInterface.BUTTON_NEUTRAL, text, listener);
        }

        public Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
            return setNeutralButton(text(textId), listener);
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            mOnCancelListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            mOnDismissListener = listener;
            return this;
        }

        public KaraCommonDialog create() {
            final KaraCommonDialog dialog = new KaraCommonDialog(mContext);
            dialog.windowWidth = mWidth;
            if (mTitle != null) {
                dialog.setTitle(mTitle);
            }
            if (mMessage != null) {
                dialog.setMessage(mMessage);
            }
            if (mItems != null) {
                dialog.setView(itemList(dialog));
            } else if (mView != null) {
                dialog.setView(mView);
            }
            int[] which = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
            for (int i = 0; i < 3; i++) {
                if (mButtonTexts[i] != null) {
                    // A button without a listener only closes the dialog.
                    dialog.setButton(which[i], mButtonTexts[i], mButtonListeners[i]);
                }
            }
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCancelable && mCanceledOnTouchOutside);
            if (mOnCancelListener != null) {
                dialog.setOnCancelListener(mOnCancelListener);
            }
            if (mOnDismissListener != null) {
                dialog.setOnDismissListener(mOnDismissListener);
            }
            if (mPositiveButtonColor != 0 || mNegativeButtonColor != 0) {
                final int positiveColor = mPositiveButtonColor;
                final int negativeColor = mNegativeButtonColor;
                dialog.setOnShowListener(d -> {
                    android.widget.Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    if (positive != null && positiveColor != 0) {
                        positive.setTextColor(mContext.getResources().getColor(positiveColor));
                    }
                    android.widget.Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    if (negative != null && negativeColor != 0) {
                        negative.setTextColor(mContext.getResources().getColor(negativeColor));
                    }
                });
            }
            return dialog;
        }

        private ListView itemList(final KaraCommonDialog dialog) {
            ListView list = new ListView(mContext);
            boolean multi = mCheckedItems != null;
            list.setAdapter(new ArrayAdapter<>(mContext, multi ? android.R.layout.simple_list_item_multiple_choice
                    : android.R.layout.simple_list_item_1, mItems));
            if (multi) {
                list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                for (int i = 0; i < mCheckedItems.length && i < mItems.length; i++) {
                    list.setItemChecked(i, mCheckedItems[i]);
                }
            }
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (mCheckedItems != null) {
                    boolean checked = ((ListView) parent).isItemChecked(position);
                    if (position < mCheckedItems.length) {
                        mCheckedItems[position] = checked;
                    }
                    if (mMultiChoiceListener != null) {
                        mMultiChoiceListener.onClick(dialog, position, checked);
                    }
                } else {
                    if (mItemsListener != null) {
                        mItemsListener.onClick(dialog, position);
                    }
                    dialog.dismiss();
                }
            });
            return list;
        }

        public KaraCommonDialog createDialog() {
            return create();
        }

        public KaraCommonDialog show() {
            KaraCommonDialog dialog = create();
            dialog.show();
            return dialog;
        }

        public KaraCommonDialog createAndShow() {
            return show();
        }
    }
}
