/*
 * Draws a microphone control as a custom View: a volume bar at rest and, in the other modes, a
 * wheel of scene labels around a confirm button, with scale-and-fade transitions between the two.
 * Both onDraw and onTouchEvent dispatch on the mode field, and rotating mode lets the user drag
 * the wheel, tap a label to animate it to the top, or press the button to confirm. Animations are
 * queues of postDelayed runnables that write animationProgress or rotationOffset back through
 * static accessors and end by calling goStaticState or snapToNearestScene. Selection, confirmation
 * and toggling reach the host through MicSelectorCallback as scene ids. Most methods first test a
 * SwordSwitches bit and, when SwordProxy reports the call supported, return its result instead of
 * running their own body.
 */
package com.tencent.ralroza.record.module.recording.ui.voice;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.record.module.recording.ui.util.RecordingLayoutUtil;
import com.tencent.ralroza.record.util.VivoDetector;
import com.belrinor.singpal.R;

import app.device.CountryUtil;
import displayutil.DisplayUtil;
import util.number.NumberFormatUtils;
import app.audio.GlobalRuntime;

import java.util.ArrayList;

@Deprecated
public class MicSelectorView extends View {

    /* ========================================== 属性配置 ========================================== */
    private static final String TAG = "MicSelectorView";
    public static final int RING_COLOR = Color.parseColor("#1d1d1d");
    /**
     * Drawn at full strength over the whole canvas in rotating mode; drawScaleIn and drawExiting
     * pass it through withAlpha with an alpha between 0 and 204 instead.
     */
    public static final int DIM_OVERLAY_COLOR = Color.parseColor("#bb000000");
    /**
     * ACTIVE, INACTIVE and ACTIVE_PRESSED fill the confirm button for an enabled scene, a disabled
     * scene, and an enabled scene while the view is pressed.
     */
    public static final int ACTIVE_COLOR = Color.parseColor("#ff3e3837");
    public static final int INACTIVE_COLOR = Color.parseColor("#ff2c2929");
    public static final int ACTIVE_PRESSED_COLOR = Color.parseColor("#ff322d2c");
    public static final int SUBTITLE_GRAY = Color.parseColor("#9f9c9c");

    /**
     * onDraw and onTouchEvent both dispatch on these values; ExitRunnable only acts while mode is
     * MODE_EXITING and RotateRunnable only while it is MODE_ROTATING, so a mode change makes any
     * still-queued frames do nothing.
     */
    private static final int MODE_STATIC = 0;
    private static final int MODE_EXPAND = 1;
    private static final int MODE_ROTATING = 2;
    private static final int MODE_EXITING = 3;

    public static final int RED_COLOR = Color.argb(255, 151, 42, 37);
    /**
     * Static, so it is shared by every instance: setEnabled on any one view changes whether all of
     * them react to touches.
     */
    public static boolean touchEnabled = true;

    /**
     * Wheel entries built by initScenes; selectedIndex indexes this list and releaseBitmaps
     * empties it.
     */
    public ArrayList<SceneItem> scenes;
    /**
     * Icons decoded once in initView via createBitmap; drawWheel draws continueBitmap and
     * indicatorBitmap, while drawVolumeBar draws mvBitmap and volumeBitmap only when they are
     * non-null.
     */
    public Bitmap continueBitmap;
    public Bitmap mvBitmap;
    public Bitmap indicatorBitmap;
    public Bitmap volumeBitmap;
    /**
     * Copy of scenes.size() taken at the end of initScenes; drawWheel loops over this count while
     * wrapSceneIndex reads the list size on each call.
     */
    public int sceneCount;
    /**
     * Degrees between neighbouring labels, set to 36 in initScenes; used to place labels, to round
     * drags in snapToNearestScene and to bucket taps in getSceneIndexAt.
     */
    public float mAngleStep;
    /**
     * Fraction of the volume bitmap shown from its bottom edge, written by setVolumeLevel as level
     * / 100.
     */
    public float volumeScale = 1;
    /**
     * Highest volumeScale seen so far; -1 means none yet, and releaseBitmaps puts it back to -1.
     */
    public float maxVolumeScale = -1;

    public Paint ringPaint;
    public Paint activePaint;
    public Paint inactivePaint;
    public Paint activePressedPaint;

    public Paint scenePaint;
    public Paint subtitlePaint;
    public Paint titleTextPaint;
    public Paint continueTextPaint;
    /**
     * Reloaded from resources on every drawWheel call before it is measured and drawn.
     */
    public String continueRecordLabel = GlobalRuntime.getResources3().getString(R.string.continue_record);
    public Paint iconPaint;
    public Paint overlayPaint;
    public Paint bitmapPaint;

    // choose the selected scene item index
    public int selectedIndex;
    public int mode = MODE_STATIC;
    /**
     * Set on ACTION_DOWN in rotating mode when the finger starts inside the confirm button; while
     * it holds, moves only update the pressed look and ACTION_UP confirms only if the finger is
     * still inside.
     */
    public boolean pressedOnButton;
    /**
     * True when the down landed on a scene slot; cleared once the finger moves more than 3 px from
     * touchOrigin or onto a different slot, after which moves rotate the wheel instead.
     */
    public boolean pendingTap;
    /**
     * Set by goRotatingState for the length of its animation; handleRotatingTouch swallows every
     * event while it is true, and snapToNearestScene clears it.
     */
    public boolean rotating = false;
    /**
     * Where the current gesture went down; static mode compares it with the up point to detect a
     * tap, rotating mode compares it with move points to cancel a pending scene tap.
     */
    public PointF touchOrigin = new PointF();

    /**
     * Transition progress from 0 to 100; drawScaleIn and drawExiting divide it by 100, and
     * ExitRunnable frames step it up in tens.
     */
    public float animationProgress = 100;
    public boolean mvMode = false;

    /**
     * Angle in degrees of the down point around the wheel centre, from atan2 with screen y
     * pointing down.
     */
    public double touchStartAngle;
    /**
     * Extra rotation in degrees added to every label's angle in drawWheel: the drag angle minus
     * touchStartAngle while dragging, or the animated target while turning to a tapped slot.
     */
    public double rotationOffset;
    /**
     * Angle of the last slot hit-tested by getSceneIndexAt relative to the selected slot, always a
     * whole multiple of mAngleStep; goRotatingState animates the wheel by its negative.
     */
    public float rotationRemainder = 0;
    /**
     * Reused for every label in every frame, so drawWheel resets it before building each
     * transform.
     */
    public Matrix matrix = new Matrix();
    /**
     * Null until the first onDraw, which needs a Canvas to measure; the touch helpers bail out or
     * report no hit while it is null.
     */
    public MicLayout layout;

    /**
     * Slot index under the down point in rotating mode, or -1 when the down was outside the label
     * ring.
     */
    public int touchSceneIndex = -1;
    /**
     * Flipped and reported by a tap in static mode; it changes only when a callback is set.
     */
    public boolean toggled = false;

