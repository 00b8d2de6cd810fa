package hiltsupport;

/**
 * Owner of a generated component: the application, activities and fragments that Hilt injects.
 */
public interface ComponentManagerOwner {
    Object generatedComponent();
}
