package com.sky.marslive.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 自定义布局：在指定高亮控件的位置清除出一块圆角区域。
 */
class AppGuideFrameLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        ConstraintLayout(context, attrs, defStyleAttr) {
    var view: View? = null             // 高亮控件
    var statuHeight = 0


    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    // draw, which opens the layer, runs even without a background.
    init { setWillNotDraw(false) }

    /**
     * height is subtracted from the view's on-screen y to map it into this layout's coordinates.
     */
    fun setHighlight(view: View, height: Int) {
        this.view = view
        statuHeight = height
    }


    override fun draw(canvas: Canvas) {
        // The hole is cleared in an offscreen layer, so CLEAR cuts through to what lies below
        // instead of leaving black on a hardware-accelerated window.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.draw(canvas)
        canvas.restoreToCount(layer)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val paint = Paint()
        paint.flags = Paint.ANTI_ALIAS_FLAG
        // CLEAR turns the covered pixels fully transparent, cutting a hole through what this
        // layout and its children have drawn.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        view?.apply {
            //view在屏幕上的位置
            val location = IntArray(2)
            this.getLocationOnScreen(location)
            val x = location[0].toFloat()
            // 减去statubar 高度
            val y = location[1].toFloat() - statuHeight

            // 绘制矩形框高亮控件
            canvas.drawRoundRect(
                    RectF(x, y, x + this.width, y + this.height),
                    this.width.toFloat(),
                    this.height.toFloat(),
                    paint
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
