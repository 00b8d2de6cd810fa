/*
 * Binds one integer item to a list row that holds a text view and a check box. The text is
 * resolved from a resource id, and the check state is set by the caller through setChecked. Each
 * method first tests a bit in SwordSwitches.switches6. When that bit is set and SwordProxy reports
 * the call as supported, the method's own body is skipped.
 */
package ktv.party;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import adapter.ItemViewHolder;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

public class IntViewHolder extends ItemViewHolder<Integer> {
    public TextView text;
    public CheckBox checkBox;

    public IntViewHolder(@NonNull View view) {
        super(view);
        // Both views are looked up once here, so every bind after this reuses the same widgets.
        this.text = (TextView) view.findViewById(R.id.tv_text);
        this.checkBox = (CheckBox) view.findViewById(R.id.switch_mode_chk_status);
    }

    public void setChecked(boolean checked) {
        byte[] switches = SwordSwitches.switches6;
        // The check box changes only when the switch bit (bit 3 of byte 175) is clear, or when the
        // proxy declines the call.
        if (switches == null || ((switches[175] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(Boolean.valueOf(checked), this, 13404).isSupported) {
            this.checkBox.setChecked(checked);
        }
    }

    @Override // adapter.ItemViewHolder
    public void setupViewHolder(Integer num, int i) {
        byte[] switches = SwordSwitches.switches6;
        if (switches == null || ((switches[175] >> 0) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{num, Integer.valueOf(i)}, this, 13401).isSupported) {
            this.text.setTextColor(this.text.getResources().getColor(R.color.text_color_primary));
            // TextView.setText(int) treats the number as a string resource id, not as text to
            // print. So num must name an existing string resource, and a null num throws on
            // unboxing.
            this.text.setText(num.intValue());
        }
    }
}
