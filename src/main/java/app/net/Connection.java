package app.net;

/**
 * The connection an app.env.ConfigProvider creates its configuration for.
 */
public class Connection {
}
