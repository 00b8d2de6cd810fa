/*
 * Builds a shareable image: it inflates a fixed-size card layout, fills its text from a
 * ShareItemParcel and the signed-in account, loads up to three images, draws the card into a
 * bitmap and saves it as a PNG whose path goes to an ImageSaveCallback. Calls must run attach,
 * then bind, then loadAvatar, because bind writes into views that attach looks up and loadAvatar
 * reads the item that bind stores. loadAvatar starts an ImageWaitTask that blocks on a latch of
 * three counts; each image load counts it down on success or failure, and each success is kept in
 * a drawable map keyed by URL. When the wait ends, the task applies cached or default drawables,
 * captures the root layer once it has a measured size, and passes the bitmap to BitmapSaveTask to
 * be written on a background thread. Each method first checks a switch bit and, when the proxy
 * call reports support, returns early (or returns the proxy's result) without running its body.
 */
package share2;

import app.account.AccountFacade;
import com.tencent.base.Global;
import app.imageloader.ImageLoader;
import imageoptions.ImageOptions;
import app.share2.ShareServiceHolder;
import util.text.StringUtils;
import app.url.URLUtil2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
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
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel;
import com.lordaren.base.util.IoUtil;
import com.lordaren.base.util.StorageUtils;
import com.belrinor.singpal.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ShareBitmapLoader implements ShareView {
    /**
     * Subdirectory name passed to StorageUtils when the PNG is written.
     */
    static final String SHARE_IMAGE_CACHE_DIR = "/share_image";

    private ImageView coverView;
    private ImageView selfAvatarView;
    private TextView selfNicknameView;
    private TextView nicknameView;
    private TextView selfIdView;
    private TextView contentView;
    private CommonAvatarView avatarView;

    private ShareItemParcel shareItem;
    private View rootView;
    private ImageSaveCallback listener;

    /**
     * One count per image slot: author avatar, cover and own avatar. Loads, the signed-out branch
     * and release all count it down, and the count is never reset, so one instance serves one
     * share.
     */
    private final CountDownLatch latch = new CountDownLatch(3);
    /**
     * Filled from image-loader callbacks and read on the main thread after the wait, hence a
     * concurrent map; keys are the exact URL strings passed to loadImage.
     */
    private final ConcurrentHashMap<String, Drawable> drawableCache = new ConcurrentHashMap<>(3);

    @Override
    public void attach(ViewGroup viewContainer) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[269] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(viewContainer, this, 38158).isSupported) {
            return;
        }
        Context context = viewContainer.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so its own layout params are not applied; the size comes from
        // addView below.
        View headerView = inflater.inflate(R.layout.share_dialog_whatsapp_ugc_layout, null);

        viewContainer.removeAllViews();
        // Fixes the card at 582 by 896 pixels, so the captured bitmap has this size whatever the
        // screen size.
        viewContainer.addView(headerView, 582, 896);

        avatarView = headerView.findViewById(R.id.share_avatar_view);
        nicknameView = headerView.findViewById(R.id.share_anchor_tv_nickname);
        contentView = headerView.findViewById(R.id.share_anchor_content);
        coverView = headerView.findViewById(R.id.share_anchor_iv_cover);
        selfAvatarView = headerView.findViewById(R.id.share_myself_avatar);
        selfNicknameView = headerView.findViewById(R.id.share_myself_nickname);
        selfIdView = headerView.findViewById(R.id.share_myself_id);
        rootView = headerView.findViewById(R.id.share_root_layer);
    }

    @Override
    public void release() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[274] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 38195).isSupported) {
            return;
        }
        // Clearing rootView makes a pending ImageWaitTask skip drawing and saving, and clearing
        // listener stops BitmapSaveTask from reporting.
        listener = null;
        rootView = null;
        // Three countdowns release a waiting ImageWaitTask at once instead of after its 10-second
        // timeout.
        for (int i = 0; i < 3; i++) {
            latch.countDown();
        }
        LogUtil.d("ShareBitmapLoader", "loadRelease");
    }

    @Override
    public void loadAvatar() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[271] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 38173).isSupported) {
            return;
        }
        // Started before the loads so it is already waiting; a load that finishes early just
        // lowers the count, which await still sees.
        new ImageWaitTask().execute();

        // UGC 作者头像
        loadImage(URLUtil2.getDefaultAvatarUrl(shareItem.uid, 0L));

        // 封面图片
        loadImage(shareItem.imageUrl);

        // 用户头像图片
        AccountFacade facade = AccountFacade.INSTANCE;
        // In this branch no own-avatar load starts, so the third count is spent here; the self
        // avatar then falls back to the default logo because its URL is never cached.
        if (facade.isAvailable()) {
            LogUtil.d("ShareBitmapLoader", "loadMixStart is anonymous");
            selfNicknameView.setText("@" + Global.getResources().getString(R.string.app_name));
            selfIdView.setText("");
            latch.countDown();
        } else {
            LogUtil.d("ShareBitmapLoader", "loadMixStart is user");
            // This URL must match the key built in ImageWaitTask.onPostExecute, or the loaded
            // drawable is never found.
            loadImage(URLUtil2.getDefaultAvatarUrl(facade.getLastLoginTime(), 0L));
        }
    }

    @Override
    public void bind(ShareItemParcel shareItem) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[270] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(shareItem, this, 38165).isSupported) {
            return;
        }
        // Kept for loadAvatar and for rebuilding the cache keys after the wait.
        this.shareItem = shareItem;
        nicknameView.setText("@" + shareItem.nickName);
        contentView.setText(shareItem.desc);
        avatarView.setAuthValue(shareItem.mapAuth);

        String currentNickName = ShareServiceHolder.INSTANCE.getService().getNickname();
        String currentUid = AccountFacade.INSTANCE.getAccountName();
        LogUtil.d("ShareBitmapLoader", "setupParams share \r\nnickname=" + shareItem.nickName + "\r\ncurrentNickName=" + currentNickName + "\r\ncurrentStrUid=" + currentUid);

        selfNicknameView.setText("@" + currentNickName);
        selfIdView.setText("RalroZa ID " + currentUid);
    }

    @Override
    public void setCallback(ImageSaveCallback listener) {
        this.listener = listener;
    }

    /**
     * Every call counts the latch down exactly once, through whichever of the two callbacks the
     * loader invokes.
     */
    private void loadImage(String imageUrl) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[272] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(imageUrl, this, 38177).isSupported) {
            return;
        }
        ImageLoader.getInstance().preloadImage(Global.getContext(), imageUrl, null, new ImageLoader.ImageLoadListener() {
            @Override
            public void onImageLoadFail(String imageUrl, ImageLoader.ImageException imageException, ImageOptions imageOptions) {
                byte[] switches16 = SwordSwitches.switches16;
                if (switches16 != null && (switches16[267] >> 4 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{imageUrl, imageException, imageOptions}, this, 38141).isSupported) {
                    return;
                }
                LogUtil.d("ShareBitmapLoader", "onImageLoadFail image url=" + imageUrl);
                // A failure still counts down so the wait ends early; the view later receives its
                // default resource.
                latch.countDown();
            }

            @Override
            public void onImageLoaded(String imageUrl, Drawable drawable, ImageOptions imageOptions, Object o) {
                byte[] switches16 = SwordSwitches.switches16;
                if (switches16 != null && (switches16[266] >> 2 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{imageUrl, drawable, imageOptions, o}, this, 38131).isSupported) {
                    return;
                }
                // Stored under the URL the loader reports; a null drawable here would make the put
                // throw, since the map rejects null values.
                drawableCache.put(imageUrl, drawable);
                LogUtil.d("ShareBitmapLoader", "onImageLoaded image url=" + imageUrl);
                latch.countDown();
            }
        });
    }

    /**
     * Runs on BitmapSaveTask's background thread; returns the absolute file path, or null on any
     * failure.
     */
    private String writeBitmapToCache(Bitmap bitmap) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[273] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(bitmap, this, 38189);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // A recycled bitmap cannot be compressed, so both cases give null and the caller reports
        // failure.
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }

        String filePath = null;
        FileOutputStream out = null;
        try {
            // The final flag is passed through to StorageUtils unchanged.
            File cacheDir = new File(StorageUtils.getDirectory(Global.getContext(), SHARE_IMAGE_CACHE_DIR, false));
            if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                return null;
            }
            // The file is named after the current time in milliseconds, so each save goes to a new
            // file unless two happen in the same millisecond.
            String name = System.currentTimeMillis() + ".png";
            File file = new File(cacheDir, name);
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            filePath = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including the early return after a mkdirs failure, when out is
            // still null.
            IoUtil.closeQuietly(out);
        }
        return filePath;
    }

    /**
     * Calls the listener with the captured card and its size, either at once or after the next
     * layout pass.
     */
    private void setupTargetViewLayout(OnBitmapReadyListener listener) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[272] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(listener, this, 38181).isSupported) {
            return;
        }
        View targetView = this.rootView;
        if (targetView == null) {
            return;
        }
        int width = targetView.getMeasuredWidth();
        int height = this.rootView.getMeasuredHeight();
        // Before the first layout the measured size is 0, and a bitmap of size 0 cannot be
        // created, so capture waits for layout.
        if (width <= 0 || height <= 0) {
            this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    byte[] switches16 = SwordSwitches.switches16;
                    if (switches16 != null && (switches16[266] >> 5 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 38134).isSupported) {
                        return;
                    }
                    if (rootView != null) {
                        // Removed first so later layout passes do not capture and save again.
                        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Here listener is the OnBitmapReadyListener parameter, not the
                        // ImageSaveCallback field.
                        if (listener != null) {
                            listener.onBitmapReady(captureRootView(), rootView.getMeasuredWidth(), rootView.getMeasuredHeight());
                        }
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onBitmapReady(captureRootView(), width, height);
            }
        }
    }

    // 制图
    private Bitmap captureRootView() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[273] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 38185);
            if (result.isSupported) {
                return (Bitmap) result.result;
            }
        }
        // Uses the measured size, so callers must run it only once layout has given a width and
        // height above 0.
        int targetWidth = rootView.getMeasuredWidth();
        int targetHeight = rootView.getMeasuredHeight();
        // RGB_565 has no alpha channel, so transparent parts of the card come out opaque.
        Bitmap resultBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(resultBitmap);
        rootView.draw(canvas);
        return resultBitmap;
    }

    public interface OnBitmapReadyListener {
        void onBitmapReady(Bitmap bitmap, int width, int height);
    }

    /**
     * Writes the first bitmap passed to execute off the main thread, then reports the path on the
     * main thread.
     */
    public class BitmapSaveTask extends AsyncTask<Bitmap, Void, String> {
        @Override
        public String doInBackground(Bitmap... params) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[267] >> 0 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(params, this, 38137);
                if (result.isSupported) {
                    return (String) result.result;
                }
            }
            if (params.length > 0) {
                Bitmap bitmap = params[0];
                return writeBitmapToCache(bitmap);
            }
            return null;
        }

        @Override
        public void onPostExecute(String path) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[267] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(path, this, 38144).isSupported) {
                return;
            }
            if (listener != null) {
                // Both null and "" count as failure, with code -1.
                if (!TextUtils.isEmpty(path)) {
                    listener.onSaveSuccess(path);
                } else {
                    listener.onSaveFailed(-1, "mix image failed");
                }
            }
        }
    }

    /**
     * Waits off the main thread for the three image loads, then fills the card on the main thread
     * and starts capture.
     */
    public class ImageWaitTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... params) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[268] >> 1 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(params, this, 38146);
                if (result.isSupported) {
                    return (Void) result.result;
                }
            }
            LogUtil.d("ShareBitmapLoader", "doInBackground image wait");
            try {
                // Returns after 10 seconds even if counts remain; the result is ignored, so
                // drawing goes on with whatever images have arrived.
                latch.await(10000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            LogUtil.d("ShareBitmapLoader", "doInBackground image success");
            return null;
        }

        /**
         * Cached drawable for the URL key, or the given resource when the key is empty or nothing
         * was cached for it.
         */
        private Drawable loadDrawable(String key, int defaultResource) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[270] >> 7 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{key, defaultResource}, this, 38168);
                if (result.isSupported) {
                    return (Drawable) result.result;
                }
            }
            Drawable drawable = null;
            if (drawableCache != null && !StringUtils.INSTANCE.isEmpty(key)) {
                drawable = drawableCache.get(key);
            }
            if (drawable == null) {
                return Global.getContext().getResources().getDrawable(defaultResource);
            }
            return drawable;
        }

        /**
         * Width and height are unused; only the bitmap goes on to be saved.
         */
        private void onTargetLayout(Bitmap bitmap, int width, int height) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[271] >> 6 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{bitmap, Integer.valueOf(width), Integer.valueOf(height)}, this, 38175).isSupported) {
                return;
            }
            new BitmapSaveTask().execute(bitmap);
        }

        @Override
        public void onPostExecute(Void aVoid) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[269] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(aVoid, this, 38157).isSupported) {
                return;
            }
            // rootView is null after release, in which case nothing is drawn or saved.
            if (rootView != null) {
                LogUtil.d("ShareBitmapLoader", "onPostExecute setupView");

                // The keys are rebuilt with the same calls loadAvatar used, so they match the URLs
                // the loads were started with.
                avatarView.setImageDrawable(loadDrawable(URLUtil2.getDefaultAvatarUrl(shareItem.uid, 0L), R.mipmap.ralroza_logo));
                coverView.setImageDrawable(loadDrawable(shareItem.imageUrl, R.drawable.default_cover));
                selfAvatarView.setImageDrawable(loadDrawable(URLUtil2.getDefaultAvatarUrl(AccountFacade.INSTANCE.getLastLoginTime(), 0L), R.mipmap.ralroza_logo));

                // 由于此时layout还没有便宜画，所以采用监听的方式
                setupTargetViewLayout((bitmap, width, height) -> onTargetLayout(bitmap, width, height));
            } else {
                LogUtil.d("ShareBitmapLoader", "onPostExecute release");
            }

            // Cleared on both paths; the views keep their own references to drawables already set.
            drawableCache.clear();
        }
    }
}
