package com.tencent.ralroza.lib_common_ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieImageAsset;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.lordaren.base.util.IoUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.audio.GlobalRuntime;

/**
 * Lottie view that can load animation JSON plus images from a directory on disk, substitute images
 * by asset key, mirror itself in RTL layouts and continue playback after its window is shown
 * again. It is its own ImageAssetDelegate, so once set as the delegate, fetchBitmap supplies every
 * image.
 */
public class KaraLottieAnimationView extends LottieAnimationView implements ImageAssetDelegate {
    public String animationAssetName;
    public String animationUrl;
    public int animationResId;
    public String imageDirPath;

    public String imageAssetsFolder;

    /**
     * Keyed by JSON file path. Emptied by clearCache and on detach.
     */
    public Map<String, String> fileContentCache = new HashMap<>();

    public boolean supportRtl = false;//控制是否是支持Rtl模式
    /**
     * Entries survive clearCache and detach. Only BitmapDrawable values are ever used by
     * fetchBitmap.
     */
    public HashMap<String, Drawable> replacedImages = new HashMap<>();
    /**
     * Set only when the window was hidden while the animation ran, so showing it again acts once
     * and only after such a stop.
     */
    public boolean resumeOnVisible;

    public KaraLottieAnimationView(Context context) {
        this(context, null);
    }

