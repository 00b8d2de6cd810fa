package clickaction;

/**
 * The two click actions of a row or header: the primary one and the secondary one.
 */
public interface ActionListener {

    void onClickPrimary();

    void onClickSecondary();
}
