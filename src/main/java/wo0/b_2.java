package wo0;

/** The component that lives as long as an activity across configuration changes. */
public interface b_2 {
}
