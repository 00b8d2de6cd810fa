package com.vallera.oversea.business.payhub.gwallet.New;

import com.android.billingclient.api.BillingResult;

/**
 * A billing result as BillingHelper hands it to its listeners; a null result (a call made while
 * already connected) reads as OK.
 */
public class WrapperBillingResult {
    public final BillingResult billingResult;

    public WrapperBillingResult(BillingResult billingResult) {
        this.billingResult = billingResult;
    }

    public int getResponseCode() {
        return billingResult == null ? 0 : billingResult.getResponseCode();
    }

    public String getDebugMessage() {
        return billingResult == null ? "" : billingResult.getDebugMessage();
    }
}
