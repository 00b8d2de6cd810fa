// Stand-in for libpag's text layer data (PAG animation SDK): the text and its style flags that the
// app reads and puts back into a file's text layers.
package org.libpag;

public class PAGText {
    public String text = "";
    public boolean fauxBold;
    public boolean fauxItalic;
}
