/*
 * Blur with radius 12 and the blurred image's shorter side at most 140 px, with output capped at
 * 480 by 720 and no extra effect drawn.
 */
package blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * 毛玻璃效果的图片效果
 */
public class BlurAllTransformation extends BlurTransformation {

	public BlurAllTransformation() {
		super(12, 140, 480, 720);
	}

	@Override
	public String getName() {
		return "BlurAllTransformation";
	}

	@Override
	public int getVersion() {
		return 3;
	}

	@Override
	public void drawEffect(Context context, BitmapPool pool, Canvas canvas, Bitmap originBitmap, Paint paint, Matrix matrix, float orgRatio, float outRatio) {
	}
}
