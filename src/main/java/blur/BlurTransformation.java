/*
 * Glide bitmap transformation that blurs an image with RenderScript, then lets a subclass draw an
 * extra effect on top. transform sizes an output bitmap from the requested size and the maxWidth
 * and maxHeight caps. It draws the blurred source onto that bitmap through drawBlurred and
 * blurBitmap, then calls drawEffect on the same canvas and matrix. blurBitmap shrinks the source
 * until its shorter side is at most maxSize before blurring, then scales the result back up
 * center-cropped. The disk cache key is built from all four size settings plus the subclass name
 * and version.
 */
package blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.audio.GlobalRuntime;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;

/**
 * 毛玻璃效果的图片效果
 */
public abstract class BlurTransformation extends BitmapTransformation implements BitmapConfigHolder {

	/**
	 * Radius for ScriptIntrinsicBlur, which accepts values above 0 up to 25.
	 */
	public final int blurRadius;
	/**
	 * Cap on the shorter side of the image that is actually blurred.
	 */
	public final int maxSize;
	/**
	 * maxWidth and maxHeight cap the output bitmap size in transform.
	 */
	public final int maxWidth;
	public final int maxHeight;

	/**
	 * Application context captured at construction; once it is cleared, transform returns its
	 * input unchanged.
	 */
	public final WeakReference<Context> contextRef;

	/**
	 * Both handlers are shared by every RenderScript context that blurBitmap creates.
	 */
	public static final RenderScript.RSErrorHandler errorHandler = new RenderScript.RSErrorHandler();
	public static final RenderScript.RSMessageHandler messageHandler = new RenderScript.RSMessageHandler();

	public BlurTransformation(int blurRadius, int maxSize, int maxWidth, int maxHeight) {
		this.blurRadius = blurRadius;
		this.maxSize = maxSize;
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
		this.contextRef = new WeakReference<>(GlobalRuntime.getApplication());
	}

	public abstract String getName();

	public abstract int getVersion();

	/**
	 * Called after the blurred image is drawn and the canvas state restored. The matrix is left as
	 * blurBitmap set it, and the call gets the source and requested aspect ratios.
	 */
	public abstract void drawEffect(
			Context context,
			BitmapPool pool,
			Canvas canvas,
			Bitmap originBitmap,
			Paint paint,
			Matrix matrix,
			float orgRatio,
			float outRatio
	);

	/**
	 * Passes this instance's blurRadius and maxSize to blurBitmap as radius and maxLen.
	 */
	public void drawBlurred(Context context, BitmapPool pool, Canvas canvas,
			Bitmap originBitmap, Paint paint, Matrix matrix) {
		byte[] switches12 = SwordSwitches.switches12;
		if (switches12 != null && (switches12[133] >> 1 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{context, pool, canvas, originBitmap, paint, matrix}, this, 27466).isSupported) {
			return;
		}
		blurBitmap(context, pool, canvas, originBitmap, paint, matrix, blurRadius, maxSize);
	}

