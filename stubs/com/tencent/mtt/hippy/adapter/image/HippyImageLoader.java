// Stand-in for the Hippy JS engine SDK: the adapter through which Hippy image views get images.
package com.tencent.mtt.hippy.adapter.image;

public abstract class HippyImageLoader {

    public interface Callback {
        void onRequestSuccess(HippyDrawable drawable);

        void onRequestFail(Throwable throwable, String source);
    }

    public abstract void destroyIfNeed();

    public abstract HippyDrawable getImage(String source, Object param);

    public abstract void fetchImage(String url, Callback callback, Object param);
}
