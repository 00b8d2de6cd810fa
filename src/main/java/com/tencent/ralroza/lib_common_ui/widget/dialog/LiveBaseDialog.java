/*
 * Dialog that, when its context implements LineTouchListener, sets line touch loose while the
 * dialog is showing and turns it back off on dismiss. show calls super.show and then sets the flag
 * to true; dismiss sets it to false and drops the context, which show restores from ownerContext.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog;

import android.content.Context;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.ImmersionDialog;

import config2.LineTouchListener;

public class LiveBaseDialog extends ImmersionDialog {
    public Context context;

    /**
     * Final copy of the constructor context, kept so it is still there after dismiss nulls
     * context.
     */
    private final Context ownerContext;

    public LiveBaseDialog(Context ctx, int theme) {
        super(ctx, theme);
        this.context = ctx;
        this.ownerContext = ctx;
    }

    @Override
    public void dismiss() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[139] >> 5 & 1) > 0) {
            if (SwordProxy.proxyOneArg((Object) null, this, 49118).isSupported) {
                return;
            }
        }
        super.dismiss();
        if (this.context != null && (this.context instanceof LineTouchListener)) {
            ((LineTouchListener) this.context).setLineTouchLoose(false);
        }
        // The context is dropped here; a later show() on the same instance takes it back
        // from the constructor argument.
        this.context = null;
    }

    @Override
    public void show() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[141] >> 2 & 1) > 0) {
            if (SwordProxy.proxyOneArg((Object) null, this, 49131).isSupported) {
                return;
            }
        }
        super.show();
        if (this.context == null) {
            this.context = this.ownerContext;
        }
        // The flag is set only after super.show has run.
        if (this.context != null && (this.context instanceof LineTouchListener)) {
            ((LineTouchListener) this.context).setLineTouchLoose(true);
        }
    }
}
