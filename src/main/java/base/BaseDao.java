package base;

/**
 * The data-access side of a service: what a presenter is handed through injectAdapter.
 */
public interface BaseDao {
}
