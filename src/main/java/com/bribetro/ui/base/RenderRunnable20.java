package com.bribetro.ui.base;

/**
 * What RenderHandler20's timer drives: prepares the frame for the play time off the main thread and
 * answers RenderHandler20.RESULT_OK (redraw), RESULT_CANCEL (nothing to do) or RESULT_FINISH.
 */
public interface RenderRunnable20 {
    int asyncPreOnDraw(long playTime);
}