    public KaraLottieAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KaraLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean isLottieRunning() {
        if (SwordSwitches.switches21 != null && (SwordSwitches.switches21[128] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 49032);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        boolean running = false;
        try {
            // Reads a private boolean field of LottieAnimationView by name. If the field is absent
            // or not a boolean, the Throwable is swallowed and false is returned.
            Field privateField = LottieAnimationView.class.getDeclaredField("E");
            privateField.setAccessible(true);
            running = privateField.getBoolean(this);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return running;
    }

    @Override
    public void setAnimationFromJson(String contents, @Nullable String baseUrl) {
        if (SwordSwitches.switches21 != null && (SwordSwitches.switches21[131] >> 1 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{contents, baseUrl}, this, 49050).isSupported) {
                return;
            }
        }
        // Keeps the base path in this class before delegating.
        imageAssetsFolder = baseUrl;
        super.setAnimationFromJson(contents, baseUrl);
        return;
    }

    public boolean loadAnimationFromFiles(File animationJsonFile, File imageDirPath) {
        if (SwordSwitches.switches21 != null && (SwordSwitches.switches21[138] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{animationJsonFile, imageDirPath}, this, 49106);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Returns false for a null argument or for empty or unreadable JSON.
        if (animationJsonFile == null || imageDirPath == null) {
            return false;
        }
        // Assigned before the read, so imageDirPath changes even when false is returned.
        this.imageDirPath = imageDirPath.getAbsolutePath();
        String animationJson = readCachedFile(animationJsonFile, this.imageDirPath);
        if (StringUtils.isEmpty(animationJson)) {
            return false;
        }

        // fetchBitmap resolves image files relative to imageDirPath, so that path must be set
        // before the delegate is used.
        setImageAssetDelegate(this);
        setAnimationFromJson(animationJson, this.imageDirPath);
        return true;
    }

    public String readCachedFile(File jsonFile, String dirPath) {
        if (SwordSwitches.switches21 != null && (SwordSwitches.switches21[136] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{jsonFile, dirPath}, this, 49092);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // Each JSON file's text is cached under that file's own path until clearCache runs.
        // An empty or failed read is not cached, so it is retried on every call, and a failed
        // read returns null.
        String cacheKey = jsonFile.getAbsolutePath();
        String cached = fileContentCache.get(cacheKey);

        if (StringUtils.isEmpty(cached)) {
            BufferedReader br = null;
            String buf;
            StringBuilder builder = new StringBuilder();
            try {
                br = new BufferedReader(new FileReader(jsonFile));
                // readLine strips line breaks and the lines are joined directly. JSON strings
                // cannot hold a raw newline, so the text stays valid JSON.
                while ((buf = br.readLine()) != null) {
                    builder.append(buf);
                }

                cached = builder.toString();
                fileContentCache.put(cacheKey, cached);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                IoUtil.closeQuietly(br);
            }
        }

        return cached;
    }

    public final void clearCache() {
        if (SwordSwitches.switches21 != null && (SwordSwitches.switches21[135] >> 6 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 49087).isSupported) {
                return;
            }
        }
        cancelAnimation();
        // The next loadAnimationFromFiles rereads the file from disk. replacedImages is kept.
        fileContentCache.clear();
    }

    public void addImageReplacement(String asset, Drawable dr) {
        if (SwordSwitches.switches21 != null && (SwordSwitches.switches21[135] >> 2 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{asset, dr}, this, 49083).isSupported) {
                return;
            }
        }
        // An empty key or a null drawable is ignored without error.
        if (!StringUtils.isEmpty(asset) && dr != null) {
            setImageAssetDelegate(this);
            replacedImages.put(asset, dr);
        }
    }

    @Override
    public Bitmap fetchBitmap(LottieImageAsset lottieImageAsset) {
        if (SwordSwitches.switches21 != null && (SwordSwitches.switches21[140] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(lottieImageAsset, this, 49122);
            if (result.isSupported) {
                return (Bitmap) result.result;
            }
        }
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inScaled = true;
            opts.inDensity = GlobalRuntime.getResources3().getDisplayMetrics().densityDpi;
            String filePath = imageDirPath + File.separator + lottieImageAsset.getFileName();
            for (String key : replacedImages.keySet()) {
                // Matched against the same getFileName() value that forms the file name, so a replacement
                // wins over the file on disk.
                if (StringUtils.equalsNullable(key, lottieImageAsset.getFileName())
                        && replacedImages.get(key) instanceof BitmapDrawable
                        && replacedImages.get(key) != null) {
                    LogUtil.d("KaraLottieAnimationView", "fetchBitmap find replace image " + key + " and replace successfully");
                    // Returns an immutable ARGB_8888 copy, so callers never hold the stored
                    // drawable's own bitmap.
                    Bitmap replaced = ((BitmapDrawable)replacedImages.get(key)).getBitmap().copy(Bitmap.Config.ARGB_8888,false);
                    Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                    return replaced;
                }
            }
            // decodeFile returns null for a missing or undecodable file. That case, an
            // OutOfMemoryError, or a NullPointerException all end in the 1x1 fallback. Other
            // throwables propagate.
            Bitmap bitmap = BitmapFactory.decodeFile(filePath, opts);
            if (bitmap != null) {
                return bitmap;
            }
        } catch (OutOfMemoryError e) {
            System.gc();
        } catch (NullPointerException e) {
            e.fillInStackTrace();
        } catch (Throwable e) {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            throw e;
        }
        // fall back to an empty 1x1 bitmap when nothing could be loaded
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    }

    /** Plays the animation; the app's callers start it under this name. */
    public void w() {
        playAnimation();
    }

    /** Whether the animation runs; the app's callers ask under this name. */
    public boolean t() {
        return isAnimating();
    }

    /** Adds an animator listener; the app's callers add it under this name. */
    public void h(android.animation.Animator.AnimatorListener listener) {
        addAnimatorListener(listener);
    }

    /** Adds a progress listener; the app's callers add it under this name. */
    public void i(android.animation.ValueAnimator.AnimatorUpdateListener listener) {
        addAnimatorUpdateListener(listener);
    }

    /** Pauses the animation; the app's callers pause it under this name. */
    public void v() {
        pauseAnimation();
    }

    /** Resumes the animation; the app's callers resume it under this name. */
    public void A() {
        resumeAnimation();
    }

    /** Removes an animator listener; the app's callers remove it under this name. */
    public void z(android.animation.Animator.AnimatorListener listener) {
        removeAnimatorListener(listener);
    }

    /** Removes every animator listener; the app's callers clear them under this name. */
    public void x() {
        removeAllAnimatorListeners();
    }

    /** Removes every progress listener; the app's callers clear them under this name. */
    public void y() {
        removeAllUpdateListeners();
    }

    /** Loads the animation at a url, cached under the key when one is given. */
    public void setAnimationPath(String url, String cacheKey) {
        setAnimationFromUrl(url, cacheKey);
    }

    /** Plays the animation; the detail page's gift guide starts it under this name. */
    public void play() {
        playAnimation();
    }

    /** Plays the animation from its start. */
    public void startAnim() {
        playAnimation();
    }

    /** Stops the animation. */
    public void stopAnim() {
        cancelAnimation();
    }

    /** Stops the animation; the app's callers stop it under this name. */
    public void l() {
        cancelAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        if (SwordSwitches.switches21 != null && (SwordSwitches.switches21[128] >> 1 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 49026).isSupported) {
                return;
            }
        }
        super.onDetachedFromWindow();
        // Detaching also drops the cached JSON (see clearCache).
        clearCache();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (SwordSwitches.switches21 != null && (SwordSwitches.switches21[132] >> 7 & 1) > 0) {
            if (SwordProxy.proxyOneArg(canvas, this, 49064).isSupported) {
                return;
            }
        }
        if (supportRtl) {
            if (RtlUtil.isLayoutRtl()) {//空间翻转 适配rtl
                // Mirrors horizontally about the centre before drawing. For example, with width
                // 200 the pivot is at x 100, so x 20 is drawn at 180.
                canvas.scale(-1f,1f,getWidth()/2f,getHeight()/2f);
            }
        }
        try {
            super.onDraw(canvas);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        if (SwordSwitches.switches21 != null && (SwordSwitches.switches21[126] >> 6 & 1) > 0) {
            if (SwordProxy.proxyOneArg(visibility, this, 49015).isSupported) {
                return;
            }
        }
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) { // now show
            if (resumeOnVisible) {
                // Cleared before resumeAnimation() so that later VISIBLE events do not repeat it.
                resumeOnVisible = false;
                LogUtil.d("KaraLottieAnimationView", "onWindowVisibilityChanged resumeAnimation");
                resumeAnimation();
            }
        } else {
            // The flag is set only when isLottieRunning and isAnimating() both hold. Otherwise showing the
            // window again does nothing.
            if (isLottieRunning() && isAnimating()) {
                resumeOnVisible = true;
                LogUtil.d("KaraLottieAnimationView", "onWindowVisibilityChanged pauseAnimation");
                pauseAnimation();
            }
        }
    }

