/*
 * Lists the entries of the shared static chartItems list and returns the tapped one to the caller
 * as an activity result. onCreateView reads the earlier selected id and the title from the
 * arguments. onViewCreated builds the adapter from chartItems and that id. onItemClick puts the
 * tapped entry's id and name into the result and finishes.
 */
package com.tencent.ralroza.vodpage.container.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.wesing.vodpage.container.activity.VodChildChartSelectActivity;
import com.tencent.ralroza.vodpage.ui.adapter.ChartConfigAdapter;
import com.belrinor.singpal.R;

import java.util.ArrayList;

import ralroza.common.song_station.Chart;

public class VodChildChartSelectFragment extends KtvBaseFragment implements AdapterView.OnItemClickListener {

    static {
        KtvBaseFragment.bindActivity(VodChildChartSelectFragment.class, VodChildChartSelectActivity.class);
    }

    public View rootView;
    public ListView listView;
    /**
     * Static and public, so every instance shares this one list. It must hold the entries before
     * onViewCreated hands it to the adapter.
     */
    public static ArrayList<Chart.ChartConfigItem> chartItems = new ArrayList<>();

    public ChartConfigAdapter chartAdapter;
    // 记录上一个被选中的对象
    public long selectedId = -1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[294] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 33556);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        // Inflated with a null parent, so layout parameters declared on the layout's root view are
        // not applied.
        rootView = inflater.inflate(R.layout.vod_child_select_layout, null);
        this.setNavigateVisible(false);
        CommonTitleBar commonTitleBar = rootView.findViewById(R.id.common_title_bar);
        commonTitleBar.setOnBackLayoutClickListener(new CommonTitleBar.OnBackLayoutClickListener() {
            @Override
            public void onClick(View v) {
                byte[] switches14 = SwordSwitches.switches14;
                if (switches14 != null && (switches14[291] >> 5 & 1) > 0
                        && SwordProxy.proxyOneArg(v, this, 33534).isSupported) {
                    return;
                }
                // Back in the title bar goes through the fragment's own onBackPressed rather than
                // finishing directly.
                VodChildChartSelectFragment.this.onBackPressed();
            }
        });

        // Without arguments, selectedId stays -1 and the title is left as it is. With arguments, a
        // missing select_id also gives -1 and a missing title gives an empty string.
        if (this.getArguments() != null) {
            //获取选中对象id
            this.selectedId = this.getArguments().getInt("select_id", -1);
            commonTitleBar.setTitle(this.getArguments().getString("child_chart_title", ""));
        }
        listView = rootView.findViewById(R.id.select_list_view);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[295] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 33568).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so listView is already set. selectedId is passed along as read
        // from the arguments.
        chartAdapter = new ChartConfigAdapter(chartItems, this.getActivity(), this.selectedId);
        listView.setAdapter(chartAdapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[297] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{parent, view, position, id}, this, 33577).isSupported) {
            return;
        }
        // The entry comes from the adapter by position. Its id and name go back under select_id
        // and select_name, the same select_id key the arguments use for the incoming selection.
        Chart.ChartConfigItem selectChartItem = chartAdapter.getItem(position);

        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("select_id", selectChartItem.getId());
        bundle.putString("select_name", selectChartItem.getChartName());
        resultIntent.putExtras(bundle);
        // The result is set before finish() so the caller receives RESULT_OK together with these
        // extras.
        this.setResult(Activity.RESULT_OK, resultIntent);
        this.finish();
    }
}
