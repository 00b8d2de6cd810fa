package app.photowall;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.tencent.karaoke.common.player.photo.element.PhotoElement;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import keyframe.KeyframeAction;

/**
 * 背景图片图层
 */
public class BackgroundPhotoElement extends BaseLayer {

    public Bitmap image;
    public PhotoElement element;

    public BackgroundPhotoElement() {
        element = new PhotoElement();
        element.alwaysShow = true;
        element.anchorType = '\u0004';
    }

    public boolean recyclable = false;

    @Override
    public synchronized void drawElements(Canvas canvas, int currentTime, int defaultColor) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[53] >> 1 & 1) > 0 && SwordProxy.proxyMoreArgs(
                new Object[]{canvas, currentTime, defaultColor}
                , this, 48426).isSupported) {
            return;
        }

        super.drawElements(canvas, currentTime, defaultColor);
    }

    @Override
    public void onSeek(int currentTime) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[48] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(currentTime, this, 48389).isSupported) {
            return;
        }
        if (image != null) {
            element.setImage(image);
            float wRatio = width * 1.0f / image.getWidth();
            float hRatio = height * 1.0f / image.getHeight();
            element.scale = Math.max(wRatio, hRatio);
            element.x = this.width / 2;
            element.y = this.height / 2;
            elements.add(element);
        }
    }

    /**
     * 添加淡入淡出动画
     *
     * @param startTime 淡入开始时间
     * @param fadeTime  淡入时间
     */
    public void addFadeAction(int startTime, int fadeTime) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[47] >> 1 & 1) > 0 &&
                SwordProxy.proxyMoreArgs(new Object[]{startTime, fadeTime}, this, 48378).isSupported) {
            return;
        }
        int fadeInEndTime = startTime + fadeTime;
        KeyframeAction fadeInAction = KeyframeAction.fadeIn(startTime, fadeInEndTime);
        element.actions.add(fadeInAction);
        int fadeOutEndTime = startTime + fadeTime * 2;
        KeyframeAction fadeOutAction = KeyframeAction.create('\u0004', 255.0f, 0.0f, fadeInEndTime, fadeOutEndTime);
        element.actions.add(fadeOutAction);
        BaseLayer.TimedFlag flag = new BaseLayer.TimedFlag(8, fadeOutEndTime);
        enqueue(flag);
    }

    /**
     * 释放图片资源
     */
    public synchronized void recycleImage() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[52] >> 3 & 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 48420).isSupported) {
            return;
        }
        if (recyclable && image != null && !image.isRecycled()) {
            image.recycle();
        }
    }

    /**
     * 移除所有动画效果
     */
    public void clearActions() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[51] >> 4 & 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 48413).isSupported) {
            return;
        }
        element.actions.clear();
    }

    /**
     * 设置默认图片
     */
    public void setDefaultImage() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[46] >> 2 & 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 48371).isSupported) {
            return;
        }
        if (!recyclable || image == null || image.isRecycled()) {
            Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
            bitmap.eraseColor(Color.parseColor("#f8f8f8"));
            image = bitmap;
        }
        recyclable = true;
        element.setImage(image);
        if (image != null) {
            float wRatio = width * 1.0f / image.getWidth();
            float hRatio = height * 1.0f / image.getHeight();
            element.scale = Math.max(wRatio, hRatio);
        }
        enabled = true;
    }

    /**
     * 设置图片元素
     *
     * @param bitmap bitmap
     */
    public synchronized void setImage(Bitmap bitmap) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[45] >> 0 & 1) > 0 &&
                SwordProxy.proxyOneArg(bitmap, this, 48361).isSupported) {
            return;
        }
        if (bitmap == null || bitmap.isRecycled()) {
            setDefaultImage();
            return;
        }
        if (recyclable && image != null && !image.isRecycled()) {
            image.recycle();
        }
        recyclable = false;
        image = bitmap;
        element.setImage(image);
        float wRatio = width * 1.0f / image.getWidth();
        float hRatio = height * 1.0f / image.getHeight();
        element.scale = Math.max(wRatio, hRatio);
        element.reCalculate();
        enabled = true;
    }

    /**
     * 添加一个起止时间均为time的关键帧动作
     */
    public void addScaleAction(int time) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[50] >> 2 & 1) > 0 &&
                SwordProxy.proxyOneArg(time, this, 48403).isSupported) {
            return;
        }
        element.alwaysShow = true;
        element.anchorType = '\u0004';
        KeyframeAction action = KeyframeAction.create('\u0004', 255.0f, 255.0f, time, time);
        try {
            element.actions.add(action);
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
