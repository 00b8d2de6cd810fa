/*
 * Callbacks a recommended-user row uses to hand actions to its host: following and unfollowing
 * with the tapped view, removing an entry, and navigating to user, song and list pages.
 */
package app.feed.recommend;

import android.view.View;

import RENLARO.BindInfo;

public interface RecommendJumpListener {
    void follow(View view, int i2, long j2, int i3, String str, String str2, String str3, String str4);

    void jumpUserPage(int i2, long j2, int i3, String str, String str2, String str3, String str4);

    void unfollow(View view, int i2, long j2, long j3);

    /** A recommended user taken out of the list (reason why). */
    void delete(int position, long uid, int reason);

    void jumpSongDetail(String ugcId, long uid, int reason, int followSource);

    void jumpCysaTiaList(BindInfo bindInfo);

    void jumpCysaTiaTab();
}
