/*
 * Opens the mail list screen, turning the routed type value into a starting tab index in the
 * intent extras before handing them to MailListFragment.
 */
package com.tencent.karaoke.module.mail.ui.maillist;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.karaoke.module.minibar.MiniBarMarker;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

@MiniBarMarker
@Route(path = "/page_mail/mail_list")
public class MailListActivity extends KtvContainerActivity {

    @Autowired
    public String type;

    public MailListActivity() {
        // This starts empty rather than null so the equals checks in onCreate work when nothing
        // assigns it.
        type = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[18] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 26548).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Type "1" selects tab 0 and "2" selects tab 1; any other value adds no tab key, so the
        // fragment gets the extras unchanged.
        if (type.equals("1")) {
            bundle.putInt("toggleToWhichTab", 0);
        } else if (type.equals("2")) {
            bundle.putInt("toggleToWhichTab", 1);
        }
        startContainerFragment(MailListFragment.class, bundle);
    }
}
