package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.AccountService;

import java.io.IOException;

/**
 * Stand-in for Twitter Kit's API client (the Twitter API is a service, not rebuilt): its account service
 * cannot reach Twitter, so a credentials check fails with an IOException.
 */
public class TwitterApiClient {
    private final TwitterSession session;

    public TwitterApiClient(TwitterSession session) {
        this.session = session;
    }

    public AccountService getAccountService() {
        return (includeEntities, skipStatus, includeEmail) -> () -> {
            throw new IOException("Twitter API is not reachable");
        };
    }
}
