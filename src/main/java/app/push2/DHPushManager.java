/*
 * Keeps at most one pending push in a shared static list and delivers it when the device is
 * unlocked. addPushData stores a bean only while the list is empty. startMonitorScreenUnlock
 * registers unlockReceiver for ACTION_USER_PRESENT, and each broadcast starts a thread that takes
 * the stored bean, passes its PushInfo to the push business from PushContext and starts a delayed
 * re-push. Each method except the constructor first tests a bit in SwordSwitches.switches15; if
 * SwordProxy reports the call supported, the proxy's result replaces the method's own body.
 */
package app.push2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.audio.GlobalRuntime;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.business.PushContext;
import com.tencent.ralroza.business.push_strategy.push_repeat.NotificationLocalRePushManager;
import com.tencent.ralroza.business.source.data.PushInfo;
import com.lordaren.base.util.ProcessUtil2;

import java.util.LinkedList;
import java.util.List;

public class DHPushManager {

    /**
     * Both fields are static, so every DHPushManager that is constructed replaces pushList with a
     * fresh empty list through initPushList.
     */
    public volatile static DHPushManager instance;
    public volatile static List<DHPushBean> pushList;

    public DHPushManager() {
        LogUtil.d("DHPushManager","DHPushManager init");
        initPushList();
    }

