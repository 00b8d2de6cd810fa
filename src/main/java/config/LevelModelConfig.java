package config;

/**
 * The gift-count thresholds of the combo rise animation: the counts at which the second and third
 * levels begin, and the counts that play the particle effect. The defaults are chosen here: the
 * particle plays when a new level is reached.
 */
public class LevelModelConfig {
    public int levelTwoStart;
    public int levelThreeStart;
    public int firstParticleGiftNum;
    public int secondParticleGiftNum;

    public LevelModelConfig(int levelTwoStart, int levelThreeStart) {
        this.levelTwoStart = levelTwoStart;
        this.levelThreeStart = levelThreeStart;
        this.firstParticleGiftNum = levelTwoStart;
        this.secondParticleGiftNum = levelThreeStart;
    }

    public static LevelModelConfig getDefault() {
        return new LevelModelConfig(10, 66);
    }
}
