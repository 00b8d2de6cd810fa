/*
 * Opens the mail detail screen: after base setup, fields are injected from the intent and decide
 * which bundle, if any, is passed to MailFragment.
 */
package com.tencent.karaoke.module.mail.ui.mail;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.karaoke.module.mail.ui.EnterMailParam;
import com.tencent.karaoke.module.minibar.MiniBarMarker;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;
import com.lordaren.base.util.ActivityUtil;

@MiniBarMarker
@Route(path = "/page_mail/mail_detail")
public class MailActivity extends KtvContainerActivity {

    @Autowired
    public long uid;

    @Autowired(name = "extra_bundle")
    public Bundle bundle;

    public MailActivity() {
        uid = 0L;
        bundle = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[5] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 26444).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // This must run before the checks below; otherwise uid and bundle keep the constructor's 0
        // and null and no fragment starts.
        ActivityUtil.inject(MailActivity.class, this);
        // A passed bundle wins, and uid is consulted only when none was given; a uid of 0 or less
        // with no bundle starts nothing.
        if (bundle != null) {
            startContainerFragment(MailFragment.class, bundle);
        } else if (uid > 0) {
            bundle = new Bundle();
            // For example, uid 12345 gives a new bundle holding EnterMailParam(12345) under
            // "enter_mail".
            bundle.putParcelable("enter_mail", new EnterMailParam(uid));
            startContainerFragment(MailFragment.class, bundle);
        }
    }
}
