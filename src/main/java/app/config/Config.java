package app.config;

/**
 * An environment configuration that app.env.ConfigProvider creates.
 */
public class Config {
}
