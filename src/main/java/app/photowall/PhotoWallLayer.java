package app.photowall;

import photo.effect.CenterSlideEffect;
import photo.effect.CenterSlideRightEffect;
import photo.effect.CoverCenterEffect;
import photo.effect.CoverTopEffect;
import photo.effect.FitHeightBottomEffect;
import photo.effect.FitHeightEffect;
import photo.effect.FitWidthEffect;
import photo.effect.ZoomInEffect;

import app.imageloader.ImageLoadNotifier;
import app.imageloader.ImageLoader;
import app.imageloader.ImageLoader.ImageException;
import app.imageloader.ImageLoader.ImageLoadListener;

import imageoptions.DefaultTransform;
import imageoptions.ImageOptions;

import keyframe.KeyframeAction;

import app.audio.GlobalRuntime;

import app.photo3.PhotoEffect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.player.photo.element.PhotoElement;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.DeviceUtil2;

import java.util.ArrayList;

public class PhotoWallLayer extends BaseLayer implements ImageLoadListener {
    public static String TAG;
    public PhotoEffect[] layers;
    public boolean loading;
    public ArrayList<String> paths;
    public int index;
    public ArrayList<String> loadedPaths;
    public ArrayList<Bitmap> bitmaps;
    public boolean ready;
    public boolean finished;
    public volatile int readyTime;
    public static float[] COLOR_MATRIX;
    public char errorCount;