    public static DHPushManager getInstance() {
        byte[] switches = SwordSwitches.switches15;
        if (switches != null && ((switches[288] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 35907);
            if (proxyResult.isSupported) {
                return (DHPushManager) proxyResult.result;
            }
        }
        // Double-checked locking. The unlocked test avoids taking the class lock once instance
        // exists, the second test inside the lock stops two threads that both saw null from
        // creating two managers, and volatile makes the finished object visible to other threads.
        if (instance == null){
            synchronized (DHPushManager.class){
                if (instance == null ){
                    instance = new DHPushManager();
                }
            }
        }

        return instance;
    }

    /**
     * Synchronized on this manager, so it cannot interleave with takePushBean or with the removal
     * in handleUnlock, which lock the same object.
     */
    public synchronized  boolean addPushData(PushInfo pushInfo,int from,boolean isLocalPush) {
        byte[] switches = SwordSwitches.switches15;
        if (switches != null && ((switches[294] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{pushInfo, Integer.valueOf(from), Boolean.valueOf(isLocalPush)}, this, 35955);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        try {
            LogUtil.d("DHPushManager", "addDHPushData | process name = " +
                    ProcessUtil2.getProcessNameForContext(GlobalRuntime.getContext()));
            // A bean that is already waiting wins, and the new push is rejected with false instead
            // of replacing it.
            if (hasPushData()) {
                LogUtil.d("DHPushManager", "addDHPushData | current have data return false");
                return false;
            } else {
                LogUtil.d("DHPushManager", "addDHPushData | current no have data");
                if (pushInfo == null) {
                    LogUtil.d("DHPushManager", "addDHPushData | add pushinfo is null return false");
                    return false;
                }
                LogUtil.d("DHPushManager", "addDHPushData | add pushinfo no null");
                // The list is emptied before the add, so after a true return it holds exactly this
                // one bean.
                resetPushList();
                DHPushBean dhPushBean = createPushBean(pushInfo,from,isLocalPush);
                pushList.add(dhPushBean);
                LogUtil.d("DHPushManager", "addDHPushData | add data success return true sDHPushBeanList = " + pushList.toString());
                return true;
            }
        } catch (Exception e) {
            LogUtil.d("DHPushManager", "addDHPushData | add data have exception return false");
            return false;
        }
    }

    /**
     * hasDisplay is not set and keeps its default of false.
     */
    public final DHPushBean createPushBean(PushInfo pushInfo, int from, boolean isLocalPush) {
        byte[] switches = SwordSwitches.switches15;
        if (switches != null && ((switches[293] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{pushInfo, Integer.valueOf(from), Boolean.valueOf(isLocalPush)}, this, 35946);
            if (proxyResult.isSupported) {
                return (DHPushBean) proxyResult.result;
            }
        }
        DHPushBean dhPushBean = new DHPushBean();
        dhPushBean.pushInfo = pushInfo;
        dhPushBean.from = from;
        dhPushBean.isLocalPush = isLocalPush;
        return dhPushBean;
    }

    public final synchronized DHPushBean takePushBean() {
        byte[] switches = SwordSwitches.switches15;
        if (switches != null && ((switches[291] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 35934);
            if (proxyResult.isSupported) {
                return (DHPushBean) proxyResult.result;
            }
        }
        LogUtil.d("DHPushManager", "getDHPushData");
        // A null or empty list gives null instead of throwing.
        if (pushList == null || pushList.size() == 0){
            return null;
        }
        // Only the first element is returned and the whole list is then cleared, so a take empties
        // the manager and the next addPushData can succeed.
        DHPushBean dhPushBean = pushList.get(0);
        pushList.clear();
        return dhPushBean;
    }

    public final void initPushList(){
        byte[] switches = SwordSwitches.switches15;
        if (switches != null && ((switches[289] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 35918);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.d("DHPushManager", "initDHPushBeanList");
        pushList = new LinkedList<DHPushBean>();
    }

    /**
     * Not synchronized itself; addPushData calls it while already holding the manager's lock.
     */
    public final boolean hasPushData() {
        byte[] switches = SwordSwitches.switches15;
        if (switches != null && ((switches[292] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 35940);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        LogUtil.d("DHPushManager", "isHasDHPushData");
        if (pushList == null || pushList.size() == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Reuses the existing list if there is one and otherwise creates a new LinkedList, so pushList
     * is non-null afterwards unless the proxy path returned early.
     */
    public final void resetPushList(){
        byte[] switches = SwordSwitches.switches15;
        if (switches != null && ((switches[290] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 35922);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.d("DHPushManager", "resetDHPushBeanList");
        if (pushList == null ){
            pushList = new LinkedList<DHPushBean>();
        } else {
            pushList.clear();
        }
    }
    
    /**
     * One receiver per manager; as an inner class it can call this manager's takePushBean and lock
     * on it.
     */
    public BroadcastReceiver unlockReceiver = new DHPushManager.UnlockReceiverHolder();

    public void startMonitorScreenUnlock(){
        byte[] switches = SwordSwitches.switches15;
        if (switches != null && ((switches[295] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 35968);
            if (proxyResult.isSupported) {
                return;
            }
        }
        try{
            LogUtil.d("DHPushManager", "startMonitorScreenUnlock");
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_USER_PRESENT);
            // Registers with GlobalRuntime's context; an exception here is only logged, and the
            // unlock is then not monitored.
            GlobalRuntime.getContext().registerReceiver(unlockReceiver, filter);
        } catch (Exception e){
            LogUtil.d("DHPushManager", "startMonitorScreenUnlock execute have a exception");
        }
    }

    private class UnlockReceiverHolder extends BroadcastReceiver {

        private void handleUnlock(Context context){
            byte[] switches = SwordSwitches.switches15;
            if (switches != null && ((switches[288] >> 3) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(context, this, 35908);
                if (proxyResult.isSupported) {
                    return;
                }
            }
            try {
                LogUtil.d("DHPushManager", "UnLockReceiver | onReceive process name = " + ProcessUtil2.getProcessNameForContext(context));
                // takePushBean has already cleared the list, so a later unlock finds nothing
                // unless a new push was added in between.
                DHPushBean dhPushBean = takePushBean();
                if (dhPushBean == null) {
                    LogUtil.d("DHPushManager", "UnLockReceiver | onReceive dhPushBean == null");
                } else {
                    LogUtil.d("DHPushManager", "UnLockReceiver | dhPushBean = " + dhPushBean.toString());
                    synchronized (DHPushManager.this) {
                        pushList.remove(dhPushBean);
                    }
                    // The re-push delay starts only after a bean has actually been delivered; an
                    // empty take only logs.
                    PushContext.getPushBusiness().onPushReceived(dhPushBean.pushInfo, dhPushBean.isLocalPush);
                    NotificationLocalRePushManager.INSTANCE.startRePushDelay();
                }
            } catch (Exception e){
                LogUtil.d("DHPushManager", "UnLockReceiver execute have exception");
            }
        }

        /**
         * Each broadcast starts its own thread, so two quick unlocks can run handleUnlock at the
         * same time; the lock in takePushBean ensures that only one of them gets the bean.
         */
        @Override
        public void onReceive(final Context context, Intent intent) {
            byte[] switches = SwordSwitches.switches15;
            if (switches != null && ((switches[287] >> 3) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{context, intent}, this, 35900);
                if (proxyResult.isSupported) {
                    return;
                }
            }
            // Handle the unlock off the main thread
            new Thread(() -> handleUnlock(context)).start();
        }
    }
}
