package sing.data

/**
 * Sentence-level config that SingPitchState carries; nothing sets it yet.
 */
class CalorieConfig
