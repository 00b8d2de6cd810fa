package appmodule;

import android.content.Context;

/** The application-context module under the name HiltKaraokeApplication builds it with. */
public final class AppContextModule extends bp0.a_2 {
    public AppContextModule(Context context) {
        super(context);
    }
}
