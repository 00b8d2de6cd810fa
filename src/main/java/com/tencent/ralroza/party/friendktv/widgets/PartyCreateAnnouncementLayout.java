/*
 * Binds an announcement edit field and a counter from the inflated children and keeps the counter
 * showing the current text length out of 140. onFinishInflate binds the views and attaches the
 * watcher, and each text change then rewrites the counter. onDetachedFromWindow removes the
 * watcher. Callers read the text trimmed and can set it from a string or a string resource.
 */
package com.tencent.ralroza.party.friendktv.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

public class PartyCreateAnnouncementLayout extends LinearLayout {

    /**
     * Only shown in the counter; nothing in this class cuts the text at this length.
     */
    private static final int ANNOUNCEMENT_LENGTH_LIMIT = 140;

    public EditText editContent;
    public TextView limitView;

    /**
     * Kept in a field so the same instance that bindViews adds can be removed on detach.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            byte[] switches6 = SwordSwitches.switches6;
            // When this switch bit is set and SwordProxy reports the call as supported, the proxy
            // handles it and the counter is not updated; each method here follows the same
            // pattern.
            if (switches6 != null && (switches6[181] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(s, this, 13453).isSupported) {
                return;
            }

            // Typing "hello" makes the counter read 5/140. The length is of the untrimmed text, so
            // leading and trailing spaces count here even though getAnnouncementText drops them.
            limitView.setText(String.format("%d/%d", s.length(), ANNOUNCEMENT_LENGTH_LIMIT));
        }
    };

    public PartyCreateAnnouncementLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartyCreateAnnouncementLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Needs the XML children to exist; the counter keeps its inflated text until the first change.
     */
    public final void bindViews() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[186] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 13490).isSupported) {
            return;
        }

        editContent = findViewById(R.id.party_create_edit_content);
        limitView = findViewById(R.id.party_create_tv_limit);

        editContent.addTextChangedListener(textWatcher);
    }

    public String getAnnouncementText() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[188] >> 4 & 1) > 0) {
            // When the proxy handles the call, its result object is returned in place of the
            // field's text.
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 13509);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // Leading and trailing whitespace is stripped, so "  hi  " returns "hi" and text made only
        // of spaces returns an empty string.
        return editContent.getText().toString().trim();
    }

    public void setAnnouncementText(@StringRes int resId) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[187] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(resId, this, 13504).isSupported) {
            return;
        }

        // Setting the text runs the watcher, so the counter follows the new length.
        editContent.setText(resId);
    }

    public void setAnnouncementText(String text) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[188] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(text, this, 13507).isSupported) {
            return;
        }

        editContent.setText(text);
    }

    @Override
    public void onDetachedFromWindow() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[187] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 13499).isSupported) {
            return;
        }

        super.onDetachedFromWindow();

        // Undoes the addTextChangedListener made in bindViews.
        editContent.removeTextChangedListener(textWatcher);
    }

    @Override
    public void onFinishInflate() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[185] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 13486).isSupported) {
            return;
        }

        super.onFinishInflate();

        // Runs once the XML children have been added, so findViewById in bindViews can find them.
        bindViews();
    }
}
