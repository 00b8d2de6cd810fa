/*
 * Passes the fragment manager and the list of titled fragments straight to FragmentTabAdapter and
 * adds no behavior of its own.
 */
package com.tencent.ralroza.vodpage.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.tabs.FragmentTabAdapter;
import app.tabs.TitledFragment;

import java.util.List;

public class ChartFragmentPagerAdapter extends FragmentTabAdapter {
    public ChartFragmentPagerAdapter(FragmentManager fragmentManager, List<TitledFragment<Fragment>> list) {
        super(fragmentManager, list);
    }
}
