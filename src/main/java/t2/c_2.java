/*
 * Client builder that b_2 uses for its Api. b creates a new j_2 from the context, looper, client
 * settings and both connection listeners.
 */
package t2;

import android.content.Context;
import android.os.Looper;

import b3.d_2;

import com.google.android.gms.common.api.Api;

import r3.j_2;

import z2.h_2;

public final class c_2 extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client b(Context context, Looper looper, d_2 clientSettings, Object options, z2.c_2 connectionCallbacks, h_2 connectionFailedListener) {
        return new j_2(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
