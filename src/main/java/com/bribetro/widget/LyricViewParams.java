/*
 * Builds the paints and spacing for a lyric view from XML attributes. Translation sizes and
 * margins fall back to the main font size or the line margin. Two LyricPaints sets are filled:
 * textPaints with the main sizes, and trPaints sized entirely by the translation size. init must
 * run before any LyricPaints setter, because the setters use the paints it creates.
 */
package com.bribetro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;

import util.Logger2;

import com.tencent.karaoke.R;

public class LyricViewParams {
	public String tag = "LyricViewParams@";

	/**
	 * Groups four paints that share size, bold and shadow settings with the line height measured
	 * from textPaint; baseFontSize holds a spacing value that is scaled along with that height.
	 */
	public static class LyricPaints {
		public String tag = "LyricPaints@";

		public Paint textPaint;    // 歌词画笔
		public Paint trPaint;      // 翻译或罗马音画笔
		public Paint strokePaint;  // 描边画笔
		public Paint boldPaint;    // 描边加粗画笔

		public int lineHeight;     // 文本行高
		public int baseFontSize;

		/**
		 * fontSize sizes only textPaint, and fontSizeH sizes the other three paints; trColor goes
		 * only to trPaint, and primaryColor goes to textPaint and boldPaint.
		 */
		public void init(String objTag, int fontSize, int fontSizeH, int primaryColor, int trColor, boolean isBold,
						 boolean hasShadow, float shadowRadius, float shadowDx, float shadowDy, int shadowColor, int lineMargin) {
			tag += objTag;

			// 歌词画笔
			textPaint = new Paint();
			textPaint.setAntiAlias(true);
			textPaint.setTextSize(fontSize);
			textPaint.setColor(primaryColor);
			// Bold text uses fake bold plus a 3-pixel fill-and-stroke outline, which thickens the
			// glyphs more than fake bold alone.
			if (isBold) {
				textPaint.setFakeBoldText(isBold);
				textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
				textPaint.setStrokeWidth(3f);
			}
			if (hasShadow) {
				textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
			}
			// 翻译或罗马音画笔
			trPaint = new Paint();
			trPaint.setAntiAlias(true);
			trPaint.setTextSize(fontSizeH);
			trPaint.setColor(trColor);
			if (isBold) {
				trPaint.setFakeBoldText(isBold);
				trPaint.setStyle(Paint.Style.FILL_AND_STROKE);
				trPaint.setStrokeWidth(3f);
			}
			if (hasShadow) {
				trPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
			}
			// 描边加粗画笔
			boldPaint = new Paint();
			boldPaint.setAntiAlias(true);
			boldPaint.setTextSize(fontSizeH);
			boldPaint.setColor(primaryColor);
			if (isBold) {
				boldPaint.setFakeBoldText(isBold);
				boldPaint.setStyle(Paint.Style.FILL_AND_STROKE);
				boldPaint.setStrokeWidth(3f);
			}
			if (hasShadow) {
				boldPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
			}
			// 描边画笔
			strokePaint = new Paint();
			strokePaint.setAntiAlias(true);
			strokePaint.setTextSize(fontSizeH);
			if (isBold) {
				strokePaint.setFakeBoldText(isBold);
				strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
				strokePaint.setStrokeWidth(3f);
			}

			Paint.FontMetrics fm = textPaint.getFontMetrics();// 得到系统 默认画笔的一些距离参数
			// FontMetrics top is negative above the baseline, so bottom minus top is the full
			// glyph height; for example, top -20.1 and bottom 5.0 give 25.1 + 0.3 = 25.4, stored
			// as 25.
			lineHeight = (int) (fm.bottom - fm.top + 0.3f); // 获得字体高度，即行间距
			baseFontSize = lineMargin;
		}

		public void setPrimaryColor(int primaryColor) {
			textPaint.setColor(primaryColor);
			boldPaint.setColor(primaryColor);
		}

		public void setFontSize(int fontSize, int fontSizeH) {
			Logger2.log(tag, " [setFontSize] fontSize " + fontSize + " fontSizeH " + fontSizeH);
			textPaint.setTextSize(fontSize);
			trPaint.setTextSize(fontSizeH);
			strokePaint.setTextSize(fontSizeH);
			boldPaint.setTextSize(fontSizeH);
			// Keeps baseFontSize in the same ratio to the line height across a resize: with
			// lineHeight 20 and baseFontSize 8 the scale is 0.4, and a new height of 30 gives
			// (int)(12 + 0.5) = 12. The ratio must be taken before lineHeight is measured again
			// below.
			float scale = baseFontSize / (float) (lineHeight);
			Paint.FontMetrics fm = textPaint.getFontMetrics();
			lineHeight = (int) (fm.bottom - fm.top + 0.3f); // 获得字体高度，即行间距
			baseFontSize = (int)(scale * lineHeight + 0.5f);
		}

