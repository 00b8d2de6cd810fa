package mediacallback;

import com.tencent.ralroza.media.util.OneMixAnalyzeResult;

/** Told how a one-mix analysis ended. */
public interface MixAnalyzeCallback {
    void onMixAnalyzed(OneMixAnalyzeResult result);
}
