package com.tencent.karaoke.common.player.photo.element;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import keyframe.KeyframeAction;

public class PhotoElement {

    public boolean firstDraw = true;
    public Object mLock = new Object();

    public ArrayList<KeyframeAction> actions = new ArrayList<KeyframeAction>();
    public float x = 0, y = 0, scale = 1, rotate = 0;
    public int alpha = 255;

    public char anchorType = ANCHOR_LEFT_TOP;
    public static final char ANCHOR_LEFT_TOP = 0;
    public static final char ANCHOR_LEFT_BOTTOM = 1;
    public static final char ANCHOR_RIGHT_TOP = 2;
    public static final char ANCHOR_RIGHT_BOTTOM = 3;
    public static final char ANCHOR_CENTER = 4;
    public static final char ANCHOR_CENTER_TOP = 5;
    public static final char ANCHOR_CENTER_BOTTOM = 6;
    public static final char ANCHOR_CENTER_LEFT = 7;
    public static final char ANCHOR_CENTER_RIGHT = 8;

    public Bitmap mImage = null;
    public int mWidth;
    public int mHeight;
    public Paint mPaint;
    public boolean alwaysShow = false;

    public Matrix mMatrix = new Matrix();

    /**
     * 绘制
     *
     * @param canvas 画板
     */
    public void Draw(Canvas canvas, int width, int height) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[123] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{canvas, width, height}, this, 53786).isSupported) {
            return;
        }
        //画面没有图片了，或者这幅画面已经退场了
        if (isFinish() || canvas == null) {
            return;
        }

        KeyframeAction.ActionState result = new KeyframeAction.ActionState();

        boolean update = false;
        for (KeyframeAction action : actions) {
            // 尺寸类型为1时以高度为参照，否则以宽度为参照
            if (action.sizeType == '\u0001') {
                action.updateSize(height);
            } else {
                action.updateSize(width);
            }
            while (action.nextState(result)) {
                if (result.changed) {
                    switch (result.type) {
                        case '\0':
                            x = result.value;
                            break;
                        case '\u0001':
                            y = result.value;
                            break;
                        case '\u0002':
                            rotate = result.value;
                            break;
                        case '\u0003':
                            scale = result.value;
                            break;
                        case '\u0004':
                            alpha = (int) (result.value);
                            break;
                    }

                    update = true;
                }
            }
        }

        // 删除动画已经结束的动作
        for (int i = actions.size() - 1; i >= 0; i--) {
            if (actions.get(i).isFinished()) {
                actions.remove(i);
            }
        }

        if (alpha == 0) {
            return;
        }

        // 如果动作没有带来变化，且画面尚未绘制过，则暂不绘制
        if (!update && firstDraw && !alwaysShow) {
            return;
        }

        //图片为空，或者不是显示状态
        if (mImage == null || mImage.isRecycled()) {
            return;
        }

        // 画面发生变化，或者说首次显示的画面，需要进行重新计算数位信息
        if (update || firstDraw) {
            reCalculate();
            firstDraw = false;
        }

        synchronized (mLock) {
            if (mImage != null && !mImage.isRecycled()) {
                canvas.drawBitmap(mImage, mMatrix, mPaint);
            }
        }
    }

    public int getHeight() {
        return mHeight;
    }

    public Bitmap getImage() {
        return mImage;
    }

    //最后一个动画结束的时间
    public double getLastActionTime() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[126] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 53810);
            if (proxyResult.isSupported) {
                return (Double) proxyResult.result;
            }
        }
        if (alwaysShow || actions.size() == 0) {
            return 0;
        }
        return actions.get(actions.size() - 1).endTime;
    }

    public int getWidth() {
        return mWidth;
    }

    //是否已经结束显示了
    public boolean isFinish() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[124] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 53798);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        if (alwaysShow) {
            return false;
        }
        return actions.size() == 0;
    }

    //渲染之前需要进行一些预处理
    public void prepareForDraw() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[120] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 53767).isSupported) {
            return;
        }
        Collections.sort(actions, new Comparator<KeyframeAction>() {
            public int compare(KeyframeAction o1, KeyframeAction o2) {//排序方法
                byte[] switches23 = SwordSwitches.switches23;
                if (switches23 != null && (switches23[115] >> 3 & 1) > 0) {
                    SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{o1, o2}, this, 53724);
                    if (proxyResult.isSupported) {
                        return (Integer) proxyResult.result;
                    }
                }
                //到达时间排序
                return ((Integer) (o1.startTime)).compareTo(o2.startTime);
            }
        });
    }

    //切换之前，重新计算数位信息
    public void reCalculate() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[122] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 53777).isSupported) {
            return;
        }
        mMatrix.reset();

        float tempX = 0, tempY = 0;
        switch (anchorType) {
            case ANCHOR_LEFT_TOP:
                mMatrix.postRotate(rotate, 0, 0);
                break;
            case ANCHOR_LEFT_BOTTOM:
                tempY = -mHeight * scale;
                mMatrix.postRotate(rotate, 0, mHeight);
                break;
            case ANCHOR_RIGHT_TOP:
                tempX = -mWidth * scale;
                mMatrix.postRotate(rotate, mWidth, 0);
                break;
            case ANCHOR_RIGHT_BOTTOM:
                tempY = -mHeight * scale;
                tempX = -mWidth * scale;
                mMatrix.postRotate(rotate, mWidth, mHeight);
                break;
            case ANCHOR_CENTER:
                tempY = -mHeight * scale / 2;
                tempX = -mWidth * scale / 2;
                mMatrix.postRotate(rotate, mWidth / 2, mHeight / 2);
                break;
            case ANCHOR_CENTER_TOP:
                tempX = -mWidth * scale / 2;
                mMatrix.postRotate(rotate, mWidth / 2, 0);
                break;
            case ANCHOR_CENTER_BOTTOM:
                tempY = -mHeight * scale;
                tempX = -mWidth * scale / 2;
                mMatrix.postRotate(rotate, mWidth / 2, mHeight);
                break;
            case ANCHOR_CENTER_LEFT:
                tempY = -mHeight * scale / 2;
                mMatrix.postRotate(rotate, 0, mHeight / 2);
                break;
            case ANCHOR_CENTER_RIGHT:
                tempY = -mHeight * scale / 2;
                tempX = -mWidth * scale;
                mMatrix.postRotate(rotate, mWidth, mHeight / 2);
                break;
        }
        mMatrix.postScale(scale, scale, 0, 0);
        mMatrix.postTranslate(x + tempX, y + tempY);

        if (mPaint == null) {
            mPaint = new Paint();
        }

        mPaint.setAlpha(alpha);
    }

    //设置当前的图片
    public void setImage(Bitmap image) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[119] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(image, this, 53754).isSupported) {
            return;
        }
        if (image == null || image.isRecycled()) {
            return;
        }

        this.mImage = image;
        this.mWidth = image.getWidth();
        this.mHeight = image.getHeight();

        if (mWidth == 0) {
            mWidth = 1;
        }

        if (mHeight == 0) {
            mHeight = 1;
        }
    }

}
