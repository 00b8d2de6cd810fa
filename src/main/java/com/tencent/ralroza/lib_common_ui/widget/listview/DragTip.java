package com.tencent.ralroza.lib_common_ui.widget.listview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The pull tip of a refreshable list: a circle that grows with the drag, from nothing at
 * offset 0 to the full view at the over offset (the distance that triggers a refresh).
 */
public class DragTip extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int overOffset = 1;
    private int dragOffset = 0;

    public DragTip(Context context) {
        this(context, null);
    }

    public DragTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    public void setOverOffset(int overOffset) {
        this.overOffset = Math.max(1, overOffset);
        invalidate();
    }

    public void setDragOffset(int dragOffset) {
        this.dragOffset = Math.max(0, Math.min(dragOffset, overOffset));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float full = Math.min(getWidth(), getHeight()) / 2f;
        float radius = full * dragOffset / overOffset;
        if (radius > 0) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
