/*
 * Builds a square image view of random size, shows the first leaf image from the image loader's
 * cache, and sets RelativeLayout margins that put its centre at half the real screen width across
 * and at a depth equal to the real screen width.
 */
package com.tencent.ralroza.giftanimation.animation.widget;

import app.imageloader.ImageLoader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.gift3.GiftConfig;

import com.lordaren.base.util.ScreenUtil;

import displayutil.DisplayUtil;

public class FlowerFrame extends AppCompatImageView {

    /**
     * Only index 0 is read in this class.
     */
    public String[] leafNames;
    public final int size;

    public FlowerFrame(Context context)
    {
        this(context, null);
    }

    public FlowerFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The side length in pixels is at least 25dp and below 60dp. At 3 px per dp, Math.random()
        // * 105 truncates to 0..104, so the size falls in 75..179.
        size = (int)(Math.random() * DisplayUtil.INSTANCE.dipToPx(35)) + DisplayUtil.INSTANCE.dipToPx(25);
        leafNames = new String[] {
                "leaves01.png",
                "leaves02.png",
                "leaves03.png",
                "leaves04.png",
                "leaves05.png",
                "leaves06.png",
                "leaves07.png",
                "leaves08.png",
                "leaves09.png",
                "leaves10.png",
                "leaves11.png",
                "leaves12.png",
                "leaves13.png",
                "leaves14.png",
                "leaves15.png",
                "leaves16.png",
                "leaves17.png",
                "leaves18.png",
                "leaves19.png",
                "leaves20.png"
        };

        final String path = GiftConfig.getGiftFilePath(leafNames[0]);
        setImageDrawable(ImageLoader.getInstance().getCachedDrawable(path));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        // The start margin (W - size) / 2 centres the view across the screen. The top margin W -
        // size / 2 puts its centre at y = W, where W is the real screen width. For example, W =
        // 1080 and size = 100 give margins 490 and 1030.
        params.setMarginStart((ScreenUtil.getRealScreenWidth() - size) / 2);
        params.topMargin = ScreenUtil.getRealScreenWidth() - size / 2;
        setLayoutParams(params);
        // FIT_XY stretches the drawable to fill the square.
        setScaleType(ScaleType.FIT_XY);
    }

    public int getSize() {
        return size;
    }

}
