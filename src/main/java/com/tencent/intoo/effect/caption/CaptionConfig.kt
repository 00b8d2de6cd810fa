/*
 * Abstract base that holds caption styles keyed by name, for subclasses to extend.
 */
package com.tencent.intoo.effect.caption

import caption.style.CaptionStyle

public abstract class CaptionConfig(public val styleMap: Map<String, CaptionStyle>)
