/*
 * Turns a list of share channel ids into rows built from one item layout. Each row looks up its
 * icon and label through ShareUtil by the channel id at bind time. The click handler reads the
 * listener only when the row is tapped, so setListener may be called before or after rows are
 * bound. getListType returns the type given at construction, so a caller holding two of these
 * adapters can tell them apart.
 */
package shareadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrinor.singpal.R;
import com.tencent.karaoke.module.share.util.ShareUtil;

import java.util.List;

import share.ShareItemClickListener;

/**
 * The share dialog's channel (list type 1) and option (list type 2) rows: each channel shows its
 * icon and name from ShareUtil, and a tap hands the channel to the listener.
 */
public class AdapterHelper extends RecyclerView.Adapter<AdapterHelper.ChannelHolder> {
    private final Context mContext;
    private final List<Integer> mChannels;
    private final int mListType;
    /**
     * Not final and may stay null: a tap with no listener set does nothing.
     */
    private ShareItemClickListener mListener;

    public AdapterHelper(Context context, List<Integer> channels, int listType) {
        mContext = context;
        mChannels = channels;
        mListType = listType;
    }

    public void setListener(ShareItemClickListener listener) {
        mListener = listener;
    }

    public int getListType() {
        return mListType;
    }

    @NonNull
    @Override
    public ChannelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent for its layout params but does not attach, since
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.share_channel_item, parent, false);
        return new ChannelHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelHolder holder, int position) {
        // The channel is captured on each bind, so a recycled holder reports the channel of its
        // current position, not the one it was first bound to.
        final int channel = mChannels.get(position);
        holder.icon.setImageResource(ShareUtil.getChannelIconRes(channel));
        holder.name.setText(ShareUtil.getChannelNameRes(channel));
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onShareItemClick(v, channel);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null channel list shows no rows rather than failing.
        return mChannels == null ? 0 : mChannels.size();
    }

    static class ChannelHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ChannelHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.share_channel_icon);
            name = itemView.findViewById(R.id.share_channel_name);
        }
    }
}