    @Override
    public void setAnimation(final int rawRes) {
        if (SwordSwitches.switches21 != null && (SwordSwitches.switches21[129] >> 7 & 1) > 0) {
            if (SwordProxy.proxyOneArg(rawRes, this, 49040).isSupported) {
                return;
            }
        }
        this.animationResId = rawRes;
        super.setAnimation(rawRes);
    }

    @Override
    public void setAnimation(final String assetName) {
        if (SwordSwitches.switches21 != null && (SwordSwitches.switches21[130] >> 5 & 1) > 0) {
            if (SwordProxy.proxyOneArg(assetName, this, 49046).isSupported) {
                return;
            }
        }
        this.animationAssetName = assetName;
        super.setAnimation(assetName);
    }

    @Override
    public void setAnimationFromUrl(final String url) {
        if (SwordSwitches.switches21 != null && (SwordSwitches.switches21[131] >> 7 & 1) > 0) {
            if (SwordProxy.proxyOneArg(url, this, 49056).isSupported) {
                return;
            }
        }
        this.animationUrl = url;
        super.setAnimationFromUrl(url);
    }

    public void setImageDirPath(File imageDirPath) {
        if (SwordSwitches.switches21 != null && (SwordSwitches.switches21[139] >> 1 & 1) > 0) {
            if (SwordProxy.proxyOneArg(imageDirPath, this, 49114).isSupported) {
                return;
            }
        }
        // A null directory throws NullPointerException.
        this.imageDirPath = imageDirPath.getAbsolutePath();
        setImageAssetDelegate(this);
    }

    public void setSupportRTL(boolean support) {
        supportRtl = support;
    }

    /** Loops the animation until stopPlaying, as an indicator of something playing. */
    public void startPlaying() {
        setRepeatCount(com.airbnb.lottie.LottieDrawable.INFINITE);
        playAnimation();
    }

    public void stopPlaying() {
        cancelAnimation();
    }
}
