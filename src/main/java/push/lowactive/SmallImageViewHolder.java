/*
 * Shows a push view with one corner image loaded from the bean's rightImageUrl. bindContent must
 * run before setData, since loadImage returns while cornerImage is null. Like the large variant,
 * each overridden or loading method first checks a switch bit and the proxy.
 */
package push.lowactive;

import android.view.View;

import com.tencent.karaoke.module.push.bean.LowActivePushBean;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.business.push_strategy.push_style.dh_style.ui.LowActivePushView;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.belrinor.singpal.R;

public class SmallImageViewHolder extends LowActivePushView {

    public CornerAsyncImageView cornerImage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_low_active_small_image;
    }

    @Override
    public void bindContent(View root) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[289] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(root, this, 35915).isSupported) {
            return;
        }
        if (root == null) {
            return;
        }
        bindViews(root);
        // The layout must contain ca_iv, because the view is used at once without a null check.
        cornerImage = root.findViewById(R.id.ca_iv);
        cornerImage.setAsyncDefaultImage(R.drawable.lowactivity_push_default);
        cornerImage.setAsyncFailImage(R.drawable.lowactivity_push_default);
    }

    @Override
    public void setData(LowActivePushBean data) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[290] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(data, this, 35921).isSupported) {
            return;
        }
        // Stored before the null check, so null drops the old bean and skips binding and the load.
        pushBean = data;
        if (pushBean == null) {
            return;
        }
        bindData();
        loadImage(pushBean.rightImageUrl);
    }

    public final void loadImage(String imgUrl) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[291] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(imgUrl, this, 35932).isSupported) {
            return;
        }
        if (cornerImage == null) {
            return;
        }
        // A null URL becomes an empty string before reaching the view.
        cornerImage.setAsyncImage(imgUrl == null ? "" : imgUrl);
    }

}
