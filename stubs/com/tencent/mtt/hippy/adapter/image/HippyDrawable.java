// Stand-in for the Hippy JS engine SDK: an image that a Hippy image view shows.
package com.tencent.mtt.hippy.adapter.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Movie;

/**
 * Holds one decoded image: set from bytes (a GIF keeps its animation), a bitmap, or a file path.
 */
public class HippyDrawable {
    private Bitmap bitmap;
    private Movie gif;
    private String source;

    public void setData(byte[] data) {
        if (data == null) {
            return;
        }
        if (data.length > 3 && data[0] == 'G' && data[1] == 'I' && data[2] == 'F') {
            gif = Movie.decodeByteArray(data, 0, data.length);
        }
        if (gif == null) {
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        }
    }

    public void setData(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** A local file path; the image is decoded when it is first asked for. */
    public void setData(String source) {
        this.source = source;
    }

    public Bitmap getBitmap() {
        if (bitmap == null && source != null) {
            bitmap = BitmapFactory.decodeFile(source);
        }
        return bitmap;
    }

    public Movie getGif() {
        return gif;
    }

    public String getSource() {
        return source;
    }

    /** What the loader attached to the image besides its pixels; none here. */
    public Object getExtraData() {
        return null;
    }

    public void onDrawableAttached() {
    }

    public void onDrawableDetached() {
    }
}