    @Override
    public void drawElements(final Canvas canvas, final int n, final int n2) {
        final byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[65] >> 7 & 0x1) > 0) {
            final SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[] { canvas, n, n2 }, this, 48528);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        super.drawElements(canvas, n, n2);
        if (this.elements.isEmpty() || this.elements.size() < 4) {
            if (!this.finished) {
                if (this.bitmaps.size() >= 4) {
                    this.fillBitmaps(n);
                }
                else if (!this.loading) {
                    this.loadNext();
                }
            }
        }
        // Once the intro sequence is over, keep only the last element.
        if (this.ready && !this.finished && n >= this.readyTime) {
            while (this.elements.size() > 1) {
                final PhotoElement photoElement = this.elements.get(0);
                this.elements.remove(0);
                photoElement.getImage().recycle();
            }
            this.finished = true;
        }
    }
    
    public static Bitmap desaturate(final Bitmap bitmap) {
        final byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[72] >> 7 & 0x1) > 0) {
            final SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(bitmap, null, 48584);
            if (proxyOneArg.isSupported) {
                return (Bitmap)proxyOneArg.result;
            }
        }
        try {
            final int height = bitmap.getHeight();
            final Bitmap bitmap2 = Bitmap.createBitmap(bitmap.getWidth(), height, Bitmap.Config.RGB_565);
            final Canvas canvas = new Canvas(bitmap2);
            final Paint paint = new Paint();
            final ColorMatrix set = new ColorMatrix();
            set.set(PhotoWallLayer.COLOR_MATRIX);
            final ColorMatrix saturation = new ColorMatrix();
            saturation.setSaturation(0.3f);
            set.postConcat(saturation);
            paint.setColorFilter(new ColorMatrixColorFilter(set));
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
            return bitmap2;
        }
        catch (OutOfMemoryError outOfMemoryError) {
            System.gc();
            System.gc();
            LogUtil.e("jdoe", "照片墙加载bitmap时oom");
            return null;
        }
        catch (Exception ex) {
            LogUtil.w(TAG, ex);
            return null;
        }
    }
    
    public PhotoWallLayer() {
        this.layers = null;
        this.loading = false;
        this.paths = null;
        this.index = 0;
        this.loadedPaths = null;
        this.bitmaps = null;
        this.ready = false;
        this.finished = false;
        this.readyTime = 0;
        this.errorCount = '\0';
        this.paths = new ArrayList<String>();
        this.loadedPaths = new ArrayList<String>();
        this.bitmaps = new ArrayList<Bitmap>();
    }
    
    @Override
    public void onSeek(final int n) {
        final byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[70] >> 7 & 0x1) > 0) {
            final SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(n, this, 48568);
            if (proxyOneArg.isSupported) {
                return;
            }
        }
        if (this.layers == null) {
            (this.layers = new PhotoEffect[8])[0] = new ZoomInEffect(BaseLayer.random, this.width, this.height);
            this.layers[1] = new FitWidthEffect(BaseLayer.random, this.width, this.height);
            this.layers[2] = new FitHeightEffect(BaseLayer.random, this.width, this.height);
            this.layers[3] = new FitHeightBottomEffect(BaseLayer.random, this.width, this.height);
            this.layers[4] = new CenterSlideEffect(BaseLayer.random, this.width, this.height);
            this.layers[5] = new CenterSlideRightEffect(BaseLayer.random, this.width, this.height);
            this.layers[6] = new CoverCenterEffect(BaseLayer.random, this.width, this.height);
            this.layers[7] = new CoverTopEffect(BaseLayer.random, this.width, this.height);
        }
        this.elements.clear();
    }
    
    @Override
    public void getVolumeStep() {
        final byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[74] >> 7 & 0x1) > 0) {
            final SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 48600);
            if (proxyOneArg.isSupported) {
                return;
            }
        }
        synchronized (this.eventLock) {
            this.events.clear();
        }
        this.recycleBitmaps();
        this.loadedPaths.clear();
        this.bitmaps.clear();
        this.index = 0;
        this.ready = false;
        this.finished = false;
        this.readyTime = 0;
        super.getVolumeStep();
    }
    
    // The first four elements show desaturated copies, the next four the originals.
    public final void fillBitmaps(int n) {
        final byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[63] >> 5 & 0x1) > 0) {
            final SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(n, this, 48510);
            if (proxyOneArg.isSupported) {
                return;
            }
        }
        if (this.bitmaps.size() < 4) {
            return;
        }
        for (int i = 0; i < 8; ++i) {
            final PhotoElement photoElement = new PhotoElement();
            final Bitmap bitmap = this.bitmaps.get(i % 4);
            if (i < 4) {
                final Bitmap desaturate = desaturate(bitmap);
                if (desaturate == null) {
                    this.finished = true;
                    this.recycleBitmaps();
                    return;
                }
                photoElement.setImage(desaturate);
                this.layers[i].apply(photoElement, n);
                n += 1500;
            }
            else {
                photoElement.setImage(bitmap);
                this.layers[i].apply(photoElement, n);
                n += 6500;
            }
            this.elements.add(photoElement);
        }
        this.readyTime = n + 1500;
        this.ready = true;
    }
    
    public void addPath(final String s) {
        final byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[55] >> 1 & 0x1) > 0) {
            final SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(s, this, 48442);
            if (proxyOneArg.isSupported) {
                return;
            }
        }
        if (s != null) {
            this.paths.add(s);
        }
    }
    
    public void addPaths(final ArrayList<String> list) {
        final byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[54] >> 0 & 0x1) > 0) {
            final SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(list, this, 48433);
            if (proxyOneArg.isSupported) {
                return;
            }
        }
        if (list != null) {
            this.paths.addAll(list);
        }
    }
    
    public void clearPaths() {
        final byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[58] >> 0 & 0x1) > 0) {
            final SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 48465);
            if (proxyOneArg.isSupported) {
                return;
            }
        }
        this.paths.clear();
    }
    
    public void refresh() {
        final byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[77] >> 5 & 0x1) > 0) {
            final SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 48622);
            if (proxyOneArg.isSupported) {
                return;
            }
        }
        this.recycleBitmaps();
    }
    
    @Override
    public void onImageLoadCancel(final String s, final ImageOptions imageOptions) {
        ImageLoadNotifier.onImageLoadCancel(this, s, imageOptions);
    }
    
    @Override
    public void onImageLoadFail(final String s, final ImageException ex, final ImageOptions imageOptions) {
        final byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[56] >> 1 & 0x1) > 0) {
            final SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[] { s, ex, imageOptions }, this, 48450);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        if (this.errorCount++ >= '\u0003') {
            if (this.paths.size() > 0) {
                this.index = (this.index - 1 + this.paths.size()) % this.paths.size();
            }
            this.errorCount = '\0';
        }
        this.loadNext();
    }
    
    @Override
    public void onImageLoaded(final String s, final Drawable drawable, final ImageOptions imageOptions, final Object o) {
        final byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[60] >> 4 & 0x1) > 0) {
            final SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[] { s, drawable, imageOptions, o }, this, 48485);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        try {
            final int intrinsicWidth = drawable.getIntrinsicWidth();
            final int intrinsicHeight = drawable.getIntrinsicHeight();
            if (intrinsicWidth <= 0) {
                this.onImageLoadFail(s, null, imageOptions);
                return;
            }
            if (intrinsicHeight <= 0) {
                this.onImageLoadFail(s, null, imageOptions);
                return;
            }
            this.errorCount = '\0';
            // Draw the image onto a white frame with an 8px border.
            final int n = intrinsicWidth + 16;
            final int n2 = intrinsicHeight + 16;
            final Bitmap bitmap = Bitmap.createBitmap(n, n2, Bitmap.Config.RGB_565);
            final Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(-1);
            final Paint paint = new Paint();
            canvas.drawBitmap(((BitmapDrawable)drawable).getBitmap(), 8.0f, 8.0f, paint);
            this.loadedPaths.add(s);
            this.bitmaps.add(bitmap);
            if (this.paths.size() > 0) {
                this.index = (this.index - 1 + this.paths.size()) % this.paths.size();
            }
            if (this.bitmaps.size() >= 4) {
                this.loading = false;
                this.enabled = true;
                return;
            }
            this.loadNext();
        }
        catch (OutOfMemoryError outOfMemoryError) {
            this.loading = false;
            System.gc();
            System.gc();
            this.onImageLoadFail(s, null, imageOptions);
        }
        catch (Exception ex) {
            this.loading = false;
            LogUtil.w(PhotoWallLayer.TAG, ex);
            this.onImageLoadFail(s, null, imageOptions);
        }
    }
    
    @Override
    public void onImageProgress(final String s, final float n, final ImageOptions imageOptions) {
        ImageLoadNotifier.onImageProgress(this, s, n, imageOptions);
    }
    
    @Override
    public void onImageStarted(final String s, final ImageOptions imageOptions) {
        ImageLoadNotifier.onImageStarted(this, s, imageOptions);
    }
    
    public void addFadeAction(final int n) {
        final byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[69] >> 2 & 0x1) > 0) {
            final SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(n, this, 48555);
            if (proxyOneArg.isSupported) {
                return;
            }
        }
        if (this.elements.size() == 0) {
            return;
        }
        this.elements.get(0).actions.add(KeyframeAction.create((char)4, 255.0f, 0.0f, n, n + 1500));
    }
    
    public void loadNext() {
        final byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[58] >> 7 & 0x1) > 0) {
            final SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 48472);
            if (proxyOneArg.isSupported) {
                return;
            }
        }
        if (this.paths.size() == 0) {
            return;
        }
        if (this.loadedPaths.size() >= 4) {
            return;
        }
        final DefaultTransform transform = new DefaultTransform();
        transform.bitmapConfig = Bitmap.Config.RGB_565;
        transform.targetWidth = DeviceUtil2.getScreenWidth();
        transform.targetHeight = DeviceUtil2.getScreenHeight();
        transform.useTargetSize = true;
        if (this.index >= this.paths.size() || this.index < 0) {
            this.index = 0;
        }
        this.loading = true;
        ImageLoader.getInstance().preloadImage(GlobalRuntime.getContext(), this.paths.get(this.index), new ImageOptions().withTransform(transform), this);
    }
    
    public final void recycleBitmaps() {
        final byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[76] >> 3 & 0x1) > 0) {
            final SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 48612);
            if (proxyOneArg.isSupported) {
                return;
            }
        }
        for (final PhotoElement photoElement : this.elements) {
            if (photoElement != null && photoElement.getImage() != null && !photoElement.getImage().isRecycled()) {
                photoElement.getImage().recycle();
            }
        }
    }
    
    public void setIndex(final int index) {
        this.index = index;
    }
    
    static {
        PhotoWallLayer.TAG = "PhotoWallLayer";
        PhotoWallLayer.COLOR_MATRIX = new float[] { 1.0f, 0.0f, 0.0f, 0.0f, 100.0f, 0.0f, 1.0f, 0.0f, 0.0f, 100.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f };
    }
}
