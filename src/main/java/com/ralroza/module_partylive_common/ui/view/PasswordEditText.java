package com.ralroza.module_partylive_common.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import java.lang.ref.WeakReference;

/**
 * The hidden field behind a row of password cells: after every change it hands the digits typed so
 * far to its listener, which fills the cells.
 */
public class PasswordEditText extends AppCompatEditText {

    public interface OnNumberChangeListener {
        void onNumberChange(@NonNull char[] chars);
    }

    private WeakReference<OnNumberChangeListener> listenerRef;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                OnNumberChangeListener listener = listenerRef == null ? null : listenerRef.get();
                if (listener != null) {
                    listener.onNumberChange(s == null ? new char[0] : s.toString().toCharArray());
                }
            }
        });
    }

    /** The listener is held weakly, so a closed dialog is not kept alive by its field. */
    public void setOnNumberChangeListener(WeakReference<OnNumberChangeListener> listenerRef) {
        this.listenerRef = listenerRef;
    }
}
