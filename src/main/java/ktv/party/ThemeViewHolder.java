/*
 * Shows a theme's strName in a list row whose root view is itself a TextView. The constructor
 * casts the row view directly, so any other view type fails with ClassCastException.
 * setupViewHolder writes the text unless the switch bit is set and SwordProxy reports the call
 * supported.
 */
package ktv.party;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import adapter.ItemViewHolder;

import welvomex.ThemeInfo;

public class ThemeViewHolder extends ItemViewHolder<ThemeInfo> {
    public TextView textView;

    public ThemeViewHolder(@NonNull View view) {
        super(view);
        this.textView = (TextView) view;
    }

    @Override // adapter.ItemViewHolder
    public void setupViewHolder(ThemeInfo themeInfo, int i) {
        byte[] switches = SwordSwitches.switches6;
        if (switches == null || ((switches[174] >> 6) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{themeInfo, Integer.valueOf(i)}, this, 13399).isSupported) {
            this.textView.setText(themeInfo.strName);
        }
    }
}
