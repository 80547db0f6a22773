/*
 * Overlay that launches reward icons, small or big, from the bottom centre toward a random point
 * on the bottom edge, each lasting one second, using a control point 300 dp above the top.
 * startFloating takes an ImageView from a soft-referenced pool or creates one, adds it and
 * animates its position. When the animation ends, the view is removed, returned to the pool and
 * its animator dropped from the list. startFloatingLoop fires 100 launches 5 ms apart through an
 * RxJava interval bound to this view with RxLife, and detaching cancels all running animations.
 */
package com.sky.marslive.component.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import io.reactivex.rxjava3.core.Observable;

import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;
import com.sky.fmstar.R;

import app.util2.DensityUtil;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * <pre>
 *     desc   : 打赏图标飘动动效布局器
 * </pre>
 */
public class SbLayout extends RelativeLayout {
    /** 小打赏icon */
    private Drawable smallIcon;
    /** 大打赏icon */
    private Drawable bigIcon;
    /** 动画执行器列表 */
    private List animators;
    // 布局参数
    private RelativeLayout.LayoutParams iconParams;
    private int width;
    private int height;
    
    /**
     * Distance above the layout's top edge used for each curve's control point.
     */
    public static final int startOffset = DensityUtil.dp2px(300);
    
    private Random random = new Random();
    private Interpolator[] interpolators;
    private Interpolator linearInterpolator = new LinearInterpolator();
    private Interpolator accelerateInterpolator = new AccelerateInterpolator();
    private Interpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
    
    /** 待复用的view */
    private SoftReference recycledViews = new SoftReference<>(new ArrayList());
    
    public SbLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public SbLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    
    /**
     * Starts at the bottom centre and ends at a random x on the bottom edge, with the control x in
     * the middle two thirds. With width 600, control x is 100 + nextInt(400), so 100 to 499. The
     * evaluator receives the control and end points, and each update sets the view's x and y.
     */
    private ValueAnimator createAnimator(ImageView target) {
        float controlMinX = width / 6.0f;
        PointF startPointF = new PointF(width / 2.0f, height);
        PointF controlPointF = new PointF(random.nextInt(width / 3 * 2) + controlMinX, -startOffset);
        PointF endPointF = new PointF(random.nextInt(width), height);
        ValueAnimator animator = ValueAnimator.ofObject(new BezierEvaluator(controlPointF, endPointF), startPointF, endPointF);
        animator.addUpdateListener(animation -> updatePosition(target, animation));
        animator.setTarget(target);
        animator.setDuration(1000);
        return animator;
    }
    
    /** 初始化 */
    private void init() {
        animators = new ArrayList();
        smallIcon = getResources().getDrawable(R.drawable.zwinsmall_icon);
        bigIcon = getResources().getDrawable(R.drawable.zwinbig_icon);
        // 20 dp rounded to pixels: density 3 gives 60.5, truncated to 60.
        int minSize = (int) (getResources().getDisplayMetrics().density * 20 + 0.5f);
        iconParams = new RelativeLayout.LayoutParams(minSize, minSize);
        // All icons share these params, and their position comes from setX and setY rather than
        // layout rules.
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        interpolators = new Interpolator[4];
        interpolators[0] = linearInterpolator;
        interpolators[1] = accelerateInterpolator;
        interpolators[2] = accelerateDecelerateInterpolator;
    }
    
    private static void updatePosition(ImageView target, ValueAnimator animation) {
        PointF point = (PointF) animation.getAnimatedValue();
        target.setX(point.x);
        target.setY(point.y);
    }
    
    /** 开始动画 */
    public void startFloating(boolean big) {
        // Does nothing when detached or before a size is known, because the curve needs width and
        // height.
        if(!isAttachedToWindow()) {
            return;
        }
        
        if(width > 0 && height > 0) {

            ImageView imageView;
            // The soft reference may be cleared under memory pressure; views are then created anew
            // and finished ones are not kept.
            List recycledViewList = (List) recycledViews.get();
            if (recycledViewList != null && recycledViewList.size() > 0) {
                // 复用view
                imageView = (ImageView) recycledViewList.remove(0);
            }
            else {
                // 新建一个view
                imageView = new ImageView(getContext());
                imageView.setLayoutParams(iconParams);
            }
            // 设置表情
            imageView.setImageDrawable(big ? bigIcon : smallIcon);
            // 添加到容器中
            addView(imageView);
            // 创建并启动动画执行器
            ValueAnimator animator = createAnimator(imageView);
            // nextInt(2) yields 0 or 1, so each icon moves with linear or accelerating timing.
            animator.setInterpolator(interpolators[random.nextInt(2)]);
            final ImageView animatedView = imageView;
            animator.addListener(new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                // Runs on completion and also on cancel, so cancelled icons are removed and pooled
                // too.
                removeView(animatedView);
    
                List recycledViewList = (List) recycledViews.get();
                if (recycledViewList != null) {
                  recycledViewList.add(animatedView);
                }
                
                animators.remove(animation);
              }
            });
            animator.start();
            // 保存到动画执行器列表
            animators.add(animator);
        }
    }
    
    /** 取消所有动画 */
    public void cancelAnimations() {
        // Each cancel runs onAnimationEnd, which removes that animator from the list, so index 0
        // is the next one on each pass; count is read first because the list shrinks.
        if (animators != null && animators.size() > 0) {
            int count = animators.size();
            for (int i = 0; i < count; ++i) {
                Animator animator = (Animator) animators.get(0);
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                }
            }
        }
    }

    private void onTick(boolean big, Long tick) {
        startFloating(big);
    }
    
    private static void onError(Throwable error) {
    
    }

    /**
     * intervalRange(start 0, count 100, delay 0, period 5 ms) gives 100 launches over about half a
     * second, each calling startFloating; the tick value is ignored and errors are dropped.
     */
    public void startFloatingLoop(boolean big) {
        ((ObservableLife) Observable.intervalRange(0L, 100L, 0L, 5L, TimeUnit.MILLISECONDS)
            .to(RxLife.as(this, true)))
            .subscribe(tick -> onTick(big, (Long) tick), error -> onError((Throwable) error));
    }
        
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling removes every floating icon, so none keep animating after detach.
        cancelAnimations();
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached for createAnimator; startFloating does nothing while either is zero.
        this.width = w;
        this.height = h;
    }
}
