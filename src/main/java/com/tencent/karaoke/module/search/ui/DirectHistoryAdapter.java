/*
 * Shows saved direct-search history entries as a RecyclerView row of cover-and-name cards, and
 * turns each entry to and from a delimited string through HistoryItem2.serialize and parse.
 * Binding stores the item and its position as view tags. onClick reads those tags back, opens a
 * share result or share progress screen through ShareCallback for types 1 and 2, then passes a
 * copy of the item to OnHistoryClickListener. SpacingItemDecoration adds horizontal gaps between
 * the cards. Each proxied method first checks a bit in SwordSwitches.switches16; when that bit is
 * set and SwordProxy reports support, the proxy's result is returned and the body below is
 * skipped.
 */
package com.tencent.karaoke.module.search.ui;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;
import com.belrinor.singpal.R;
import displayutil.DisplayUtil;
import service.ServiceLocator;
import share.callback.ShareCallback;

import java.util.ArrayList;

public class DirectHistoryAdapter extends RecyclerView.Adapter<DirectHistoryAdapter.HistoryViewHolder> implements View.OnClickListener {

    /**
     * Backing list read by getItemCount and onBindViewHolder. No method here calls a notify method
     * after the list changes, so that is left to whoever edits it.
     */
    public ArrayList<HistoryItem2> items = new ArrayList<>();

    /**
     * Passed to ShareCallback as the host when a card is clicked.
     */
    public final KtvContainerActivity activity;

    /**
     * Optional. When it is null, clicks still open the share screens but no callback is made.
     */
    public OnHistoryClickListener listener = null;

