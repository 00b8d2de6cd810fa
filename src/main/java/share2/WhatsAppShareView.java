/*
 * Renders a share card with a red-packet amount, nickname and avatar, then saves the laid-out card
 * as a PNG and reports the result through an ImageSaveCallback. attach inflates the layout into
 * the container and keeps its views. bind fills the texts. loadAvatar picks a bundled avatar or
 * downloads one, and on success or failure calls setupTargetViewLayout. That method waits for a
 * measured size if needed, then saveViewAsImage draws the card into a bitmap and writes it to a
 * file. release clears the callback and root view, which stops a save that has not started yet.
 */
package share2;

import app.account.AccountFacade;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel;
import com.lordaren.base.util.ToastUtils;
import com.lordaren.base.util.IoUtil;
import com.lordaren.base.util.StorageUtils;
import com.belrinor.singpal.R;

import app.imageloader.ImageLoader;
import app.imageloader.ImageLoadNotifier;
import imageoptions.ImageOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.audio.GlobalRuntime;
import app.share2.ShareServiceHolder;
import app.url.URLUtil2;

public class WhatsAppShareView implements ShareView {

    /**
     * Null after release, so save results are then discarded.
     */
    public ImageSaveCallback callback;

    public TextView receivedCount;
    public TextView receivedTips;

    public ImageView avatarView;
    public TextView nicknameView;

    /**
     * Points at the share_root_layer view inside the inflated layout, not at the inflated root;
     * this inner view is what gets saved. Null means not attached or released.
     */
    public View rootView;

