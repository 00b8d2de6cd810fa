/*
 * Gives typed access to the views of the live room's lock page. There is no inflate method here:
 * bind takes a root that already exists and finds the avatar, cover and both buttons by id beneath
 * it.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belrinor.singpal.R;
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;

/**
 * Binding for the live room's lock page (rl_lock_layout): the anchor's avatar over the blurred
 * cover, and the buttons that leave the room or open the password input.
 */
public final class LockPageBinding implements ViewBinding {
    /**
     * Held as a plain View because bind casts nothing, so any root type is accepted.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final CommonAvatarView avatar;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView passwordButton;

    @NonNull
    public final TextView unlockButton;

    private LockPageBinding(@NonNull View rootView, @NonNull CommonAvatarView avatar, @NonNull ImageView cover,
            @NonNull TextView passwordButton, @NonNull TextView unlockButton) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.cover = cover;
        this.passwordButton = passwordButton;
        this.unlockButton = unlockButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LockPageBinding bind(@NonNull View rootView) {
        // Each lookup searches the root's subtree. An id not found there leaves null in the
        // matching field, so the layout under the root needs all four ids.
        return new LockPageBinding(rootView, rootView.findViewById(R.id.lock_avatar), rootView.findViewById(R.id.lock_cover),
                rootView.findViewById(R.id.lock_password_button), rootView.findViewById(R.id.lock_unlock_button));
    }
}