    // subtitles of scene item...
    public final String highQualitySubtitle = GlobalRuntime.getResources3().getString(
            R.string.high_quality);
    /**
     * Resolved once per instance and handed to the SceneItems in initScenes in list order, one for
     * each scene id from 0 to 7.
     */
    public final String helpRoomSubtitle = GlobalRuntime.getResources3().getString(R.string.help_room);
    public final String warmSubtitle = GlobalRuntime.getResources3().getString(R.string.your_low_voice);
    public final String magneticSubtitle = GlobalRuntime.getResources3().getString(R.string.your_stand_voice);
    public final String treeReturnSubtitle = GlobalRuntime.getResources3().getString(R.string.tree_return_voide);
    public final String skyReturnSubtitle = GlobalRuntime.getResources3().getString(R.string.sky_return_voice);
    public final String threeDSubtitle = GlobalRuntime.getResources3().getString(R.string.magic_mang_voice);
    public final String oldTapeSubtitle = GlobalRuntime.getResources3().getString(R.string.old_voice_special);

    // callback
    public MicSelectorCallback callback;

    /**
     * Events carry SceneItem.sceneId, not the list index: onSceneChanged comes from
     * snapToNearestScene when the selection really changes, onSceneConfirmed from lifting on the
     * confirm button over an enabled scene, and onToggled from a tap in static mode.
     */
    public interface MicSelectorCallback {
        void onSceneChanged(int sceneId);

        void onSceneConfirmed(int sceneId);

        void onToggled(boolean toggledState);
    }

    /**
     * One wheel entry: its id, label and subtitle, plus two paints and lazily rendered label
     * bitmaps for the normal and selected looks.
     */
    public static class SceneItem {
        public final int sceneId;
        public final String label;
        public final boolean enabled;

        public Paint selectedPaint;
        public Paint textPaint;

        public Bitmap normalBitmap;
        public Bitmap selectedBitmap;
        public final String subtitle;

        /**
         * Colour of unselected labels; selected labels are drawn in white.
         */
        public static final int SCENE_TEXT_GRAY = Color.parseColor("#9f9c9c");

        public SceneItem(final int sceneId,
                final String label,
                final String subtitle,
                boolean enabled,
                float fontSizePx) {
            this.sceneId = sceneId;
            this.label = label;
            this.enabled = enabled;
            this.subtitle = subtitle;

            // scene text
            textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setColor(SCENE_TEXT_GRAY);
            textPaint.setTextSize(fontSizePx);
            // scene text selected
            selectedPaint = new Paint();
            selectedPaint.setAntiAlias(true);
            selectedPaint.setColor(Color.WHITE);
            selectedPaint.setTextSize(fontSizePx);
            // Disabled scenes draw both looks at alpha 0x88; drawWheel also dims the centre button
            // for them and handleRotatingTouch refuses to confirm them.
            if (!enabled) {
                textPaint.setAlpha(0x88);
                selectedPaint.setAlpha(0x88);
            }

        }

