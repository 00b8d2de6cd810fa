package tech.sud.mgp.SudMGPSDK;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import activityinit.ActivityInitializer;

import java.nio.ByteBuffer;

import belmenex.FsmMgProxyForwarder;
import tech.sud.mgp.SudMGPWrapper.dynamic.ISudFSMMGProxy;
import tech.sud.mgp.SudMGPWrapper.dynamic.ISudFSMStateHandleProxy;
import tech.sud.mgp.SudMGPWrapper.dynamic.ISudFSTAPPProxy;
import tech.sud.mgp.SudMGPWrapper.dynamic.ISudListenerInitSDKProxy;
import tech.sud.mgp.SudMGPWrapper.dynamic.ISudListenerNotifyStateChangeProxy;
import tech.sud.mgp.SudMGPWrapper.dynamic.IZegoGameProxy;
import tech.sud.mgp.SudMGPWrapper.dynamic.SudFSTAPPObjectProvider;
import tech.sud.mgp.SudMGPWrapper.dynamic.impl.SudFSTAPPProxyImpl;
import tech.sud.mgp.core.ISudFSMStateHandle;
import tech.sud.mgp.core.ISudFSTAPP;
import tech.sud.mgp.core.ISudListenerInitSDK;
import tech.sud.mgp.core.ISudListenerNotifyStateChange;
import tech.sud.mgp.core.SudMGP;

@Keep
public class ZegoGameProxyImpl implements IZegoGameProxy {
    private static final String TAG = "ZegoGameProxyImpl";

    @Override
    public Object getSudFSTAPPObject() {
        return SudFSTAPPObjectProvider.createSudFSTAPPObject(this);
    }

    @Override
    public Object getStateHandleObject() {
        return tech.sud.mgp.SudMGPWrapper.dynamic.StateHandleObjectProvider.createStateHandleObject(this);
    }

