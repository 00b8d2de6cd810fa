/*
 * Holds one image either as a decoded Bitmap or as an InputStream; the public fields can be read
 * and replaced directly or through the getters and setters.
 */
package app.image.data;

import android.graphics.Bitmap;

import java.io.InputStream;

public class ImageData {
    public InputStream mInputStream;
    public Bitmap mImageBitmap;

    public Bitmap getBitmap() {
        return mImageBitmap;
    }
    public InputStream getStream() {
        return mInputStream;
    }

    public void setBitmap(Bitmap bitmap) {
        mImageBitmap = bitmap;
    }

    public void setStream(InputStream inputStream) {
        mInputStream = inputStream;

    }
}
