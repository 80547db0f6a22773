/*
 * Supplies Config objects: one built for a given Connection, a primary one and a fallback one.
 */
package app.env;

import app.config.Config;
import app.net.Connection;

public interface ConfigProvider {
    Config create(Connection connection);
    Config getPrimary();
    Config getFallback();
}
