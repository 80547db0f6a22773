package com.sky.marslive.framework.network;

import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * The app's hosts: the API base, the web (H5) host and the static host. All three stand at one address,
 * read from the system property "fmstar.host" (for example http://localhost:8080, where the API stand-in
 * listens), so no run calls an outside host.
 */
public class Url {
    public static final String HOST_PROPERTY = "fmstar.host";

    /** Package names of the app's own listing; other packages are sent as isMaJia=1. */
    public static final List<String> PACKAGE = Collections.singletonList("com.sky.fmstar");

    /** Host name of the RTMP push server, resolved to report its DNS answer. */
    public static final String PUSH = URI.create(getHost()).getHost();

    public static String getHost() {
        String host = System.getProperty(HOST_PROPERTY, "http://localhost:8080");
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }

    /** Base URL of the Retrofit ApiService. */
    public static String getApi() {
        return getHost() + "/";
    }

    /** A page or API path on the web host. */
    public static String getLives(String path) {
        return getHost() + path;
    }

    /** A file on the static host. */
    public static String getImage(String path) {
        return getHost() + path;
    }
}