    /**
     * 初始化 SDK
     *
     * @param context 上下文
     * @param appId SudMGP 平台的 AppID
     * @param appKey SudMGP 平台的 AppKey
     * @param isTestEnv 是否为测试环境
     * @param listener 初始化 SDK 的回调
     */
    @Override
    public void initSDK(Context context, String appId, String appKey, boolean isTestEnv, ISudListenerInitSDKProxy listener) {
        // A null listener is allowed. The SDK still gets a callback object, but success and
        // failure are then ignored. The check happens when the callback fires, not when init is
        // called.
        SudMGP.initSDK(context, appId, appKey, isTestEnv, new ISudListenerInitSDK() {
            @Override
            public void onSuccess() {
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onFailure(int errorCode, String extendedData) {
                if (listener != null) {
                    listener.onFailure(errorCode, extendedData);
                }
            }
        });
    }

    private void initActivity(Activity activity) {
        ActivityInitializer.init(activity);
    }

    /**
     * 加载游戏
     *
     * @param activity 传入当前上下文
     * @param appId SudMGP平台的AppID
     * @param userId 用户 ID
     * @param token 进入房间的 Token
     * @param roomId 房间 ID
     * @param developerData 透传字符串
     * @param sudFSMMGProxy 用于处理游戏加载过程中的各类回调信息
     *
     * @return 加载游戏后，返回包装了 ISudFSTAPP 的 SudFSTAPPProxy 对象
     *
     */
    @Override
    public ISudFSTAPPProxy loadMG(Activity activity, String appId, String userId, String token, long roomId, String developerData, ISudFSMMGProxy sudFSMMGProxy) {
        // ActivityInitializer runs on the activity before SudMGP.loadMG receives it, so keep this
        // call first.
        initActivity(activity);
        // The game's callbacks reach sudFSMMGProxy through FsmMgProxyForwarder. Unlike the other
        // listeners here, sudFSMMGProxy is not checked for null in this method.
        ISudFSTAPP sudFSTAPP = SudMGP.loadMG(activity, appId, userId, token, roomId, developerData, new FsmMgProxyForwarder(sudFSMMGProxy));
        // The other methods take this wrapper back and act only if its getSudFSTAPPObject() is an
        // ISudFSTAPP.
        return new SudFSTAPPProxyImpl(sudFSTAPP);
    }

    /**
     * 推送音频数据
     *
     * @param sudFSTAPPProxy SudFSTAPPProxy 通过调用 loadMG 获得
     * @param byteBuffer buffer
     * @param size 音频数据的长度
     */
    @Override
    public void pushAudio(ISudFSTAPPProxy sudFSTAPPProxy, ByteBuffer byteBuffer, int size) {
        // instanceof is false for null, so a wrapper holding a null object is skipped like a null
        // proxy. getSudFSTAPPObject() is called again for the cast, so it must return the same
        // instance on both calls. The other proxy checks below rely on this too.
        if (sudFSTAPPProxy != null && sudFSTAPPProxy.getSudFSTAPPObject() instanceof ISudFSTAPP) {
            ((ISudFSTAPP) sudFSTAPPProxy.getSudFSTAPPObject()).pushAudio(byteBuffer, size);
        }
    }

    /**
     * 获取状态
     *
     * @param sudFSTAPPProxy SudFSTAPPProxy 通过调用 loadMG 获得
     * @param key 状态key
     * @return 游戏状态
     */
    @Override
    public String getGameState(ISudFSTAPPProxy sudFSTAPPProxy, String key) {
        if (sudFSTAPPProxy != null && sudFSTAPPProxy.getSudFSTAPPObject() instanceof ISudFSTAPP) {
            return ((ISudFSTAPP) sudFSTAPPProxy.getSudFSTAPPObject()).getGameState(key);
        }
        // This covers a null proxy and a proxy without an ISudFSTAPP.
        return null;
    }

    /**
     * 获取玩家状态
     *
     * @param sudFSTAPPProxy SudFSTAPPProxy 通过调用 loadMG 获得
     * @param key 状态key
     * @param userId 玩家userID
     * @return playerState 返回玩家状态结果
     */
    @Override
    public String getPlayerState(ISudFSTAPPProxy sudFSTAPPProxy, String key, String userId) {
        if (sudFSTAPPProxy != null && sudFSTAPPProxy.getSudFSTAPPObject() instanceof ISudFSTAPP) {
            return ((ISudFSTAPP) sudFSTAPPProxy.getSudFSTAPPObject()).getPlayerState(key, userId);
        }
        return null;
    }

    /**
     * 获取游戏view
     *
     * @param sudFSTAPPProxy SudFSTAPPProxy 通过调用 loadMG 获得
     * @return 游戏view
     */
    @Override
    public View getGameView(ISudFSTAPPProxy sudFSTAPPProxy) {
        if (sudFSTAPPProxy != null && sudFSTAPPProxy.getSudFSTAPPObject() instanceof ISudFSTAPP) {
            return ((ISudFSTAPP) sudFSTAPPProxy.getSudFSTAPPObject()).getGameView();
        }
        // A null view means the proxy was null or did not wrap an ISudFSTAPP.
        return null;
    }

    /**
     * 通知消息已处理失败
     *
     * @param iSudFSMStateHandleProxy iSudFSMStateHandleProxy
     * @param errMsg 错误信息
     */
    @Override
    public void onSudFSMStateHandleFailure(ISudFSMStateHandleProxy iSudFSMStateHandleProxy, String errMsg) {
        // This does nothing unless the handle proxy wraps an ISudFSMStateHandle. In that case the
        // game never receives this failure.
        if (iSudFSMStateHandleProxy != null && iSudFSMStateHandleProxy.getStateHandleObject() instanceof ISudFSMStateHandle) {
            ((ISudFSMStateHandle) iSudFSMStateHandleProxy.getStateHandleObject()).failure(errMsg);
        }
    }

    /**
     * 通知消息已处理成功
     *
     * @param iSudFSMStateHandleProxy iSudFSMStateHandleProxy
     * @param jsonStr 需要带回的jsonStr
     */
    @Override
    public void onSudFSMStateHandleSuccess(ISudFSMStateHandleProxy iSudFSMStateHandleProxy, String jsonStr) {
        // This does nothing unless the handle proxy wraps an ISudFSMStateHandle. In that case the
        // game never receives this success.
        if (iSudFSMStateHandleProxy != null && iSudFSMStateHandleProxy.getStateHandleObject() instanceof ISudFSMStateHandle) {
            ((ISudFSMStateHandle) iSudFSMStateHandleProxy.getStateHandleObject()).success(jsonStr);
        }
    }

    /**
     * 暂停游戏
     *
     * @param sudFSTAPPProxy SudFSTAPPProxy 通过调用 loadMG 获得
     */
    @Override
    public void pauseMG(ISudFSTAPPProxy sudFSTAPPProxy) {
        if (sudFSTAPPProxy != null && sudFSTAPPProxy.getSudFSTAPPObject() instanceof ISudFSTAPP) {
            ((ISudFSTAPP) sudFSTAPPProxy.getSudFSTAPPObject()).pauseMG();
        }
    }

    /**
     * 继续游戏
     *
     * @param sudFSTAPPProxy SudFSTAPPProxy 通过调用 loadMG 获得
     */
    @Override
    public void playMG(ISudFSTAPPProxy sudFSTAPPProxy) {
        if (sudFSTAPPProxy != null && sudFSTAPPProxy.getSudFSTAPPObject() instanceof ISudFSTAPP) {
            ((ISudFSTAPP) sudFSTAPPProxy.getSudFSTAPPObject()).playMG();
        }
    }

    /**
     * 更新 code
     *
     * @param sudFSTAPPProxy SudFSTAPPProxy 通过调用 loadMG 获得
     * @param code 游戏code
     * @param isudListenerNotifyStateChangeProxy 结果回调
     */
    @Override
    public void updateCode(ISudFSTAPPProxy sudFSTAPPProxy, String code, ISudListenerNotifyStateChangeProxy isudListenerNotifyStateChangeProxy) {
        if (sudFSTAPPProxy != null && sudFSTAPPProxy.getSudFSTAPPObject() instanceof ISudFSTAPP) {
            ((ISudFSTAPP) sudFSTAPPProxy.getSudFSTAPPObject()).updateCode(code, new ISudListenerNotifyStateChange() {
                @Override
                public void onSuccess(String jsonData) {
                    if (isudListenerNotifyStateChangeProxy != null) {
                        isudListenerNotifyStateChangeProxy.onSuccess(jsonData);
                    }
                }

                @Override
                public void onFailure(int errorCode, String extendedData) {
                    if (isudListenerNotifyStateChangeProxy != null) {
                        isudListenerNotifyStateChangeProxy.onFailure(errorCode, extendedData);
                    }
                }
            });
        }
    }

    /**
     * 发送状态变更消息
     *
     * @param sudFSTAPPProxy SudFSTAPPProxy 通过调用 loadMG 获得
     * @param type 状态类型
     * @param jsonData 参数
     * @param isudListenerNotifyStateChangeProxy 结果回调
     */
    @Override
    public void notifyStateChange(ISudFSTAPPProxy sudFSTAPPProxy, String type, String jsonData, ISudListenerNotifyStateChangeProxy isudListenerNotifyStateChangeProxy) {
        if (sudFSTAPPProxy != null && sudFSTAPPProxy.getSudFSTAPPObject() instanceof ISudFSTAPP) {
            ((ISudFSTAPP) sudFSTAPPProxy.getSudFSTAPPObject()).notifyStateChange(type, jsonData, new ISudListenerNotifyStateChange() {
                @Override
                public void onSuccess(String jsonData) {
                    if (isudListenerNotifyStateChangeProxy != null) {
                        isudListenerNotifyStateChangeProxy.onSuccess(jsonData);
                    }
                }

                @Override
                public void onFailure(int errorCode, String extendedData) {
                    if (isudListenerNotifyStateChangeProxy != null) {
                        isudListenerNotifyStateChangeProxy.onFailure(errorCode, extendedData);
                    }
                }
            });
        }
    }

    /**
     * 开始游戏
     *
     * @param sudFSTAPPProxy SudFSTAPPProxy 通过调用 loadMG 获得
     */
    @Override
    public void startMG(ISudFSTAPPProxy sudFSTAPPProxy) {
        if (sudFSTAPPProxy != null && sudFSTAPPProxy.getSudFSTAPPObject() instanceof ISudFSTAPP) {
            ((ISudFSTAPP) sudFSTAPPProxy.getSudFSTAPPObject()).startMG();
        }
    }

    /**
     * 停止游戏
     *
     * @param sudFSTAPPProxy SudFSTAPPProxy 通过调用 loadMG 获得
     */
    @Override
    public void stopMG(ISudFSTAPPProxy sudFSTAPPProxy) {
        if (sudFSTAPPProxy != null && sudFSTAPPProxy.getSudFSTAPPObject() instanceof ISudFSTAPP) {
            ((ISudFSTAPP) sudFSTAPPProxy.getSudFSTAPPObject()).stopMG();
        }
    }

    /**
     * 重新加载游戏
     *
     * @param sudFSTAPPProxy SudFSTAPPProxy 通过调用 loadMG 获得
     */
    @Override
    public void reloadMG(ISudFSTAPPProxy sudFSTAPPProxy) {
        if (sudFSTAPPProxy != null && sudFSTAPPProxy.getSudFSTAPPObject() instanceof ISudFSTAPP) {
            ((ISudFSTAPP) sudFSTAPPProxy.getSudFSTAPPObject()).reloadMG();
        }
    }

    /**
     * 销毁游戏
     *
     * @param sudFSTAPPProxy SudFSTAPPProxy 通过调用 loadMG 获得
     * @return 销毁结果，proxy 无效时返回 false
     */
    @Override
    public boolean destroyMG(ISudFSTAPPProxy sudFSTAPPProxy) {
        if (sudFSTAPPProxy != null && sudFSTAPPProxy.getSudFSTAPPObject() instanceof ISudFSTAPP) {
            return ((ISudFSTAPP) sudFSTAPPProxy.getSudFSTAPPObject()).destroyMG();
        }
        return false;
    }
}
