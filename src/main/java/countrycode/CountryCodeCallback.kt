/*
 * Receives a changed country code, or the loaded calling codes together with the location's code.
 */
package countrycode

import ralrotro.CountryCallingCode

interface CountryCodeCallback {
    fun onCountryChanged(code: String)
    fun onCountryCodesLoaded(locationCountryCode: String, list: List<@JvmSuppressWildcards CountryCallingCode>)
}
