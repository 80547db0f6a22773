/*
 * Holds a signed-in user's token, id and name; Twitter Kit's own class extends Session instead.
 */
package com.twitter.sdk.android.core;

import session.SessionRecord;

/** Stand-in for Twitter Kit's signed-in session (see identity.TwitterAuthClient). */
public class TwitterSession extends SessionRecord {
    private final TwitterAuthToken authToken;
    private final String userName;

    public TwitterSession(TwitterAuthToken authToken, long userId, String userName) {
        super(userId);
        this.authToken = authToken;
        this.userName = userName;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }

    public String getUserName() {
        return userName;
    }
}