		public void setTrColor(int trColor) {
			trPaint.setColor(trColor);
		}

		/**
		 * Only toggles fake bold; the fill-and-stroke style and stroke width set by init stay as
		 * they are, so change those through setStyle.
		 */
		public void setBold(boolean isBold) {
			textPaint.setFakeBoldText(isBold);
			trPaint.setFakeBoldText(isBold);
			strokePaint.setFakeBoldText(isBold);
			boldPaint.setFakeBoldText(isBold);
		}

		public void setStyle(Paint.Style style) {
			textPaint.setStyle(style);
			trPaint.setStyle(style);
			strokePaint.setStyle(style);
			boldPaint.setStyle(style);
		}
	}

	public final LyricPaints textPaints = new LyricPaints();
	public final LyricPaints trPaints = new LyricPaints();

	public int marginTR = 0;          // 歌词和翻译的间隔
	public int marginSentence = 0;    // 句间距
	public int defaultWidth = 0;

	public int lineNumbers = -1;           // 显示的行数
	public boolean isStroke = false;       // 是否描边
	public boolean isSingleLine = false;   // 是否是单行模式
	public boolean isSingleLineTR = false; // 是否是单行翻译模式
	public boolean isFadeEnabled = true;   // 是否允许淡入淡出
	public int reservedInt = 0;            // 预留
	public boolean reservedFlagM = false;  // 预留Flag
	public boolean reservedFlagN = false;  // 预留Flag

	public LyricViewParams(Context context, AttributeSet attrs) {
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LyricView, 0, 0);

		// Attributes are read by index into the LyricView styleable array; each default below
		// applies when the attribute is absent from the XML.
		String objTag = ta.getString(16);
		tag += objTag;

		// 取attr默认值
		int fontSize = ta.getDimensionPixelSize(25, 16);
		int fontSizeH = ta.getDimensionPixelSize(12, fontSize);
		int fontSizeTR = ta.getDimensionPixelSize(26, fontSize);
		int primaryColor = ta.getColor(24, 0xffb2b2b2);
		int trColor = ta.getColor(11, 0x000000ff);
		boolean hasShadow = ta.getBoolean(10, true);
		float shadowRadius = ta.getFloat(6, 1.0f);
		float shadowDx = ta.getFloat(4, 1.0f);
		float shadowDy = ta.getFloat(5, 1.0f);
		int shadowColor = ta.getColor(2, 0x5f000000);
		boolean isBold = ta.getBoolean(14, false);
		int lineMargin = ta.getDimensionPixelSize(17, 8);
		textPaints.init(objTag, fontSize, fontSizeH, primaryColor, trColor, isBold,
				hasShadow, shadowRadius, shadowDx, shadowDy, shadowColor, lineMargin);
		// Both sets share colors, shadow and bold settings; trPaints gets fontSizeTR for both of
		// its sizes, so all four of its paints match.
		trPaints.init(objTag, fontSizeTR, fontSizeTR, primaryColor, trColor, isBold,
				hasShadow, shadowRadius, shadowDx, shadowDy, shadowColor, lineMargin);

		marginTR = ta.getDimensionPixelSize(7, lineMargin);
		marginSentence = ta.getDimensionPixelSize(21, lineMargin);
		defaultWidth = ta.getDimensionPixelSize(0, -1);
		lineNumbers = ta.getInt(1, -1);
		isSingleLineTR = ta.getBoolean(23, false);
		// 单行模式默认跟随单行翻译模式
		isSingleLine = ta.getBoolean(22, isSingleLineTR);
		isStroke = ta.getBoolean(15, false);
		isFadeEnabled = ta.getBoolean(3, true);

		// Recycling hands the array back for reuse, so every attribute read must come before this
		// call.
		ta.recycle();

		String initString = "fontSize " + fontSize +
				" fontSizeH " + fontSizeH +
				" fontSizeTR " + fontSizeTR +
				" hasShadow " + hasShadow +
				" isSingleLine " + isSingleLine +
				" isSingleLineTR " + isSingleLineTR +
				" isStroke " + isStroke +
				" lineMargin " + lineMargin +
				" marginTR " + marginTR +
				" marginSentence " + marginSentence +
				" lineNumbers " + lineNumbers +
				" isBold " + isBold;
		Logger2.log(tag, " [LyricViewParams] " + initString);
	}
}
