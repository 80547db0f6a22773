/*
 * Animator evaluator that moves a PointF along a cubic Bezier curve. The animator's start and end
 * values are the endpoints, and the two control points are fixed at construction. evaluate casts
 * both values and delegates to interpolate, which builds a fresh point for each frame.
 */
package com.sky.marslive.component.view;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator {

    public BezierEvaluator(  PointF cp1, PointF cp2) {
        super();
        this.controlPoint1 = cp1;
        this.controlPoint2 = cp2;
    }

    private PointF controlPoint1;
    private PointF controlPoint2;

    @Override
    public Object evaluate(float t, Object startValue, Object endValue) {
        // Both values must be PointF instances, otherwise the cast throws ClassCastException.
        return interpolate(t, (PointF) startValue, (PointF) endValue);
    }

    // Cubic Bezier curve between the start and end values through the two control points
    public PointF interpolate(float t, PointF startValue, PointF endValue) {

        float oneMinusT = 1 - t;
        PointF point = new PointF();
        // At t=0 this yields the start point and at t=1 the end point; at t=0.5 the weights are
        // 0.125, 0.375, 0.375 and 0.125.
        point.x = oneMinusT * oneMinusT * oneMinusT * (startValue.x) + 3 * oneMinusT * oneMinusT * t * (controlPoint1.x) + 3 * oneMinusT * t * t * (controlPoint2.x) + t * t * t * (endValue.x);
        point.y = oneMinusT * oneMinusT * oneMinusT * (startValue.y) + 3 * oneMinusT * oneMinusT * t * (controlPoint1.y) + 3 * oneMinusT * t * t * (controlPoint2.y) + t * t * t * (endValue.y);
        return point;
    }
}