        /**
         * Renders a label into a new bitmap so drawWheel can rotate it as an image. When
         * CountryUtil.isOverseas() is false and the text is not made only of ASCII letters, it is
         * stacked one character per row, each row as tall as the first glyph's bounds plus 6 px;
         * any other text is drawn once on a canvas turned 90 degrees. Example: first-glyph bounds
         * of 40 x 42 px and a two-character label give a 44 x 144 bitmap with baselines at 48 and
         * 96.
         */
        public final Bitmap renderText(String text, boolean selected) {
            final byte[] switches = SwordSwitches.switches11;
            if (switches != null && ((switches[48] >> 5) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{text, Boolean.valueOf(selected)}, this, 24390);
                if (result.isSupported) {
                    return (Bitmap) result.result;
                }
            }
            Paint paint = selected ? selectedPaint : textPaint;
            Rect rect = new Rect();
            // matches requires the whole string to fit the pattern, so any space, digit or
            // non-Latin character sends the label down the stacked path; an empty label matches
            // and takes the rotated path.
            if (!text.matches("^[a-zA-Z]*") && !CountryUtil.isOverseas()) {
                // A label starting with "3D" keeps those two characters together: they are
                // measured as one glyph and drawn on the first row, and the characters from index
                // 2 onward go on rows 2, 3 and so on at x 4.
                if (text.startsWith("3D")) {
                    paint.getTextBounds(text, 0, 2, rect);
                } else {
                    paint.getTextBounds(text, 0, 1, rect);
                }
                // The height holds one more row than there are characters, so the last baseline at
                // length * (h + 6) still has a row of space below it.
                Bitmap bitmap = Bitmap.createBitmap(rect.width() + 4,
                        (text.length() + 1) * (rect.height() + 6),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                if (text.startsWith("3D")) {
                    canvas.drawText(text.substring(0, 2), 0, (rect.height() + 6) * 1, paint);
                    for (int i = 2; i < text.length(); i++) {
                        canvas.drawText(text.substring(i, i + 1), 4, (rect.height() + 6) * i, paint);
                    }
                } else {
                    for (int i = 0; i < text.length(); i++) {
                        canvas.drawText(text.substring(i, i + 1), 0, (rect.height() + 6) * (i + 1), paint);
                    }
                }
                return bitmap;
            } else {
                // Rotated path: the bitmap is as wide as the text is tall plus 4 px, and as tall
                // as the text width plus 6 px per character plus 6. rotate(90) about the origin
                // maps (x, y) to (-y, x), so glyphs drawn above baseline 0 land at positive x and
                // the text runs downward.
                paint.getTextBounds(text, 0, text.length(), rect);
                Bitmap bitmap2 = Bitmap.createBitmap(rect.height() + 4,
                        rect.width() + (text.length() + 1) * 6,
                        Bitmap.Config.ARGB_8888);
                Canvas canvas2 = new Canvas(bitmap2);
                canvas2.rotate(90);
                canvas2.drawText(text, 0, 0, paint);
                return bitmap2;
            }
        }

        // 获取文本位图(默认态和选中态)
        public Bitmap getBitmap(boolean selected) {
            final byte[] switches = SwordSwitches.switches11;
            if (switches != null && ((switches[47] >> 3) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(Boolean.valueOf(selected), this,
                        24380);
                if (result.isSupported) {
                    return (Bitmap) result.result;
                }
            }
            if (selected) {
                if (selectedBitmap == null) {
                    selectedBitmap = renderText(label, selected);
                }
                return selectedBitmap;
            }
            if (normalBitmap == null) {
                normalBitmap = renderText(label, selected);
            }
            return normalBitmap;
        }
    }

    /**
     * Geometry recomputed from the canvas on every draw: the wheel centre sits mid-canvas
     * horizontally at the height RecordingLayoutUtil gives, and the title and subtitle lines hang
     * just below it.
     */
    public static class MicLayout {
        /**
         * Float.MIN_VALUE is the smallest positive float, which no integer canvas width equals, so
         * the first layout call always builds arrowPath.
         */
        public float canvasWidth = Float.MIN_VALUE;
        public float anchorY = Float.MIN_VALUE;

        public float centerY;
        public float centerX;
        public float titleY;
        public float subtitleY;

        public Path arrowPath;
        /**
         * 56dp, the same radius that isHitOkButton tests and that drawWheel fills for the confirm
         * button.
         */
        public float buttonRadius;

        /**
         * Fixes the button radius once, then runs the first layout; onDraw calls layout again
         * through updateLayout on every frame.
         */
        public MicLayout(MicSelectorView thisRef, Canvas canvas) {
            buttonRadius = thisRef.dpToPx(56);
            layout(thisRef, canvas);

        }

        public static void updateLayout(MicLayout layout, MicSelectorView thisRef, Canvas canvas) {
            layout.layout(thisRef, canvas);
        }

        public final void layout(MicSelectorView thisRef, Canvas canvas) {
            final byte[] switches = SwordSwitches.switches11;
            if (switches != null && ((switches[41] >> 7) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(
                        new Object[]{thisRef, canvas}, this, 24336);
                if (result.isSupported) {
                    return;
                }
            }
            float oldCanvasWidth = canvasWidth;
            float oldAnchorY = anchorY;
            canvasWidth = canvas.getWidth();
            anchorY = RecordingLayoutUtil.getMicOriginY(thisRef, canvas);
            centerX = canvasWidth / 2;
            centerY = anchorY;
            // Title and subtitle lines sit 12dp and 7dp below the centre; drawVolumeBar anchors
            // the mv icon and the volume bar to them.
            titleY = centerY + thisRef.dpToPx(12);
            subtitleY = centerY + thisRef.dpToPx(7);

            // 尺寸变化时重新生成箭头路径
            if (oldCanvasWidth != canvasWidth || oldAnchorY != anchorY) {
                // Upward triangle: a 16dp base 60dp above the centre, with its tip 10dp higher.
                arrowPath = new Path();
                arrowPath.moveTo(centerX - thisRef.dpToPx(8),
                        centerY - thisRef.dpToPx(60));
                arrowPath.lineTo(centerX + thisRef.dpToPx(8),
                        centerY - thisRef.dpToPx(60));
                arrowPath.lineTo(centerX, centerY - thisRef.dpToPx(60) - thisRef.dpToPx(10));
                arrowPath.close();
            }
        }
    }

    /**
     * One frame of the exit transition, queued by goExitingState: it writes mRadio into
     * animationProgress and redraws, and the last frame (mStop) returns the view to static mode
     * and restores full bitmap alpha. Frames act only while mode is still MODE_EXITING.
     */
    public static class ExitRunnable implements Runnable {
        public MicSelectorView mMicSelectorView;
        public int mRadio;
        public boolean mStop;

        public ExitRunnable(MicSelectorView micSelectorView, int radio, boolean stop) {
            this.mMicSelectorView = micSelectorView;
            this.mRadio = radio;
            this.mStop = stop;
        }

        @Override
        public void run() {
            final byte[] switches = SwordSwitches.switches11;
            if (switches != null && ((switches[43] >> 5) & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 24350).isSupported) {
                return;
            }
            if (MicSelectorView.getMode(mMicSelectorView) == MicSelectorView.MODE_EXITING) {
                MicSelectorView.setAnimationProgress(mMicSelectorView, mRadio);
                mMicSelectorView.invalidate();
                if (mStop) {
                    MicSelectorView.goStatic(mMicSelectorView);
                    MicSelectorView.getBitmapPaint(mMicSelectorView).setAlpha(255);
                }
            }
        }
    }

    /**
     * One frame of the tap-to-rotate animation, queued by goRotatingState: it writes mTargetAngle
     * into rotationOffset and redraws, and the settling frame (mSettle) calls snapToNearestScene
     * to turn that offset into a new selectedIndex. Frames act only while mode is MODE_ROTATING.
     */
    public static class RotateRunnable implements Runnable {
        public MicSelectorView mMicSelectorView;
        public float mTargetAngle;
        public boolean mSettle;
        /**
         * Degrees advanced per 30 ms frame; it is static and mutable, so a change affects every
         * later animation in every instance.
         */
        public static int ANGLE_STEP = 5;

        public RotateRunnable(MicSelectorView micSelectorView, float targetAngle, boolean settle) {
            this.mMicSelectorView = micSelectorView;
            this.mTargetAngle = targetAngle;
            this.mSettle = settle;
        }

        @Override
        public void run() {
            final byte[] switches = SwordSwitches.switches11;
            if (switches != null && ((switches[45] >> 5) & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 24366).isSupported) {
                return;
            }
            if (MicSelectorView.getMode(mMicSelectorView) == MicSelectorView.MODE_ROTATING) {
                MicSelectorView.setRotationOffset(mMicSelectorView, mTargetAngle);
                mMicSelectorView.invalidate();
                if (mSettle) {
                    MicSelectorView.endRotation(mMicSelectorView);
                }
            }
        }
    }

    public final void initLayout() {
    }

    /**
     * Constructor used when inflated from XML; initView builds the scenes, paints and bitmaps
     * before any draw or touch can read them.
     */
    public MicSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LogUtil.i(TAG, "MicSelectorView(Context context, AttributeSet attrs)");

        initView();
        initLayout();
    }

    /**
     * Expand transition at p = animationProgress / 100: the dim grows toward alpha 204 and the
     * wheel scales up about the centre with alpha 255p, while over the first half the volume bar
     * shrinks to 1 - p and fades out twice as fast. Example p = 0.25: dim 51, wheel scale 0.25
     * with alpha 63, bar scale 0.75 with alpha 127; above p = 0.5 the bar is not drawn.
     */
    public final void drawScaleIn(Canvas canvas) {
        final byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[88] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(canvas, this, 24709).isSupported) {
            return;
        }
        final float progress = animationProgress / 100.0f;

        canvas.drawColor(NumberFormatUtils.INSTANCE.withAlpha(DIM_OVERLAY_COLOR, (int)(progress * 204)));

        // save and restore keep the wheel's scale off the volume bar drawn next.
        canvas.save();
        setPaintAlpha((int) (progress * 255.0f));
        canvas.scale(progress, progress, layout.centerX, layout.centerY);
        drawWheel(canvas, false);
        canvas.restore();

        float doubled = 2 * progress;
        if (doubled <= 1) {
            canvas.save();
            float shrink = 1.0f - progress;
            canvas.scale(shrink, shrink, layout.centerX, layout.centerY);
            bitmapPaint.setAlpha((int) (((1.0f - doubled) * 255.0f)));
            drawVolumeBar(canvas);
            canvas.restore();
        }
    }

