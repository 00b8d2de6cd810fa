/*
 * Feeds a list view with gift rows, each showing an icon, a name and a formatted count taken from
 * one GiftDetail in giftList. The list is assigned from outside through the public field, and
 * counts and lookups treat a null list as empty. Rows are recycled through a ViewHolder kept in
 * each row view's tag. Several methods first check a bit in SwordSwitches.switches19; when it is
 * set and SwordProxy reports support, the proxy's result is returned instead of running the body.
 */
package com.tencent.ralroza.giftbillboardadaptercomponent;

import TelsaTix.GiftDetail;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.audio.GlobalRuntime;
import app.url.URLUtil2;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.img.image.view.AsyncImageView;
import com.belrinor.singpal.R;

import java.util.List;

import util.number.NumberFormatUtils;

public class GiftDetailAdapter extends BaseAdapter {
    /**
     * Fallback icon, loaded once in the constructor and used when a row has no usable remote logo.
     */
    public Drawable defaultIcon;
    public List<GiftDetail> giftList;
    public LayoutInflater inflater;

    /**
     * Holds the three child views of one row so a recycled row skips findViewById; stored as the
     * row view's tag.
     */
    public class ViewHolder {
        public AsyncImageView logo;
        public TextView nameText;
        public TextView numText;
    }

    public GiftDetailAdapter(LayoutInflater inflaterIn) {
        this.defaultIcon = GlobalRuntime.getResources3().getDrawable(R.drawable.gift_1);
        this.inflater = inflaterIn;
    }

    public int getCount() {
        // When this switch bit is set and the proxy reports support, its result replaces the count
        // computed below.
        byte[] switches = SwordSwitches.switches19;
        if (switches != null && ((switches[28] >> 4) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 43429);
            if (proxy.isSupported) {
                return (Integer) proxy.result;
            }
        }
        List<GiftDetail> list = this.giftList;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public Object getItem(int i) {
        byte[] switches = SwordSwitches.switches19;
        if (switches != null && ((switches[29] >> 7) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(i, this, 43440);
            if (proxy.isSupported) {
                return proxy.result;
            }
        }
        List<GiftDetail> list = this.giftList;
        // A null list or an out-of-range position gives null instead of throwing; for example,
        // index 3 on a three-item list returns null.
        if (list == null || i < 0 || i >= list.size()) {
            return null;
        }
        return this.giftList.get(i);
    }

    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        byte[] switches = SwordSwitches.switches19;
        if (switches != null && ((switches[30] >> 4) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{i, view, viewGroup}, this, 43445);
            if (proxy.isSupported) {
                return (View) proxy.result;
            }
        }
        // A null view means there is nothing to recycle, so a new row is inflated and its holder
        // attached with setTag; otherwise the holder is read back from the tag.
        if (view == null) {
            view = this.inflater.inflate(R.layout.gift_detail_list_item, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.logo = (AsyncImageView) view.findViewById(R.id.gift_logo);
            // The empty gift drawable serves both as the placeholder while loading and as the
            // image after a failed load.
            viewHolder.logo.setAsyncDefaultImage(R.drawable.bottomsheet_gift_empty);
            viewHolder.logo.setAsyncFailImage(R.drawable.bottomsheet_gift_empty);
            viewHolder.nameText = (TextView) view.findViewById(R.id.gift_name);
            viewHolder.numText = (TextView) view.findViewById(R.id.gift_num);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        GiftDetail giftDetail = this.giftList.get(i);
        if (giftDetail != null) {
            // A remote logo is loaded if the entry has a nonempty logo, or if it has a nonzero id
            // and its name differs from the localized flower string. For example, a name equal to
            // that string with id 5 and an empty logo gets the default icon, and id 0 with a
            // nonempty logo loads the URL.
            if ((!GlobalRuntime.getResources3().getString(R.string.flower).equals(giftDetail.strGiftName) && giftDetail.uGiftId != 0) || !TextUtils.isEmpty(giftDetail.strLogo)) {
                viewHolder.logo.setAsyncImage(URLUtil2.getGiftPicUrl(giftDetail.strLogo));
            } else {
                viewHolder.logo.setImageDrawable(this.defaultIcon);
            }
            viewHolder.nameText.setText(giftDetail.strGiftName);
            viewHolder.numText.setText(NumberFormatUtils.INSTANCE.formatCount(giftDetail.uNum));
        }
        return view;
    }
}
