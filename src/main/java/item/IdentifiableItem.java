package item;

/**
 * An item of a list that reports and exposure tracking tell apart by its id.
 */
public interface IdentifiableItem {

    String getId();
}
