package com.tencent.ralroza.record.module.choruschoose.ui;

/**
 * Told by HeadLoader when both singers' heads of a chorus have been loaded (or failed).
 */
public interface AudienceVideoController {
    void onFinish(DatingMessageCallback result);
}
