/*
 * Binds the page's views in onCreateView. Then onViewCreated settles which uid is shown and asks
 * for its profile and its first page of works. That order matters because the replies write to
 * those views and to the adapter. Replies come back through the ProfileView, CoverListListener and
 * BatchFollowListener callbacks, each passed as a weak reference so a pending request does not
 * hold the fragment. Each callback does its view work inside runOnUiThread. A click on the follow
 * button disables it, and the follow reply or an error decides whether it is enabled again.
 */
package com.tencent.karaoke.module.user.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belrinor.singpal.R;
import com.lordaren.base.util.ToastUtils;
import com.lordaren.img.image.view.AsyncImageView;
import com.tencent.component.utils.LogUtil;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.userinfoservice.UserInfoBusiness;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.account.AccountFacade;
import app.cache.UserProfile2;
import app.profile.ProfileView;
import app.social.BatchFollowListener;
import app.social.CoverListListener;
import app.social.NewUserPageBusiness;
import app.url.URLUtil2;
import caltarex.Cover;
import service.ServiceLocator;
import user.page.UserPageView;

/**
 * A user's home page, opened by NewUserPageActivity and the User page route: loads the profile of
 * the "uid" argument (the signed-in user when absent) and shows its avatar, nickname, follower and
 * following counts, a follow button (another user's page) and the user's works (the cover list).
 */
public class NewUserPageFragment extends KtvBaseFragment implements ProfileView, CoverListListener, BatchFollowListener {

    static {
        // Hosted by NewUserPageActivity: startFragment of this class opens it there.
        KtvBaseFragment.bindActivity(NewUserPageFragment.class, NewUserPageActivity.class);
    }
    public static final String TAG = "NewUserPageFragment";

    private AsyncImageView avatarView;
    private TextView nicknameView;
    private TextView fansView;
    private TextView followsView;
    private TextView followButton;
    /**
     * Backing list of WorksAdapter; onCoverList only appends to it and nothing here clears it, so
     * each reply of covers adds rows after the earlier ones.
     */
    private final ArrayList<Cover> works = new ArrayList<>();
    private WorksAdapter worksAdapter;
    /**
     * Set once in onViewCreated; it is also the filter that makes setUserInfoData ignore a profile
     * of any other uid.
     */
    private long visitUid;
    /**
     * Success of the last follow reply; sendErrorMessage reads it so that an error never
     * re-enables the button of a user already followed.
     */
    private boolean followed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.new_user_page_fragment, container, false);
        avatarView = root.findViewById(R.id.new_user_page_avatar);
        nicknameView = root.findViewById(R.id.new_user_page_nickname);
        fansView = root.findViewById(R.id.new_user_page_fans);
        followsView = root.findViewById(R.id.new_user_page_follows);
        followButton = root.findViewById(R.id.new_user_page_follow);
        // follow disables the button at once, so a second tap cannot send another request before a
        // reply comes.
        followButton.setOnClickListener(v -> follow());
        worksAdapter = new WorksAdapter();
        ((ListView) root.findViewById(R.id.new_user_page_works)).setAdapter(worksAdapter);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // getLong returns the default 0 when "uid" is absent, and 0 is then read as no uid given.
        visitUid = args != null ? args.getLong("uid", 0L) : 0L;
        if (visitUid == 0L) {
            visitUid = AccountFacade.INSTANCE.getCurrentUid();
        }
        // the user's own page has nobody to follow
        followButton.setVisibility(visitUid == AccountFacade.INSTANCE.getCurrentUid() ? View.GONE : View.VISIBLE);
        LogUtil.i(TAG, "load user page, uid: " + visitUid);
        UserInfoBusiness.INSTANCE.loadAllUserInfo(new WeakReference<ProfileView>(this), visitUid, true);
        // Offset 0 asks for the works from the start of the list.
        NewUserPageBusiness.getInstance().requestCoverList(new WeakReference<CoverListListener>(this), visitUid, 0L);
    }

    /** Follows the page's user through the app's follow call; the reply sets the button. */
    private void follow() {
        followButton.setEnabled(false);
        ServiceLocator.getInstance().getService(UserPageView.class)
                .followUser(new WeakReference<BatchFollowListener>(this), AccountFacade.INSTANCE.getCurrentUid(), visitUid);
    }

    @Override
    public void setUserInfoData(UserProfile2 userProfile, boolean success) {
        // Checked before posting, so a profile whose uid differs, say 42 while the page shows 7,
        // changes nothing.
        if (userProfile == null || userProfile.getUid() != visitUid) {
            return;
        }
        runOnUiThread(() -> {
            // The view fields are filled only by onCreateView, so a reply posted before that
            // returns here without touching them.
            if (nicknameView == null) {
                return;
            }
            // An empty user name falls back to the uid, so uid 1234 with no name shows "1234".
            nicknameView.setText(TextUtils.isEmpty(userProfile.userName) ? String.valueOf(visitUid) : userProfile.userName);
            // The avatar URL is built from the uid and the profile's timestamp, so a new timestamp
            // yields a new URL.
            avatarView.setAsyncImage(URLUtil2.getDefaultAvatarUrl(visitUid, userProfile.timestamp));
            fansView.setText(userProfile.fansNumber + " " + getString(R.string.user_fans_tip));
            followsView.setText(userProfile.followNumber + " " + getString(R.string.user_following_text));
        });
    }

    @Override
    public void setCompleteLoadingUserInfo() {
        LogUtil.i(TAG, "user info loaded, uid: " + visitUid);
    }

    @Override
    public void onCoverList(boolean hasMore, long newOffset, ArrayList<Cover> covers) {
        runOnUiThread(() -> {
            // A null list still refreshes the adapter but adds nothing.
            if (covers != null) {
                works.addAll(covers);
            }
            if (worksAdapter != null) {
                worksAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setBatchFollowResult(ArrayList<Long> uidList, boolean success, String message) {
        runOnUiThread(() -> {
            if (followButton == null) {
                return;
            }
            // On success the button reads followed and stays disabled; on failure it reads follow
            // and is enabled for another try.
            followed = success;
            followButton.setText(success ? R.string.user_followed_tip : R.string.user_follow_tip);
            followButton.setEnabled(!success);
        });
    }

    @Override
    public void sendErrorMessage(String errMsg) {
        // a follow that failed may be tried again
        runOnUiThread(() -> {
            if (followButton != null) {
                followButton.setEnabled(!followed);
            }
        });
        if (!TextUtils.isEmpty(errMsg)) {
            ToastUtils.show(errMsg);
        }
    }

    /** The user's works, a row each: the cover and the song's name. */
    private class WorksAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return works.size();
        }

        @Override
        public Cover getItem(int position) {
            return works.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no id of their own, so the position serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A recycled row is reused and only filled again; a new row is inflated only when none
            // is handed in.
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_user_page_work_item, parent, false);
            }
            Cover cover = getItem(position);
            ((AsyncImageView) view.findViewById(R.id.new_user_page_work_cover)).setAsyncImage(cover.strCoverUrl);
            ((TextView) view.findViewById(R.id.new_user_page_work_name)).setText(cover.strSongName);
            return view;
        }
    }
}
