/*
 * Refreshes a stored session by calling the Twitter account verify-credentials endpoint
 * synchronously on the calling thread. The response and any IOException or RuntimeException are
 * discarded. A ServiceFactory builds a new AccountService for each session and can be swapped
 * through the package-private constructor.
 */
package app.lifecycle;

import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.services.AccountService;

import java.io.IOException;

import session.SessionRecord;

/**
 * 自@TwitterSession[账户]验证[登录]，封装"验证接口"；
 * Uses the @RecordProcessor to refresh persistent Sessions
 */
public class CredentialsVerifier implements RecordProcessor {
    private final ServiceFactory serviceFactory;

    public CredentialsVerifier() {
        this(new ServiceFactory());
    }

    @Override
    public void process(SessionRecord sessionRecord) {
        // The cast sits outside the try block, so a SessionRecord that is not a TwitterSession
        // throws ClassCastException to the caller.
        verifyAccount((TwitterSession) sessionRecord);
    }

    public void verifyAccount(TwitterSession sessionRecord) {
        AccountService accountService = serviceFactory.createService(sessionRecord);
        try {
            // execute() blocks until the request completes; RefreshScheduler calls this from its
            // executor, not from the activity callback.
            accountService.verifyCredentials(true, false, false).execute();//开始请求
        } catch (IOException ignored) {
        } catch (RuntimeException e) {//避免Crash，不必去处理

        }
    }


    CredentialsVerifier(ServiceFactory serviceFactory) {
        this.serviceFactory = serviceFactory;
    }

    protected static class ServiceFactory {
        public AccountService createService(final TwitterSession sessionRecord) {
            return new TwitterApiClient(sessionRecord).getAccountService();
        }
    }
}
