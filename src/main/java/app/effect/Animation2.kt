package app.effect

/** The parser and the editors name the play config and trigger pair Animation2. */
typealias Animation2 = Animation
