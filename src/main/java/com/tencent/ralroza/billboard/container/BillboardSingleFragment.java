package com.tencent.ralroza.billboard.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cynora.common_.accompany_ugc_rank.Common;
import com.tencent.ralroza.billboard.ui.BillboardHcView;
import com.tencent.wesing.billboard.container.BaseBillboardSingleChildFragment;

import java.util.Arrays;
import java.util.List;

import com.belrinor.singpal.R;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;

import app.recording.bridge.RecordService2;
import service.ServiceLocator;

/**
 * The page of one song that the song lists open (in BillboardSingleActivity): its name, singer and
 * file size from the arguments ("kge_mid", "song_name", "singer_name", "song_size", "from_page"),
 * a button that starts the recording of the song, its duets (a strip that opens the song's duet
 * list) and the song's ranking lists as tabs (popular, rising, diamonds, following), each a child
 * page that loads its own list.
 */
public class BillboardSingleFragment extends KtvBaseFragment {

    static {
        // Hosted by BillboardSingleActivity: startFragment of this class opens it there.
        KtvBaseFragment.bindActivity(BillboardSingleFragment.class, BillboardSingleActivity.class);
    }

    private String songMid;
    private String songName;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.billboard_single_fragment, container, false);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        songMid = args.getString("kge_mid");
        songName = args.getString("song_name");
        ((TextView) root.findViewById(R.id.billboard_single_song_name)).setText(songName);
        ((TextView) root.findViewById(R.id.billboard_single_singer_name)).setText(args.getString("singer_name"));
        ((TextView) root.findViewById(R.id.billboard_single_song_size)).setText(args.getString("song_size"));
        root.findViewById(R.id.billboard_single_sing).setOnClickListener(v -> sing());
        // the song's duets: a strip whose "more" opens the whole duet list (BillboardHcDetailFragment)
        ((BillboardHcView) root.findViewById(R.id.billboard_single_hc))
                .bindSong(songMid, songName, args.getInt("area_id", 0), this);
        setupRankTabs(root);
        return root;
    }

    private void setupRankTabs(View root) {
        String id = songMid != null ? songMid : "";
        List<BaseBillboardSingleChildFragment> pages = Arrays.asList(
                HotBillboardChildFragment.Companion.newInstance(id, songName, Common.RankingType.RANKING_TYPE_HOT_MONTH),
                PowerNewBillboardChildFragment.Companion.newInstance(id, songName, Common.RankingType.RANKING_TYPE_NEW_POWER_GLOBAL),
                IncomeBillboardChildFragment.Companion.newInstance(id, songName),
                FollowBillboardChildFragment.Companion.newInstance(id));
        int[] titles = {R.string.billboard_tab_hot, R.string.billboard_tab_power, R.string.billboard_tab_income,
                R.string.billboard_tab_follow};
        ViewPager pager = root.findViewById(R.id.billboard_single_pager);
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // after re-creation the child fragment manager hands back the restored page
                Object item = super.instantiateItem(container, position);
                pages.set(position, (BaseBillboardSingleChildFragment) item);
                return item;
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pages.get(position).onSelected();
            }
        });
        ((TabLayout) root.findViewById(R.id.billboard_single_tabs)).setupWithViewPager(pager);
    }

    private void sing() {
        ServiceLocator.getInstance().getService(RecordService2.class).enterRecord()
                .setSong(songMid, songName)
                .start();
    }
}
