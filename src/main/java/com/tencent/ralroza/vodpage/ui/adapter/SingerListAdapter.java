/*
 * Backs an AdapterView with rows that are either an index header or a singer entry. An entry whose
 * strSingerMid is null shows only its name in the index container; any other shows avatar and name
 * and is registered for exposure reporting. updateData replaces the list and the sticky count
 * together and refreshes, and getView reuses convertView through a holder kept in its tag. As in
 * the history adapter, each overridden method first offers the call to SwordProxy when its switch
 * bit is set.
 */
package com.tencent.ralroza.vodpage.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.exposure3.ExposureManager;
import app.exposure3.ExposureReporter;
import report.SingerExposureReporter;
import app.url.URLUtil2;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.belrinor.singpal.R;

import service.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import braneno.SingerInfo;

/**
 * 描述：明星点歌下的歌手列表Adapter
 */
public class SingerListAdapter extends BaseAdapter {
    /**
     * Starts empty so getCount returns 0 before the first updateData.
     */
    public List<SingerInfo> items = new ArrayList<>();
    /**
     * Read only when an exposure callback fires, not when a row is bound.
     */
    public int stickyCount = 0;
    public final ExposureReporter exposureReporter;

    /**
     * Caches a row's child views and is stored as the convertView tag, so findViewById runs only
     * when a row is first inflated.
     */
    public static class SingerListViewHolder {
        public View singerView;
        public View indexContainer;
        public TextView nameText;
        public TextView indexText;
        public RoundAsyncImageView avatarImage;

        public SingerListViewHolder() {
        }
    }

    public SingerListAdapter(String exposurePageId) {
        this.exposureReporter = ServiceLocator.getInstance().getService(ExposureManager.class)
                .getReporter(exposurePageId);
    }

    public void updateData(List<SingerInfo> data, int stickyCount) {
        byte[] bArr = SwordSwitches.switches15;
        if (bArr != null && (bArr[47] >> 3 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{data, Integer.valueOf(stickyCount)}, this, 33980).isSupported) {
            return;
        }
        // Keeps the caller's list itself rather than a copy.
        this.items = data;
        this.stickyCount = stickyCount;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        byte[] bArr = SwordSwitches.switches15;
        if (bArr != null && (bArr[48] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 33988);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        byte[] bArr = SwordSwitches.switches15;
        if (bArr != null && (bArr[49] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(Integer.valueOf(position), this, 33995);
            if (result.isSupported) {
                return result.result;
            }
        }
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they do not stay with a singer across updates.
        return (long) position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        byte[] bArr = SwordSwitches.switches15;
        if (bArr != null && (bArr[50] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(position), convertView, parent}, this, 34005);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        final SingerListViewHolder holder;
        // Going through getItem lets the proxy path supply the item too.
        SingerInfo singer = (SingerInfo) getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vod_singer_list_item, parent, false);
            holder = new SingerListViewHolder();
            holder.singerView = convertView.findViewById(R.id.singer_list_singer);
            holder.indexContainer = convertView.findViewById(R.id.singer_list_index);
            holder.nameText = (TextView) convertView.findViewById(R.id.txt_singer_name);
            holder.indexText = (TextView) convertView.findViewById(R.id.txt_index);
            holder.avatarImage = (RoundAsyncImageView) convertView.findViewById(R.id.img_user_header);
            convertView.setTag(holder);
        } else {
            holder = (SingerListViewHolder) convertView.getTag();
        }

        // A null mid marks a header row, so only the index container is shown.
        if (singer.strSingerMid == null) {
            holder.indexContainer.setVisibility(View.VISIBLE);
            holder.singerView.setVisibility(View.GONE);
        } else {
            holder.singerView.setVisibility(View.VISIBLE);
            holder.indexContainer.setVisibility(View.GONE);
            holder.avatarImage.setAsyncImage(URLUtil2.getPhotoUrl(singer.strSingerMid, 100));
            final SingerInfo finalSinger = singer;
            // Only singer rows are registered; header rows never report exposure.
            exposureReporter.report(convertView, "VodSingerListAdapter_" + singer.strSingerMid,
                    args -> reportExposure(position, finalSinger, args));
        }
        // Both texts get the name whichever container is visible, so a recycled row always shows
        // the current name.
        holder.indexText.setText(singer.strSingerName);
        holder.nameText.setText(singer.strSingerName);
        return convertView;
    }

    /**
     * As an instance method it reads stickyCount when the exposure fires, so an updateData between
     * bind and callback changes the reported type.
     */
    private void reportExposure(int position, SingerInfo singer, Object[] args) {
        byte[] bArr = SwordSwitches.switches15;
        if (bArr != null && (bArr[52] >> 5 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(position), singer, args}, this, 34022).isSupported) {
            return;
        }
        // sticky entries at the top report type 2, the rest type 0
        SingerExposureReporter.INSTANCE.reportExposure(position < this.stickyCount + 1 ? 2 : 0, singer.strSingerMid);
    }
}
