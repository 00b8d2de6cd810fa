/*
 * Declares the playback contract: attaching PlayInfo and a TextureView display, preparing
 * synchronously or asynchronously, start, resume, pause, stop, reset and release controls, seeking
 * and volume, and queries for state, duration, position and file size.
 */
package app.player.foreground;

import android.view.TextureView;

import app.player.event.MediaPlayerListener;

import com.tencent.karaoke.common.media.bean.PlayInfo;

public interface Player {

    void setPlayInfo(PlayInfo playInfo);

    PlayInfo getPlayInfo();

    void setDisplay(TextureView textureView);

    void setDataSource2(MediaPlayerListener mediaPlayerListener);

    void setLooping(boolean looping);

    void prepare();

    void prepareAsync();

    void start();

    void resume();

    void pause();

    void stop();

    void release();

    void reset();

    boolean isPrepared();

    int getDuration();

    int getPlayState();

    long getCurrentPosition();

    int getFileSize();

    float getVolume();

    void setVolume(float f, float f2);

    void seekTo(int i2);
}