    @Override
    public void attach(ViewGroup container) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[266] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(container, this, 38132).isSupported) {
            return;
        }
        // Inflated without a parent, so its size comes from the addView call below rather than
        // from the layout root's own parameters.
        View rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.share_dialog_whatsapp_layout, null);
        container.removeAllViews();
        // Replaces any previous card and gives the new one a fixed size of 582 by 800 pixels.
        container.addView(rootView, 582, 800);

        this.rootView = rootView.findViewById(R.id.share_root_layer);

        receivedCount = rootView.findViewById(R.id.share_whatsapp_received_count);
        receivedTips = rootView.findViewById(R.id.share_whatsapp_received_tips);

        avatarView = rootView.findViewById(R.id.share_iv_avatar);
        nicknameView = rootView.findViewById(R.id.share_tv_nickname);
    }

    @Override
    public void release() {
        // Views stay in the container. Nulling rootView makes setupTargetViewLayout and a pending
        // layout listener skip the save.
        this.callback = null;
        this.rootView = null;
    }

    @Override
    public void loadAvatar() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[268] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 38151).isSupported) {
            return;
        }
        loadUserAvatar();
    }

    @Override
    public void bind(ShareItemParcel shareItemParcel) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[267] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(shareItemParcel, this, 38142).isSupported) {
            return;
        }
        // Requires attach first, since it writes to the views found there. The same redPacketPrice
        // string fills the count and is formatted into the tips resource.
        receivedCount.setText(shareItemParcel.redPacketPrice);
        receivedTips.setText(GlobalRuntime.getResources3().getString(R.string.share_whatsapp_received_end, shareItemParcel.redPacketPrice));

        // This nickname is replaced with the app name when loadUserAvatar takes the anonymous
        // branch.
        nicknameView.setText(ShareServiceHolder.INSTANCE.getService().getNickname());
    }

    @Override
    public void setCallback(ImageSaveCallback callback) {
        this.callback = callback;
    }

    /**
     * Chooses the avatar, then starts the save. The listener callbacks move to the main thread
     * because they touch views.
     */
    public final void loadUserAvatar() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[269] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 38155).isSupported) {
            return;
        }
        AccountFacade accountFacade = AccountFacade.instance;
        // When isAvailable() is true the account is handled as anonymous, as the log says: the
        // bundled logo and the app name are used, and the save starts synchronously.
        if (accountFacade.isAvailable()) {
            LogUtil.d("ShareBitmapLoader", "loadUserAvatar is anonymous");
            setAvatar(GlobalRuntime.getResources3().getDrawable(R.mipmap.ralroza_logo));
            nicknameView.setText(R.string.app_name);
            setupTargetViewLayout();
        } else {
            LogUtil.d("ShareBitmapLoader", "loadUserAvatar is user");
            // The URL is built from the last login time with 0L as the second argument.
            // preloadImage hands the drawable to the listener rather than to a view.
            String defaultAvatar = URLUtil2.getDefaultAvatarUrl(accountFacade.getLastLoginTime(), 0L);
            ImageLoader.getInstance().preloadImage(GlobalRuntime.getContext(), defaultAvatar, null, new ImageLoader.ImageLoadListener() {
                @Override
                public void onImageLoaded(String url, Drawable drawable, ImageOptions options, Object object) {
                    byte[] switches16 = SwordSwitches.switches16;
                    if (switches16 != null && (switches16[264] >> 2 & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{url, drawable, options, object}, this, 38115).isSupported) {
                        return;
                    }
                    // View updates must run on the main thread, so the drawable is passed there
                    // before setAvatar and the save.
                    ToastUtils.runOnMainThread(() -> onLoadedUi(url, drawable));
                }

                @Override
                public void onImageLoadFail(String url, ImageLoader.ImageException exception, ImageOptions options) {
                    byte[] switches16 = SwordSwitches.switches16;
                    if (switches16 != null && (switches16[265] >> 2 & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{url, exception, options}, this, 38123).isSupported) {
                        return;
                    }
                    // A failed download falls back to the logo, so a card is still saved.
                    ToastUtils.runOnMainThread(() -> onLoadFailedUi(url));
                }

                private void onLoadFailedUi(String url) {
                    byte[] switches16 = SwordSwitches.switches16;
                    if (switches16 != null && (switches16[265] >> 7 & 1) > 0
                            && SwordProxy.proxyOneArg(url, this, 38128).isSupported) {
                        return;
                    }
                    setAvatar(GlobalRuntime.getResources3().getDrawable(R.mipmap.ralroza_logo));
                    setupTargetViewLayout();
                }

                private void onLoadedUi(String url, Drawable drawable) {
                    byte[] switches16 = SwordSwitches.switches16;
                    if (switches16 != null && (switches16[266] >> 6 & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{url, drawable}, this, 38135).isSupported) {
                        return;
                    }
                    setAvatar(drawable);
                    setupTargetViewLayout();
                }

                // Cancel, progress and start events are forwarded to ImageLoadNotifier. This class
                // neither sets an avatar nor saves on them.
                @Override
                public void onImageLoadCancel(String url, ImageOptions options) {
                    ImageLoadNotifier.onImageLoadCancel(this, url, options);
                }

                @Override
                public void onImageProgress(String url, float progress, ImageOptions options) {
                    ImageLoadNotifier.onImageProgress(this, url, progress, options);
                }

                @Override
                public void onImageStarted(String url, ImageOptions options) {
                    ImageLoadNotifier.onImageStarted(this, url, options);
                }

            });
        }
    }

    public final void setAvatar(Drawable drawable) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[270] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(drawable, this, 38163).isSupported) {
            return;
        }
        avatarView.setImageDrawable(drawable);
    }

    public final void setupTargetViewLayout() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[270] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 38164).isSupported) {
            return;
        }
        // A null rootView means the view was released or never attached, so nothing is saved.
        if (rootView != null) {
            int width = rootView.getMeasuredWidth();
            int height = rootView.getMeasuredHeight();
            // A size of 0 in either dimension means layout has not run yet.
            if (width <= 0 || height <= 0) {
                // Wait for the first layout pass before drawing the view into a bitmap
                rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        byte[] switches16 = SwordSwitches.switches16;
                        if (switches16 != null && (switches16[263] >> 7 & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 38112).isSupported) {
                            return;
                        }
                        if (rootView != null) {
                            // Global layout fires on every pass, so the listener is removed first
                            // to save only once. rootView is checked again because release may run
                            // before layout.
                            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            saveViewAsImage(rootView);
                        }
                    }
                });
            } else {
                saveViewAsImage(rootView);
            }
        }
    }

    /**
     * Draws the view at its measured size into an RGB_565 bitmap, which has no alpha and uses 2
     * bytes per pixel; for example, 582 x 800 x 2 = 931200 bytes. On success it reports the path
     * and returns true; otherwise it reports code -1 and returns false.
     */
    public final boolean saveViewAsImage(View targetView) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[271] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(targetView, this, 38170);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(targetView.getMeasuredWidth(), targetView
                .getMeasuredHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        targetView.draw(canvas);
        OutputStream outputStream = null;
        File file;
        try {
            // The share_image directory is created on demand. If it neither exists nor can be
            // created, the method goes on to the failure report.
            File directory = new File(StorageUtils.getDirectory(
                    GlobalRuntime.getContext(), "/share_image", false));
            if (directory.exists() || directory.mkdirs()) {
                // Files are named by the current time in milliseconds, so repeated saves add new
                // files instead of overwriting.
                file = new File(directory, System.currentTimeMillis() + ".png");
                outputStream = new FileOutputStream(file);
                // PNG is lossless, so the quality value 90 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
                // Success is reported before returning; the finally block still closes the stream.
                if (callback != null) {
                    callback.onSaveSuccess(file.getAbsolutePath());
                }
                return true;
            }
        } catch (Exception e) {
            // Any exception, including a failure to open the file, ends in the failure report
            // below.
            e.printStackTrace();
        } finally {
            IoUtil.closeQuietly(outputStream);
        }
        if (callback != null) {
            callback.onSaveFailed(-1, "saveBitmapFailed");
        }
        return false;
    }
}
