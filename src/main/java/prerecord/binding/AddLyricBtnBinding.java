/*
 * View binding for a layout whose root view is itself the AddLricBtnLayout button, so root and
 * button always refer to one object. inflate builds song_prerecord_add_btn_view without attaching
 * it, adds it to parent on request, and hands it to bind, which checks and casts the root. Each
 * static method lets SwordProxy supply the binding when its switch bit is set and the proxy
 * reports the call supported. Otherwise both branches of a method run the same code.
 */
package prerecord.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.record.module.prerecord.ui.AddLricBtnLayout;
import com.belrinor.singpal.R;

import java.util.Objects;

public final class AddLyricBtnBinding implements ViewBinding {
    @NonNull
    public final AddLricBtnLayout root;

    @NonNull
    public final AddLricBtnLayout button;

    public AddLyricBtnBinding(@NonNull AddLricBtnLayout rootView, @NonNull AddLricBtnLayout button) {
        this.root = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public AddLricBtnLayout getRoot() {
        return root;
    }

    @NonNull
    public static AddLyricBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[146] >> 5) & 1) <= 0) {
            // Passing false and then calling addView lets the parent's layout params apply during
            // inflation. With attachToParent true, parent must be non-null or addView throws.
            View root = inflater.inflate(R.layout.song_prerecord_add_btn_view, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } else {
            // The proxy is asked only when bit 5 of switches9[146] is set. A declined call falls
            // through to the same inflation as the other branch.
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[] { inflater, parent, Boolean.valueOf(attachToParent) }, null, 20374);
            if (proxy.isSupported) {
                return (AddLyricBtnBinding) proxy.result;
            }
            View root = inflater.inflate(R.layout.song_prerecord_add_btn_view, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static AddLyricBtnBinding bind(@NonNull View rootView) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[147] >> 2) & 1) <= 0) {
            // This fails early with the message "rootView". The cast below throws
            // ClassCastException if the root is not an AddLricBtnLayout.
            Objects.requireNonNull(rootView, "rootView");
            AddLricBtnLayout addLricBtnLayout = (AddLricBtnLayout) rootView;
            // The same view is passed as both root and button.
            return new AddLyricBtnBinding(addLricBtnLayout, addLricBtnLayout);
        } else {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(rootView, null, 20379);
            if (proxy.isSupported) {
                return (AddLyricBtnBinding) proxy.result;
            }

            Objects.requireNonNull(rootView, "rootView");
            AddLricBtnLayout addLricBtnLayout = (AddLricBtnLayout) rootView;
            return new AddLyricBtnBinding(addLricBtnLayout, addLricBtnLayout);
        }
    }
}
