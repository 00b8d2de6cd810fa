package com.tencent.karaoke.player.builder;

import android.content.Context;

/**
 * Stand-in for the player library's ExoPlayer engine (player type 2), whose ExoPlayer version no
 * registry here serves: it plays through Android's MediaPlayer like MediaPlayerBuilder and keeps
 * the cache folder that PlayerProxy hands in.
 */
public class ExoPlayerBuilder extends MediaPlayerBuilder {

    public final String baseCachePath;

    public ExoPlayerBuilder(Context context, String baseCachePath) {
        super(context);
        this.baseCachePath = baseCachePath;
    }
}
