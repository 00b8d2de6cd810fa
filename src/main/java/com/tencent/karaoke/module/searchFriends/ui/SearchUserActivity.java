/*
 * Container activity that places whatever layout is passed to setContentView inside a shared
 * search shell with an edit box, a clear button and a back icon. setContentView inflates the
 * shell, puts the requested layout into the search_user_content container, and only then runs
 * init, which finds the shell's views and wires their listeners. Typing toggles the clear button
 * through afterTextChanged. Public helpers let the hosted screen focus, set or read the query,
 * color a keyword within a line, and open a user's profile.
 */
package com.tencent.karaoke.module.searchFriends.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import app.account.AccountFacade;

import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.constants.RalroZaConstants;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;
import com.lordaren.base.util.ThrottleUtil;
import com.belrinor.singpal.R;

/**
 * 公共搜索用户Activity
 */
public class SearchUserActivity extends KtvContainerActivity implements TextWatcher, TextView.OnEditorActionListener {
    public EditText searchEditText;
    public View closeBtn;
    public ImageView backIcon;

    /**
     * Static accessor used by the clear listener to reach searchEditText.
     */
    public static EditText getSearchEditText(SearchUserActivity searchUserActivity) {
        return searchUserActivity.searchEditText;
    }

    /**
     * Clearing the text fires afterTextChanged, which then hides the close button.
     */
    public View.OnClickListener clearClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // If bit 3 of switches16[84] is set and SwordProxy reports the call supported, the
            // listener returns without clearing. The methods below begin with the same kind of
            // check on their own bit.
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[84] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(v, this, 36676).isSupported) {
                return;
            }
            getSearchEditText(SearchUserActivity.this).getText().clear();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[87] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 36699).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * The shell layout, not layoutResID, becomes the window content, and the requested layout is
     * inflated into the shell's search_user_content LinearLayout. init must come after both steps,
     * because it looks up views that exist only once the shell is set.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[88] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(layoutResID, this, 36707).isSupported) {
            return;
        }
        super.setContentView(R.layout.search_user_acitivity);
        LinearLayout container = findViewById(R.id.search_user_content);
        LayoutInflater.from(this).inflate(layoutResID, container, true);
        init();
    }

    @Override
    public void onResume() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[88] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36712).isSupported) {
            return;
        }
        super.onResume();
    }

    public final void init() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[89] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36719).isSupported) {
            return;
        }
        searchEditText = findViewById(R.id.search_edittext);
        // An expired account gets a fixed nickname search hint.
        if (AccountFacade.instance.isExpired()) {
            searchEditText.setHint("NickName Search");
        }
        closeBtn = findViewById(R.id.search_close_btn);
        backIcon = findViewById(R.id.common_title_bar_back_icon);

        searchEditText.addTextChangedListener(this);
        searchEditText.setOnEditorActionListener(this);
        closeBtn.setOnClickListener(clearClickListener);
        backIcon.setOnClickListener(this::onBackClick);

        View dividerLineView = findViewById(R.id.dividerLineView);
        View titleBarLayout = findViewById(R.id.title_bar_layout);
        // Elevation with a BOUNDS outline gives the title bar a shadow, which takes the place of
        // the hidden divider line.
        titleBarLayout.setElevation(RalroZaConstants.titleBarElevation);
        titleBarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        dividerLineView.setVisibility(View.GONE);
    }

    private void onBackClick(View view) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[95] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(view, this, 36764).isSupported) {
            return;
        }
        onBackPressed();
    }

    //edittext监听回调
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * An empty query, including right after the clear button is used, hides the close button, and
     * any text shows it.
     */
    @Override
    public void afterTextChanged(Editable s) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[95] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(s, this, 36761).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(s.toString())) {
            closeBtn.setVisibility(View.GONE);
        } else {
            closeBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returning false leaves every editor action unconsumed, so the platform's default handling
     * for the action applies.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }

    public void focusEdit() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[93] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36751).isSupported) {
            return;
        }
        searchEditText.requestFocus();
    }

    public void setText(String text) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[91] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(text, this, 36731).isSupported) {
            return;
        }
        searchEditText.setText(text);
    }

    /**
     * Returns the live Editable, so edits made through it appear in the box and trigger
     * afterTextChanged.
     */
    public Editable getEdittext() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[90] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 36726);
            if (proxyResult.isSupported) {
                return (Editable) proxyResult.result;
            }
        }
        return searchEditText.getText();
    }

    /**
     * 根据关键词和颜色获取处理后的spannable字符串
     */
    public SpannableString getKeyText(String before, String key, String after) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[91] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{before, key, after}, this, 36736);
            if (proxyResult.isSupported) {
                return (SpannableString) proxyResult.result;
            }
        }
        // The key is colored from before.length() to before.length() + key.length(). For example,
        // "ab", "cd", "e" colors indices 2 to 4, which is "cd". EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge uncolored. A null before or key first becomes "null" in the
        // joined text, and then the length call throws NullPointerException.
        SpannableString stringBuilder = new SpannableString(before + key + after);
        int keyColor = getResources().getColor(R.color.color_base);
        stringBuilder.setSpan(new ForegroundColorSpan(keyColor), before.length(), before.length() + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }


    //跳用户主页
    public void jumpUserPage(long uid) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[93] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(uid, this, 36745).isSupported) {
            return;
        }
        // A throttled call returns before the event is reported or any page is opened.
        if (ThrottleUtil.isThrottled()) {
            return;
        }
        // Reports event 3399, then opens the user page with the uid under the key "uid".
        KaraokeProvider.getReporter().pageReporter.reportEvent(3399);
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        Modular.getPageRoute().openPage(this, PageRoute.User, bundle);
    }
}
