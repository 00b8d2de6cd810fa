package component

/** The component factory a KtvBaseFragment owns, bound to the fragment's lifecycle. */
class FragmentComponentFactory : ComponentFactory()
