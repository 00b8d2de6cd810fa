package exposure

/** exposurePageId in the call form some pages use (Kotlin sees only the property otherwise). */
fun PageHierarchy.getExposurePageId(): String? = exposurePageId
