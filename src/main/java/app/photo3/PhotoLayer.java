package app.photo3;

import app.audio.GlobalRuntime;
import app.imageloader.ImageLoadNotifier;
import app.imageloader.ImageLoader;
import app.photowall.BaseLayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import imageoptions.DecodeOptions;
import imageoptions.ImageOptions;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.player.photo.element.PhotoElement;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.DeviceUtil2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import photo.effect2.CenterBoxEffect;
import photo.effect2.CenterXEffect;
import photo.effect2.CenterYEffect;
import photo.effect2.FadeInEffect;
import photo.effect2.OffsetBoxEffect;
import photo.effect2.OffsetXEffect;
import photo.effect2.OffsetYEffect;
import photo.effect2.RandomScatterEffect;
import photo.effect2.ScaleHalfEffect;
import photo.effect2.ScaleUpEffect;

import exiteffect.OverlayEffect;
import photo.effect.ZoomInEffect;
import exiteffect.ZoomOutEffect;
import exiteffect.ZoomPulseEffect;
import exiteffect.ZoomTwistEffect;

public class PhotoLayer extends BaseLayer implements ImageLoader.ImageLoadListener {
    public static String TAG = "PhotoLayer2";
    public List<String> failedUrls = new ArrayList<String>();
    public PhotoEffect[] transitionEffects = null;
    public PhotoEffect[] zoomEffects = null;
    public PhotoEffect baseEffect = null;
    public PhotoEffect overlayEffect = null;
    public int maxShown = 10;
    public int loadIndex = 0;
    public int bitmapIndex = -1;
    public int shownCount = 0;
    public boolean stopped = false;
    public int lastEndTime = 0;
    public boolean loading = false;
    public LinkedList<String> urls = new LinkedList<String>();
    public LinkedList<String> loadedUrls = new LinkedList<String>();
    public LinkedList<Bitmap> bitmaps = new LinkedList<Bitmap>();

