/*
 * Takes share data from intent extras, passes it to ShareUtils, and closes once the share result
 * comes back. onCreate creates the CallbackManager before sharing, and onActivityResult forwards
 * the result to it and then finishes the activity.
 */
package com.sky.marslive.support.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.CallbackManager;

import share.ShareUtils;

public class FacebookShare extends Activity {

    private CallbackManager callbackManager;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra("type", 1);

        String shareUrl = getIntent().getStringExtra("share_url");
        String desc = getIntent().getStringExtra("desc");
        String title = getIntent().getStringExtra("title");
        String h5Title = getIntent().getStringExtra("h5_title");
        String photo = getIntent().getStringExtra("photo");
        callbackManager = ShareUtils.createCallbackManager(this);
        // With no share_url nothing is shared, and the activity stays open because only
        // onActivityResult calls finish.
        if (shareUrl == null) {
            return;
        }
        // type defaults to 1 (title and photo); types 2 and 4 share h5_title and desc; any other
        // type shares nothing.
        if (type == 1) {
            ShareUtils.share(this, title, shareUrl, photo, 1);
        } else if (type == 2 || type == 4) {
            ShareUtils.share(this, h5Title, shareUrl, desc, 2);
        }
    }
}
