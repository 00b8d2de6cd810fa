package app.log2;

/**
 * The values that facade.GlobalConfig reads once a provider is set; until then it uses its own
 * defaults.
 */
public interface ConfigProvider {
    boolean enableDns114();

    long getUin();

    int getOperator();

    String getQUA();

    String getRefer();

    int getReportPercent();

    String getTerminal();

    String getUserAgent();

    String getVersion();
}
