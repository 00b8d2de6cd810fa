/*
 * Gives one shared entry point for getting the game module ready and for reaching the game SDK
 * implementation. checkZegoGameSdkLoad picks a route by a flavor flag. When the flag is on, it
 * signals startDownload, asks the located RefreshService for a refresh, and maps the result code
 * onto onSuccess or onFailed. When it is off, the owned ZegoGameSdkDownloader loads the module and
 * reports to the same callback. getZegoProxyInstance loads the proxy class by name once and, if
 * that fails, keeps a do-nothing implementation. Both the manager and the proxy are lazily created
 * singletons guarded by double-checked locking on the class.
 */
package tech.sud.mgp.SudMGPWrapper.dynamic;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.webkey.RefreshService;

import com.tencent.karaoke.FlavorAlienationPoint;
import com.tencent.karaoke.util.CallbackHub;

import java.nio.ByteBuffer;

import service.ServiceLocator;

import kotlin.Unit;

import tech.sud.mgp.SudMGPWrapper.dynamic.download.IZegoGameDownload;
import tech.sud.mgp.SudMGPWrapper.dynamic.download.ZegoGameSdkDownloader;

public class ZegoGameSdkManager {
    /**
     * One downloader per manager. Since only one manager is ever handed out, every flag-off load
     * goes through this same downloader.
     */
    private ZegoGameSdkDownloader gameSdkDownloader = new ZegoGameSdkDownloader();

    /**
     * volatile, so a thread that sees a non-null value in the unlocked first check also sees the
     * fully constructed object.
     */
    private static volatile ZegoGameSdkManager zegoGameSdkManager;

    /**
     * Private, so getZegoGameSdkInstance is the only way to obtain the manager.
     */
    private ZegoGameSdkManager() {
    }

    public static ZegoGameSdkManager getZegoGameSdkInstance() {
        if (null == zegoGameSdkManager) {
            // Locks the class object, the same monitor getZegoProxyInstance uses, so the two lazy
            // initialisations never run at the same time.
            synchronized (ZegoGameSdkManager.class) {
                // Checked again under the lock. Otherwise two threads that both passed the first
                // null check would each build a manager.
                if (null == zegoGameSdkManager) {
                    zegoGameSdkManager = new ZegoGameSdkManager();
                }
            }
        }
        return zegoGameSdkManager;
    }

    public void checkZegoGameSdkLoad(IZegoGameDownload iZegoGameDownload) {
        if (CallbackHub.isFlavorEnabled(FlavorAlienationPoint.ROOM_PARTY_ZEGO_GAME)) {
            // The callback learns the work has started before the refresh is requested; the result
            // arrives later through the lambda.
            iZegoGameDownload.startDownload();
            // requestRefresh takes a Kotlin function value, which is why the lambda ends by
            // returning Unit.INSTANCE.
            ServiceLocator.getInstance().getService(RefreshService.class).requestRefresh(false, (code, msg) -> {
                // Only code 0 counts as success and is reported as onSuccess(2). Any other code,
                // negative included, goes to onFailed with msg passed on unchanged.
                if (code == 0) {
                    iZegoGameDownload.onSuccess(2);
                } else {
                    iZegoGameDownload.onFailed(code, msg);
                }
                return Unit.INSTANCE;
            });
        } else {
            // With the flag off, the downloader receives the same callback, so callers handle both
            // routes alike.
            gameSdkDownloader.loadZegoGameModule(iZegoGameDownload);
        }
    }

    /**
     * Kept separate from the manager and made volatile for the same double-checked reason.
     */
    private static volatile IZegoGameProxy zegoInstance;

    public static IZegoGameProxy getZegoProxyInstance() {
        if (null == zegoInstance) {
            synchronized (ZegoGameSdkManager.class) {
                if (null == zegoInstance) {
                    // Any Exception from the lookup, the instantiation or the cast lands in the
                    // catch: a missing class, no accessible no-arg constructor, or a class not
                    // implementing IZegoGameProxy. Errors are not caught.
                    try {
                        zegoInstance =
                                (IZegoGameProxy) Class.forName(
                                        "tech.sud.mgp.SudMGPSDK.ZegoGameProxyImpl"
                                ).newInstance();
                    } catch (Exception e) {
                        // Fallback that does nothing when the SDK implementation is not available
                        zegoInstance = new IZegoGameProxy() {
                            // Once this fallback is stored the field is non-null, so later calls
                            // return it and the class lookup is never tried again.
                            @Override
                            public void onSudFSMStateHandleFailure(ISudFSMStateHandleProxy model, String errMsg) {
                            }

                            @Override
                            public void onSudFSMStateHandleSuccess(ISudFSMStateHandleProxy model, String resultData) {
                            }

                            @Override
                            public Object getStateHandleObject() {
                                // Passes this fallback to the provider, whose body returns null.
                                return StateHandleObjectProvider.createStateHandleObject(this);
                            }

                            @Override
                            public Object getSudFSTAPPObject() {
                                return SudFSTAPPObjectProvider.createSudFSTAPPObject(this);
                            }

                            @Override
                            public void initSDK(Context context, String appId, String appKey, boolean bLogEnabled, ISudListenerInitSDKProxy initSdkListener) {

                            }

                            @Override
                            public ISudFSTAPPProxy loadMG(Activity activity, String appId, String appKey, String gameId, long iRuntimeStartTime, String strGameConfig, ISudFSMMGProxy fsmProxy) {
                                // No game is loaded; callers receive null instead of an
                                // ISudFSTAPPProxy.
                                return null;
                            }

                            @Override
                            public void playMG(ISudFSTAPPProxy model) {

                            }

                            @Override
                            public void pauseMG(ISudFSTAPPProxy model) {

                            }

                            @Override
                            public void reloadMG(ISudFSTAPPProxy model) {

                            }

                            @Override
                            public void pushAudio(ISudFSTAPPProxy model, ByteBuffer audioBuffer, int length) {

                            }

                            @Override
                            public boolean destroyMG(ISudFSTAPPProxy model) {
                                // Returns false, so a destroy through the fallback never reports
                                // success.
                                return false;
                            }

                            @Override
                            public void startMG(ISudFSTAPPProxy model) {

                            }

                            @Override
                            public void stopMG(ISudFSTAPPProxy model) {

                            }

                            @Override
                            public void updateCode(ISudFSTAPPProxy model, String code, ISudListenerNotifyStateChangeProxy notifyStateChangeProxy) {

                            }

                            @Override
                            public void notifyStateChange(ISudFSTAPPProxy model, String state, String msg, ISudListenerNotifyStateChangeProxy notifyStateChangeProxy) {

                            }

                            @Override
                            public String getGameState(ISudFSTAPPProxy model, String msg) {
                                // State queries return null, not an empty string; getPlayerState
                                // below does the same.
                                return null;
                            }

                            @Override
                            public String getPlayerState(ISudFSTAPPProxy model, String userId, String msg) {
                                return null;
                            }

                            @Override
                            public View getGameView(ISudFSTAPPProxy model) {
                                // There is no view to return, so this returns null.
                                return null;
                            }
                        };
                    }
                }
            }
        }
        return zegoInstance;
    }
}
