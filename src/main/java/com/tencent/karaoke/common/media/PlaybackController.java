/*
 * Declares the playback controller contract: queries for retry, preload, buffer, cache and flag
 * settings, and control calls such as preparePlay, playAt, stop, reset and destroy. It also
 * defines the callback types those calls use. PlayListener and DownloadListener both extend
 * SongListCallback, so each receives onSongsLoaded as well as its own sendErrorMessage.
 */
package com.tencent.karaoke.common.media;

import android.app.Notification;
import android.app.Service;

import com.tencent.karaoke.common.media.bean.PlayInfo;

import java.util.List;

import app.playsong.MediaSource;

public interface PlaybackController {

    int getRetryCount();
    int getPreloadCount();
    int getBufferMillis();
    int getMinBufferSize();
    void stop();


    void reset();

    int getStatusCode();
    void playAt(PlayInfo playInfo, long l, int i);
    void preparePlay(PlayInfo playInfo);
    boolean isSupportedPath(String s);
    boolean isPlaying();
    int getCurrentState();

    List<String> filterSongs(List<String> list, int i, List<String> songList);
    String getAudioEffectConfig();
    void attachService(Service service);
    boolean isAutoPlay();
    boolean isDownloadAllowed();
    boolean isPreloadEnabled();
    boolean isLoopEnabled();
    boolean validateSource(String s, int i, String msg);
    boolean addStateListener(StateListener stateListener);
    void attachErrorCallback(PlayListener playListener, String errorMsg);
    void download(DownloadListener downloadListener, String playUrl);
    void destroy();
    String getQuietHours();

    /**
     * The limit is a long, so it can hold byte counts above the int range.
     */
    long getMaxCacheBytes();

    /** Builds the play notification of playInfo in playState and hands it to callback. */
    void createNotification(PlayInfo playInfo, int playState, NotificationCallback callback);

    /**
     * Passed to addStateListener, which returns a boolean.
     */
    interface StateListener {

        void onPrepared();
        void onCompleted();
    }


    interface NotificationCallback {

        void onNotification(Notification notification);
    }

    interface SongListCallback {

        /**
         * The whole reply of a song list load arrives as one flat call with fifteen values. An
         * implementer that needs only a few of them still has to accept them all.
         */
        void onSongsLoaded(List<String> playList, List<String> cacheSongIdList, String songName, String mUrl, long mPlayToken, long mCopyRightInt, int mErrorId, int mCountDown, int firstPlayDelay,
                           String mErrorMsg, MediaSource mediaSource, int mBusinessType, String mTag, List<String> rowData, int extraFlag);
    }

    interface PlayListener extends SongListCallback{

        void sendErrorMessage(String songMid, int errorCode, String errorMsg);
    }

    interface DownloadListener extends SongListCallback{

        void sendErrorMessage(String songMid, int errorCode, String errorMsg);
    }

}
