package app.feed.recommend;

import android.view.View;

/**
 * Callbacks from a recommendation row to follow, unfollow or open a user page.
 */
public interface RecommendJumpListener {
    void follow(View view, int i2, long j2, int i3, String str, String str2, String str3, String str4);

    void jumpUserPage(int i2, long j2, int i3, String str, String str2, String str3, String str4);

    void unfollow(View view, int i2, long j2, long j3);
}
