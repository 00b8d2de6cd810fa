package webservice

/**
 * The web bridge's report holder; its pay callbacks take the companion before they notify the page.
 */
class WebReportHolder {
    companion object
}
