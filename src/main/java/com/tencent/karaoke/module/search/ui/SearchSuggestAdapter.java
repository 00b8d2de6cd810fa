/*
 * Feeds a list of search suggestions to an AdapterView and highlights the typed keyword in them.
 * getView reuses rows through a SuggestViewHolder kept in the view tag. It shows a type-1 item as
 * a song row with cover, sub-name and sing button, and any other type as a plain suggestion with
 * an icon. keyword, set by setKeyword, drives case-insensitive highlighting in highlightKeyword.
 * The sing button reports clicks to OnSuggestClickListener. Several methods can be replaced by
 * SwordProxy results when the matching SwordSwitches.switches16 bit is set.
 */
package com.tencent.karaoke.module.search.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.lordaren.img.image.view.AsyncImageView;
import com.belrinor.singpal.R;

import java.util.List;

/**
 * 搜索补全选项的 Adapter
 */

public class SearchSuggestAdapter extends BaseAdapter {

    /**
     * Holds the caller's list reference, not a copy, so getCount and getItem read it live.
     */
    public final List<SuggestItem> items;
    public final LayoutInflater inflater;
    public final Context context;
    public OnSuggestClickListener listener;
    public String keyword;
    /**
     * Chooses between the dark and light row layouts when a row is inflated, and picks the word
     * icon on each bind.
     */
    public boolean darkTheme;

    public SearchSuggestAdapter(List<SuggestItem> items, Context context,Boolean darkTheme) {
        // A null context falls back to KaraokeProvider.getContext(), and the inflater is built
        // from whichever context is kept.
        this.context = context == null ? KaraokeProvider.getContext() : context;
        this.items = items;
        inflater = LayoutInflater.from(this.context);
        this.darkTheme = darkTheme;
    }

    @Override
    public int getCount() {
        byte[] switches16 = SwordSwitches.switches16;
        if(switches16 != null && (switches16[60] >> 1 & 1) > 0)
        {
            SwordProxyResult proxyResult=SwordProxy.proxyOneArg(null,this,36482);
            if(proxyResult.isSupported)
            {
                return (int) proxyResult.result;
            }
        }
        return items.size();
    }

    @Override
    public SuggestItem getItem(int i) {
        byte[] switches16 = SwordSwitches.switches16;
        if(switches16 != null && (switches16[61] >> 7 & 1) > 0)
        {
            SwordProxyResult proxyResult=SwordProxy.proxyOneArg(i,this,36496);
            if(proxyResult.isSupported)
            {
                return (SuggestItem)proxyResult.result;
            }
        }
        // Returns null for an index at or past the end, or when items is null. getView then leaves
        // that row as it was.
        if (items != null && items.size() > i) {
            return items.get(i);
        }

        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the id.
        return i;
    }

    /**
     * Caches a row's child views so that recycled rows skip findViewById.
     */
    public class SuggestViewHolder {
        public View itemView;
        public TextView songNameView;
        public ImageView typeIcon;
        public TextView subNameView;
        public AppAutoButton singButton;
        public View contentView;
        public AsyncImageView coverView;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup viewGroup) {
        byte[] switches16 = SwordSwitches.switches16;
        if(switches16 != null && (switches16[63] >> 5 & 1) > 0)
        {
            SwordProxyResult proxyResult=SwordProxy.proxyMoreArgs(new Object[]{position,view,viewGroup},this,36510);
            if(proxyResult.isSupported)
            {
                return (View)proxyResult.result;
            }
        }
        final SuggestViewHolder holder;
        // A null view means there is no row to recycle, so one is inflated and its holder stored
        // in the tag. Otherwise the tag already holds the holder made here.
        if (view == null) {
            int layoutID = darkTheme ? R.layout.searchbox_adapter_black : R.layout.searchbox_adapter;
            view = inflater.inflate(layoutID, viewGroup, false);
            holder = new SuggestViewHolder();
            holder.itemView = view;
            holder.contentView = view.findViewById(R.id.search_box_content);
            holder.songNameView = view.findViewById(R.id.text_song_name);
            holder.typeIcon = view.findViewById(R.id.search_box_type_img);
            holder.subNameView = view.findViewById(R.id.text_sub_name);
            holder.singButton = view.findViewById(R.id.search_box_sing_btn);
            holder.coverView = view.findViewById(R.id.iv_cover);
            view.setTag(holder);
        } else {

            holder = (SuggestViewHolder) view.getTag();
        }
        final SuggestItem item = getItem(position);
        if (item != null) {
            // The name is highlighted only when it contains the keyword ignoring case, and
            // otherwise shown as plain text. For keyword "Love" and name "my love song", the match
            // starts at 3 and the span covers 3 to 7.
            if (keyword != null && item.name.toLowerCase().contains(keyword.toLowerCase())) {
                holder.songNameView.setText(highlightKeyword(item.name));
            } else {
                holder.songNameView.setText(item.name);
            }
            // Each branch sets the visibility of all four optional views, because a recycled row
            // may come from the other branch.
            if (item.type == 1) {
                holder.singButton.setVisibility(View.VISIBLE);
                holder.singButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        byte[] switches16 = SwordSwitches.switches16;
                        if(switches16 != null && (switches16[55] >> 6 & 1) > 0)
                        {
                            SwordProxyResult proxyResult=SwordProxy.proxyOneArg(view,this,36447);
                            if(proxyResult.isSupported)
                            {
                                return;
                            }
                        }
                        // The listener is read at click time, so a listener set after binding
                        // still receives the click.
                        if (getListener(SearchSuggestAdapter.this) != null) {
                            getListener(SearchSuggestAdapter.this).onSuggestClick(item);
                        }
                    }
                });

