package com.lordaren.ralroza.pay.provider;

import kotlinx.coroutines.flow.Flow;

/**
 * Where the pay service reads the account's pay token, currency and pay info. Declared in Java so
 * that its implementer and its callers may each treat the values as nullable or not.
 */
public interface PayInfoSource {

    String getUid();

    String getAccessToken();

    /**
     * May return null, so callers must handle a missing value.
     */
    String getPayInfo(String payAid);

    Flow<String> observePayInfo();

    String getCurrency();
}
