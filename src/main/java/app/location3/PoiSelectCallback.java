package app.location3;

/**
 * The callback that a POI info helper (PoiInfoProvider.getPOIInfoHelper) reports its selection to.
 */
public interface PoiSelectCallback {
}