	/**
	 * Blurs the bitmap with RenderScript, downscaling it first when its shorter side exceeds maxLen,
	 * and draws the result center-cropped onto the canvas.
	 */
	public static synchronized void blurBitmap(Context ctx, BitmapPool pool, Canvas canvas, Bitmap orgBmp, Paint paint, Matrix matrix, int radius, int maxLen) {
		byte[] switches12 = SwordSwitches.switches12;
		if (switches12 != null && (switches12[138] >> 4 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{ctx, pool, canvas, orgBmp, paint, matrix, radius, maxLen}, null, 27509).isSupported) {
			return;
		}
		// As a static synchronized method, blurBitmap runs one call at a time across all
		// instances, and it creates and destroys a RenderScript context on each call.
		int width = orgBmp.getWidth();
		int height = orgBmp.getHeight();
		RenderScript rs = RenderScript.create(ctx);
		rs.setMessageHandler(messageHandler);
		rs.setErrorHandler(errorHandler);
		Allocation allocIn;

		Bitmap scaleBmp;
		// Example: a 1120x560 source with maxLen 140 has a shorter side above 140 and is wider
		// than tall, so ratio = 140/560 = 0.25 and it is drawn at 280x140.
		if (Math.min(width, height) > maxLen) {
			int scaleW;
			int scaleH;
			float ratio;
			if (width > height) {
				ratio = (float) maxLen / height;
				scaleW = (int) (width * ratio);
				scaleH = maxLen;
			} else {
				ratio = (float) maxLen / width;
				scaleW = maxLen;
				scaleH = (int) (height * ratio);
			}

			// The caller's matrix is reset, so any earlier transform on it is dropped.
			matrix.reset();
			matrix.setScale(ratio, ratio);

			// The pooled bitmap may be a reused one; it goes back to the pool at the end.
			scaleBmp = pool.get(scaleW, scaleH, bitmapConfig);
			Canvas scaleCanvas = new Canvas(scaleBmp);
			scaleCanvas.concat(matrix);
			scaleCanvas.drawBitmap(orgBmp, 0, 0, paint);
			scaleCanvas.setBitmap(null);

			allocIn = Allocation.createFromBitmap(rs, scaleBmp);
		} else {
			scaleBmp = pool.get(width, height, bitmapConfig);
			// The blur element is U8_4, four bytes per pixel, so an ARGB_8888 source is read
			// directly and any other config is first redrawn into the pooled ARGB_8888 bitmap. In
			// the direct case, scaleBmp only receives the output.
			if (bitmapConfig == orgBmp.getConfig()) {
				allocIn = Allocation.createFromBitmap(rs, orgBmp);
			} else {
				Canvas scaleCanvas = new Canvas(scaleBmp);
				scaleCanvas.drawBitmap(orgBmp, 0, 0, paint);
				scaleCanvas.setBitmap(null);

				allocIn = Allocation.createFromBitmap(rs, scaleBmp);
			}
		}
		// The output allocation copies the input's type, so the blurred pixels fit back into
		// scaleBmp, which has the same size and config.
		Allocation allocOut = Allocation.createTyped(rs, allocIn.getType());
		ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
		blurScript.setInput(allocIn);
		blurScript.setRadius(radius);
		blurScript.forEach(allocOut);
		allocOut.copyTo(scaleBmp);

		// RenderScript resources are released before drawing; scaleBmp already holds the blurred
		// pixels.
		allocIn.destroy();
		allocOut.destroy();
		rs.destroy();

		int canvasHeight = canvas.getHeight();
		int canvasWidth = canvas.getWidth();
		int bitmapWidth = scaleBmp.getWidth();
		int bitmapHeight = scaleBmp.getHeight();

		float scale;
		float transX;
		float transY;
		// Center crop: a relatively wider bitmap is fitted to the canvas height and centered
		// horizontally, otherwise to the width. Example: 280x140 onto a 140x140 canvas gives scale
		// 1 and transX = (140 - 280) * 0.5 = -70.
		if (bitmapWidth * canvasHeight > canvasWidth * bitmapHeight) {
			scale = (float) canvasHeight / (float) bitmapHeight;
			transX = (canvasWidth - bitmapWidth * scale) * .5f;
			transY = 0;
		} else {
			scale = (float) canvasWidth / (float) bitmapWidth;
			transX = 0;
			transY = (canvasHeight - bitmapHeight * scale) * .5f;
		}
		matrix.reset();
		matrix.setScale(scale, scale);
		// Offsets are rounded to whole pixels.
		matrix.postTranslate(Math.round(transX), Math.round(transY));

		// This changes the caller's canvas matrix; transform saves and restores around the call.
		canvas.concat(matrix);
		canvas.drawBitmap(scaleBmp, 0, 0, paint);
		// Returned to the pool after drawing in both branches.
		pool.put(scaleBmp);
	}

