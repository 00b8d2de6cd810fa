package com.tencent.ralroza.record.module.choruschoose.ui;

import android.graphics.Bitmap;

/**
 * HeadLoader's result: the two singers' heads (48x48, null when not loaded) and whether each
 * loaded.
 */
public class DatingMessageCallback {
    public Bitmap firstHead;
    public boolean firstLoaded;
    public Bitmap secondHead;
    public boolean secondLoaded;
}
