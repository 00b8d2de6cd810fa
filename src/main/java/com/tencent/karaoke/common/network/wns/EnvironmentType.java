/*
 * Enumerates three environments, each pairing a fixed integer value with a display title, both
 * read back through getValue and getTitle.
 */
package com.tencent.karaoke.common.network.wns;

/**
 * 各个环境的类型枚举
 */
public enum EnvironmentType {

    WORK_ENVIROMENT(0, "正式环境"),

    DOCKER(3001, "虚拟环境"),

    EXPE(103137, "体验环境");

    private int value;

    private String title;

    private EnvironmentType(int value, String title) {
        this.value = value;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getValue() {
        return value;
    }

}