    public DirectHistoryAdapter(KtvContainerActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[62] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{parent, viewType}, this, 36502);
            if (proxyResult.isSupported) {
                return (HistoryViewHolder) proxyResult.result;
            }
        }
        // Inflates with attachToRoot false so that RecyclerView can attach the card itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new HistoryViewHolder(inflater.inflate(R.layout.search_direct_history_item_layout, parent, false));
    }


    @Override
    public int getItemCount() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[66] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 36531);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[64] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{holder, position}, this, 36515);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // A null entry in the list leaves the recycled holder showing whatever it showed before.
        final HistoryItem2 item2 = items.get(position);
        if (item2 == null) return;
        HistoryViewHolder.getNameView(holder).setText(item2.name);
        HistoryViewHolder.getCoverView(holder).setAsyncImage(item2.coverUrl);
        // onClick reads both tags back: the default tag slot holds the item, and
        // R.id.item_view_tag holds the position as an Integer.
        holder.itemView.setTag(item2);
        holder.itemView.setTag(R.id.item_view_tag, position);
        // The adapter itself is the one click listener for every card, and onClick tells the cards
        // apart by their tags.
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[70] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(v, this, 36563);
            if (proxyResult.isSupported) {
                return;
            }
        }
        try {
            // Views without a HistoryItem2 tag are ignored.
            if (v.getTag() instanceof HistoryItem2) {
                HistoryItem2 item = (HistoryItem2) v.getTag();
                int type = item.type;
                // Type 1 passes the id as a string and type 2 parses it as a long. Any other type
                // opens nothing but still reaches the listener.
                if (type == 1) {
                    ServiceLocator.getInstance().getService(ShareCallback.class).showShareResult(activity, item.id, item.name, item.extra);
                } else if (type == 2) {
                    // A non-numeric id makes Long.parseLong throw. The catch below swallows it, so
                    // the listener is not called either.
                    ServiceLocator.getInstance().getService(ShareCallback.class).showShareProgress(
                            activity,
                            Long.parseLong(item.id),
                            item.name,
                            item.extra);
                }
                if (listener != null) {
                    // The listener gets a new HistoryItem2 with the same field values, not the
                    // bound instance.
                    HistoryItem2 newitem = new HistoryItem2(
                            type,
                            item.id,
                            item.name,
                            item.coverUrl,
                            item.extra,
                            item.timestamp
                    );
                    // The index is the position stored at bind time, and longClick is always false
                    // on this path.
                    listener.onHistoryClick(newitem, (int) v.getTag(R.id.item_view_tag), false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SpacingItemDecoration createItemDecoration() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[69] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 36555);
            if (proxyResult.isSupported) {
                return (SpacingItemDecoration) proxyResult.result;
            }
        }
        // Returns a new decoration on each call. RecyclerView sums the offsets of every added
        // decoration, so adding more than one of these multiplies the gaps.
        return new SpacingItemDecoration();
    }

    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Computed once when the decoration is created, by passing 16 through DisplayUtil.dipToPx.
         */
        public int spacing = DisplayUtil.INSTANCE.dipToPx(16f);

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[58] >> 6 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{outRect, view, parent, state}, this, 36471);
                if (proxyResult.isSupported) {
                    return;
                }
            }
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildLayoutPosition(view);
            RecyclerView.Adapter adapter = parent.getAdapter();
            // With no adapter, the offsets left by super are kept as they are.
            if (adapter == null) {
                return;
            }
            int itemCount = adapter.getItemCount();
            // Every card gets a left gap, and only the last card also gets a right gap. With 3
            // cards and a spacing of 48, all three get left 48 and only position 2 gets right 48,
            // so the gaps are equal between cards and at both ends.
            outRect.left = spacing;
            if (position == itemCount - 1) {
                outRect.right = spacing;
            } else {
                outRect.right = 0;
            }
        }
    }

    /**
     * One history entry. Its type selects the share screen in onClick, and its id is the only
     * field equals compares.
     */
    public static class HistoryItem2 {
        public int type; //类型
        public String id;//对应标识
        public String name;//名称
        public String coverUrl;//封面
        public String extra;//扩展信息
        public long timestamp;

        public HistoryItem2(int type, String id, String name, String coverUrl, String extra, long timestamp) {
            this.type = type;
            this.id = id;
            this.name = name;
            this.coverUrl = coverUrl;
            this.extra = extra;
            this.timestamp = timestamp;
        }

        /**
         * Splits the string with String.split on "#_&_#_&_#" and needs at least four fields: type,
         * id, name and cover URL. A fifth field becomes extra, or an empty string if absent. A
         * sixth becomes the timestamp, or 0 if it is absent or fails to parse. Returns null for a
         * null or empty string or fewer than four fields. A non-numeric type makes
         * Integer.parseInt throw to the caller.
         */
        public static HistoryItem2 parse(String string) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[63] >> 6 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(string, null, 36511);
                if (proxyResult.isSupported) {
                    return (HistoryItem2) proxyResult.result;
                }
            }
            if (TextUtils.isEmpty(string)) return null;
            String[] splits = string.split("#_&_#_&_#");
            if (splits.length < 4) return null;
            int type = Integer.parseInt(splits[0]);
            String id = splits[1];
            String name = splits[2];
            String coverUrl = splits[3];
            // String.split drops trailing empty fields. The form serialize writes for an empty
            // extra therefore yields exactly four fields and reaches this line with extra set to
            // empty.
            String extra = splits.length > 4 ? splits[4] : "";
            long timestamp = 0;
            if (splits.length > 5) {
                try {
                    timestamp = Long.parseLong(splits[5]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return new HistoryItem2(type,
                    id,
                    name,
                    coverUrl,
                    extra,
                    timestamp);
        }

        /**
         * Joins the fields in the order parse reads them. Extra and timestamp are written only
         * when extra is non-empty. For example, type 2, id "7", name "a", cover "c" and extra ""
         * give "2#_&_#_&_#7#_&_#_&_#a#_&_#_&_#c#_&_#_&_#", which parses back with timestamp 0. A
         * null item gives an empty string, which parse turns into null.
         */
        public static String serialize(HistoryItem2 item) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[62] >> 2 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(item, null, 36499);
                if (proxyResult.isSupported) {
                    return (String) proxyResult.result;
                }
            }
            if (item == null) return "";
            return String.valueOf(item.type)
                    + "#_&_#_&_#" + item.id
                    + "#_&_#_&_#" + item.name
                    + "#_&_#_&_#" + item.coverUrl
                    + "#_&_#_&_#" + (!TextUtils.isEmpty(item.extra) ? item.extra + "#_&_#_&_#" + item.timestamp : "");
        }

        /**
         * Two entries are equal when their ids match, whatever their other fields hold. An entry
         * with a null or empty id equals nothing, not even itself. For null or an object of
         * another type, Object.equals returns false because the reference cannot be this one.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[60] >> 3 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(obj, this, 36484);
                if (proxyResult.isSupported) {
                    return (boolean) proxyResult.result;
                }
            }
            if (obj instanceof HistoryItem2) {
                if (TextUtils.isEmpty(id)) return false;
                return id.equals(((HistoryItem2) obj).id);
            } else {
                return super.equals(obj);
            }
        }
    }

    /**
     * Looks up the cover and name views once, at construction, so binding does not search the
     * layout again.
     */
    public static class HistoryViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public RoundAsyncImageView coverView;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            coverView = (RoundAsyncImageView) itemView.findViewById(R.id.direct_cover);
            nameView = (TextView) itemView.findViewById(R.id.direct_name);
        }

        public static TextView getNameView(HistoryViewHolder holder) {
            return holder.nameView;
        }

        public static RoundAsyncImageView getCoverView(HistoryViewHolder holder) {
            return holder.coverView;
        }

    }

    /**
     * Called by onClick with a copy of the clicked item and the position it was bound at.
     */
    public interface OnHistoryClickListener {
        void onHistoryClick(HistoryItem2 item, int index, boolean longClick);
    }
}
