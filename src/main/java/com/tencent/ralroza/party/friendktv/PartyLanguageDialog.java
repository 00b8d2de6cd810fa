/*
 * onCreate inflates the layout and then calls initViews and initAdapter in that order. initViews
 * finds the RecyclerView and gives it a LinearLayoutManager, and initAdapter then fills a new
 * adapter and attaches it. A row picked in the adapter reaches onItemSelected, which passes the
 * list position on to the listener and closes the dialog.
 */
package com.tencent.ralroza.party.friendktv;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordaren.base.util.Arrays;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog;
import com.belrinor.singpal.R;

import java.util.List;

import ktv.party.LanguageConfig;
import ktv.party.PartyLanguageAdapter;

/**
 * Bottom dialog listing the entries of LanguageConfig.langNameResIds. The language passed in is
 * handed to the adapter as the current one.
 */
public class PartyLanguageDialog extends BottomPopupDialog {

    public View mContainer;

    public RecyclerView mRecyclerView;

    public String mLanguage;

    public LanguageListener mListener;

    public PartyLanguageAdapter mAdapter;


    public PartyLanguageDialog(Context context, String language) {
        super(context, false);
        mLanguage = language;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[174] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 13398).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_party_language_layout);
        initViews();
        // initAdapter calls setAdapter on mRecyclerView, which is only assigned in initViews, so
        // the two calls must stay in this order.
        initAdapter();
    }

    public final void initViews() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[174] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13400).isSupported) {
            return;
        }
        mContainer = findViewById(R.id.dialog_language_container);
        mRecyclerView = findViewById(R.id.dialog_language_recycle_view);
        // LinearLayoutManager defaults to a vertical list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public final void initAdapter() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[176] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13412).isSupported) {
            return;
        }
        // A fresh adapter is built each time initAdapter runs, with mLanguage as set at
        // construction.
        mAdapter = new PartyLanguageAdapter();
        mAdapter.setCurrentLanguage(mLanguage);

        // The items are name resource ids, so an adapter position indexes this array's order.
        List<Integer> languageList = Arrays.asList(LanguageConfig.langNameResIds);
        mAdapter.addItems(languageList);
        mAdapter.setLanguageSelectListener(this::onItemSelected);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * position is the index into langNameResIds, not a resource id or language string. The
     * listener has to map it back itself.
     */
    public final void onItemSelected(int position) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[177] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(position, this, 13419).isSupported) {
            return;
        }
        // The dialog closes even when no listener is set.
        if (mListener != null) {
            mListener.onLanguageChosen(position);
        }
        dismiss();
    }

    public void setLanguageListener(LanguageListener l) {
        mListener = l;
    }

    public interface LanguageListener {
        void onLanguageChosen(int position);
    }
}
