/*
 * Backs a ranked billboard list in which each row shows rank, avatar, name and counts parsed from
 * a gift description, and can expand a panel listing received gifts. getView binds a new
 * ItemListener to each row. The listener opens a user page or live room on avatar taps and toggles
 * the panel on row taps, loading the gift list through GiftBusiness once and caching it on the
 * item. All rows share the adapter's fields: items is only touched under the adapter's lock,
 * currentListener tracks the last opened row, and lastClickTime throttles clicks list-wide.
 */
package com.tencent.ralroza.giftbillboardadaptercomponent;

import TelsaTix.GiftDetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import billboard.BillboardItem;
import app.gift4.GiftBusiness;
import app.audio.GlobalRuntime;
import url.URLUtil;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.business.CommonBusiness;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.tencent.ralroza.lib_common_ui.widget.listview.HorizontalListView;
import com.tencent.ralroza.lib_common_ui.widget.textview.NameView;
import com.lordaren.base.util.ThreadUtils;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import ralvibex.RoomInfo;
import util.number.NumberFormatUtils;

public class ZalteRelAdapter extends BaseAdapter {

    /**
     * Guarded by this adapter's monitor: every method that reads or changes it is synchronized,
     * and ItemListener locks the same object before indexing into it.
     */
    public List<BillboardItem> items = new ArrayList<>();
    public LayoutInflater inflater;
    /**
     * Provides the navigation source, the activity for entering a room and the context for reading
     * strings; when null, avatar navigation and detail-list binding are skipped.
     */
    public Fragment fragment;

    /**
     * Picks the avatar behaviour (3, 4 and 6 enter a live room, any other value opens a user page)
     * and is also sent, cast to short, with the gift request.
     */
    public int pageType;
    /**
     * When null, each item's own showId goes into the gift request instead.
     */
    public String showId;

    public RoomInfo roomInfo;

    /**
     * Listener whose panel was last expanded; expandDetail sets it on the UI thread and the click
     * path clears it when that panel closes or another row opens.
     */
    public ItemListener currentListener = null;

    /**
     * Shared by every row, so a click anywhere in the list within 600 ms of the last accepted one
     * is ignored.
     */
    public long lastClickTime = 0;

    /**
     * Holds a row's child views in the row's tag so a recycled row skips the findViewById lookups.
     */
    public class ViewHolder {
        public ImageView rankImage;
        public TextView rankText;
        public CommonAvatarView avatar;
        public NameView nameView;
        public TextView kbCount;
        public TextView flowerCount;
        public RelativeLayout itemContainer;
        public RelativeLayout giftDetailContainer;
        public ImageView detailBackgroundView;
        public ImageView kbIcon;
        public ImageView flowerIcon;
    }

    /**
     * Created anew by getView on each bind, so position and expanded belong to that bind only; it
     * serves as click handler, gift-list callback and animation listener for one row.
     */
    public class ItemListener implements View.OnClickListener, CommonBusiness.GiftListListener, Animation.AnimationListener {

        public int position;
        /**
         * True from a call to expandDetail until collapseDetail; onClick and the animation
         * callbacks read it to decide between opening and closing.
         */
        public boolean expanded = false;
        public RelativeLayout container;
        public ImageView detailBackground;
        public GiftDetailAdapter detailAdapter;

        public ItemListener(int position, RelativeLayout container, ImageView detailBackground) {
            this.position = position;
            this.container = container;
            this.detailBackground = detailBackground;
            // Each listener owns its detail adapter, which gets a gift list before being attached
            // to the row's HorizontalListView.
            this.detailAdapter = new GiftDetailAdapter(inflater);
        }

