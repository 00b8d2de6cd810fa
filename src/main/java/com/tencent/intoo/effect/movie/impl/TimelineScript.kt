/*
 * The only AnuTimeline type AnuDirectorImpl.load accepts; it carries the theme and timeline passed
 * to the transform engine.
 */
package com.tencent.intoo.effect.movie.impl

import meltevel.AnuScene
import meltevel.AnuTimeline
import effect.transform.Timeline
import effect.transform.TransformTheme

class TimelineScript(scenes: List<AnuScene>, durationMs: Long, val theme: TransformTheme, val timeline: Timeline) :
    AnuTimeline(scenes, durationMs)
