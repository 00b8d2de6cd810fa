package app.effect

/** The intonation effect files name the animation with its trigger rule Animation2. */
typealias Animation2 = Animation