        @Override
        public void onGiftListLoaded(List<GiftDetail> giftList) {
            byte[] switches19 = SwordSwitches.switches19;
            if (switches19 != null && (switches19[32] >> 6 & 1) > 0
                    && SwordProxy.proxyOneArg(giftList, this, 43463).isSupported) {
                return;
            }

            // Locks the adapter so items cannot change between the bounds check and the read; a
            // response for a row that no longer exists, e.g. position 7 after setItems left 5
            // items, is dropped.
            synchronized (ZalteRelAdapter.this) {
                if (position >= items.size()) {
                    return;
                }

                BillboardItem item = items.get(position);
                LogUtil.d("ZalteRelAdapter", "flower num:" + item.flowerNumber);
                // A nonzero flower count is appended as an extra GiftDetail named with the flower
                // string, creating the list if it was null, so a row with no gifts but 5 flowers
                // still shows one entry with uNum 5.
                if (item.flowerNumber != 0) {
                    GiftDetail flowerDetail = new GiftDetail();
                    flowerDetail.strGiftName = GlobalRuntime.getResources().getString(R.string.flower);
                    flowerDetail.uNum = item.flowerNumber;

                    if (giftList == null) {
                        giftList = new ArrayList<>();
                    }
                    giftList.add(flowerDetail);
                }
                if (giftList != null && !giftList.isEmpty()) {
                    LogUtil.d("ZalteRelAdapter", "get gift detail list: " + giftList.size());
                    // Caching the list on the item lets the next row click bind it directly
                    // without another request.
                    item.giftDetails = giftList;
                    detailAdapter.giftList = giftList;
                    // The list view is bound only while a fragment is set, but the panel is
                    // expanded either way.
                    if (fragment != null) {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                byte[] switches19 = SwordSwitches.switches19;
                                if (switches19 != null && (switches19[28] >> 1 & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 43426).isSupported) {
                                    return;
                                }

                                // Looked up inside the panel container given to this listener; the
                                // work is posted with runOnUiThread because view changes belong on
                                // the UI thread.
                                HorizontalListView giftListView = container.findViewById(R.id.gift_billboard_detail_list);
                                giftListView.setAdapter(detailAdapter);
                                detailAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                    expandDetail();
                } else {
                    LogUtil.d("ZalteRelAdapter", "gift detail list is empty!");
                }
            }
        }

        public void collapseDetail() {
            byte[] switches19 = SwordSwitches.switches19;
            if (switches19 != null && (switches19[30] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 43444).isSupported) {
                return;
            }

            // The flag changes at once on the calling thread while the views are hidden later on
            // the UI thread; currentListener is left alone here and cleared by the callers.
            expanded = false;
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    byte[] switches19 = SwordSwitches.switches19;
                    if (switches19 != null && (switches19[27] >> 5 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 43422).isSupported) {
                        return;
                    }

                    container.setVisibility(View.GONE);
                    detailBackground.setVisibility(View.GONE);
                }
            });
        }

        public void expandDetail() {
            byte[] switches19 = SwordSwitches.switches19;
            if (switches19 != null && (switches19[29] >> 6 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 43439).isSupported) {
                return;
            }

            expanded = true;
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    byte[] switches19 = SwordSwitches.switches19;
                    if (switches19 != null && (switches19[27] >> 6 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 43423).isSupported) {
                        return;
                    }

                    // currentListener changes only when this runnable runs, so until then it still
                    // points at any earlier row.
                    currentListener = ItemListener.this;
                    container.setVisibility(View.VISIBLE);
                    detailBackground.setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public void onClick(View view) {
            byte[] switches19 = SwordSwitches.switches19;
            if (switches19 != null && (switches19[30] >> 6 & 1) > 0
                    && SwordProxy.proxyOneArg(view, this, 43447).isSupported) {
                return;
            }

            // Ignore clicks that follow the previous one within 600 ms.
            long newClickTime = System.currentTimeMillis();
            if (newClickTime - lastClickTime < 600) {
                return;
            }
            lastClickTime = newClickTime;

            int viewId = view.getId();
            if (viewId == R.id.avatar) {
                LogUtil.d("ZalteRelAdapter", "on click -> avatar to user page.");
                BillboardItem item = getItem(position);
                if (fragment != null && item != null) {
                    // For page types 3, 4 and 6 the tap enters the user's live room with the
                    // adapter's roomInfo; for any other type it reports click 3699 and opens the
                    // user page with the uid under "uid".
                    if (pageType != 3 && pageType != 4 && pageType != 6) {
                        KaraokeProvider.getReporter().clickReporter.reportClick(3699);

                        Bundle bundle = new Bundle();
                        bundle.putLong("uid", item.getUid());

                        Modular.getPageRoute().gotoFragmentPage(fragment, PageRoute.User, bundle);
                    } else {
                        FragmentActivity fgActivity = fragment.getActivity();
                        if (fgActivity != null) {
                            Modular.getLiveService().enterRoomWith(fgActivity, item.getUid(), roomInfo);
                        }
                    }
                }
            }
            else if (viewId == R.id.gift_billboard_item_container) {
                // Closing also clears currentListener, so a later open elsewhere has no row to
                // collapse.
                if (expanded) {
                    LogUtil.d("ZalteRelAdapter", "on click -> close gift detail list: " + position);
                    collapseDetail();
                    currentListener = null;
                }
                else {
                    LogUtil.d("ZalteRelAdapter", "on click -> open gift detail list: " + position);
                    // Collapses the row opened before, if any, ahead of opening this one.
                    if (currentListener != null) {
                        currentListener.collapseDetail();
                        currentListener = null;
                    }

                    BillboardItem item = getItem(position);
                    if (item == null) {
                        return;
                    }

                    List<GiftDetail> giftList = item.giftDetails;
                    // No cached list: the request carries this listener wrapped in a
                    // WeakReference, and its GiftListListener methods handle the result.
                    if (giftList == null) {
                        // The adapter's showId wins when set; otherwise the item's own is used.
                        String showId = ZalteRelAdapter.this.showId == null ? item.showId : ZalteRelAdapter.this.showId;
                        long uid = item.getUid();
                        GiftBusiness.INSTANCE.sendGiftRequest(new WeakReference<>(this), showId, uid, (short) pageType);
                    }
                    else {
                        // A cached list is bound and shown at once without a request.
                        detailAdapter.giftList = giftList;
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                byte[] switches19 = SwordSwitches.switches19;
                                if (switches19 != null && (switches19[27] >> 7 & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 43424).isSupported) {
                                    return;
                                }

                                HorizontalListView giftListView = container.findViewById(R.id.gift_billboard_detail_list);
                                giftListView.setAdapter(detailAdapter);
                                detailAdapter.notifyDataSetChanged();
                            }
                        });
                        expandDetail();
                    }
                }
            }
        }

        @Override
        public void onAnimationStart(Animation animation) {
            byte[] switches19 = SwordSwitches.switches19;
            if (switches19 != null && (switches19[33] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 43469).isSupported) {
                return;
            }

            LogUtil.d("ZalteRelAdapter", "onAnimationStart -> position:" + position + " show :" + expanded);
            // Shows the container when an animation starts only while expanding; hiding waits for
            // onAnimationEnd so a closing animation can still be seen.
            if (expanded) {
                container.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            byte[] switches19 = SwordSwitches.switches19;
            if (switches19 != null && (switches19[33] >> 6 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 43471).isSupported) {
                return;
            }

            LogUtil.d("ZalteRelAdapter", "onAnimationEnd -> position:" + position + " show :" + expanded);
            // After a closing animation the animation is cleared and both views hidden; after an
            // opening one nothing changes.
            if (!expanded) {
                container.clearAnimation();
                container.setVisibility(View.GONE);
                detailBackground.setVisibility(View.GONE);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) { }

        @Override
        public void sendErrorMessage(String msg) {
            byte[] switches19 = SwordSwitches.switches19;
            if (switches19 != null && (switches19[32] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 43458).isSupported) {
                return;
            }

            ToastUtils.showShort(msg);
        }
    }

    public ZalteRelAdapter(LayoutInflater inflater, Fragment fragment, int pageType) {
        this.inflater = inflater;
        this.fragment = fragment;
        this.pageType = pageType;
    }

    /**
     * Appends and notifies while holding the lock, on the caller's thread; a null list makes
     * addAll throw NullPointerException.
     */
    public synchronized void addItems(List<BillboardItem> items) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[30] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(items, this, 43443).isSupported) {
            return;
        }

        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list; listeners bound to positions past the new size then drop late gift
     * responses through their bounds check.
     */
    public synchronized void setItems(List<BillboardItem> items) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[30] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(items, this, 43448).isSupported) {
            return;
        }

        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public synchronized int getCount() {
        byte[] switches19 = SwordSwitches.switches19;
        // With this guard bit set, the proxy result is returned only when supported; otherwise the
        // normal count follows.
        if (switches19 != null && (switches19[31] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 43453);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }

        return items != null ? items.size() : 0;
    }

    @Override
    public synchronized BillboardItem getItem(int position) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[32] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 43457);
            if (result.isSupported) {
                return (BillboardItem) result.result;
            }
        }

        // Out-of-range positions, negative or past the end, give null instead of throwing, which
        // getView and onClick check for.
        return items != null && position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public synchronized long getItemId(int position) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[32] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 43461);
            if (result.isSupported) {
                return (Long) result.result;
            }
        }

        // The item's uid serves as the row id; an out-of-range position gives 0.
        return items != null && position >= 0 && position < items.size() ? items.get(position).getUid() : 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[33] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{position, convertView, parent}, this, 43466);
            if (result.isSupported) {
                return (View) result.result;
            }
        }

        ViewHolder viewHolder;
        View view;
        // A new row inflates the layout and stores a ViewHolder in its tag; a recycled row reuses
        // both.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.gift_billboard_listitem_layout, parent, false);
            viewHolder.rankImage = view.findViewById(R.id.rank_image);
            viewHolder.rankText = view.findViewById(R.id.rank_text);
            viewHolder.avatar = view.findViewById(R.id.avatar);
            viewHolder.nameView = view.findViewById(R.id.name);
            viewHolder.kbCount = view.findViewById(R.id.k_bi_count);
            viewHolder.flowerCount = view.findViewById(R.id.flower_count);
            viewHolder.itemContainer = view.findViewById(R.id.gift_billboard_item_container);
            viewHolder.giftDetailContainer = view.findViewById(R.id.gift_detail);
            viewHolder.detailBackgroundView = view.findViewById(R.id.gift_billboard_detail_background);
            viewHolder.kbIcon = view.findViewById(R.id.kb_icon);
            viewHolder.flowerIcon = view.findViewById(R.id.flower_icon);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        BillboardItem item = getItem(position);
        if (item != null) {
            // Rank is one-based: position 0 shows first_icon, position 2 third_icon, and position
            // 3 the text "4" with the icon hidden.
            int rank = position + 1;
            if (rank <= 3) {
                switch (rank) {
                    case 1:
                        viewHolder.rankImage.setImageResource(R.drawable.first_icon);
                        break;
                    case 2:
                        viewHolder.rankImage.setImageResource(R.drawable.second_icon);
                        break;
                    case 3:
                        viewHolder.rankImage.setImageResource(R.drawable.third_icon);
                        break;
                }

                viewHolder.rankText.setVisibility(View.GONE);
                viewHolder.rankImage.setVisibility(View.VISIBLE);
            }
            else {
                viewHolder.rankText.setText(String.valueOf(rank));
                viewHolder.rankImage.setVisibility(View.GONE);
                viewHolder.rankText.setVisibility(View.VISIBLE);
            }

            // Panels are hidden only for items without a cached gift list; for items with one the
            // recycled row keeps its current visibility.
            if (item.giftDetails == null) {
                viewHolder.detailBackgroundView.setVisibility(View.GONE);
                viewHolder.giftDetailContainer.setVisibility(View.GONE);
            }

            // One new listener handles both row and avatar clicks, replacing the one from any
            // earlier bind of this view.
            ItemListener action = new ItemListener(position, viewHolder.giftDetailContainer, viewHolder.detailBackgroundView);
            viewHolder.itemContainer.setOnClickListener(action);
            viewHolder.avatar.setUrlAndMapAuth(URLUtil.getDefaultAvatarUrl(item.getUid(), item.getAvatarTimestamp()), item.authMap);
            viewHolder.avatar.setOnClickListener(action);
            viewHolder.nameView.setText(String.valueOf(item.nickname));
            viewHolder.nameView.setIconFromMap(item.authMap);
            viewHolder.nameView.setVipByAuthorMap(item.authMap);
            bindGiftDescription(viewHolder, item.giftDescription);
        }

        return view;
    }

    public final void bindGiftDescription(ViewHolder viewHolder, String description) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[34] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{viewHolder, description}, this, 43473).isSupported) {
            return;
        }

        // A null or empty description hides all four count views.
        if (TextUtils.isEmpty(description)) {
            viewHolder.flowerIcon.setVisibility(View.GONE);
            viewHolder.flowerCount.setVisibility(View.GONE);
            viewHolder.kbIcon.setVisibility(View.GONE);
            viewHolder.kbCount.setVisibility(View.GONE);
            return;
        }

        LogUtil.d("ZalteRelAdapter", "makeGiftDescription: " + description);
        // Needs the fragment attached, since its context supplies the three localized strings and
        // Fragment.getContext returns null when detached.
        String contribute = fragment.getContext().getResources().getString(R.string.contribute);
        String k_bi = fragment.getContext().getResources().getString(R.string.k_bi);
        String flower = fragment.getContext().getResources().getString(R.string.flower);
        // With C, K and F standing for the contribute, k_bi and flower strings, "C 100K + 20F"
        // gives a K-count of "100": the text before K with C and spaces removed.
        if (description.contains(k_bi)) {
            int kbiCountIndex = description.indexOf(k_bi);
            String kbCountStr = description.substring(0, kbiCountIndex);
            kbCountStr = kbCountStr.replace(contribute, "");
            kbCountStr = kbCountStr.replace(" ", "");
            viewHolder.kbIcon.setVisibility(View.VISIBLE);
            viewHolder.kbCount.setVisibility(View.VISIBLE);
            viewHolder.kbCount.setText(NumberFormatUtils.INSTANCE.formatNumberString(kbCountStr));

            if (description.contains(flower)) {
                // The flower part starts at K; removing K, F, "+" and spaces from "K + 20F" leaves
                // "20".
                int flowerCountIndex = description.indexOf(k_bi);
                String flowerCountStr = description.substring(flowerCountIndex);
                flowerCountStr = flowerCountStr.replace(k_bi, "");
                flowerCountStr = flowerCountStr.replace(flower, "");
                flowerCountStr = flowerCountStr.replace("+", "");
                flowerCountStr = flowerCountStr.replace(" ", "");
                viewHolder.flowerIcon.setVisibility(View.VISIBLE);
                viewHolder.flowerCount.setVisibility(View.VISIBLE);
                viewHolder.flowerCount.setText(NumberFormatUtils.INSTANCE.formatNumberString(flowerCountStr));
            } else {
                viewHolder.flowerIcon.setVisibility(View.GONE);
                viewHolder.flowerCount.setVisibility(View.GONE);
            }
        } else {
            viewHolder.kbCount.setVisibility(View.GONE);
            viewHolder.kbIcon.setVisibility(View.GONE);

            // Without K, the text before F with C removed is the flower count, e.g. "C30F" gives
            // "30".
            if (description.contains(flower)) {
                int flowerCountIndex = description.indexOf(flower);
                String flowerCountStr = description.substring(0, flowerCountIndex);
                flowerCountStr = flowerCountStr.replace(contribute, "");
                viewHolder.flowerIcon.setVisibility(View.VISIBLE);
                viewHolder.flowerCount.setVisibility(View.VISIBLE);
                viewHolder.flowerCount.setText(NumberFormatUtils.INSTANCE.formatNumberString(flowerCountStr));
            } else {
                viewHolder.flowerCount.setVisibility(View.GONE);
                viewHolder.flowerIcon.setVisibility(View.GONE);
            }
        }
    }
}
