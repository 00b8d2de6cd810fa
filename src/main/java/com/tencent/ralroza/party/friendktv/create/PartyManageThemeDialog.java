/*
 * Shows a bottom popup listing themes and reports the one the user taps. onCreate inflates the
 * layout, then initRecyclerView finds and lays out the list, and setupAdapter fills it from the
 * themes field. A tap goes through onThemeSelected, which tells the optional listener and closes
 * the dialog.
 */
package com.tencent.ralroza.party.friendktv.create;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog;
import com.belrinor.singpal.R;

import java.util.List;

import welvomex.ThemeInfo;

import telnenor.ThemeSelectAdapter;

public class PartyManageThemeDialog extends BottomPopupDialog {
    public RecyclerView recyclerView;
    /**
     * Read when setupAdapter runs from onCreate, so it has to be assigned before the dialog is
     * created.
     */
    public List<ThemeInfo> themes;
    /**
     * Optional; when null, a selection only closes the dialog.
     */
    public ThemeSelectListener listener;

    protected PartyManageThemeDialog() {
        super(null, false);
    }

    public interface ThemeSelectListener {
        void onSelected(ThemeInfo item);
    }

    public final void onThemeSelected(ThemeInfo theme) {
        byte[] switches6 = SwordSwitches.switches6;
        // When this switch bit is set and SwordProxy reports the call as supported, the proxied
        // handling replaces this method and it returns at once; the same gate opens every method
        // in both files.
        if (switches6 != null && (switches6[178] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(theme, this, 13427).isSupported) {
            return;
        }
        if (listener != null) {
            listener.onSelected(theme);
        }
        // Dismisses after notifying, so the listener runs while the dialog is still showing.
        dismiss();
    }
    
    public final void setupAdapter() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[177] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 13424).isSupported) {
            return;
        }
        ThemeSelectAdapter adapter = new ThemeSelectAdapter();
        adapter.addItems(themes);
        // Every tapped item is routed through onThemeSelected, so each selection both notifies and
        // closes.
        adapter.setOnLanguageSelectListener(item -> {
            onThemeSelected(item);
        });
        recyclerView.setAdapter(adapter);
    }

    public final void initRecyclerView() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[177] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 13422).isSupported) {
            return;
        }
        recyclerView = findViewById(R.id.dialog_recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[176] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 13416).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_party_recycle_layout);
        // Must run before setupAdapter, which sets the adapter on the recyclerView assigned here.
        initRecyclerView();
        setupAdapter();
    }
}
