package com.sky.marslive.component.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A published moment shows in the friend feed once pulled to refresh; it is liked (the author sees who) and commented on. */
@RunWith(RobolectricTestRunner.class)
public class FriendFeedTest {

    /** Logs Ann (a star anchor: only they may close a moment's comments) in, publishes a text moment from the friend tab and pulls the feed to refresh; returns Ann's idx. */
    private static long publishAndRefresh(AppHost host, String text) throws Exception {
        long ann = Login.asNewUser(host, "912345678", "abc123", "Ann", idx -> host.api.setStarLevel(idx, 1));
        AppHost.online();
        host.steps("tap:cl_bottom_friend;tap:tv_publish;tap:tv_photo;type:et_content=" + text + ";tap:tv_publish;wait:1");
        host.steps("swipe:swipe_refresh_layout=down");
        return ann;
    }

    private static Object commentsOn(AppHost host, long idx) {
        return host.api.momentsOf(idx).get(0).get("commentNum");
    }

    @Test
    public void aPublishedMomentShowsInTheFeedAndIsLiked() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            long ann = publishAndRefresh(host, "Sunny day");
            assertTrue(host.texts().toString(), host.texts().contains("Sunny day"));

            TextView praise = (TextView) host.find("tv_praise");
            host.steps("tap:tv_praise");
            assertEquals(1, host.api.momentsOf(ann).get(0).get("praiseNum"));
            assertEquals("1", praise.getText().toString());
            assertTrue(praise.isSelected());

            host.steps("tap:Sunny day;tap:tv_like_num");
            assertEquals("PraiseUsersActivity", host.front().getClass().getSimpleName());
            assertTrue(host.texts().toString(), host.texts().contains("Ann"));
        } finally {
            host.stop();
        }
    }

    @Test
    public void aMomentGetsALikedCommentAndAReplyTheCommentIsDeletedWithItAndCommentsAreClosed() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            long ann = publishAndRefresh(host, "Rainy day");
            host.steps("tap:Rainy day");
            assertEquals("CommentActivity", host.front().getClass().getSimpleName());

            host.steps("tap:tv_comment;type:et_comment=Nice;tap:iv_send;wait:1");
            assertEquals(1, commentsOn(host, ann));
            // a like on the comment
            host.steps("tap:tv_love");
            assertEquals("1", ((TextView) host.find("tv_love")).getText().toString());
            assertTrue(host.find("tv_love").isSelected());
            host.steps("tap:Nice;type:et_comment=Thanks;tap:iv_send;wait:1");
            assertEquals(2, commentsOn(host, ann));
            assertTrue(host.texts().toString(), host.texts().contains("Thanks"));

            host.steps("tap:iv_tools;tap:tv_delete;wait:1");
            assertEquals(0, commentsOn(host, ann));
            assertFalse(host.texts().contains("Nice"));
            assertFalse(host.texts().contains("Thanks"));
            // a comment whose reply is loaded on reopening shows a footer; deleting the comment takes the footer too
            host.steps("tap:tv_comment;type:et_comment=Cool;tap:iv_send;wait:1;tap:Cool;type:et_comment=Yes;tap:iv_send;wait:1;back;tap:Rainy day");
            assertTrue(host.texts().toString(), host.texts().contains("Comment show more num: 1"));
            host.steps("tap:iv_tools;tap:tv_delete;wait:1");
            assertFalse(host.texts().toString(), host.texts().contains("Comment show more num: 1"));
            assertTrue(host.find("layout_empty_list").isShown());

            // the author closes the moment's comments
            host.steps("tap:iv_more;tap:tv_comment_open");
            assertEquals(host.front().getString(com.sky.fmstar.R.string.comment_close_sucess), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertEquals(0, host.api.momentsOf(ann).get(0).get("openComment"));
        } finally {
            host.stop();
        }
    }
}
