/*
 * Feeds a horizontal RecyclerView of quick-entry tiles from a list of QuickViewItem, inflating
 * either a plain icon tile or a party-live tile according to each item's type. onBindViewHolder
 * sizes tiles from the real screen width, and the nested item decoration adds edge and gap offsets
 * that fit that sizing. Taps on plain tiles go through onItemClicked to the open methods, which
 * report the click and start a fragment, activity or web page, mostly through the shared fragment
 * field. Most methods first test one bit of SwordSwitches.switches15, and when it is set and
 * SwordProxy reports the call supported they return at once, passing back the proxy's result where
 * there is one.
 */
package com.tencent.ralroza.vodpage.ui.adapter;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.tencent.ralroza.rentetra.pages.RenteTraManageFragment;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.vodpage.container.activity.VodSingerListActivity;
import com.tencent.ralroza.vodpage.container.fragment.VodCategoryFragment;
import com.tencent.ralroza.vodpage.container.fragment.VodHcFragment;
import com.tencent.ralroza.vodpage.container.fragment.VodRankFragment;
import com.tencent.wesing.vodpage.ui.VodQuickViewType;
import com.tencent.ralroza.vodpage.ui.partylive.VodPartyLiveView;
import com.tencent.wesing.vodpage.ui.view.QuickViewItem;
import com.lordaren.base.util.ScreenUtil;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;
import app.jump.MainJumpUtil;
import app.login.LoginApi;
import app.recording.bridge.RecordService2;
import app.reddot.RedDotService;
import service.ServiceLocator;
import app.url.EvvivoUrlConfig;
import app.ralroza.webservice.WebBridge;

import java.util.List;

public class VodQuickAdapter extends RecyclerView.Adapter<VodQuickAdapter.VodQuickViewHolder> {

    /**
     * Backing list, kept by reference rather than copied; counts, view types and binding all read
     * it directly, so a caller that changes it must also notify the adapter.
     */
    public final List<QuickViewItem> items;

    /**
     * Host used for inflation and for launching most pages. It stays null until setFragment is
     * called, and onCreateViewHolder and most open methods dereference it without a check.
     */
    public KtvBaseFragment fragment;

    public VodQuickAdapter(List<QuickViewItem> items) {
        this.items = items;
    }

    // Gives the item decoration access to the adapter's items
    public static List getItems(VodQuickAdapter adapter) {
        // Returns the raw List, so callers cast each element, as the decoration does with
        // QuickViewItem.
        return adapter.items;
    }

