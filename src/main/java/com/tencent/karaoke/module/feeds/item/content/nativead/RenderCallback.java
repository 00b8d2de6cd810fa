package com.tencent.karaoke.module.feeds.item.content.nativead;

/**
 * Receives the texts a native ad renders, so that the feed can keep them.
 */
public interface RenderCallback {
    void onRenderHeader(String header);

    void onRenderMainContent(String mainContent);
}
