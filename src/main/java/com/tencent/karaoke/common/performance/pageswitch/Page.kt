package com.tencent.karaoke.common.performance.pageswitch

/**
 * Each page pairs a constant with a fixed pageName string, so adding a page needs both a name and
 * a string.
 */
enum class Page(val pageName: String) {
    VOD_SONG_BOOK_TAB("VodSongBookTab"), // 点歌台页面
    VOD_DUET_TAB("VodDuetTab"),   // 找伴唱tab
    FEEDS("Feeds"),             // 作品tab(点歌台页面)
    DISCOVERY("Discovery"),        // 发现tab
    MESSAGE_CHAT("MessageChat"),      // 消息会话列表页面
    MESSAGE_NOTIFICATION("MessageNotification"),
    DETAIL("Detail"),            // 作品详情页
    PRE_RECORD("PreRecord"),       // 录制页
    RECORDING("Recording"),       // 录制中  主唱界面
    SONG_PREVIEW("SongPreview"),    // 声音编辑页面
    SEARCH("Search"),           // 搜索页面
    USER_HOME_PAGE("UserHomePage"),   // 用户主页
    OBB_DETAILS("ObbDetails"),      // 伴奏作品页
    RECOMMEND_CARD("RecommendCard");    // 分享卡片
}
