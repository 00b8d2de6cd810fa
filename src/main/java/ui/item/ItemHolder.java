/*
 * Lets a recycler adapter drive a chorus item row through three entry points. bindData does a full
 * bind with a needChange flag, while updateSelectState and updateProgress are narrower refreshes
 * for selection and progress that take the same ChorusInfo, position and showState.
 */
package ui.item;

import android.view.View;

import app.accompany.ui.RenteTraItemView;
import app.chorus3.ChorusInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.ItemViewHolder;

/**
 * Holder whose item view is expected to be a RenteTraItemView. Each method forwards to that
 * view unless the proxy handles the call.
 */
public class ItemHolder extends ItemViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }

    /**
     * The cast throws ClassCastException if the holder was built with any other view type; the
     * null check covers only a missing item view.
     */
    public void bindData(ChorusInfo chorusInfo, int position, int showState, boolean needChange) {
        byte[] switches = SwordSwitches.switches14;
        if (switches == null || ((switches[272] >> 0) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{chorusInfo, Integer.valueOf(position), Integer.valueOf(showState), Boolean.valueOf(needChange)}, this, 33377).isSupported) {
            View view = this.itemView;
            if (view != null) {
                ((RenteTraItemView) view).bindData(chorusInfo, position, showState, needChange);
            }
        }
    }

    /**
     * Uses the same guard and cast as bindData, and a null item view makes the call do nothing.
     */
    public void updateSelectState(ChorusInfo chorusInfo, int position, int showState) {
        byte[] switches = SwordSwitches.switches14;
        if (switches == null || ((switches[273] >> 3) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{chorusInfo, Integer.valueOf(position), Integer.valueOf(showState)}, this, 33388).isSupported) {
            View view = this.itemView;
            if (view != null) {
                ((RenteTraItemView) view).updateSelectState(chorusInfo, position, showState);
            }
        }
    }

    /**
     * Forwards the progress refresh with the same arguments as updateSelectState. The holder
     * itself stores nothing between calls, so each call must pass the current data.
     */
    public void updateProgress(ChorusInfo chorusInfo, int position, int showState) {
        byte[] switches = SwordSwitches.switches14;
        if (switches == null || ((switches[272] >> 4) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{chorusInfo, Integer.valueOf(position), Integer.valueOf(showState)}, this, 33381).isSupported) {
            View view = this.itemView;
            if (view != null) {
                ((RenteTraItemView) view).updateProgress(chorusInfo, position, showState);
            }
        }
    }
}
