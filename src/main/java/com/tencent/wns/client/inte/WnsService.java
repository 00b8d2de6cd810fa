package com.tencent.wns.client.inte;

import android.os.IInterface;

/**
 * The client side of the WNS service, as WnsClientService offers it; a bind listener hears when the
 * remote service is bound.
 */
public interface WnsService {

    interface ServiceBindListener {
        void onServiceBound(IInterface service);
    }
}