    @Override
    public void drawElements(Canvas canvas, int dt, int idx) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[66] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{canvas, dt, idx}, this, 48530).isSupported) {
            return;
        }
        super.drawElements(canvas, dt, idx);

        boolean elementDeleted = false;
        // 删除过期元素
        for (int i = elements.size() - 1; i >= 0; i--) {
            PhotoElement element = elements.get(i);
            if (element.isFinish()) {
                removeElement(i);
                elementDeleted = true;
                if (!loading) loadNextImage();
                continue;
            }

            if (element.getImage() == null || element.getImage().isRecycled()) {
                elements.remove(i);
                elementDeleted = true;
                if (!loading) loadNextImage();
                continue;
            }
        }

        // 重新计算结束时间
        if (elementDeleted) {
            if (elements.size() == 0) lastEndTime = 0; else
                lastEndTime = (int) elements.get(elements.size() - 1).getLastActionTime();
        }


        // 没有元素，可能会无法加载新元素，重新载入
        if (elements.size() == 0 && !loading && !stopped) loadNextImage();

        // 添加新元素
        if (!stopped && elements.size() < 2) {
            if (shownCount < maxShown) addNextElement(Math.max(lastEndTime, dt) - 1500);

            // 播放到最后，补偿显示
            if (elements.size() == 1 && dt + 1500 > lastEndTime) {
                PhotoElement elem = elements.get(0);
                if (elem != null) {
                    addBitmapElement(dt, elem.getImage());
                }
            }
        }
    }

    @Override
    public void onSeek(int dt) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[64] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(dt, this, 48516).isSupported) {
            return;
        }

        if (transitionEffects == null) {
            transitionEffects = new PhotoEffect[9];
            transitionEffects[0] = new CenterXEffect(random, width, height);
            transitionEffects[1] = new CenterYEffect(random, width, height);
            transitionEffects[2] = new RandomScatterEffect(random, width, height);
            transitionEffects[3] = new ScaleUpEffect(random, width, height);
            transitionEffects[4] = new ScaleHalfEffect(random, width, height);
            transitionEffects[5] = new CenterBoxEffect(random, width, height);
            transitionEffects[6] = new OffsetXEffect(random, width, height);
            transitionEffects[7] = new OffsetYEffect(random, width, height);
            transitionEffects[8] = new OffsetBoxEffect(random, width, height);
        }

        if (zoomEffects == null) {
            zoomEffects = new PhotoEffect[4];
            zoomEffects[0] = new ZoomInEffect(random, width, height);
            zoomEffects[1] = new ZoomOutEffect(random, width, height);
            zoomEffects[2] = new ZoomPulseEffect(random, width, height);
            zoomEffects[3] = new ZoomTwistEffect(random, width, height);
        }

        if (baseEffect == null) baseEffect = new FadeInEffect(random, width, height);
        if (overlayEffect == null) overlayEffect = new OverlayEffect(random, width, height);

        elements.clear();

        for (bitmapIndex = 0; bitmapIndex < bitmaps.size() && bitmaps.get(bitmapIndex).isRecycled();
             bitmapIndex++)
            ;
        bitmapIndex--;

        shownCount = 0;
        lastEndTime = 0;
        addNextElement(dt);
        addNextElement(lastEndTime - 1500);

        if (getUrlCount() < 4 && maxShown != Integer.MAX_VALUE) maxShown = Integer.MAX_VALUE;
    }

    @Override
    public void getVolumeStep() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[69] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 48557).isSupported) {
            return;
        }
        synchronized (eventLock) {
            events.clear();
        }
        stopped = false;

        synchronized (this) {
            loadedUrls.clear();
        }
        bitmaps.clear();
        bitmapIndex = -1;
        shownCount = 0;
        lastEndTime = 0;

        if (getUrlCount() < 4 && maxShown != Integer.MAX_VALUE) maxShown = Integer.MAX_VALUE;

        super.getVolumeStep();
    }

    public final void addBitmapElement(int startTime, Bitmap bitmap) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[67] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{startTime, bitmap}, this, 48543).isSupported) {
            return;
        }
        if (bitmap == null || bitmap.isRecycled()) return;

        PhotoElement element = createElement(bitmap);
        int duration = applyEnterEffect(element, startTime) + 10000;
        duration += applyExitEffect(element, startTime + duration);
        elements.add(element);
        lastEndTime = Math.max(startTime + duration, lastEndTime);
        shownCount++;
    }

    public final void addNextElement(int startTime) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[59] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(startTime, this, 48474).isSupported) {
            return;
        }
        if (bitmapIndex + 1 >= bitmaps.size()) return;
        Bitmap bitmap = bitmaps.get(bitmapIndex + 1);
        if (bitmap == null || bitmap.isRecycled()) {
            this.getVolumeStep();
            return; // 加载失败
        }

        PhotoElement element = createElement(bitmap);
        int duration = applyEnterEffect(element, startTime) + 10000;
        duration += applyExitEffect(element, startTime + duration);
        elements.add(element);
        lastEndTime = Math.max(startTime + duration, lastEndTime);
        bitmapIndex++;
        shownCount++;
    }

    public synchronized void addUrl(String url) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[49] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(url, this, 48394).isSupported) {
            return;
        }
        urls.add(url);
        int replaceIndex = new Random().nextInt(urls.size());
        if (replaceIndex != urls.size() - 1) {
            String temp = urls.get(urls.size() - 1);
            urls.set(urls.size() - 1, urls.get(replaceIndex));
            urls.set(replaceIndex, temp);
        }
    }

    public synchronized void addUrls(ArrayList<String> allItemsWithAlbumAndBg) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[48] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(allItemsWithAlbumAndBg, this, 48388).isSupported) {
            return;
        }
        urls.addAll(allItemsWithAlbumAndBg);

        shuffle(urls);
    }


    public synchronized void clearUrls() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[51] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 48412).isSupported) {
            return;
        }
        loading = false;
        urls.clear();
    }

    public final int applyEnterEffect(PhotoElement element, int startTime) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[62] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{element, startTime}, this, 48501);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        baseEffect.apply(element, startTime);
        int i = random.nextInt(transitionEffects.length);
        transitionEffects[i].apply(element, startTime);
        return 1500;
    }

    @Override
    public void onImageLoadCancel(String url, ImageOptions options) {
        ImageLoadNotifier.onImageLoadCancel(this, url, options);
    }

    @Override
    public synchronized void onImageLoadFail(String url, ImageLoader.ImageException msg,
                                             ImageOptions options) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[52] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{url, msg, options}, this, 48421).isSupported) {
            return;
        }
        loading = false;

        if (!TextUtils.isEmpty(url) && !failedUrls.contains(url)) failedUrls.add(url);
        if (++loadIndex >= urls.size()) loadIndex = 0;
        loadNextImage();
    }

    @Override
    public synchronized void onImageLoaded(String url, Drawable drawable, ImageOptions options,
                                           Object msg) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[54] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{url, drawable, options, msg}, this, 48434).isSupported) {
            return;
        }
        try {
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();
            if (w <= 0) {
                onImageLoadFail(url, null, options);
                return;
            } else if (h <= 0) {
                onImageLoadFail(url, null, options);
                return;
            }

            loading = false;
            failedUrls.remove(url);
            if (drawable instanceof BitmapDrawable) {
                Bitmap oInBmp = ((BitmapDrawable) drawable).getBitmap();
                loadedUrls.add(url);
                bitmaps.add(oInBmp);
            } else {
                Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
                loadedUrls.add(url);
                bitmaps.add(bitmap);
            }

            if (++loadIndex >= urls.size()) loadIndex = 0;
            if (loadedUrls.size() < 2) {
                if (!loading) loadNextImage();
            } else enabled = true;

        } catch (OutOfMemoryError e) {
            System.gc();
            System.gc();
            LogUtil.w(TAG, e);
            onImageLoadFail(url, null, options);
        } catch (Exception e) {
            LogUtil.w(TAG, e);
        }

    }

    // 更新下载进度
    @Override
    public void onImageProgress(String url, float progress, ImageOptions options) {
        ImageLoadNotifier.onImageProgress(this, url, progress, options);
    }

    @Override
    public void onImageStarted(String url, ImageOptions options) {
        ImageLoadNotifier.onImageStarted(this, url, options);
    }

    public final int applyExitEffect(PhotoElement element, int startTime) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[63] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{element, startTime}, this, 48507);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        overlayEffect.apply(element, startTime);
        int i = random.nextInt(zoomEffects.length);
        zoomEffects[i].apply(element, startTime);
        return 1500;
    }

    public synchronized int getLoadIndex() {
        return loadIndex;
    }

    public synchronized int getUrlCount() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[47] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 48377);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        return urls.size();
    }

    public final PhotoElement createElement(Bitmap bitmap) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[61] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(bitmap, this, 48490);
            if (result.isSupported) {
                return (PhotoElement) result.result;
            }
        }
        PhotoElement element = new PhotoElement();
        element.setImage(bitmap);
        element.anchorType = '\u0004';
        element.scale = Math.max(width * 1.0f / bitmap.getWidth(), height * 1.0f / bitmap.getHeight());
        return element;
    }

    public final boolean isUrlFailed(String url) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[57] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(url, this, 48461);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        return TextUtils.isEmpty(url) || failedUrls.contains(url) ? true : false;
    }

    public boolean isLimitReached() {
        return shownCount >= maxShown;
    }

    public synchronized void loadNextImage() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[55] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 48446).isSupported) {
            return;
        }
        if (urls.size() == 0 || loading) return;
        if (loadIndex >= urls.size()) loadIndex = 0;
        String url = urls.get(loadIndex);
        if (isUrlFailed(url)) {

            int start = loadIndex;
            do {
                if (++loadIndex >= urls.size()) loadIndex = 0;
                url = urls.get(loadIndex);
                if (start == loadIndex) break;
            } while (isUrlFailed(url));

            if (!isUrlFailed(url)) loadNextImage();
            else LogUtil.d(TAG, "loadImage fail");

            return;
        }

        DecodeOptions options = new DecodeOptions();
        options.bitmapConfig = Bitmap.Config.RGB_565;
        options.targetWidth = DeviceUtil2.getScreenWidth();
        options.targetHeight = DeviceUtil2.getScreenHeight();
        options.scaleToTarget = true;

        loading = true;
        LogUtil.d(TAG, "loadImageAsync:" + url);
        ImageLoader.getInstance().preloadImage(GlobalRuntime.getContext(), url,
                new ImageOptions().setDecodeOptions(options), this);
    }

    /**
     * 交换元素
     */
    public final void shuffle(List<String> items) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[50] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(items, this, 48401).isSupported) {
            return;
        }
        if (null == items || items.size() == 0) {
            return;
        }

        Random r = new Random();
        for (int i = 0; i < items.size(); i++) {

            int i2 = r.nextInt(items.size() - i) + i;

            if (i2 != i) {
                String temp = items.get(i);
                items.set(i, items.get(i2));
                items.set(i2, temp);
            }
        }
    }

    public final void removeElement(int index) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[68] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(index, this, 48549).isSupported) {
            return;
        }
        try {
            elements.remove(index);
        } catch (IndexOutOfBoundsException e) {
            LogUtil.e(TAG, "下标越界: " + Arrays.toString(e.getStackTrace()));
        } catch (Exception e) {
            LogUtil.e(TAG, Arrays.toString(e.getStackTrace()));
        }
    }
}
