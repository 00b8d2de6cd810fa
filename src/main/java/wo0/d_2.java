package wo0;

/** The view model component. */
public interface d_2 {
}
