/*
 * The table of page destinations for routing. Each constant records whether it opens as an
 * Activity, and the flag defaults to false, so the plain entries above DetailActivity are fragment
 * pages.
 */
package com.tencent.karaoke.common.routingcenter

/**
 * 页面路由表
 */
enum class PageRoute(private val isActivity: Boolean = false) {
    // Fragment 页面
    User,
    UserPhoto,
    Inviting,
    AlbumList,
    Search,
    Mail,
    Detail,
    Message,
    UserInfoMng,
    // Activity 页面
    DetailActivity(isActivity = true),
    Splash(true),
    ShareLoadingVideo(true),
    MainTab(true),
    InviteChorus(true),
    MusicListDetail(true),
    MusicDownloaded(true),
    MusicHistory(true),
    SingerDetail(true),
    MusicFavorite(true),
    NewGooglePay(true)
    ;

    /**
     * This returns the private constructor flag. For example, Search gives false and MainTab gives
     * true.
     */
    fun isActivity(): Boolean {
        return isActivity
    }
}
