package task.firebase;

import com.google.firebase.FirebaseApp;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.business.source.push_fcm.RalroZaFireBaseMng;

import app.report8.ReportManager2;
import preload.AbstractInitTask;

/**
 * Startup task named "task_fire_base_init" that initialises the report manager and Firebase, then
 * requests a Firebase token.
 */
public class FireBaseInitTask extends AbstractInitTask {

    public FireBaseInitTask() {
        super("task_fire_base_init");
    }

    @Override
    public void runTask() {
        byte[] switches1 = SwordSwitches.switches1;
        // A supported proxy replaces the whole task body.
        if (switches1 != null && (switches1[59] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 479).isSupported) {
            return;
        }
        /**
         * Firebase链接初始化
         */
        ReportManager2.getInstance().init(com.tencent.base.Global.c());
        // Firebase is initialised after ReportManager2's init and before the token fetch below.
        FirebaseApp.initializeApp(com.tencent.base.Global.d());
        RalroZaFireBaseMng.INSTANCE.fetchFireBaseToken(1);
    }
}
