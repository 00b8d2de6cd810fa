/*
 * Contract for a share card view: attach it, bind share data, load the avatar, then release it.
 */
package share2;

import android.view.ViewGroup;

import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel;

public interface ShareView {

    void attach(ViewGroup container);

    void release();

    void loadAvatar();

    void bind(ShareItemParcel shareItemParcel);

    void setCallback(ImageSaveCallback callback);
}
