/*
 * Extends AnuTheme with the TransformTheme used for rendering.
 */
package com.tencent.intoo.effect.movie.impl

import meltevel.AnuTheme
import effect.transform.TransformTheme

class MovieThemeConfig(
    name: String, filePath: String,
    hasSoloConfigs: Boolean, val theme: TransformTheme
) : AnuTheme(name, filePath, hasSoloConfigs)
