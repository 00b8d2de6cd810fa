/*
 * Feeds a RecyclerView with a flat list of CountryCallingCode rows, where each row is either an
 * index header or a country entry depending on whether strCountry is null. Every row inflates the
 * same layout, which holds both parts, and binding shows one part and hides the other. Taps on the
 * country part go to a single OnItemClickListener, set after construction, along with the bound
 * position. Index rows give no callback because their country part is gone. Each method first
 * checks a SwordSwitches bit and returns early when the proxy handles the call.
 */
package com.tencent.ralroza.module.loginbusiness.loginview.countryselect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import java.util.List;

import ralrotro.CountryCallingCode;

public class CountrySelectAdapter extends RecyclerView.Adapter<CountrySelectAdapter.CountryViewHolder> {

    public final Context context;
    /**
     * May be null until setCountryCodes is called, and getItemCount then reports zero rows.
     */
    public List<CountryCallingCode> countryCodes;
    /**
     * Set by setListener; clicks are dropped while it is null.
     */
    public OnItemClickListener listener;

    public CountrySelectAdapter(Context context, List<CountryCallingCode> countryCodes) {
        this.context = context;
        this.countryCodes = countryCodes;
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[150] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{parent, viewType}, this, 32407);
            if (proxyResult.isSupported) return (CountryViewHolder) proxyResult.result;
        }
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_country_select, parent, false);
        return new CountryViewHolder(view);
    }

    public void setCountryCodes(List<CountryCallingCode> countryCodes) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[152] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(countryCodes, this, 32422).isSupported) return;
        this.countryCodes = countryCodes;
        // Rebinds every row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[153] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 32427);
            if (proxyResult.isSupported) return (Integer) proxyResult.result;
        }
        return countryCodes == null ? 0 : countryCodes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CountrySelectAdapter.CountryViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[151] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, position}, this, 32413).isSupported) return;
        // Reached only when getItemCount was non-zero, so countryCodes is non-null here.
        CountryCallingCode countryCallingCode = countryCodes.get(position);
        // Rows with a null country name are index headers. For example, a row holding only index
        // "B" shows "B" in the header part and hides the name and code.
        if (countryCallingCode.strCountry == null) {
            holder.indexLayout.setVisibility(View.VISIBLE);
            holder.countryLayout.setVisibility(View.GONE);
            holder.indexText.setText(countryCallingCode.strIndex);
        } else {
            holder.countryLayout.setVisibility(View.VISIBLE);
            holder.indexLayout.setVisibility(View.GONE);
            holder.countryNameText.setText(countryCallingCode.strCountry);
            holder.areaCodeText.setText(countryCallingCode.strCode);
        }
        holder.countryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                byte[] switches14 = SwordSwitches.switches14;
                if (switches14 != null && (switches14[148] >> 3 & 1) > 0
                        && SwordProxy.proxyOneArg(v, this, 32388).isSupported) return;
                // position is the value captured when the row was bound, which is the index into
                // countryCodes with header rows counted.
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    /**
     * Caches the views of one item layout, looking up both the header part and the country part
     * once per holder.
     */
    public class CountryViewHolder extends RecyclerView.ViewHolder {
        public TextView indexText;
        public TextView countryNameText;
        public TextView areaCodeText;
        public LinearLayout indexLayout;
        public RelativeLayout countryLayout;

        public CountryViewHolder(@NonNull View itemView) {
            super(itemView);
            indexLayout = itemView.findViewById(R.id.ll_index);
            countryLayout = itemView.findViewById(R.id.rl_country);
            indexText = itemView.findViewById(R.id.tv_index);
            countryNameText = itemView.findViewById(R.id.tv_country_name);
            areaCodeText = itemView.findViewById(R.id.tv_area_code);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
