package com.tencent.ralroza.lib_common_ui.widget.imagecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An image that the user moves and zooms under a centered crop area (the ImageCropMask drawn over
 * it shows the area), handing back the part of the image inside the area as it is shown.
 */
public class ImageCropView extends FrameLayout {
    public final CropTouchImageView imageView;
    /** The crop area in px: size wide, size times the aspect tall (a square for aspect 1). */
    public int cropWidth;
    public int cropHeight;

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new CropTouchImageView(context, null, 0);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setCropArea(int size, float aspect) {
        cropWidth = size;
        cropHeight = aspect > 0f ? (int) (size * aspect) : size;
        imageView.setCropSize(Math.max(cropWidth, cropHeight));
    }

    /** The image inside the crop area at its shown zoom, or null without an image or an area. */
    public Bitmap getCroppedBitmap() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null || cropWidth <= 0 || cropHeight <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-(imageView.getWidth() - cropWidth) / 2f, -(imageView.getHeight() - cropHeight) / 2f);
        canvas.concat(imageView.getImageMatrix());
        drawable.draw(canvas);
        return bitmap;
    }
}
