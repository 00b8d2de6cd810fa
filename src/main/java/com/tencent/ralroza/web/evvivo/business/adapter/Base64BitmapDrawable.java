/*
 * Serves Hippy a bitmap that is either the one given to the constructor or one decoded from the
 * base64 payload of the dataUri field. getBitmap decodes again on each call and stores the result
 * over the bitmap field.
 */
package com.tencent.ralroza.web.evvivo.business.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.mtt.hippy.adapter.image.HippyDrawable;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class Base64BitmapDrawable extends HippyDrawable {
    public String dataUri;
    public Bitmap bitmap;

    public Base64BitmapDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public Bitmap getBitmap() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[242] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 42737);
            if (result.isSupported) {
                return (Bitmap) result.result;
            }
        }
        // With a null or empty dataUri the constructor's bitmap is returned unchanged.
        if (TextUtils.isEmpty(dataUri)) {
            return bitmap;
        }

        try {
            String base64 = dataUri;
            // For "data:image/png;base64,AAAA" the payload after the eight-character ";base64,"
            // marker is "AAAA"; a URI without the marker leaves the stored bitmap as it was.
            int index = dataUri.indexOf(";base64,");
            if (index >= 0) {
                base64 = dataUri.substring(index + ";base64,".length());
                // Flag 0 is Base64.DEFAULT. If the bytes are not an image, decodeByteArray returns
                // null and that null replaces the stored bitmap.
                byte[] decodedByte = Base64.decode(base64, 0);
                bitmap = BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
            }
        } catch (Throwable e) {
            //ignore
        }
        return bitmap;
    }

    @Override
    public String getSource() {
        return dataUri;
    }

    @Override
    public Object getExtraData() {
        return null;
    }

    @Override
    public void onDrawableDetached() {
    }

    @Override
    public void onDrawableAttached() {
    }
}
