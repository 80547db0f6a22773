package com.twitter.sdk.android.core.services;

import java.io.IOException;

/** Stand-in for Twitter Kit's account service (see TwitterApiClient): a call that is run with execute(). */
public interface AccountService {
    Call verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail);

    interface Call {
        Object execute() throws IOException;
    }
}
