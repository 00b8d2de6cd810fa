/*
 * Routed container activity for the inviting page that hosts InvitingFragment. It passes the
 * fragment the injected bundle or, when that was not set, all of the launching intent's extras.
 */
package com.tencent.karaoke.module.inviting.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

@Route(path = "/invitepage/inviting")
public class InvitingActivity extends KtvContainerActivity {

    @Autowired(name = "inviting_bundle")
    public Bundle bundle = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] bArr = SwordSwitches.switches15;
        if (bArr != null && ((bArr[83] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 34270).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        // Fallback for when injection left bundle null, for example when the intent has no
        // "inviting_bundle" extra. The fragment then gets the intent's full extras, which may
        // themselves be null.
        if (this.bundle == null) {
            this.bundle = getIntent().getExtras();
        }
        this.startContainerFragment(InvitingFragment.class, this.bundle);
    }
}