	/**
	 * final, so subclasses change the result only through drawEffect, getName and getVersion.
	 */
	@Override
	public final Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
		byte[] switches12 = SwordSwitches.switches12;
		if (switches12 != null && (switches12[135] >> 0 & 1) > 0) {
			SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{pool, bitmap, outWidth, outHeight}, this, 27481);
			if (proxyResult.isSupported) {
				return (Bitmap) proxyResult.result;
			}
		}
		Context context = contextRef.get();
		if (context == null) {
			return bitmap;
		}
		long start = System.currentTimeMillis();

		int orgWidth = bitmap.getWidth();
		int orgHeight = bitmap.getHeight();

		// Example: a 1080x1920 source requested at 1080x1080 by BlurAllTransformation gives caps
		// of 480 and 720. outRatio 1 exceeds 480/720, so the output is 480x480.
		int adjMaxWidth = Math.min(maxWidth, Math.min(orgWidth, outWidth));
		int adjMaxHeight = Math.min(maxHeight, Math.min(orgHeight, outHeight));
		int adjOutWidth;
		int adjOutHeight;

		float orgRatio = (float) orgWidth / (float) orgHeight;
		float outRatio = (float) outWidth / (float) outHeight;

		// Keeps the requested aspect ratio inside the capped box: a relatively wider request is
		// bounded by width, otherwise by height.
		if (outRatio > (float) adjMaxWidth / (float) adjMaxHeight) {
			adjOutWidth = adjMaxWidth;
			adjOutHeight = (int) (adjMaxWidth / outRatio);
		} else {
			adjOutWidth = (int) (adjMaxHeight * outRatio);
			adjOutHeight = adjMaxHeight;
		}

		LogUtil.i(getName(),
				"Transform: orgWidth:" + orgWidth +
						" orgHeight:" + orgHeight +
						" outWidth:" + outWidth +
						" outHeight:" + outHeight +
						" orgRatio:" + orgRatio +
						" outRatio:" + outRatio +
						" adjOutWidth:" + adjOutWidth +
						" adjOutHeight:" + adjOutHeight
		);

		// The output keeps the source's config, while the blurred intermediate is always
		// ARGB_8888.
		final Bitmap outBitmap = pool.get(adjOutWidth, adjOutHeight, bitmap.getConfig());
		Matrix scaleMatrix = new Matrix();
		Canvas canvas = new Canvas(outBitmap);

		Paint paint = new Paint();
		// Bilinear filtering smooths the upscaling of the small blurred bitmap.
		paint.setFlags(Paint.FILTER_BITMAP_FLAG);

		// blurBitmap concatenates its matrix onto the canvas, so restoring here keeps that
		// transform away from drawEffect.
		int prev = canvas.save();
		drawBlurred(context, pool, canvas, bitmap, paint, scaleMatrix);
		canvas.restoreToCount(prev);

		drawEffect(context, pool, canvas, bitmap, paint, scaleMatrix, orgRatio, outRatio);

		// Detaches outBitmap from the canvas before it is returned.
		canvas.setBitmap(null);

		if (GlobalRuntime.isDebug()) {
			LogUtil.d(getName(), "Transform cost:" + (System.currentTimeMillis() - start) + "ms");
		}

		return outBitmap;
	}

	@Override
	public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
		byte[] switches12 = SwordSwitches.switches12;
		if (switches12 != null && (switches12[137] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(messageDigest, this, 27498).isSupported) {
			return;
		}
		// Any change to the radius, a size cap, the name or the version yields a different key, so
		// disk-cached results from other settings are not reused.
		String format = String.format(
				"kk.design.plugin.glide.%s_%s_%s_%s.%s.%s",
				blurRadius,
				maxSize,
				maxWidth,
				maxHeight,
				getName(),
				getVersion()
		);
		messageDigest.update(format.getBytes(Key.CHARSET));
	}
}
