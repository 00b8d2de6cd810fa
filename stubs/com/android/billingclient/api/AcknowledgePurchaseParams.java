// Stand-in for the Play billing client library: the type the app passes on (billing is not served here).
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {
}
