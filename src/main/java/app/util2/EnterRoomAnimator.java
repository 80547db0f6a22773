/*
 * Plays a one-shot entry animation: four images from an inflated ViewStub move across the screen
 * one after another. show reads the screen size, cancels any running set and inflates the stub on
 * the first call only. It then posts startEnterAnimation so the RecyclerView has been laid out and
 * its height is known. That height gives ratio, which splits images[0]'s two legs (the first and
 * the last of five animators) in both distance and time. Each image is visible only while its own
 * animator runs.
 */
package app.util2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;

/**
 * 进入房间动画
 */
public class EnterRoomAnimator {
    private int screenWidth;
    private int screenHeight;
    private RelativeLayout layout;
    private AnimatorSet animatorSet;
    private ViewStub viewStub;
    /**
     * Filled in show in the order left, top, right, bottom; playAnimators indexes them in that
     * order.
     */
    private ImageView[] images = new ImageView[4];

    private void startEnterAnimation(RecyclerView recyclerView) {
        // Requires show to have filled images; startEnterAnimation is only reached through the
        // post in show.
        for (ImageView image : images) {
            image.setVisibility(View.GONE);
        }
        layout.setVisibility(View.VISIBLE);
        // Capped at 1, e.g. width 1080 px and height plus 30 dp equal to 600 px give 0.556, so
        // anim1 lasts about 222 ms and anim5 about 278 ms, together 500 ms.
        float ratio = Math.min(1.0F,
                (float) (recyclerView.getHeight() + DensityUtil.dp2pxFloat(30.0F)) / screenWidth);
        playAnimators(500, ratio);
    }

    private void playAnimators(long duration, float ratio) {
        // images[0] moves up from -screenWidth*ratio to -screenWidth*(1-ratio)-100, e.g. -600 to
        // -580 with the numbers above.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(images[0], "translationY",
                -screenWidth * ratio, -screenWidth * (1 - ratio) - 100);
        anim1.setDuration((long) (duration * (1 - ratio)));
        anim1.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        images[0].setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        images[0].setVisibility(View.VISIBLE);
                    }
                }
        );

        ObjectAnimator anim2 = ObjectAnimator.ofFloat(images[1], "translationX",
                -200, screenHeight + 100);
        anim2.setDuration(duration);
        anim2.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        images[1].setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        images[1].setVisibility(View.VISIBLE);
                    }
                }
        );

        ObjectAnimator anim3 = ObjectAnimator.ofFloat(images[2], "translationY",
                -200, screenWidth + 100);
        anim3.setDuration(duration);
        anim3.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        images[2].setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        images[2].setVisibility(View.VISIBLE);
                    }
                }
        );

        ObjectAnimator anim4 = ObjectAnimator.ofFloat(images[3], "translationX",
                200, -screenHeight - 100);
        anim4.setDuration(duration);
        anim4.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        images[3].setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        images[3].setVisibility(View.VISIBLE);
                    }
                }
        );

        // The second leg of images[0], started again from 200 after anim4, lasting duration*ratio.
        ObjectAnimator anim5 = ObjectAnimator.ofFloat(images[0], "translationY",
                200, -screenWidth * ratio + 200);
        anim5.setDuration((long) (duration * ratio));
        anim5.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        images[0].setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        images[0].setVisibility(View.VISIBLE);
                    }
                }
        );

        // A new set is built on every call so that it uses the current ratio and sizes.
        if (animatorSet != null) {
            // Cancelling ends the running child, and its end listener hides that child's image.
            animatorSet.cancel();
        }
        animatorSet = new AnimatorSet();
        // Played one after another, so images[0] runs first and last, with the other three
        // between.
        animatorSet.playSequentially(anim1, anim2, anim3, anim4, anim5);
        // Any earlier set is cancelled above before the new one starts.
        animatorSet.start();
    }

    public void show(FragmentActivity activity, ViewGroup parent, RecyclerView recyclerView) {
        screenWidth = DensityUtil.getScreenWidth(activity);
        screenHeight = DensityUtil.getScreenHeight(activity);
        reset();
        // A ViewStub can be inflated only once, so the layout and images are looked up on the
        // first call and cached; later calls ignore parent.
        if (viewStub == null) {
            viewStub = parent.findViewById(R.id.enter_room_45);
            layout = (RelativeLayout) viewStub.inflate();
            images[0] = layout.findViewById(R.id.enter_room_left);
            images[1] = layout.findViewById(R.id.enter_room_top);
            images[2] = layout.findViewById(R.id.enter_room_right);
            images[3] = layout.findViewById(R.id.enter_room_bottom);
        }
        // Posting defers the start until pending layout has run, so recyclerView.getHeight is
        // measured and not 0.
        recyclerView.post(() -> startEnterAnimation(recyclerView));
    }

    public void reset() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        // layout is null before the first show, so this is a no-op then.
        if (layout != null && layout.getVisibility() == View.VISIBLE) {
            layout.setVisibility(View.GONE);
        }
    }
}
