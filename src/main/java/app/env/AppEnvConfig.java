/*
 * Subclass of the LINE SDK's LineEnvConfig that adds nothing of its own.
 */
package app.env;

import com.linecorp.linesdk.api.LineEnvConfig;

public final class AppEnvConfig extends LineEnvConfig {
}
