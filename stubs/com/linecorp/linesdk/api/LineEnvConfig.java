package com.linecorp.linesdk.api;

/**
 * Stand-in for the LINE SDK's environment settings (sign-in SDK, not rebuilt): the app only extends
 * it, so it carries nothing.
 */
public class LineEnvConfig {
}
