package wo0;

/** The fragment component. */
public interface c_2 {
}
