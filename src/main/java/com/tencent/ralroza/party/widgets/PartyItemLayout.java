/*
 * Shows a title and a description in a RelativeLayout inflated from a layout resource, with the
 * starting texts read from XML attributes. The constructor reads the attributes before inflating,
 * so setupViews can put the stored strings into the two TextViews. Later setters write to the
 * views directly, and the titleText and descText fields keep only the XML values. setEnabled
 * passes the enabled state on to both text views. Most methods begin with the same SwordSwitches
 * bit check that can hand the call to SwordProxy.
 */
package com.tencent.ralroza.party.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ViewUtils;
import com.belrinor.singpal.R;

public class PartyItemLayout extends RelativeLayout {
    public TextView titleView;
    public TextView descView;

    public String titleText;
    public String descText;

    public PartyItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PartyItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        setupViews(context);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[197] >> 1 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{context, attrs}, this, 13578).isSupported) {
            return;
        }
        // In the styleable array, index 1 is the title and index 0 the description. getString
        // returns null for an absent attribute, and TextView.setText shows null as empty text.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.tencent.karaoke.R.styleable.PartyItemLayout);
        titleText = ta.getString(1);
        descText = ta.getString(0);
        ta.recycle();
    }

    private void setupViews(Context context) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[198] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(context, this, 13586).isSupported) {
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.party_inflate_item_layout, this);
        titleView = (TextView) findViewById(R.id.party_sub_tv_title);
        descView = (TextView) findViewById(R.id.party_sub_tv_desc);

        titleView.setText(titleText);
        descView.setText(descText);
    }

    public String getDesc() {
        byte[] switches6 = SwordSwitches.switches6;
        if(switches6 != null && (switches6[201] >> 5 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg((Object)null, this, 13614);
            if(proxyOneArg.isSupported) {
                return (String)proxyOneArg.result;
            }
        }
        // Reads the view rather than descText, so the result reflects the latest setDesc call.
        return descView.getText().toString();
    }

    public void setDesc(@StringRes int descId) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[200] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(descId, this, 13605).isSupported) {
            return;
        }
        // The string resource is resolved by the TextView, and descText stays unchanged.
        descView.setText(descId);
    }

    public void setDesc(String desc) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[201] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(desc, this, 13609).isSupported) {
            return;
        }
        descView.setText(desc);
    }

    @Override
    public void setEnabled(boolean enabled) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[198] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(enabled, this, 13592).isSupported) {
            return;
        }
        super.setEnabled(enabled);
        // View.setEnabled does not pass down to children, so both text views are set here as well.
        ViewUtils.setViewEnabled(titleView, enabled);
        ViewUtils.setViewEnabled(descView, enabled);
    }

    public void setTitle(@StringRes int titleId) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[199] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(titleId, this, 13598).isSupported) {
            return;
        }
        titleView.setText(titleId);
    }

    public void setTitle(String title) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[200] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(title, this, 13601).isSupported) {
            return;
        }
        titleView.setText(title);
    }
}
