package app.telnenor;

import java.util.List;

import com.tencent.ralroza.vodservice_interface.model.VodModelBase;

/**
 * Delivers VOD models in one list; also inherits ErrorListener methods.
 */
public interface VodTelneNor extends base.ErrorListener {
    /** The song tab's module view takes the models under onDataLoaded. */
    default void onVodSongsLoaded(List<VodModelBase> vodModels) {
        onDataLoaded(vodModels);
    }

    default void onDataLoaded(List<VodModelBase> vodModels) {
    }
}
