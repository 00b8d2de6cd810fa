/*
 * Builds a three-tab history screen (play history, completed list, entertainment history) on top
 * of a ViewPager whose pages live in the child FragmentManager. onCreateView fills a
 * HistoryPagerAdapter with child fragments, reusing any the FragmentManager already holds, and
 * pairs each with a title in the same order. A page-change listener then routes each selection to
 * one of the select*Tab methods. Those methods and onResume share currentTab, which decides which
 * page id is sent to FromPageManager and which history reports fire. Most methods first ask
 * SwordProxy whether a replacement body applies and return early if so.
 */
package com.tencent.ralroza.rank.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.tablayout.SecondNavigationTabLayout;
import com.tencent.ralroza.lib_common_ui.widget.viewpager.RtlViewPager;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.wesing.vodpage.container.fragment.CommonListFragment;
import com.belrinor.singpal.R;

import app.account.AccountFacade;
import app.monitor.api.FromPageManager;
import app.audio.GlobalRuntime;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragment extends RankBaseFragment implements View.OnClickListener {
    public CommonTitleBar titleBar;
    public RtlViewPager viewPager;
    public SecondNavigationTabLayout tabLayout;
    /**
     * Last tab reported; starts at 0 to match the first page, so the first selectHistoryTab call
     * after creation does nothing. The entertainment tab stores 3, not its page index 2.
     */
    public int currentTab = 0;

    static {
        // Hosts this fragment in HistoryActivity
        KtvBaseFragment.bindActivity(HistoryFragment.class, HistoryActivity.class);
    }

    /**
     * Keeps pages in a plain list; getCount and getItem read it directly, so pages must be added
     * before the adapter is attached to the ViewPager.
     */
    public class HistoryPagerAdapter extends FragmentPagerAdapter {
        public ArrayList<Fragment> fragments = new ArrayList<>();

        public HistoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment) {
            // Common guard used throughout: only when the switch array exists and the given bit is
            // set is SwordProxy consulted, and only a supported result replaces the method body.
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[274] >> 6 & 1) > 0
                    && SwordProxy.proxyOneArg(fragment, this, 33399).isSupported) {
                return;
            }
            this.fragments.add(fragment);
        }

        @Override
        public int getCount() {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[276] >> 1 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 33410);
                // A supported proxy result replaces the count, so the result object must hold an
                // Integer.
                if (result.isSupported) {
                    return (Integer) result.result;
                }
            }
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            byte[] switches14 = SwordSwitches.switches14;
            SwordProxyResult result;
            if (switches14 != null && (switches14[275] >> 4 & 1) > 0
                    && (result = SwordProxy.proxyOneArg(position, this, 33405)).isSupported) {
                return (Fragment) result.result;
            }
            // Throws for any position at or past the list size, which the instantiateItem probes
            // in onCreateView depend on.
            return this.fragments.get(position);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[276] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, viewGroup, savedInstanceState}, this, 33413);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        // When inflation yields null the host is finished and no view is returned, so nothing
        // below runs.
        View inflate = doSafeInflate(inflater, R.layout.general_list);
        if (inflate == null) {
            finish();
            return null;
        }
        this.titleBar = (CommonTitleBar) inflate.findViewById(R.id.common_title_bar);
        setNavigateVisible(false);
        this.titleBar.setTitle(R.string.history_list);
        this.titleBar.setOnBackLayoutClickListener(new CommonTitleBar.OnBackClickListener() {
            @Override
            public void onClick(View v) {
                byte[] switches14 = SwordSwitches.switches14;
                if (switches14 != null && (switches14[273] >> 2 & 1) > 0
                        && SwordProxy.proxyOneArg(v, this, 33387).isSupported) {
                    return;
                }
                // The back arrow takes the same path as the system back action.
                HistoryFragment.this.onBackPressed();
            }
        });
        this.viewPager = (RtlViewPager) inflate.findViewById(R.id.play_history_view_pager);
        this.tabLayout = (SecondNavigationTabLayout) inflate.findViewById(R.id.tab_layout);
        // Uses the child FragmentManager so pages restored after recreation can be found again by
        // the probes below.
        HistoryPagerAdapter historyPagerAdapter = new HistoryPagerAdapter(getChildFragmentManager());
        List<String> arrayList = new ArrayList<>();
        PlayHistoryFragment playHistoryFragment = null;
        try {
            // FragmentPagerAdapter.instantiateItem first looks for a fragment already registered
            // for this slot. If none exists it calls getItem, which throws here because the list
            // is still shorter than the position. The empty catch turns that into null and a new
            // instance is made.
            playHistoryFragment = (PlayHistoryFragment) historyPagerAdapter.instantiateItem((ViewGroup) this.viewPager, 0);
        } catch (Exception e) {
        }
        historyPagerAdapter.addFragment(playHistoryFragment == null ? new PlayHistoryFragment() : playHistoryFragment);
        arrayList.add(GlobalRuntime.getResources3().getString(R.string.play_history));
        CommonListFragment commonListFragment = null;
        try {
            commonListFragment = (CommonListFragment) historyPagerAdapter.instantiateItem((ViewGroup) this.viewPager, 1);
        } catch (Exception e2) {
        }
        // A new completed list gets its list type and style flag; a restored one keeps the
        // arguments it was created with.
        if (commonListFragment == null) {
            Bundle bundle = new Bundle();
            bundle.putString("list_type", "listtype_done");
            bundle.putBoolean("list_type_change_style", true);
            commonListFragment = new CommonListFragment();
            commonListFragment.setArguments(bundle);
        }
        historyPagerAdapter.addFragment(commonListFragment);
        arrayList.add(GlobalRuntime.getResources3().getString(R.string.already_help));
        // This fragment is reused when the child FragmentManager still holds it, else created anew.
        // The page listener captures it and passes it to selectEntertainmentTab.
        EntertainmentHistoryFragment restoredEntertainmentFragment = null;
        try {
            restoredEntertainmentFragment = (EntertainmentHistoryFragment) historyPagerAdapter.instantiateItem((ViewGroup) this.viewPager, 2);
        } catch (Exception e3) {
        }
        final EntertainmentHistoryFragment entertainmentHistoryFragment = restoredEntertainmentFragment == null ? new EntertainmentHistoryFragment() : restoredEntertainmentFragment;
        historyPagerAdapter.addFragment(entertainmentHistoryFragment);
        arrayList.add(GlobalRuntime.getResources3().getString(R.string.party_live_entertainment));
        // Attached only after all three pages are added; the tab layout is linked afterwards so it
        // sees the full page count.
        this.viewPager.setAdapter(historyPagerAdapter);
        this.tabLayout.setupWithViewPager(this.viewPager);
        // Titles are added in the same order as the fragments, so index i of each list describes
        // the same page.
        this.tabLayout.setTitles(arrayList);
        this.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                byte[] switches14 = SwordSwitches.switches14;
                if (switches14 != null && (switches14[273] >> 6 & 1) > 0
                        && SwordProxy.proxyOneArg(Integer.valueOf(position), this, 33391).isSupported) {
                    return;
                }
                // Maps the page index to a tab handler; both 2 and 3 go to the entertainment
                // handler with the fragment captured above.
                switch (position) {
                    case 0:
                        HistoryFragment.this.selectHistoryTab();
                        return;
                    case 1:
                        HistoryFragment.this.selectDoneTab();
                        return;
                    case 2:
                    case 3:
                        HistoryFragment.this.selectEntertainmentTab(entertainmentHistoryFragment);
                        return;
                    default:
                        return;
                }
            }
        });
        // Reports a history-page click once on creation, because currentTab starts at 0 and
        // selectHistoryTab would skip the first tab.
        KaraokeProvider.getReporter().historyReporter.reportClickHistoryPage(AccountFacade.instance.getLastLoginTime());
        return inflate;
    }

    /**
     * Acts only on a change of tab, e.g. moving 0 → 1 → 0 reports and sets page 1940 on the
     * return, but selecting tab 0 again does nothing.
     */
    public final void selectHistoryTab() {
        byte[] switches14 = SwordSwitches.switches14;
        if ((switches14 == null || (switches14[280] >> 3 & 1) <= 0
                || !SwordProxy.proxyOneArg(null, this, 33444).isSupported) && this.currentTab != 0) {
            this.currentTab = 0;
            KaraokeProvider.getReporter().historyReporter.reportClickHistoryPage(AccountFacade.instance.getLastLoginTime());
            FromPageManager.instance.setCurrentPage(1940);
        }
    }

    /**
     * Same change-only rule as selectHistoryTab, but it sends the list-page click report and page
     * id 1941.
     */
    public final void selectDoneTab() {
        byte[] switches14 = SwordSwitches.switches14;
        if ((switches14 == null || (switches14[281] >> 1 & 1) <= 0
                || !SwordProxy.proxyOneArg(null, this, 33450).isSupported) && this.currentTab != 1) {
            this.currentTab = 1;
            KaraokeProvider.getReporter().historyReporter.reportClickHistoryListPage(AccountFacade.instance.getLastLoginTime());
            FromPageManager.instance.setCurrentPage(1941);
        }
    }

    /**
     * Stores 3 rather than the page index 2, which onResume checks; page exposure is reported only
     * when a fragment was passed in.
     */
    public final void selectEntertainmentTab(EntertainmentHistoryFragment fragment) {
        byte[] switches14 = SwordSwitches.switches14;
        if ((switches14 == null || (switches14[282] >> 7 & 1) <= 0
                || !SwordProxy.proxyOneArg(fragment, this, 33464).isSupported) && this.currentTab != 3) {
            this.currentTab = 3;
            FromPageManager.instance.setCurrentPage(1944);
            if (fragment != null) {
                fragment.reportPageExposure();
            }
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onResume() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || (switches14[279] >> 1 & 1) <= 0
                || !SwordProxy.proxyOneArg(null, this, 33434).isSupported) {
            super.onResume();
            // Each resume reports exposure, then restores the page id of the current tab.
            KaraokeProvider.getReporter().historyReporter.reportExposeHistoryPage(AccountFacade.instance.getLastLoginTime());
            // The entertainment value 3 resumes with 1944; any other tab than 0 resumes with 1941.
            if (this.currentTab == 0) {
                FromPageManager.instance.setCurrentPage(1940);
            } else if (this.currentTab == 3) {
                FromPageManager.instance.setCurrentPage(1944);
            } else {
                FromPageManager.instance.setCurrentPage(1941);
            }
        }
    }

}
