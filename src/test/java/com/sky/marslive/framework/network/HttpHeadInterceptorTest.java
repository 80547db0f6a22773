/*
 * Runs HttpHeadInterceptor inside a real OkHttpClient whose second interceptor records the request
 * and returns an empty 200, so nothing reaches the network. send returns the recorded request,
 * carrying the headers HttpHeadInterceptor added. The GET test checks the userkey hash, an areaid
 * of "0" and the absence of a token. The POST test checks an empty token and the absence of a
 * userkey.
 */
package com.sky.marslive.framework.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sky.marslive.rehttp.security.MD5;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The headers the API client adds (the userkey signature of a GET, the token of a POST); the last interceptor answers in place of the network. */
@RunWith(RobolectricTestRunner.class)
public class HttpHeadInterceptorTest {

    /**
     * Written by the recording interceptor on each call, so it holds only the last request.
     */
    private Request sent;

    private Request send(Request request) throws IOException {
        // Interceptors run in the order they are added, so the recorder sees the request after
        // HttpHeadInterceptor has changed it.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HttpHeadInterceptor())
                .addInterceptor(chain -> {
                    sent = chain.request();
                    return new Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(200)
                            .message("OK").body(ResponseBody.create("", null)).build();
                })
                .build();
        // close releases the response body.
        client.newCall(request).execute().close();
        return sent;
    }

    @Test
    public void aGetIsSignedWithTheHashOfItsLowerCasedUrlAndSalt() throws IOException {
        Request r = send(new Request.Builder().url("http://localhost/api/Live/GetHotTab?Page=1").build());

        // ".../api/Live/GetHotTab?Page=1" is hashed as ".../api/live/gethottab?page=1" with the
        // salt appended, so the query is signed and lower-cased as well.
        assertEquals(MD5.encrypt("http://localhost/api/live/gethottab?page=1" + "USERKEY_SALT_PLACEHOLDER"),
                r.header("userkey"));
        assertNull(r.header("token"));
        assertEquals("0", r.header("areaid"));
    }

    @Test
    public void aPostCarriesATokenHeaderAndNoUserKey() throws IOException {
        Request r = send(new Request.Builder().url("http://localhost/api/Fans/SetFollowing")
                .post(RequestBody.create("{}", MediaType.get("application/json"))).build());

        assertNull(r.header("userkey"));
        // The token header is present but empty, which assertEquals tells apart from an absent
        // header, read as null.
        assertEquals("", r.header("token"));
    }
}
