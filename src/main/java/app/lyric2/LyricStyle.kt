package app.lyric2

/** The lyric drawers and configs name the lyric text style LyricStyle. */
typealias LyricStyle = AnuLyricStyle
