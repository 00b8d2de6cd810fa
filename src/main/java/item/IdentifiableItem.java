package item;

/**
 * An item of a list that reports and exposure tracking tell apart by its id.
 */
public interface IdentifiableItem {

    String getId();

    /** The id that exposure reports carry; the item's own id unless the item tells another. */
    default String getExposureId() {
        return getId();
    }
}
