/*
 * Spawns floating icons: each addFavor call adds an ImageView at the bottom centre with a random
 * drawable from the array named by the favorDrawables attribute. It then runs a 500 ms
 * fade-and-grow, followed by a 3 s path built by BezierEvaluator from two random points to a
 * random spot on the top edge. The view fades out along the path. When the animation ends or is
 * cancelled, ViewRemoveListener removes the view and its animator from the animators list.
 * Detaching from the window cancels every tracked animation.
 */
package com.sky.marslive.component.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sky.fmstar.R;

import java.util.ArrayList;
import java.util.Random;

public class FavorLayout extends RelativeLayout {
   /**
    * Moves the view so its horizontal centre and top edge follow the evaluated point, and fades it
    * linearly with progress: fraction 0.25 gives alpha 0.75.
    */
   private static class FloatUpdateListener implements ValueAnimator.AnimatorUpdateListener {
      private View view;

      public FloatUpdateListener(View view) {
         this.view = view;
      }

      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
         PointF pointF = (PointF) animation. getAnimatedValue();
         view. setX(pointF.x - view. getWidth() / 2.0f);
         view. setY(pointF.y);
         view. setAlpha(1 - animation. getAnimatedFraction());
      }
   }

   private int width;
   private int height;
   private Interpolator[] interpolators;
   private Drawable[] drawables;
   private int drawableHeight;
   private int drawableWidth;
   private Random random;
   private RelativeLayout.LayoutParams layoutParams;
   /**
    * Animators started by addFavor and not yet ended; ViewRemoveListener drops each one when it
    * ends.
    */
   private ArrayList animators;

   public FavorLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   /**
    * Runs the grow phase and then the path phase, with one of the four interpolators picked at
    * random.
    */
   private Animator createFloatAnimator(View view) {
      final AnimatorSet fadeScale = createFadeScaleAnimator(view);
      final ValueAnimator path = createPathAnimator(view);

      final AnimatorSet set = new AnimatorSet();
      set.playSequentially(fadeScale, path);
      set.setInterpolator(interpolators[random.nextInt(4)]);
      set.setTarget(view);
      return set;
   }

   private ValueAnimator createPathAnimator(View view) {
      // The start point has x at the centre and y = height - drawableHeight, matching the bottom,
      // centre-horizontal layout rules; the end x is random over the full width at y 0. The first
      // BezierEvaluator point comes from the top half, the second from the bottom half.
      ValueAnimator anim = ValueAnimator.ofObject(
         new BezierEvaluator(randomPoint(2), randomPoint(1)),
         new PointF(width / 2f, height - drawableHeight),
         new PointF(random.nextInt(getWidth()), 0));
      anim.addUpdateListener(new FloatUpdateListener(view));
      anim.setTarget(view);
      anim.setDuration(3000);
      return anim;
   }

   private AnimatorSet createFadeScaleAnimator(View view) {
      ObjectAnimator alpha = ObjectAnimator. ofFloat(view, View. ALPHA, 0.2f, 1f);
      ObjectAnimator scaleX = ObjectAnimator. ofFloat(view, View. SCALE_X, 0.2f, 1f);
      ObjectAnimator scaleY = ObjectAnimator. ofFloat(view, View. SCALE_Y, 0.2f, 1f);

      // Pivot at the bottom centre so the icon grows upward from its base.
      view. setPivotX(drawableWidth / 2);
      view. setPivotY(drawableHeight);


      AnimatorSet set = new AnimatorSet();
      set.setDuration(500);
      set.setInterpolator(new LinearInterpolator());
      set.playTogether(alpha, scaleX, scaleY);
      set.setTarget(view);
      return set;
   }

   /**
    * x lies in [drawableWidth/2, width - drawableWidth/2): width 500 and drawableWidth 100 give
    * 50..449. y lies in the top half, or in the bottom half when factor is 1 (height 800 gives
    * 400..799). nextInt needs a positive bound, so the layout must be wider than the drawable and
    * at least 2 px tall.
    */
   private PointF randomPoint(int factor) {
      PointF p = new PointF();
      p.x = random.nextInt(width - drawableWidth) + drawableWidth / 2;
      p.y = random.nextInt(height / 2);
      if (factor == 1) {
         p.y = p.y + height / 2.0f;
      }
      return p;
   }

   /**
    * Every icon takes the size of the first drawable, so the array must not be empty; one
    * LayoutParams instance is shared by all spawned views.
    */
   private void initResources() {
      interpolators = new Interpolator[4];
      interpolators[0] = new LinearInterpolator();
      interpolators[1] = new AccelerateInterpolator();
      interpolators[2] = new DecelerateInterpolator();
      interpolators[3] = new AccelerateDecelerateInterpolator();

      drawableHeight = drawables[0]. getIntrinsicHeight();
      drawableWidth = drawables[0]. getIntrinsicWidth();
      layoutParams = new RelativeLayout.LayoutParams(drawableWidth, drawableHeight);
      layoutParams. addRule(CENTER_HORIZONTAL, TRUE);
      layoutParams. addRule(ALIGN_PARENT_BOTTOM, TRUE);
   }

   /**
    * Resolves each entry of the typed array to a drawable, in order, then recycles the array.
    */
   private void loadDrawables(int id) {
      TypedArray array = getResources(). obtainTypedArray(id);
      int len = array.length();
      drawables = new Drawable[len];
      for (int i = 0; i < len; i ++) {
         drawables[i] = getResources(). getDrawable(array. getResourceId(i, 0));
      }
      array. recycle();
   }

   /**
    * Skipped while detached or before the first size change, since the path needs width and
    * height.
    */
   public void addFavor() {
      if (!isAttachedToWindow()) {
         return;
      }
      if (width <= 0 || height <= 0) {
         return;
      }
      ImageView favor = new ImageView(getContext());
      favor. setImageDrawable(drawables[random. nextInt(drawables. length)]);
      favor. setLayoutParams(layoutParams);
      addView(favor);

      Animator animator = createFloatAnimator(favor);
      animator. addListener(new ViewRemoveListener(favor));
      animator. start();
      animators.add(animator);
   }

   /**
    * Cancelling a running animator ends it, and its ViewRemoveListener then removes it from the
    * list, so each pass looks at the current head.
    */
   public void cancelAll() {
      int count = animators. size();
      for (int i = 0; i < count; i ++) {
         Animator animator = (Animator) animators. get(0);
         if (animator.isRunning()) {
            animator.cancel();
         } else {
            animators.remove(animator);
         }
      }

   }

   @Override
   protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // Stops every flight so that no animator keeps updating views of a detached layout.
      cancelAll();
   }

   @Override
   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      width = w;
      height = h;

   }

   /**
    * Loads the drawables and interpolators up front, so addFavor needs only the view size.
    */
   public FavorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      animators = new ArrayList();
      random = new Random();
      TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.attrGroup078);
      // -1 when the attribute is absent. It must reference an array of drawable resources for
      // loadDrawables.
      int resourceId = array.getResourceId(R.styleable.attrGroup078_favorDrawables, -1);
      array. recycle();
      loadDrawables(resourceId);
      initResources();
   }


   /**
    * Inner rather than static because it removes the view from this layout and the animator from
    * its list; runs both on a normal end and on cancel.
    */
   private class ViewRemoveListener extends AnimatorListenerAdapter {
      private View view;
      public ViewRemoveListener(View view) {
         this.view = view;
      }

      @Override
      public void onAnimationEnd(Animator animation) {
         super. onAnimationEnd(animation);
         removeView(view);
         animators.remove(animation);
      }
   }
}
