package app.chat.format;

import android.text.TextPaint;

import com.lordaren.base.util.ScreenUtil;

import app.ui.click.TextSizes;

public class EllipsisWidth {

	// Width of an ellipsized placeholder text; shorter on narrow screens.
	public static volatile int width;
	static {
		TextPaint paint = new TextPaint();
		paint.setTextSize(TextSizes.defaultSize);
		// Computed once at class load, so later screen or text size changes are not reflected.
		// Screens 720 px wide or less measure seven CJK characters; wider screens measure nine.
		width = ScreenUtil.getRealScreenWidth() <= 720 ? (int)paint.measureText("中中中中中中中...") :(int)paint.measureText("中中中中中中中中中...");
	}
	
	public static int getWidth() {
		return width;
	}
}
