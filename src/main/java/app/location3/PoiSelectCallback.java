package app.location3;

/**
 * The callback that a POI info helper (PoiInfoProvider.getPOIInfoHelper) reports its selection to:
 * the location callback under the name the interface gives it.
 */
public interface PoiSelectCallback extends LocationCallback {
}