    /**
     * Fades the wheel's paints together. drawWheel then overwrites the iconPaint and
     * continueTextPaint alpha with 0xff or 0x66, so the button icon and its label do not follow
     * the fade, and the title, subtitle, pressed and disabled paints are not touched here.
     */
    public final void setPaintAlpha(int alpha) {
        final byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[94] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(alpha, this, 24758).isSupported) {
            return;
        }
        scenePaint.setAlpha(alpha);
        continueTextPaint.setAlpha(alpha);
        iconPaint.setAlpha(alpha);
        activePaint.setAlpha(alpha);
        overlayPaint.setAlpha(alpha);
        ringPaint.setAlpha(alpha);
    }

    /**
     * Exit transition, the mirror of drawScaleIn over the whole range: with p = animationProgress
     * / 100, the wheel and dim shrink and fade with 1 - p while the volume bar grows and fades in
     * with p. Example p = 0.3: dim alpha 142, wheel scale 0.7 with alpha 178, bar scale 0.3 with
     * alpha 76.
     */
    public final void drawExiting(Canvas canvas) {
        final byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[95] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(canvas, this, 24764).isSupported) {
            return;
        }
        final float progress = animationProgress / 100.0f;
        final float remaining = 1.0f - progress;

        canvas.drawColor(NumberFormatUtils.INSTANCE.withAlpha(DIM_OVERLAY_COLOR, (int)(remaining * 204)));

        // 绘制转盘
        canvas.save();
        canvas.scale(remaining, remaining, layout.centerX, layout.centerY);
        setPaintAlpha((int) (remaining * 255.0f));
        drawWheel(canvas, false);
        canvas.restore();

