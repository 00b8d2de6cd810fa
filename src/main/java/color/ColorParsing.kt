package color

import android.graphics.Color
import app.util3.ColorParser

/** A config colour (#RRGGBB or #RRGGBBAA) as an ARGB int; transparent when missing or unreadable. */
fun parseColor(color: String?): Int = ColorParser.parseColor(color, Color.TRANSPARENT)