    /**
     * Gives the first item a 16 dp leading gap, every other item 8 dp, and the last item an extra
     * 16 dp trailing gap, matching the widths computed in onBindViewHolder.
     */
    public static class VodQuickItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // When bit 3 of switches15[26] is set and SwordProxy supports the call, no offsets
            // below are applied.
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[26] >> 3 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{outRect, view, parent, state}, this, 33812).isSupported) {
                return;
            }
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            // Without an adapter only the defaults from super remain, since the steps below need
            // the item list and count.
            if (parent.getAdapter() == null) return;
            if (position == 0) {
                // If the first item shows a badge it gets only 8 dp. When it is a party tile,
                // onBindViewHolder sizes it 0x0, so its 8 dp plus the next item's 8 dp still give
                // the 16 dp edge.
                outRect.left = !((QuickViewItem) VodQuickAdapter.getItems((VodQuickAdapter) parent.getAdapter()).get(0))
                          .isShowBadge() ? DisplayUtil.INSTANCE.dipToPx(16.f) :
                                       DisplayUtil.INSTANCE.dipToPx(8.f);
            } else {
                // The last item needs both its 8 dp gap and a 16 dp right edge. With a single
                // item, position 0 takes the first branch instead, so no right edge is added.
                if (position == parent.getAdapter().getItemCount() - 1) {
                    outRect.left = DisplayUtil.INSTANCE.dipToPx(8.f);
                    outRect.right = DisplayUtil.INSTANCE.dipToPx(16.f);
                } else {
                    outRect.left = DisplayUtil.INSTANCE.dipToPx(8.f);
                }
            }
            // Swap left and right offsets for right-to-left layouts
            if (RtlUtil.isLayoutRtl()) {
                // XOR swap without a temporary: with left 16 and right 0, left becomes 16, right
                // becomes 16^0=16, then left becomes 16^16=0, which leaves left 0 and right 16.
                outRect.left = outRect.left ^ outRect.right;
                outRect.right = outRect.left ^ outRect.right;
                outRect.left = outRect.left ^ outRect.right;
            }
        }
    }

    @NonNull
    @Override
    public VodQuickViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        byte[] switches15 = SwordSwitches.switches15;
        // The proxy's holder is returned unchecked when the call is supported.
        if (switches15 != null && (switches15[32] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{parent, viewType}, this, 33858);
            if (result.isSupported) {
                return (VodQuickViewHolder) result.result;
            }
        }
        // Only CommonType gets the plain tile layout; every other view type, PartyLive included,
        // gets the party layout. The holder constructor uses the same test to pick which views to
        // look up.
        if (viewType == VodQuickViewType.CommonType.getViewType()) {
            return new VodQuickViewHolder(
                    (LayoutInflater.from(fragment.getContext()).inflate(R.layout.vod_qucik_item, parent, false)),
                    viewType);
        } else {
            return new VodQuickViewHolder(
                    (LayoutInflater.from(fragment.getContext()).inflate(R.layout.vod_qucik_party_item, parent, false)),
                    viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VodQuickViewHolder vodFunctionViewHolder, int i) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[35] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{vodFunctionViewHolder, i}, this, 33886).isSupported) {
            return;
        }
        int margin = DisplayUtil.INSTANCE.dipToPx(8.f);
        int padding = DisplayUtil.INSTANCE.dipToPx(16.f);
        // Room for four square tiles: the screen minus three 8 dp gaps and two 16 dp edges. On a
        // 360 dp screen at one pixel per dp this is 360-24-32=304, so each tile is 76.
        int screenWidth = ScreenUtil.getRealScreenWidth() - margin * 3 - padding * 2;
        ViewGroup.LayoutParams layoutParams = vodFunctionViewHolder.itemView.getLayoutParams();
        QuickViewItem item = items.get(i);
        // Stores the current adapter position on the item, refreshed on every bind.
        item.setExtra(i);
        if (vodFunctionViewHolder.getItemViewType() == VodQuickViewType.PartyLiveType.getViewType()) {
            if (item.isShowBadge()) {
                // A badged party tile is collapsed to zero size instead of being removed from the
                // list, so positions and the count are unchanged.
                layoutParams.width = 0;
                layoutParams.height = 0;
            } else {
                // Spans two tiles plus the gap between them: 8+76*2=160 wide and 76 tall in the
                // 360 dp example.
                layoutParams.width = margin + (screenWidth / 4) * 2;
                layoutParams.height = screenWidth / 4;
            }
            vodFunctionViewHolder.itemView.setLayoutParams(layoutParams);
            vodFunctionViewHolder.bind(item, this);
        } else {
            // Plain tiles are square, screenWidth/4 on each side.
            vodFunctionViewHolder.bind(item, this);
            layoutParams.width = screenWidth / 4;
            layoutParams.height = layoutParams.width;
            vodFunctionViewHolder.itemView.setLayoutParams(layoutParams);
            if (item.getId2() == 13){
                // Only the id2 13 tile is tagged and reported as exposed, once per bind. Other
                // holders get their tag reset because a recycled view may still carry 13.
                vodFunctionViewHolder.itemView.setTag(13);
                KaraokeProvider.getReporter().reportExposure(1499, false);
            } else {
                vodFunctionViewHolder.itemView.setTag(null);
            }
            // Only plain tiles get a click listener here; a party tile is instead handed the item
            // and adapter in bind.
            vodFunctionViewHolder.itemView.setOnClickListener(v -> onItemClicked(item, v));
        }
    }

    @Override
    public int getItemCount() {
        byte[] switches15 = SwordSwitches.switches15;
        // A supported proxy call replaces the list size as the count.
        if (switches15 != null && (switches15[38] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 33911);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[34] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 33873);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // The value must match the check in onCreateViewHolder, or an item is inflated with the
        // wrong layout.
        return items.get(position).getType().getViewType();
    }

    private void onItemClicked(QuickViewItem item, View view) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[50] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{item, view}, this, 34008).isSupported) {
            return;
        }
        // Dispatches on id2, not on getId. Ids without a case, including 13's siblings that have
        // no page, do nothing on tap.
        switch (item.getId2()) {
            case 8:
                openRecordEntry();
                break;
            case 11:
                openRecordPage();
                break;
            case 16:
                openCategoryPage();
                break;
            case 15:
                openRankPage();
                break;
            case 14:
                openSingerListPage();
                break;
            case 13:
                openHelpPageDelayed();
                break;
            case 7:
                // Red dots for this entry are reset locally and then cleared by request before the
                // follow page opens.
                ServiceLocator.getInstance().getService(RedDotService.class).resetExtraRedDot(8);
                ServiceLocator.getInstance().getService(RedDotService.class).clearRedDotsRequest(0L, 8L);
                openFollowPage();
                break;
            case 6:
                // Clears one red dot group by request, then opens the management page.
                ServiceLocator.getInstance().getService(RedDotService.class).clearRedDotsRequest(268435456L, 0L);
                openRenteTraManage();
                break;
            default:
                break;
        }
    }

    public final void openCategoryPage() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[48] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 33985).isSupported) {
            return;
        }
        // The click is reported before navigation, so it is counted even if startFragment then
        // fails.
        KaraokeProvider.getReporter().vodReporter.reportCategoryClick();
        fragment.startFragment(VodCategoryFragment.class, null);
    }

    public final void openRankPage() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[46] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 33976).isSupported) {
            return;
        }
        KaraokeProvider.getReporter().vodReporter.reportRankClick();
        fragment.startFragment(VodRankFragment.class, null);
    }

    public final void openSingerListPage() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[45] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 33967).isSupported) {
            return;
        }
        KaraokeProvider.getReporter().vodReporter.reportSingerListClick();
        // The singer list is an activity, so it is started by intent rather than through
        // startFragment.
        Intent intent = new Intent(fragment.getContext(), VodSingerListActivity.class);
        fragment.startActivity(intent);
    }

    /**
     * Must run before the first view holder is created, since inflation takes its context from
     * this fragment.
     */
    public void setFragment(KtvBaseFragment fragment) {
        this.fragment = fragment;
    }

   public  void openRecordEntry() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[42] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 33937).isSupported) {
            return;
        }
        KaraokeProvider.getReporter().vodReporter.reportRecordEntryClick();
        // The click is reported even when no fragment is set, but the record flow starts only with
        // one. The request does not use the fragment itself, just marks the source page as 205.
        if (fragment != null) {
            ServiceLocator.getInstance().getService(RecordService2.class).enterRecord().newRequest()
                    .setFromPage(205)
                    .start();
        }
    }

    public final void openRecordPage() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[43] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 33947).isSupported) {
            return;
        }
        // Unlike the other open methods, no click is reported here; it jumps to the discovery page
        // with an empty bundle.
        MainJumpUtil.toDiscovery(fragment.getSecureContextForUI(), new Bundle());
    }

    public final void openHelpPageDelayed() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[44] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 33953).isSupported) {
            return;
        }
        // The click is reported immediately, while the web page is passed to
        // LoginApi.runAfterLogin to be run later rather than opened here.
        KaraokeProvider.getReporter().reportClick(1499, false);
        ServiceLocator.getInstance().getService(LoginApi.class).runAfterLogin(this::openHelpWebPage, false, 2, 4);
    }

    private void openHelpWebPage() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[50] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34001).isSupported) {
            return;
        }
        Bundle arguments = new Bundle();
        // The page URL comes from EvvivoUrlConfig and is passed to the web activity under the "url"
        // key.
        arguments.putString("url", EvvivoUrlConfig.INSTANCE.getTaskMissionUrl(6399));
        // The context comes from getSecureContextForUI rather than getContext, as in
        // openRecordPage.
        ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(fragment.getSecureContextForUI(), arguments);
    }

    public void openFollowPage() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[40] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 33926).isSupported) {
            return;
        }
        KaraokeProvider.getReporter().vodReporter.reportFollowClick();
        Bundle bundle = new Bundle();
        // The "tab" argument selects which tab VodHcFragment opens on.
        bundle.putString("tab","follow");
        fragment.startFragment(VodHcFragment.class, bundle);
    }

    public void openRenteTraManage() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[39] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 33920).isSupported) {
            return;
        }
        KaraokeProvider.getReporter().vodReporter.reportRenteTraClick();
        Bundle bundle = new Bundle();
        // "my_page" is set to 1 for the opened fragment. Two reports bracket the navigation: one
        // before startFragment and one after it.
        bundle.putInt("my_page", 1);
        fragment.startFragment(RenteTraManageFragment.class, bundle);
        KaraokeProvider.getReporter().accompanyReporter.reportRenteTraEntryClick();
    }

    public static class VodQuickViewHolder extends RecyclerView.ViewHolder {
        /**
         * Fixed at creation; bind relies on it to decide which of the view fields below are set.
         */
        public final int itemType;
        public ImageView iconView;
        public AppCompatTextView titleView;
        public AppCompatTextView redDotView;
        public AppCompatTextView redNumView;
        public VodPartyLiveView partyLiveView;

        public VodQuickViewHolder(@NonNull View itemView, int itemType) {
            super(itemView);
            this.itemType = itemType;
            // Only one set of views is looked up. Party holders leave the icon, title and badge
            // fields null, and plain holders leave partyLiveView null.
            if (itemType == VodQuickViewType.PartyLiveType.getViewType()) {
                partyLiveView = itemView.findViewById(R.id.vodPartyLiveView);
            } else {
                iconView = itemView.findViewById(R.id.iconImageView);
                titleView = itemView.findViewById(R.id.titleTextView);
                redDotView = itemView.findViewById(R.id.vod_main_red_dot);
                redNumView = itemView.findViewById(R.id.vod_main_red_num);
            }

        }

        // Rounded background filled with the given color
        public final Drawable createBackground(int color) {
            byte[] switches15 = SwordSwitches.switches15;
            // When bit 6 of switches15[29] is set and the proxy supports the call, its drawable is
            // returned unchecked.
            if (switches15 != null && (switches15[29] >> 6 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(color, this, 33839);
                if (result.isSupported) {
                    return (Drawable) result.result;
                }
            }
            // A new drawable is built on each call, so tiles never share one mutable background.
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(color);
            shape.setCornerRadius(DisplayUtil.INSTANCE.dipToPx(8.f));
            return shape;
        }

        public void bind(QuickViewItem item, VodQuickAdapter adapter) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[28] >> 0 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{item, adapter}, this, 33825).isSupported) {
                return;
            }
            if (itemType == VodQuickViewType.PartyLiveType.getViewType()) {
                // The item gets the party view as its listener, so a recycled party view keeps
                // receiving updates from whichever item was bound to it last.
                item.setListener(partyLiveView);
                partyLiveView.setVodItemData(item);
                partyLiveView.setVodQuickAdapter(adapter);
            } else {
                iconView.setImageResource(item.getIconRes());
                titleView.setText(item.getTitle());
                // Checks run in priority order: isEnabled shows the plain dot, else non-null dot
                // text shows the number badge, else both are hidden. Every branch sets both views,
                // so a recycled tile never keeps the previous item's badge.
                if (item.isEnabled()) {
                    redDotView.setVisibility(View.VISIBLE);
                    redNumView.setVisibility(View.GONE);
                } else if (item.getDotText() != null) {
                    redDotView.setVisibility(View.GONE);
                    redNumView.setVisibility(View.VISIBLE);
                    redNumView.setText(item.getDotText());
                } else {
                    redDotView.setVisibility(View.GONE);
                    redNumView.setVisibility(View.GONE);
                }
            }
            // Runs for both tile types after the type-specific binding, with the item's getId
            // value passed as the fill color.
            itemView.setBackground(createBackground(item.getId()));
        }
    }
}