        // 绘制音量条
        canvas.save();
        canvas.scale(progress, progress, layout.centerX, layout.centerY);
        bitmapPaint.setAlpha((int) (progress * 255.0f));
        drawVolumeBar(canvas);
        canvas.restore();
    }

    /**
     * Draws, in order, the rotating-mode dim, the ring, the selection indicator, every scene label
     * at its angle, the confirm button with its icon and label, and the current scene's title and
     * subtitle high above the centre; later items paint over earlier ones.
     */
    public final void drawWheel(Canvas canvas, boolean showMask) {
        final byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[89] >> 5) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{canvas, showMask}, this, 24718).isSupported) {
            return;
        }
        final float left = layout.centerX;
        final float top = layout.centerY;
        final float refRadius = dpToPx(104);// 中间那一圈的半径

        // Applies anti-aliasing and bitmap filtering to every paint drawn on this canvas, which
        // smooths the rotated label bitmaps.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        if (mode == MODE_ROTATING) {
            // Show mask dialog
            canvas.drawColor(DIM_OVERLAY_COLOR);
        }

        // 最中间的转盘灰色背景
        canvas.drawCircle(left, top, refRadius, ringPaint);

        // The indicator is centred horizontally with its bottom 58dp above the wheel centre,
        // marking the selected slot at the top.
        Bitmap indicatorBitmap = this.indicatorBitmap;
        canvas.drawBitmap(indicatorBitmap,
                left - indicatorBitmap.getWidth() / 2,
                top - dpToPx(58) - indicatorBitmap.getHeight(),
                overlayPaint);
        // Each label bitmap hangs with its top edge on this 136dp circle before it is rotated.
        float l_r = dpToPx(136); // 转盘的半径

        for (int i = 0; i < sceneCount; i++) {
            matrix.reset();
            Bitmap bitmap = scenes.get(i).getBitmap(selectedIndex == i);
            if (bitmap != null) {
                float bWidth = bitmap.getWidth();
                // Angle from the top slot: (i - selectedIndex) * mAngleStep plus the drag offset,
                // then wrapped by 9 steps into the range from -4.5 to +4.5 steps. Example at 36
                // degrees: i = 8, selectedIndex = 0 and no offset give 288, above 162, so it
                // becomes 288 - 324 = -36, one slot left of the top.
                float angle = (i - selectedIndex) * mAngleStep;

                matrix.postTranslate(
                        left - bWidth / 2.0f,
                        top - l_r); // 将图片水平居中并移动到转盘顶部

                // 将角度限制在前后各 4.5 个步长之内
                angle += (float) rotationOffset;
                while (angle > 9 * mAngleStep / 2) {
                    angle -= 9 * mAngleStep;
                }

                while (angle < 0 - 9 * mAngleStep / 2) {
                    angle += 9 * mAngleStep;
                }

                matrix.postRotate(angle, left, top); // 将图片绕中心点旋转
                canvas.drawBitmap(bitmap, matrix, scenePaint);
            }
        }

        // 最中间的圆圈绘制：继续录音
        Rect bounds = new Rect();
        // Button colour and icon alpha follow whether the selected scene is enabled; isPressed
        // reflects the setPressed calls made by handleRotatingTouch.
        SceneItem current = getCurrentScene();
        if (current.enabled) {
            canvas.drawCircle(left, top, layout.buttonRadius, isPressed() ? activePressedPaint : activePaint);
            iconPaint.setAlpha(0xff);
            continueTextPaint.setAlpha(0xff);
        } else {
            canvas.drawCircle(left, top, layout.buttonRadius, inactivePaint);
            iconPaint.setAlpha(0x66);
            continueTextPaint.setAlpha(0x66);
        }

        // The continue icon sits with its bottom 31dp above the centre inside the 56dp button; its
        // label is centred on a baseline 8dp above the centre, raised by half its height.
        canvas.drawBitmap(
                continueBitmap,
                left - continueBitmap.getWidth() / 2,
                top - dpToPx(31) - continueBitmap.getHeight(),
                iconPaint);

        // 继续录音
        continueRecordLabel = GlobalRuntime.getResources3().getString(R.string.continue_record);
        continueTextPaint.getTextBounds(continueRecordLabel, 0, continueRecordLabel.length(), bounds);
        canvas.drawText(
                continueRecordLabel,
                left - bounds.width() / 2,
                top - dpToPx(8) - bounds.height() / 2,
                continueTextPaint);

        // Title and subtitle are centred horizontally on baselines 203dp and 179dp above the
        // centre, each raised by half its measured height; bounds is reused for every measurement.
        String title = current.label;
        titleTextPaint.getTextBounds(title, 0, title.length(), bounds);
        canvas.drawText(title,
                left - bounds.width() / 2,
                top - dpToPx(203) - bounds.height() / 2,
                titleTextPaint);

        // 下面的文字描述
        String subtitle = current.subtitle;
        subtitlePaint.getTextBounds(subtitle, 0, subtitle.length(), bounds);
        canvas.drawText(subtitle,
                left - bounds.width() / 2,
                top - dpToPx(179) - bounds.height() / 2,
                subtitlePaint);
    }

    /**
     * Static-mode look: the mv icon 90dp above titleY, and the volume bitmap revealed from the
     * bottom up in proportion to volumeScale, with its bottom edge 43dp above subtitleY. Example:
     * a 200 px tall bitmap at scale 0.25 copies source rows 150 to 200 into a 50 px tall
     * destination, so the image is cropped, not squashed. bitmapPaint carries whatever fade alpha
     * the transitions set.
     */
    public final void drawVolumeBar(Canvas canvas) {
        final byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[87] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(canvas, this, 24697).isSupported) {
            return;
        }
        float originX = layout.centerX;
        float originY = layout.titleY;
        //draw mv icon
        if (mvBitmap != null) {
            canvas.drawBitmap(mvBitmap, originX - mvBitmap.getWidth() / 2, originY - dpToPx(90), bitmapPaint);
        }
        //draw volume icon
        if (volumeBitmap == null) {
            return;
        }
        Rect src = new Rect();
        Rect dst = new Rect();

        src.left = 0;
        src.top = (int) ((1 - volumeScale) * volumeBitmap.getHeight());
        src.right = volumeBitmap.getWidth();
        src.bottom = volumeBitmap.getHeight();

        dst.left = (int) (originX - volumeBitmap.getWidth() / 2);
        dst.bottom = (int) (layout.subtitleY - dpToPx(43));
        dst.right = dst.left + volumeBitmap.getWidth();
        dst.top = dst.bottom - (int) (volumeBitmap.getHeight() * volumeScale);

        canvas.drawBitmap(volumeBitmap, src, dst, bitmapPaint);
    }

    /**
     * At runtime it converts with the application context from KaraokeProvider; in the layout
     * editor it uses DisplayUtil's dipToPxScale3 instead.
     */
    public final float dpToPx(float dp) {
        final byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[107] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(Float.valueOf(dp), this, 24859);
            if (result.isSupported) {
                return ((Float) result.result).floatValue();
            }
        }
        if (isInEditMode()) {
            return DisplayUtil.INSTANCE.dipToPxScale3(dp);
        }
        return DisplayUtil.INSTANCE.dipToPxWithContext(KaraokeProvider.getContext(), dp);
    }

    /**
     * Same runtime and layout-editor split as dpToPx, for text sizes.
     */
    public final float spToPx(float dp) {
        final byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[108] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(Float.valueOf(dp), this, 24871);
            if (result.isSupported) {
                return ((Float) result.result).floatValue();
            }
        }
        if (isInEditMode()) {
            return DisplayUtil.INSTANCE.spToPxScale3(dp);
        }
        return DisplayUtil.INSTANCE.spToPxWithContext(dp, KaraokeProvider.getContext());
    }

    @Override
    public void onAttachedToWindow() {
        final byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[116] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 24932).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onAttachedToWindow");
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        final byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[113] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 24912).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onDetachedFromWindow -> stop");
        super.onDetachedFromWindow();
    }

    /**
     * Creates the layout on the first frame because its geometry comes from the canvas, then
     * refreshes it every frame so a size change moves the centre and rebuilds the arrow before the
     * mode's view is drawn.
     */
    @Override
    public void onDraw(Canvas canvas) {
        final byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[70] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(canvas, this, 24566).isSupported) {
            return;
        }
        super.onDraw(canvas);
        if (layout == null) {
            layout = new MicLayout(this, canvas);
        }
        MicLayout.updateLayout(layout, this, canvas);
        // draw layout accoding to mode.
        switch (mode) {
            case MODE_EXPAND:
                drawScaleIn(canvas);
                break;
            case MODE_ROTATING:
                drawWheel(canvas, true);
                break;
            case MODE_EXITING:
                drawExiting(canvas);
                break;
            case MODE_STATIC: {
                drawVolumeBar(canvas);
                break;
            }
            default:
                break;
        }
    }

    /**
     * touchEnabled is checked first, so a disabled view ignores every gesture. The expand and exit
     * transitions consume all events while they run, and an unknown mode returns false.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[68] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(event, this, 24549);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        if (!touchEnabled) {
            return false;
        }
        int currentMode = mode;
        if (currentMode == MODE_EXPAND) {
            return handleExpandTouch(event);
        }
        if (currentMode == MODE_EXITING) {
            return handleExitTouch(event);
        }
        return currentMode == MODE_ROTATING ? handleRotatingTouch(event) : currentMode == MODE_STATIC && handleStaticTouch(event);
    }

    public final boolean handleExpandTouch(MotionEvent event) {
        return true;
    }

    public final boolean handleExitTouch(MotionEvent event) {
        return true;
    }

    /**
     * Only down and up matter here; moves return false. A down outside the hit box returns false,
     * so under Android's touch dispatch the rest of that gesture is not delivered and no up
     * follows it. An up returns true whether or not it was a tap.
     */
    public final boolean handleStaticTouch(MotionEvent event) {
        final byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[81] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(event, this, 24650);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) {
            return false;
        }
        float width = getWidth();
        float height = getHeight();
        float halfWidth = width / 2.0f;
        float x = event.getX();
        float y = event.getY();
        LogUtil.i(TAG, "processTouchWhenStatic x:" + x + " ,y:" + y + " ,action:" + action);
        if (action == MotionEvent.ACTION_UP) {
            // 按下和抬起的位置足够近时视为点击
            if (Math.abs(touchOrigin.x - x) < 16.0f && Math.abs(touchOrigin.y - y) < 16.0f) {
                if (callback != null) {
                    toggled = !toggled;
                    callback.onToggled(toggled);
                }
            }
            return true;
        }
        // 只有底部中间的麦克风区域才能开始点击
        int hitHeight = DisplayUtil.INSTANCE.dipToPxInt(KaraokeProvider.getContext(), 128);
        int hitWidth = DisplayUtil.INSTANCE.dipToPxInt(KaraokeProvider.getContext(), 72);
        // hitWidth / 2 is integer division, so an odd pixel width loses its half pixel: 217 gives
        // 108.
        float halfHitWidth = hitWidth / 2;
        if (new RectF(halfWidth - halfHitWidth, height - hitHeight, halfWidth + halfHitWidth, height).contains(x, y)) {
            touchOrigin.set(x, y);
            return true;
        }
        return false;
    }

    /**
     * Three gestures share this handler: press and release on the confirm button, a short tap on a
     * label slot, and a drag that turns the wheel. The down decides which applies, and once a tap
     * is abandoned, later moves drag. While the tap animation runs (rotating), every event is
     * swallowed.
     */
    public final boolean handleRotatingTouch(MotionEvent me) {
        final byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[83] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(me, this, 24666);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        if (layout == null) {
            return true;
        }
        if (rotating) {
            return true;
        }
        float x = me.getX();
        float y = me.getY();
        SceneItem scene = getCurrentScene();
        switch (me.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchOrigin.set(x, y);
                pressedOnButton = isHitOkButton(x, y);
                touchSceneIndex = getSceneIndexAt(x, y);
                pendingTap = (touchSceneIndex >= 0);
                setPressed(pressedOnButton);
                // Start angle for the drag: atan2 of the offset from the wheel centre, in degrees,
                // measured clockwise from the right because screen y points down.
                touchStartAngle = Math.toDegrees(Math.atan2(y - layout.centerY, x - layout.centerX));
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedOnButton) {
                    setPressed(isHitOkButton(x, y));
                } else if (pendingTap) {
                    // Squared distance, so a threshold of 9 means 3 px.
                    double tap = Math.pow(x - touchOrigin.x, 2) + Math.pow(y - touchOrigin.y, 2);
                    if (tap > 9.0D || touchSceneIndex != getSceneIndexAt(x, y)) {
                        pendingTap = false;
                    }
                } else {
                    pendingTap = false;
                    // Drag: the wheel turns by the angle swept since the down; a positive,
                    // clockwise offset later snaps to a lower index.
                    rotationOffset = Math.toDegrees(Math.atan2(y - layout.centerY, x - layout.centerX)) - touchStartAngle;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                // Confirmation needs both the down and the up inside the button and an enabled
                // scene; the exit animation is started before the callback fires.
                if (pressedOnButton && isHitOkButton(x, y)) {
                    if (scene.enabled) {
                        goExitingState();
                        if (callback != null) {
                            callback.onSceneConfirmed(getCurrentSceneReverbId());
                        }
                    }
                } else if (pendingTap && getSceneIndexAt(x, y) == touchSceneIndex) {
                    // The getSceneIndexAt call in the condition both checks the slot and leaves
                    // rotationRemainder at that slot's angle, which goRotatingState reads here.
                    goRotatingState();
                } else {
                    // Any other release, including a drag or an abandoned tap, settles to the
                    // nearest slot.
                    snapToNearestScene();
                }
                return true;
            // Cancel only clears the pressed look; any dragged rotationOffset stays on screen.
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                return true;
            default:
                return false;
        }
    }

    /**
     * Rounds rotationOffset to whole steps and moves the selection against it, since a clockwise
     * turn brings lower indexes to the top. Example at 36 degrees with selectedIndex 3: offset 50
     * rounds to 1 and selects 2; offset -100 rounds to -3 and selects 6. The callback fires only
     * on a real change, then all drag state is zeroed so the wheel draws exactly on the new slot.
     */
    public final void snapToNearestScene() {
        final byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[104] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 24838).isSupported) {
            return;
        }
        long offset = Math.round(rotationOffset / mAngleStep);
        int index = wrapSceneIndex((int) (selectedIndex - offset));
        if (selectedIndex != index) {
            selectedIndex = index;
            if (this.callback != null) {
                this.callback.onSceneChanged(getCurrentSceneReverbId());
            }
        }
        selectedIndex = index;
        touchOrigin.set(0, 0);
        touchStartAngle = 0;
        rotationOffset = 0;
        rotationRemainder = 0;
        rotating = false;
        invalidate();
    }

    /**
     * Hit test for the 56dp confirm button around the wheel centre, done on squared distances so
     * no square root is needed; the boundary counts as a hit. Returns false before the first
     * layout.
     */
    public final boolean isHitOkButton(float x, float y) {
        final byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[101] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(
                    new Object[]{Float.valueOf(x), Float.valueOf(y)}, this, 24814);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        if (layout == null) {
            return false;
        }
        float buttonRadiusPx = dpToPx(56);
        float originXC = layout.centerX;
        float originYC = layout.centerY;

        //vivo edge detect
        LogUtil.i(TAG, "isHitOkButton -> x:" + x + ", y:" + y + ", mOriginX:" + originXC + ", mOriginY:" + originYC + ", buttonRadiusPx:" + buttonRadiusPx);
        // When VivoDetector matches and the centre lies more than one button radius above the
        // view's bottom, the test is made around the bottom centre of the view instead.
        if (VivoDetector.isVivoDevice()) {
            float halfWidth = getWidth() / 2.0f;
            float height = getHeight();
            LogUtil.i(TAG, "this is vivo,width:" + halfWidth + ",height:" + height);
            if (height - originYC > buttonRadiusPx) {
                originXC = getWidth() / 2.0f;
                originYC = getHeight();
            }
        }

        return Math.pow((x - originXC), 2) + Math.pow((y - originYC), 2) <= Math.pow(buttonRadiusPx, 2);
    }

    /**
     * Maps a point to a wheel slot. Only the band from 61dp to 147dp around the centre counts,
     * matching the drawn ring. asin(dx / r) gives the signed angle from vertical in -90 to 90
     * degrees, so a point below the centre maps like its mirror above. Adding half a step away
     * from zero before truncating rounds to the nearest slot: at 36 degrees, 30 becomes 48 and
     * slot +1, 10 becomes 28 and slot 0, -20 becomes -38 and slot -1.
     */
    public final int getSceneIndexAt(float x, float y) {
        final byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[103] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(
                    new Object[]{Float.valueOf(x), Float.valueOf(y)}, this, 24826);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        if (layout == null) {
            return -1;
        }
        float originXC = layout.centerX;
        float originYC = layout.centerY;

        //vivo edge detect
        if (VivoDetector.isVivoDevice()) {
            float halfWidth = getWidth() / 2.0f;
            float height = getHeight();
            float buttonRadiusPx = dpToPx(56);
            LogUtil.i(TAG, "this is vivo,width:" + halfWidth + ",height:" + height);
            if (height - originYC > buttonRadiusPx) {
                originXC = getWidth() / 2.0f;
                originYC = getHeight();
            }
        }
        float inner = DisplayUtil.INSTANCE.dipToPxWithContext(KaraokeProvider.getContext(), 61.0f);
        float outer = DisplayUtil.INSTANCE.dipToPxWithContext(KaraokeProvider.getContext(), 147.0f);
        double dx = x - originXC;
        double distSq = Math.pow(dx, 2) + Math.pow(y - originYC, 2);
        if (distSq >= Math.pow(inner, 2) && distSq <= Math.pow(outer, 2)) {
            double degrees = Math.toDegrees(Math.asin(dx / Math.sqrt(distSq)));
            if (degrees > 0) {
                degrees += mAngleStep / 2;
            } else {
                degrees -= mAngleStep / 2;
            }
            // Truncation toward zero limits the reach to 3 slots either side, since (90 + 18) / 36
            // is at most 3; the slot's angle is kept in rotationRemainder as a side effect.
            int eclipsed = (int) (degrees / mAngleStep);
            rotationRemainder = eclipsed * mAngleStep; // 旋转的角度
            return wrapSceneIndex(selectedIndex + eclipsed);
        }
        return -1;
    }

    /**
     * Scene id, not list index, of the current selection; this is the value the callbacks receive.
     */
    private int getCurrentSceneReverbId() {
        final byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[106] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 24855);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        return scenes.get(selectedIndex).sceneId;
    }

    /**
     * Throws when selectedIndex is out of range, as after releaseBitmaps has emptied the list.
     */
    private SceneItem getCurrentScene() {
        final byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[105] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 24848);
            if (result.isSupported) {
                return (SceneItem) result.result;
            }
        }
        return scenes.get(selectedIndex);
    }

    // 将 index 转换到[0, sceneCount) 范围内
    public final int wrapSceneIndex(int index) {
        final byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[97] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(Integer.valueOf(index), this, 24777);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        // Adds the size until the index is non-negative, then takes the remainder: with 9 entries,
        // -2 gives 7 and 11 gives 2. The list must be non-empty, since a size of 0 makes the
        // remainder throw ArithmeticException.
        while (true) {
            int count = scenes.size();
            if (index >= 0) {
                return index % count;
            }
            index += count;
        }
    }

    /**
     * 退出选择
     */
    public final void goExitingState() {
        final byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[74] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 24597).isSupported) {
            return;
        }
        LogUtil.i(TAG, "goExitingState");
        // Queues ten frames 30 ms apart with progress 0, 10 and so on up to 90, then at 300 ms a
        // final frame at 100 that returns to static; each frame checks the mode itself, so leaving
        // MODE_EXITING early makes the remaining frames do nothing.
        mode = MODE_EXITING;
        animationProgress = 0;
        for (int step = 0; step < 10; step++) {
            postDelayed(new ExitRunnable(this, step * 10, false), step * 30);
        }
        postDelayed(new ExitRunnable(this, 100, true), 300);
    }

    // 进入转盘滚动的状态。
    public final void goRotatingState() {
        final byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[80] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 24641).isSupported) {
            return;
        }
        LogUtil.i(TAG, "goRotatingingState");
        // Blocks touches until the final frame's snap clears the flag.
        rotating = true;

        float diff = 0 - rotationRemainder; // 剩余要转动的角度
        int index = 0;
        // Frames step 5 degrees from 0 toward diff, one per 30 ms, never passing it, and a last
        // frame lands exactly on diff. Example: a slot one step to the right gives diff -36,
        // frames 0, -5 and so on to -35 from 0 to 210 ms, and the settle at 240 ms, whose snap
        // selects that slot. A tap on the selected slot gives diff 0: one frame at 0 ms and the
        // settle at 30 ms.
        for (int step = 0; diff >= 0 ? (step * RotateRunnable.ANGLE_STEP) <= diff
                : (step * RotateRunnable.ANGLE_STEP) >= diff; step += (diff >= 0 ? 1
                : -1)) {
            postDelayed(
                    new RotateRunnable(this, step * RotateRunnable.ANGLE_STEP, false),
                    index * 30);
            index++;
        }
        // 最后结束的时候，需要对齐到某个角度
        postDelayed(new RotateRunnable(this, diff, true), index * 30);
    }

    // 回到静止状态
    public final void goStaticState() {
        final byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[78] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 24632).isSupported) {
            return;
        }
        LogUtil.i(TAG, "goStaticState");
        mode = MODE_STATIC;
        // The transitions lower bitmapPaint's alpha, so it is reset here for the plain volume bar.
        bitmapPaint.setAlpha(255);
        invalidate();
    }

    /**
     * Builds all the state that the draw and touch paths read: the scenes, four icon bitmaps and
     * the paints. In the layout editor it returns right after logging and leaves these unset.
     */
    public final void initView() {
        final byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[97] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 24783).isSupported) {
            return;
        }
        LogUtil.i(TAG, "initView");
        if (isInEditMode()) {
            return;
        }

        initScenes();

        // Starts on list index 3, the entry with scene id 3 from initScenes.
        selectedIndex = 3;
        mode = MODE_STATIC;

        continueBitmap = createBitmap(R.drawable.recording_continue);
        mvBitmap = createBitmap(R.drawable.recording_mv_mic);
        indicatorBitmap = createBitmap(R.drawable.recording_selected_indicator);
        volumeBitmap = createBitmap(R.drawable.recording_mic_volume);

        // The stroke is centred on the 104dp radius used in drawWheel, so the ring covers 61dp to
        // 147dp from the centre, the same band getSceneIndexAt accepts as a scene tap.
        float ringWidth = dpToPx(86);
        ringPaint = new Paint();
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setColor(RING_COLOR); //整个盘子内的一圈的颜色
        ringPaint.setStyle(Paint.Style.STROKE);

        activePaint = new Paint();
        activePaint.setColor(ACTIVE_COLOR);

        inactivePaint = new Paint();
        inactivePaint.setColor(INACTIVE_COLOR);

        activePressedPaint = new Paint();
        activePressedPaint.setColor(ACTIVE_PRESSED_COLOR);

        subtitlePaint = new Paint();
        subtitlePaint.setColor(SUBTITLE_GRAY);
        subtitlePaint.setTextSize(spToPx(14));

        titleTextPaint = new Paint();
        titleTextPaint.setColor(Color.WHITE);
        titleTextPaint.setTextSize(spToPx(20));

        continueTextPaint = new Paint();
        continueTextPaint.setColor(Color.WHITE);
        continueTextPaint.setTextSize(spToPx(14));

        // Plain paints whose alpha is later driven by setPaintAlpha, drawWheel and the
        // transitions.
        iconPaint = new Paint();
        overlayPaint = new Paint();
        bitmapPaint = new Paint();
        scenePaint = new Paint();
    }

    /**
     * Rebuilds the wheel list from scratch, reusing the list object if there is one; each entry
     * gets its scene id, localized label, subtitle, enabled flag and a 16sp label size. sceneCount
     * and mAngleStep are set only after all the adds.
     */
    public final void initScenes() {
        final byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[99] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 24797).isSupported) {
            return;
        }
        if (scenes == null) {
            scenes = new ArrayList<>(9);
        }
        scenes.clear();

        SceneItem studio = new SceneItem(
                0, getContext().getString(R.string.record_voice_room), highQualitySubtitle, true,
                spToPx(16));
        scenes.add(studio);

        SceneItem ktv = new SceneItem(
                1, getContext().getString(R.string.ktv), helpRoomSubtitle, true, spToPx(16));
        scenes.add(ktv);

        SceneItem warm = new SceneItem(
                2, getContext().getString(R.string.warm), warmSubtitle, true, spToPx(16));
        scenes.add(warm);

        SceneItem magnetic = new SceneItem(
                3, getContext().getString(R.string.megnetic), magneticSubtitle, true, spToPx(16));
        scenes.add(magnetic);

        SceneItem sky = new SceneItem(
                4, getContext().getString(R.string.kongling), treeReturnSubtitle, true, spToPx(16));
        scenes.add(sky);

        SceneItem youyuan = new SceneItem(
                5, getContext().getString(R.string.youyuan), skyReturnSubtitle, true, spToPx(16));
        scenes.add(youyuan);

        SceneItem threeD = new SceneItem(
                6, getContext().getString(R.string.three_d), threeDSubtitle, true, spToPx(16));
        scenes.add(threeD);

        SceneItem concert = new SceneItem(
                7, getContext().getString(R.string.old_tape), oldTapeSubtitle, true, spToPx(16));
        scenes.add(concert);
        scenes.add(concert);

        sceneCount = scenes.size();
        mAngleStep = 36f;
    }

    /**
     * Unlike most methods here, the body runs when the proxy does not handle the call; besides the
     * View state it writes the static touchEnabled flag.
     */
    @Override
    public void setEnabled(boolean enabled) {
        final byte[] switches = SwordSwitches.switches11;
        if (switches == null || ((switches[62] >> 1) & 1) <= 0
                || !SwordProxy.proxyOneArg(Boolean.valueOf(enabled), this, 24498).isSupported) {
            super.setEnabled(enabled);
            touchEnabled = enabled;
        }
    }

    /**
     * -1 until setVolumeLevel has seen a level, and again after releaseBitmaps.
     */
    public float getMaxVolumeScale() {
        final byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[111] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 24894);
            if (result.isSupported) {
                return ((Float) result.result).floatValue();
            }
        }
        LogUtil.i(TAG, "getMaxVolumeScale:" + maxVolumeScale);
        return maxVolumeScale;
    }

    /**
     * Returns {x, y} in view pixels: x is the wheel centre after the first draw, or half the view
     * width before it; y is always 95dp from the top, whatever the layout.
     */
    public int[] getMicTopLoc() {
        final byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[112] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 24901);
            if (result.isSupported) {
                return (int[]) result.result;
            }
        }
        int[] loc = new int[2];
        if (layout != null) {
            loc[0] = (int) layout.centerX;
            loc[1] = (int) this.dpToPx(95);
        } else {
            loc[0] = getWidth() / 2;
            loc[1] = (int) this.dpToPx(95);
        }
        return loc;
    }

    /**
     * Takes a percentage and applies it only in static mode, where the bar is drawn; 65 gives
     * volumeScale 0.65. It also raises the running maximum when the new value exceeds it.
     */
    public void setVolumeLevel(int level) {
        final byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[109] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(Integer.valueOf(level), this, 24875).isSupported) {
            return;
        }
        if (!isInEditMode()) {
            if (mode == MODE_STATIC) {
                volumeScale = 1.0f * level / 100;
                if (volumeScale > maxVolumeScale) {
                    setMaxVolumeScale(volumeScale);
                }
                invalidate();
            }
        }
    }

    /**
     * Locks on this view while writing the maximum; the callers are setVolumeLevel and
     * releaseBitmaps.
     */
    private synchronized void setMaxVolumeScale(float volumeScale) {
        final byte[] switches = SwordSwitches.switches11;
        if (switches == null || ((switches[110] >> 5) & 1) <= 0
                || !SwordProxy.proxyOneArg(Float.valueOf(volumeScale), this, 24886).isSupported) {
            this.maxVolumeScale = volumeScale;
            LogUtil.i(TAG, "max volume scale:" + this.maxVolumeScale);
        }
    }

    /**
     * Single listener; passing null silences all three events and, in static mode, also stops taps
     * from flipping toggled.
     */
    public void setCallback(MicSelectorCallback callback) {
        this.callback = callback;
    }

    public void setMVMode(boolean enabled) {
        final byte[] switches = SwordSwitches.switches11;
        if (switches == null || ((switches[67] >> 6) & 1) <= 0
                || !SwordProxy.proxyOneArg(Boolean.valueOf(enabled), this, 24543).isSupported) {
            mvMode = enabled;
            invalidate();
        }
    }

    public void setMiniMode(boolean value) {
        final byte[] switches = SwordSwitches.switches11;
        if (switches == null || ((switches[66] >> 5) & 1) <= 0
                || !SwordProxy.proxyOneArg(Boolean.valueOf(value), this, 24534).isSupported) {
            invalidate();
        }
    }

    // 手动设置 Scene
    public void setScene(int scene) {
        final byte[] switches = SwordSwitches.switches11;
        if (switches == null || ((switches[65] >> 3) & 1) <= 0
                || !SwordProxy.proxyOneArg(Integer.valueOf(scene), this, 24524).isSupported) {
            // Linear search by scene id, not index; the first match wins, and an unknown id leaves
            // the selection unchanged with no redraw. No onSceneChanged is sent for this change.
            for (int index = 0; index < scenes.size(); index++) {
                if (scenes.get(index).sceneId == scene) {
                    selectedIndex = index;
                    invalidate();
                    return;
                }
            }
        }
    }

    /**
     * Recycles the cached label bitmaps, resets the volume maximum to -1 and empties the scene
     * list. The four icon bitmaps are left alone, and drawing the wheel or reading the current
     * scene needs initScenes again afterwards.
     */
    public void releaseBitmaps() {
        final byte[] switches = SwordSwitches.switches11;
        if (switches == null || ((switches[114] >> 2) & 1) <= 0
                || !SwordProxy.proxyOneArg(null, this, 24915).isSupported) {
            setMaxVolumeScale(-1);
            if (scenes != null) {
                for (final SceneItem scene : scenes) {
                    if (scene.selectedBitmap != null && !scene.selectedBitmap.isRecycled()) {
                        scene.selectedBitmap.recycle();
                        scene.selectedBitmap = null;
                    }
                    if (scene.normalBitmap != null && !scene.normalBitmap.isRecycled()) {
                        scene.normalBitmap.recycle();
                        scene.normalBitmap = null;
                    }
                }
                scenes.clear();
            }
        }
    }

    /**
     * Static accessors for the runnables: they read the mode, switch to static, set the progress
     * or offset, hand out bitmapPaint, and end a rotation by snapping.
     */
    public static int getMode(MicSelectorView micSelectorView) {
        return micSelectorView.mode;
    }

    public static void goStatic(MicSelectorView micSelectorView) {
        micSelectorView.goStaticState();
    }

    public static void endRotation(MicSelectorView micSelectorView) {
        micSelectorView.snapToNearestScene();
    }

    public static float setAnimationProgress(MicSelectorView micSelectorView,
            float animationProgress) {
        micSelectorView.animationProgress = animationProgress;
        return animationProgress;
    }

    public static Paint getBitmapPaint(MicSelectorView micSelectorView) {
        return micSelectorView.bitmapPaint;
    }

    public static double setRotationOffset(MicSelectorView micSelectorView, double offset) {
        micSelectorView.rotationOffset = offset;
        return offset;
    }

    /**
     * Decodes a drawable through the application resources, doubling inSampleSize after each
     * OutOfMemoryError, so it tries 1, 2, 4 and 8 and returns null once 8 has failed too; a sample
     * size of 2 halves each dimension.
     */
    public static Bitmap createBitmap(int resId) {
        final byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[117] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(Integer.valueOf(resId), null, 24940);
            if (result.isSupported) {
                return (Bitmap) result.result;
            }
        }
        LogUtil.i(TAG, "Mic.createBitmap" + resId);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        options.inDither = false;
        options.inPurgeable = true;
        Bitmap bitmap = null;
        while (bitmap == null && options.inSampleSize <= 8) {
            try {
                bitmap = BitmapFactory.decodeResource(KaraokeProvider.getApplication().getResources(),
                        resId, options);
            } catch (OutOfMemoryError oom) {
                options.inSampleSize *= 2;
            }
        }
        LogUtil.i(TAG, "createBitmap : " + resId + ", " + (bitmap != null));
        return bitmap;
    }
}