                // The sub-name goes through highlightKeyword whenever a keyword is set. With no
                // match, it comes back without a span.
                holder.subNameView.setText(keyword != null ? highlightKeyword(item.subName) : item.subName);
                holder.typeIcon.setVisibility(View.GONE);
                holder.coverView.setVisibility(View.VISIBLE);
                holder.coverView.setAsyncImage(item.coverUrl);
                holder.subNameView.setVisibility(View.VISIBLE);
                holder.singButton.setVisibility(View.VISIBLE);
            } else {
                if (item.songId == 0) {//如果songId为0,则显示星星代表title
                    holder.typeIcon.setImageResource(R.drawable.search_icon_star);
                } else {
                    //搜索选项
                    if (darkTheme) {
                        holder.typeIcon.setImageResource(R.drawable.party_vod_search_list_icon);
                    } else {
                        holder.typeIcon.setImageResource(R.drawable.search_icon_word);

                    }
                }
                holder.typeIcon.setVisibility(View.VISIBLE);
                holder.subNameView.setVisibility(View.GONE);
                holder.singButton.setVisibility(View.GONE);
                holder.coverView.setVisibility(View.GONE);
            }
        }

        return view;
    }

    /**用特殊颜色显示关键字
     */
    public final SpannableStringBuilder highlightKeyword(String text) {
        byte[] switches16 = SwordSwitches.switches16;
        if(switches16 != null && (switches16[67] >> 5 & 1) > 0)
        {
            SwordProxyResult proxyResult=SwordProxy.proxyOneArg(text,this,36542);
            if(proxyResult.isSupported)
            {
                return (SpannableStringBuilder)proxyResult.result;
            }
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // keyword must be non-null here, and both callers in getView check that first.
        int keywordLength = keyword.length();
        // Matching uses lowercase copies, so "LOVE" finds "love", and only the first occurrence is
        // colored.
        int start = text.toLowerCase().indexOf(keyword.toLowerCase());

        if (start > -1) {
            // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted right after the match take the color
            // too.
            builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_base)),
                    start, start + keywordLength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        return builder;
    }

    public void setListener(OnSuggestClickListener listener) {
        this.listener = listener;
    }

    public static OnSuggestClickListener getListener(SearchSuggestAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Takes effect on the next getView call; nothing here refreshes the list.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * One suggestion. Type 1 is shown as a song row using coverUrl and subName. For any other
     * type, a songId of 0 selects the star icon.
     */
    public static class SuggestItem {
        public String name;
        public int type;
        public long songId;
        public String coverUrl;
        public String subName;
        public String extraA;
        public String extraB;
        public int sortOrder = 0;
    }

    /**
     * Called only from the sing button, which is shown on type-1 rows.
     */
    public interface OnSuggestClickListener {

        void onSuggestClick(SuggestItem item);
    }
}
