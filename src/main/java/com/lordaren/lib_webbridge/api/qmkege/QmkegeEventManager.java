/*
 * Hands out one default event object per module, each built on first request around the
 * BridgeSendEvent given to the constructor and reused afterwards. All six getters follow the same
 * check, lock, check-again pattern, so once a field is set, later calls return it without locking.
 * Event objects are held per manager, so two managers build separate ones and share only the lock.
 */
package com.lordaren.lib_webbridge.api.qmkege;

import com.lordaren.lib_webbridge.api.qmkege.common.CommonEvent;
import com.lordaren.lib_webbridge.api.qmkege.common.CommonEventDefault;
import com.lordaren.lib_webbridge.api.qmkege.gameDownload.GameDownloadEvent;
import com.lordaren.lib_webbridge.api.qmkege.gameDownload.GameDownloadEventDefault;
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomModuleIActivityEntryEvent;
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomModuleIActivityEntryEventDefault;
import com.lordaren.lib_webbridge.api.qmkege.musichall.MusichallModuleEvent;
import com.lordaren.lib_webbridge.api.qmkege.musichall.MusichallModuleEventDefault;
import com.lordaren.lib_webbridge.api.qmkege.pagedata.PageDataEvent;
import com.lordaren.lib_webbridge.api.qmkege.pagedata.PageDataEventDefault;
import com.lordaren.lib_webbridge.api.qmkege.player.MusicPlayerEvent;
import com.lordaren.lib_webbridge.api.qmkege.player.MusicPlayerEventDefault;
import com.lordaren.lib_webbridge.core.BridgeSendEvent;

public class QmkegeEventManager {
    /**
     * Passed to every event object this manager creates; it is set once, never replaced, and not
     * checked for null.
     */
    private final BridgeSendEvent mBridgeSendEvent;
    
    public QmkegeEventManager(BridgeSendEvent event) {
        this.mBridgeSendEvent = event;
    }

    private CommonEvent mCommonEvent;

    public CommonEvent getCommonEvent() {
        if (mCommonEvent == null) {
            // The lock is the class object, so it is shared by all six getters and by every
            // manager instance, and creation in one manager briefly blocks creation in any other.
            synchronized (QmkegeEventManager.class) {
                // Checked again under the lock so that two threads which both saw null above build
                // only one CommonEventDefault.
                if (mCommonEvent == null) {
                    mCommonEvent = new CommonEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mCommonEvent;
    }

    private GameDownloadEvent mGameDownloadEvent;

    /**
     * Each getter assigns only its own field, so calling one never creates another module's event
     * object.
     */
    public GameDownloadEvent getGameDownloadEvent() {
        if (mGameDownloadEvent == null) {
            synchronized (QmkegeEventManager.class) {
                // Same double check as getCommonEvent; the pattern repeats for each module below.
                if (mGameDownloadEvent == null) {
                    mGameDownloadEvent = new GameDownloadEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mGameDownloadEvent;
    }

    private KtvRoomModuleIActivityEntryEvent mKtvRoomModuleIActivityEntryEvent;

    public KtvRoomModuleIActivityEntryEvent getKtvRoomModuleIActivityEntryEvent() {
        if (mKtvRoomModuleIActivityEntryEvent == null) {
            synchronized (QmkegeEventManager.class) {
                if (mKtvRoomModuleIActivityEntryEvent == null) {
                    mKtvRoomModuleIActivityEntryEvent = new KtvRoomModuleIActivityEntryEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mKtvRoomModuleIActivityEntryEvent;
    }

    private MusicPlayerEvent mMusicPlayerEvent;

    public MusicPlayerEvent getMusicPlayerEvent() {
        if (mMusicPlayerEvent == null) {
            synchronized (QmkegeEventManager.class) {
                if (mMusicPlayerEvent == null) {
                    mMusicPlayerEvent = new MusicPlayerEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mMusicPlayerEvent;
    }

    private MusichallModuleEvent mMusichallModuleEvent;

    public MusichallModuleEvent getMusichallModuleEvent() {
        if (mMusichallModuleEvent == null) {
            synchronized (QmkegeEventManager.class) {
                if (mMusichallModuleEvent == null) {
                    mMusichallModuleEvent = new MusichallModuleEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mMusichallModuleEvent;
    }

    private PageDataEvent mPageDataEvent;

    public PageDataEvent getPageDataEvent() {
        if (mPageDataEvent == null) {
            synchronized (QmkegeEventManager.class) {
                if (mPageDataEvent == null) {
                    mPageDataEvent = new PageDataEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mPageDataEvent;
    }

}
