package app.device

/**
 * The keyword that the search page's words request carries: SearchWordsRequest sends it as the
 * request's area (SearchWordsReq.strArea), so it is the user's area id as CountryUtil keeps it.
 */
object KeywordProvider {
    @JvmStatic
    fun getKeyword(): String = CountryUtil.getCountryId()
}
