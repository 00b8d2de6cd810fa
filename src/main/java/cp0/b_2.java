package cp0;

import hiltsupport.ComponentManagerOwner;

/** An injected object that owns a generated component (generatedComponent()). */
public interface b_2 extends ComponentManagerOwner {
}
