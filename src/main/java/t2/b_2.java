/*
 * Abstract GoogleApi client with no options, registered under the name SmsRetriever.API with
 * client key k and builder l. The constructor binds it to an activity with default settings, and q
 * is the abstract request that takes a nullable string.
 */
package t2;

import a4.g_2;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

import r3.j_2;

public abstract class b_2 extends GoogleApi<Api.ApiOptions.NoOptions> {
    public static final Api.ClientKey<j_2> k = new Api.ClientKey<>();
    public static final Api.AbstractClientBuilder<j_2, Api.ApiOptions.NoOptions> l = new c_2();
    /**
     * Must follow k and l, because static initializers run in textual order and m would otherwise
     * receive nulls.
     */
    public static final Api<Api.ApiOptions.NoOptions> m = new Api<>("SmsRetriever.API", l, k);

    public b_2(@NonNull Activity activity) {
        super(activity, m, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @NonNull
    public abstract g_2<Void> q(@Nullable String str);
}
