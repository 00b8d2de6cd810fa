/*
 * Runs a party cover editor made of a name field with a live length counter, a cover image with
 * its logo, and an edit area. onFinishInflate calls bindViews, which looks up the child views,
 * sets the cover image's default and failure drawables and registers nameWatcher. The watcher is
 * removed on detach and added again on attach. Every method that touches a child view needs
 * bindViews to have run, because those fields stay null until then. Most methods first check a bit
 * in SwordSwitches.switches6 and return early when it is set and SwordProxy reports the call
 * supported; in that case getPartyName returns the proxy's result instead.
 */
package com.tencent.ralroza.party.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.lordaren.base.util.ViewUtils;
import com.belrinor.singpal.R;

public class PartyCoverLayout extends FrameLayout {

    public View editLayout;

    public EditText nameEdit; // 标题

    public CornerAsyncImageView coverImage;

    public ImageView coverLogo;

    public TextView nameLengthText;


    /**
     * Created once with the instance and held in a final field, so the same object can be removed
     * and added again across attach cycles.
     */
    public final TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        @SuppressLint("SetTextI18n")
        public void afterTextChanged(Editable s) {
            byte[] switches6 = SwordSwitches.switches6;
            if (switches6 != null && (switches6[194] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(s, this, 13555).isSupported) {
                return;
            }
            // The hint is shown only while the field is empty and is cleared as soon as text
            // exists.
            if (s.length() == 0) {
                nameEdit.setHint(R.string.party_create_name_hint_text);
            } else {
                nameEdit.setHint(null);
            }

            // The counter shows the current length against a fixed 20, so typing "Party" shows
            // 5/20.
            nameLengthText.setText(String.format("%d/%d", s.length(), 20));
        }
    };

    public PartyCoverLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartyCoverLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNameFocusable(boolean focusable) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[200] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(Boolean.valueOf(focusable), this, 13608).isSupported) {
            return;
        }
        nameEdit.setFocusable(focusable);
    }

    public void setCoverVisible(boolean visible) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[200] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(Boolean.valueOf(visible), this, 13602).isSupported) {
            return;
        }
        ViewUtils.setViewEnabled(coverImage, visible);
        ViewUtils.setVisibleOrGone(coverLogo, visible);
    }

    @SuppressLint("NewApi")
    public void fitNameEditWidth() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[201] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13616).isSupported) {
            return;
        }
        // Clears every compound drawable on the field before widening it to fill its parent.
        nameEdit.setCompoundDrawablesRelative(null, null, null, null);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) nameEdit.getLayoutParams();
        // A field without layout params gets new match-parent, wrap-content params; the cast above
        // requires any existing params to be FrameLayout ones.
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        nameEdit.setLayoutParams(layoutParams);
    }

    public final void addNameWatcher() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[199] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13595).isSupported) {
            return;
        }
        nameEdit.addTextChangedListener(nameWatcher);
    }

    public final void bindViews() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[197] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13584).isSupported) {
            return;
        }
        editLayout = findViewById(R.id.party_cover_edit_layout);
        nameEdit = (EditText) findViewById(R.id.party_cover_edit_name);
        coverImage = (CornerAsyncImageView) findViewById(R.id.party_cover_image_view);
        coverLogo = (ImageView) findViewById(R.id.party_cover_image_logo);
        nameLengthText = (TextView) findViewById(R.id.party_name_tv_length);

        // The same drawable is used as both the default image and the failure image.
        coverImage.setAsyncDefaultImage(R.drawable.default_party_cover_small);
        coverImage.setAsyncFailImage(R.drawable.default_party_cover_small);

        // Registers the watcher once at inflation; onAttachedToWindow removes it before adding it,
        // so it stays registered at most once.
        addNameWatcher();

    }

    public String getPartyName() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[204] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 13637);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // Newlines are removed before trimming, so " my\nparty " becomes "myparty".
        return nameEdit.getText().toString().replaceAll("\n", "").trim();
    }

    public void setNameLengthVisible(boolean visible) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[201] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(Boolean.valueOf(visible), this, 13612).isSupported) {
            return;
        }
        ViewUtils.setVisibleOrGone(nameLengthText, visible);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removed first so the watcher added in bindViews is not registered twice.
        nameEdit.removeTextChangedListener(nameWatcher);
        addNameWatcher();
    }

    @Override
    public void onDetachedFromWindow() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[199] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13599).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        // The watcher is removed on detach and added again on attach.
        nameEdit.removeTextChangedListener(nameWatcher);
    }

    @Override
    public void onFinishInflate() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[197] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13579).isSupported) {
            return;
        }
        super.onFinishInflate();
        // bindViews has to run here, after the children are inflated, so that findViewById can
        // find them.
        bindViews();
    }

    public void setCoverClickListener(OnClickListener listener) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[205] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(listener, this, 13643).isSupported) {
            return;
        }
        coverImage.setOnClickListener(listener);
    }

    public void setCoverImage(String imageUrl) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[205] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(imageUrl, this, 13647).isSupported) {
            return;
        }
        coverImage.setAsyncImage(imageUrl);
    }

    public void setHint(int resId) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[203] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(Integer.valueOf(resId), this, 13628).isSupported) {
            return;
        }
        nameEdit.setHint(resId);
    }

    public void setPartyName(String name) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[204] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(name, this, 13634).isSupported) {
            return;
        }
        // When the watcher is registered, setText fires it, so the hint and the counter update as
        // well.
        nameEdit.setText(name);
    }

    public void setPartyNameClickListener(OnClickListener listener) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[204] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(listener, this, 13640).isSupported) {
            return;
        }
        // The same listener goes on both the edit area and the field itself, so tapping either one
        // fires it.
        editLayout.setOnClickListener(listener);
        nameEdit.setOnClickListener(listener);
    }

}
