/*
 * Hands out one event sender per feature area, each a default implementation built lazily around
 * the BridgeSendEvent given to the constructor. Every getter follows the same double-checked
 * pattern: a quick null test, then a second test inside a block synchronized on the
 * TmeEventManager class, so concurrent first calls create only one object per field. The lock is
 * class-wide, so first-time creation in any getter of any manager instance waits on the same
 * monitor. After the first call, a getter keeps returning the same object for the life of this
 * manager.
 */
package com.lordaren.lib_webbridge.api.tme;

import com.lordaren.lib_webbridge.api.tme.info.InfoEvent;
import com.lordaren.lib_webbridge.api.tme.info.InfoEventDefault;
import com.lordaren.lib_webbridge.api.tme.live.LiveEvent;
import com.lordaren.lib_webbridge.api.tme.live.LiveEventDefault;
import com.lordaren.lib_webbridge.api.tme.media.MultiMikeEvent;
import com.lordaren.lib_webbridge.api.tme.media.MultiMikeEventDefault;
import com.lordaren.lib_webbridge.api.tme.media.OcrMicroGameEvent;
import com.lordaren.lib_webbridge.api.tme.media.OcrMicroGameEventDefault;
import com.lordaren.lib_webbridge.api.tme.media.RtcEvent;
import com.lordaren.lib_webbridge.api.tme.media.RtcEventDefault;
import com.lordaren.lib_webbridge.api.tme.media.SingEvent;
import com.lordaren.lib_webbridge.api.tme.media.SingEventDefault;
import com.lordaren.lib_webbridge.api.tme.media.TmetownEvent;
import com.lordaren.lib_webbridge.api.tme.media.TmetownEventDefault;
import com.lordaren.lib_webbridge.api.tme.webcontain.GameCenterEvent;
import com.lordaren.lib_webbridge.api.tme.webcontain.GameCenterEventDefault;
import com.lordaren.lib_webbridge.api.tme.webcontain.LiveInteractGameEvent;
import com.lordaren.lib_webbridge.api.tme.webcontain.LiveInteractGameEventDefault;
import com.lordaren.lib_webbridge.api.tme.webcontain.WebContainEvent;
import com.lordaren.lib_webbridge.api.tme.webcontain.WebContainEventDefault;
import com.lordaren.lib_webbridge.api.tme.widget.LiveGiftBagEvent;
import com.lordaren.lib_webbridge.api.tme.widget.LiveGiftBagEventDefault;
import com.lordaren.lib_webbridge.api.tme.widget.LiveWidgetEvent;
import com.lordaren.lib_webbridge.api.tme.widget.LiveWidgetEventDefault;
import com.lordaren.lib_webbridge.core.BridgeSendEvent;

public class TmeEventManager {
    /**
     * Shared by every event object this manager creates. It is set once in the constructor and
     * never replaced, so all of them send through the same bridge.
     */
    private final BridgeSendEvent mBridgeSendEvent;

    /**
     * The sender is stored as given and is not checked for null. A null here would be passed on to
     * each default event.
     */
    public TmeEventManager(BridgeSendEvent bridgeSendEvent){
        this.mBridgeSendEvent = bridgeSendEvent;
    }

    /**
     * Null until getGameCenterEvent first runs. Every other event field below follows the same
     * rule.
     */
    private GameCenterEvent mGameCenterEvent;

