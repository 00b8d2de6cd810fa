/*
 * Backs a search-history list in a RecyclerView. The stored strings are shown in reverse of the
 * list's order, followed by one trailing footer row that clears everything. setHistory swaps in
 * the list and triggers a full rebind. getItemCount and getItemViewType together reserve the final
 * position for the footer, and onCreateViewHolder picks the layout from that type. Both holder
 * types forward taps to the shared HistoryListener, passing the row's display position rather than
 * the list index. Each overridden method first checks a SwordSwitches bit and, when the SwordProxy
 * call reports isSupported, returns its result instead of running the body.
 */
package com.tencent.karaoke.module.search.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import java.util.ArrayList;

public class SearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Callbacks for row taps; pos is the adapter position, so the matching list index is
     * history.size() - pos - 1.
     */
    public static interface HistoryListener {
        void clickHistoryText(String history, int pos);
        void clickRemoveHistory(String history, int pos);
        void clickClearHistory();
    }

    /**
     * May be null; each click handler checks it before calling.
     */
    public HistoryListener listener;
    /**
     * Held by reference: setHistory stores the caller's list itself. It must stay non-null, since
     * getItemCount calls size() on it.
     */
    public ArrayList<String> history = new ArrayList<>();

    public SearchHistoryAdapter(HistoryListener messageSearch) {
        this.listener = messageSearch;
    }

    @Override
    public int getItemCount() {
        byte[] switches = SwordSwitches.switches16;
        if (switches != null && ((switches[85] >> 0) & 1) != 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 36681);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        // The +1 is the clear-history footer, so an empty history still yields a count of 1 and
        // shows only the footer.
        return history.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Integer.MAX_VALUE marks the footer, and entry rows take the adapter's default type; with
        // 3 entries the count is 4 and only position 3 gets MAX_VALUE.
        byte[] switches = SwordSwitches.switches16;
        if (switches != null && ((switches[84] >> 0) & 1) != 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 36673);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        // the last row is the "clear history" footer
        return position == getItemCount() - 1 ? Integer.MAX_VALUE : super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        byte[] switches = SwordSwitches.switches16;
        if (switches != null && ((switches[83] >> 0) & 1) != 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, Integer.valueOf(position)}, this, 36665).isSupported) {
            return;
        }
        // The footer holder is not a HistoryViewHolder, so it is left unbound here.
        if (holder instanceof HistoryViewHolder) {
            HistoryViewHolder historyHolder = (HistoryViewHolder) holder;
            // Rows run opposite to the list: with history [a, b, c], position 0 shows c (index 3 -
            // 0 - 1 = 2) and position 2 shows a.
            historyHolder.textView.setText(history.get(history.size() - position - 1));
            // The tag keeps the display position for onClick to report; it is rewritten on every
            // bind because holders are recycled.
            historyHolder.itemView.setTag(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        byte[] switches = SwordSwitches.switches16;
        if (switches != null && ((switches[81] >> 3) & 1) != 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{parent, Integer.valueOf(viewType)}, this, 36652);
            if (result.isSupported) {
                return (RecyclerView.ViewHolder) result.result;
            }
        }
        // Must match the MAX_VALUE that getItemViewType returns for the last row; any other type
        // gets an entry row.
        if (viewType == Integer.MAX_VALUE) {
            return new ClearHistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.search_user_clear_history, parent, false));
        } else {
            return new HistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.vod_search_histroy, parent, false));
        }
    }

    public void setHistory(ArrayList<String> history) {
        byte[] switches = SwordSwitches.switches16;
        if (switches != null && ((switches[86] >> 1) & 1) != 0
                && SwordProxy.proxyOneArg(history, this, 36690).isSupported) {
            return;
        }
        // notifyDataSetChanged rebinds every row, so tags and reversed indices are recomputed for
        // the new list.
        this.history = history;
        notifyDataSetChanged();
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView textView;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.vod_search_his_text);
            // The delete button and the whole row share this holder as listener, and onClick tells
            // them apart by the view it receives.
            itemView.findViewById(R.id.vod_search_his_del).setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            byte[] switches = SwordSwitches.switches16;
            if (switches != null && ((switches[79] >> 2) & 1) != 0
                    && SwordProxy.proxyOneArg(v, this, 36635).isSupported) {
                return;
            }
            // The text passed is whatever the row currently shows, and the position is the display
            // position from the tag, not a list index.
            if (v.getId() == R.id.vod_search_his_del) {
                if (listener != null) {
                    listener.clickRemoveHistory(textView.getText().toString(), (int) itemView.getTag());
                }
            } else if (v == itemView) {
                if (listener != null) {
                    listener.clickHistoryText(textView.getText().toString(), (int) itemView.getTag());
                }
            }
        }
    }

    public class ClearHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ClearHistoryViewHolder(View itemView) {
            super(itemView);
            // A tap on the footer only calls clickClearHistory; the adapter's own list is not
            // changed here.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            byte[] switches = SwordSwitches.switches16;
            if (switches != null && ((switches[77] >> 4) & 1) != 0
                    && SwordProxy.proxyOneArg(v, this, 36621).isSupported) {
                return;
            }
            if (listener != null) {
                listener.clickClearHistory();
            }
        }
    }
}
