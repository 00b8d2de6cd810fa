/*
 * Constrains a zoomable image to a square crop window of cropSize px centred in the view. Setting
 * any image recomputes the zoom floor so the image covers the window on both axes, and animates
 * the zoom back into range when needed. fixTranslation reads the matrix translation and asks
 * getFixTransX and getFixTransY how far to shift so the image edges stay outside the window. Those
 * two calls also record the window edges in the stop fields.
 */
package com.tencent.ralroza.lib_common_ui.widget.imagecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class CropTouchImageView extends TouchImageView {

    @Override // com.tencent.ralroza.lib_common_ui.widget.imagecropview.TouchImageView
    public float clampScale(float scale, float lower, float upper) {
        // Returns scale unchanged, ignoring lower and upper.
        return scale;
    }

    public final void fitToCropSize() {
        byte[] switches = SwordSwitches.switches21;
        if (switches == null || ((switches[188] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 49506).isSupported) {
            Drawable drawable = getDrawable();
            if (drawable != null) {
                boolean animate = true;
                // Example: cropSize 480 and an image of 960 by 640 give widthZoom 0.5 and
                // heightZoom 0.75; the larger, 0.75, becomes the minimum so the short side still
                // fills the window.
                float widthZoom = ((float) this.cropSize) / ((float) drawable.getIntrinsicWidth());
                float heightZoom = ((float) this.cropSize) / ((float) drawable.getIntrinsicHeight());
                // The image must always cover the crop area
                if (widthZoom - heightZoom > 0.0f) {
                    setMinZoom(widthZoom);
                } else {
                    setMinZoom(heightZoom);
                }
                float targetZoom;
                float current = this.currentZoom;
                // Only a zoom outside the min to max range is moved, to the nearer limit; a zoom
                // in range is left alone and nothing animates.
                if (current > this.maxZoom) {
                    targetZoom = this.maxZoom;
                } else {
                    float minZoom = this.minZoom;
                    if (current < minZoom) {
                        targetZoom = minZoom;
                    } else {
                        targetZoom = current;
                        animate = false;
                    }
                }
                if (animate) {
                    int height = this.viewHeight;
                    // The animation zooms around the view centre, where the crop window sits.
                    runAnimation(new TouchImageView.ZoomAnimation(targetZoom, this.viewWidth / 2.0f, height / 2.0f, true));
                }
            }
        }
    }

    public float getFixTransY(float trans, float viewSize, float contentSize) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[185] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{Float.valueOf(trans), Float.valueOf(viewSize), Float.valueOf(contentSize)}, this, 49487);
            if (result.isSupported) {
                return (Float) result.result;
            }
        }
        int size = this.cropSize;
        // Example: viewSize 1920 and cropSize 480 give stopTop 720 and stopBottom 1200.
        this.stopTop = (int) ((viewSize - size) / 2.0f);
        this.stopBottom = this.stopTop + size;
        LogUtil.d("CropTouchImageView", "getFixTransY:mStopLeft:" + this.stopLeft);
        LogUtil.d("CropTouchImageView", "getFixTransY:mStopTop:" + this.stopTop);
        // The image top may not come below stopTop and its bottom may not rise above stopBottom;
        // the result is the shift back to the nearer limit, or 0 when within range.
        float minTrans = this.stopBottom - contentSize;
        float maxTrans = (float) this.stopTop;
        if (trans < minTrans) {
            return (-trans) + minTrans;
        }
        if (trans > maxTrans) {
            return (-trans) + maxTrans;
        }
        return 0.0f;
    }

    public float getFixTransX(float trans, float viewSize, float contentSize) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[187] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{Float.valueOf(trans), Float.valueOf(viewSize), Float.valueOf(contentSize)}, this, 49498);
            if (result.isSupported) {
                return (Float) result.result;
            }
        }
        int size = this.cropSize;
        // Example: viewSize 1080 and cropSize 480 give stopLeft 300 and stopRight 780; with
        // contentSize 600, minTrans is 180 and maxTrans 300, so trans 350 returns -50 and trans
        // 100 returns 80.
        this.stopLeft = (int) ((viewSize - size) / 2.0f);
        this.stopRight = this.stopLeft + size;
        LogUtil.d("CropTouchImageView", "mStopLeft:" + this.stopLeft);
        LogUtil.d("CropTouchImageView", "mStopTop:" + this.stopTop);
        float minTrans = this.stopRight - contentSize;
        float maxTrans = (float) this.stopLeft;
        if (trans < minTrans) {
            return (-trans) + minTrans;
        }
        if (trans > maxTrans) {
            return (-trans) + maxTrans;
        }
        return 0.0f;
    }

    /**
     * Left empty so nothing runs at the end of a scroll in this view.
     */
    @Override // com.tencent.ralroza.lib_common_ui.widget.imagecropview.TouchImageView
    public void onScrollEnd(float velocityX, float velocityY) {
    }

    /**
     * Does not refit; the new size is used at the next fitToCropSize or translation fix.
     */
    public void setCropSize(int size) {
        this.cropSize = size;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        byte[] switches = SwordSwitches.switches21;
        if (switches == null || ((switches[181] >> 7) & 1) <= 0 || !SwordProxy.proxyOneArg(bitmap, this, 49456).isSupported) {
            // Refitting after each new image keeps the zoom floor matched to the new dimensions;
            // with no drawable the fit does nothing.
            super.setImageBitmap(bitmap);
            fitToCropSize();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        byte[] switches = SwordSwitches.switches21;
        if (switches == null || ((switches[182] >> 7) & 1) <= 0 || !SwordProxy.proxyOneArg(drawable, this, 49464).isSupported) {
            super.setImageDrawable(drawable);
            fitToCropSize();
        }
    }

    @Override
    public void setImageResource(int resId) {
        byte[] switches = SwordSwitches.switches21;
        if (switches == null || ((switches[180] >> 7) & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(resId), this, 49448).isSupported) {
            super.setImageResource(resId);
            fitToCropSize();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        byte[] switches = SwordSwitches.switches21;
        if (switches == null || ((switches[183] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(uri, this, 49470).isSupported) {
            super.setImageURI(uri);
            fitToCropSize();
        }
    }

    @Override // com.tencent.ralroza.lib_common_ui.widget.imagecropview.TouchImageView
    public void setMaxZoom(float zoom) {
        this.maxZoom = zoom;
        // superMaxZoom stays 1.25 times the max. If the new max falls below the current min, the
        // min drops to half of it; for example min 0.75 and max 0.6 give min 0.3 and superMinZoom
        // 0.225.
        this.superMaxZoom = 1.25f * this.maxZoom;
        float currentMin = this.minZoom;
        if (zoom < currentMin) {
            this.minZoom = zoom / 2.0f;
            this.superMinZoom = this.minZoom * 0.75f;
        }
    }

    @Override // com.tencent.ralroza.lib_common_ui.widget.imagecropview.TouchImageView
    public void setMinZoom(float zoom) {
        this.minZoom = zoom;
        // superMinZoom stays 0.75 times the min. If the max lies below the new min it becomes
        // twice the min; for example min 0.75 over max 0.5 gives max 1.5 and superMaxZoom 1.875.
        this.superMinZoom = 0.75f * this.minZoom;
        float currentMax = this.maxZoom;
        if (currentMax < zoom) {
            this.maxZoom = 2.0f * zoom;
            this.superMaxZoom = this.maxZoom * 1.25f;
        }
    }

    public CropTouchImageView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override // com.tencent.ralroza.lib_common_ui.widget.imagecropview.TouchImageView
    public void fixTranslation() {
        byte[] switches = SwordSwitches.switches21;
        if (switches == null || ((switches[184] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 49476).isSupported) {
            // Indices 2 and 5 of an Android Matrix value array hold the x and y translation.
            this.matrix.getValues(this.matrixValues);
            float[] values = this.matrixValues;
            float transX = values[2];
            float transY = values[5];
            float fixTransX = getFixTransX(transX, this.viewWidth, getImageWidth());
            float fixTransY = getFixTransY(transY, this.viewHeight, getImageHeight());
            if (fixTransX != 0.0f || fixTransY != 0.0f) {
                this.matrix.postTranslate(fixTransX, fixTransY);
            }
        }
    }

    /**
     * Side of the square crop window in px, used for both axes.
     */
    public int cropSize = 480;
    public int stopLeft;
    public int stopTop;
    public int stopBottom;
    public int stopRight;

    public CropTouchImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }
}