    public GameCenterEvent getGameCenterEvent(){
        // Unlocked check: once the field is set, later callers skip the lock entirely.
        if (mGameCenterEvent == null){
            // Locks on the class object, not on this instance, so this monitor is shared with
            // every getter of every TmeEventManager.
            synchronized (TmeEventManager.class) {
                // Checked again because another thread may have created the object while this one
                // waited for the lock. Without this check, a second GameCenterEventDefault could
                // replace the first.
                if (mGameCenterEvent == null) {
                    // The default receives the shared sender, and the field is assigned only after
                    // construction returns.
                    mGameCenterEvent = new GameCenterEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mGameCenterEvent;
    }

    private InfoEvent mInfoEvent;

    public InfoEvent getInfoEvent(){
        if (mInfoEvent == null){
            synchronized (TmeEventManager.class) {
                if (mInfoEvent == null) {
                    mInfoEvent = new InfoEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mInfoEvent;
    }

    private LiveEvent mLiveEvent;

    public LiveEvent getLiveEvent(){
        if (mLiveEvent == null){
            synchronized (TmeEventManager.class) {
                if (mLiveEvent == null) {
                    mLiveEvent = new LiveEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mLiveEvent;
    }

    private LiveGiftBagEvent mLiveGiftBagEvent;

    public LiveGiftBagEvent getLiveGiftBagEvent(){
        if (mLiveGiftBagEvent == null){
            synchronized (TmeEventManager.class) {
                if (mLiveGiftBagEvent == null) {
                    mLiveGiftBagEvent = new LiveGiftBagEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mLiveGiftBagEvent;
    }

    private LiveInteractGameEvent mLiveInteractGameEvent;

    public LiveInteractGameEvent getLiveInteractGameEvent(){
        // Same lazy pattern: LiveInteractGameEventDefault is built at most once per manager, on
        // the first call.
        if (mLiveInteractGameEvent == null){
            synchronized (TmeEventManager.class) {
                if (mLiveInteractGameEvent == null) {
                    mLiveInteractGameEvent = new LiveInteractGameEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mLiveInteractGameEvent;
    }

    private LiveWidgetEvent mLiveWidgetEvent;

    public LiveWidgetEvent getLiveWidgetEvent(){
        if (mLiveWidgetEvent == null){
            synchronized (TmeEventManager.class) {
                if (mLiveWidgetEvent == null) {
                    mLiveWidgetEvent = new LiveWidgetEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mLiveWidgetEvent;
    }

    private MultiMikeEvent mMultiMikeEvent;

    public MultiMikeEvent getMultiMikeEvent(){
        if (mMultiMikeEvent == null){
            synchronized (TmeEventManager.class) {
                if (mMultiMikeEvent == null) {
                    mMultiMikeEvent = new MultiMikeEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mMultiMikeEvent;
    }

    private OcrMicroGameEvent mOcrMicroGameEvent;

    public OcrMicroGameEvent getOcrMicroGameEvent(){
        if (mOcrMicroGameEvent == null){
            synchronized (TmeEventManager.class) {
                if (mOcrMicroGameEvent == null) {
                    mOcrMicroGameEvent = new OcrMicroGameEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mOcrMicroGameEvent;
    }

    private RtcEvent mRtcEvent;

    /**
     * The RTC event is created on demand like the others, so a page that never uses it never
     * builds it.
     */
    public RtcEvent getRtcEvent(){
        if (mRtcEvent == null){
            synchronized (TmeEventManager.class) {
                if (mRtcEvent == null) {
                    mRtcEvent = new RtcEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mRtcEvent;
    }

    private SingEvent mSingEvent;

    public SingEvent getSingEvent(){
        if (mSingEvent == null){
            synchronized (TmeEventManager.class) {
                if (mSingEvent == null) {
                    mSingEvent = new SingEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mSingEvent;
    }

    private TmetownEvent mTmetownEvent;

    public TmetownEvent getTmetownEvent(){
        if (mTmetownEvent == null){
            synchronized (TmeEventManager.class) {
                if (mTmetownEvent == null) {
                    mTmetownEvent = new TmetownEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mTmetownEvent;
    }

    private WebContainEvent mWebContainEvent;

    public WebContainEvent getWebContainEvent(){
        // Last of the getters. The WebContainEventDefault is likewise built once and then reused.
        if (mWebContainEvent == null){
            synchronized (TmeEventManager.class) {
                if (mWebContainEvent == null) {
                    mWebContainEvent = new WebContainEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mWebContainEvent;
    }


}
