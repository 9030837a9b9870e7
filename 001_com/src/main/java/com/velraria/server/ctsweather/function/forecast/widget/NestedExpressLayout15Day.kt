/*
 * Stacks its children vertically, each up to this view's height, and scrolls itself by up to one
 * view height to move from the first child to the second, sharing drags with nested-scrolling
 * children. Nested pre-scroll callbacks from the first child push the layout up once that child
 * reaches its bottom, and pull it back down before the child scrolls upward. Touches that start on
 * the second child's visible area are handled directly in dispatchTouchEvent, which ends a drag
 * with an OverScroller fling that computeScroll plays out frame by frame. The bottom listener is
 * told whether the layout sits at full height.
 */
package com.velraria.server.ctsweather.function.forecast.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebView
import android.widget.OverScroller
import androidx.core.view.ScrollingView
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import logging.Logger
import nestedscroll.NestedParentLayout
import java.lang.reflect.Method
import kotlin.math.abs

@SuppressLint("RestrictedApi")
class NestedExpressLayout15Day(context: Context, attrs: AttributeSet) :
    NestedParentLayout(context, attrs) {

    /**
     * Checked only by type below: a RecyclerView receives leftover fling velocity, and a WebView
     * uses the news-list flag to decide whether it can scroll.
     */
    private var scrollChild: View? = null

    //用来记录按下时的y坐标
    private var downY = 0f
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    //是否拖动子view
    private var isDragging = false

    //拖动时是否已滑动
    private var hasMoved = false
    /**
     * Holds the method found by abortNestedScrollAnimation, so the declared-method scan runs only
     * until the method has been found.
     */
    private var cachedAbortMethod: Method? = null
    /**
     * Receives every event passing through dispatchTouchEvent and is cleared on ACTION_UP, so the
     * fling velocity comes from the gesture that just ended.
     */
    private var velocityTracker: VelocityTracker = VelocityTracker.obtain()
    private val maxFlingVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity.toFloat()
    private val mScroller = OverScroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var newsListShow: Boolean = true

    /**
     * lateinit: setScrollBottomListener must be called before the first computeScroll or drag,
     * since both invoke it unconditionally; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mScrollBottomListener: (Boolean) -> Unit

    /**
     * Upper bound for this layout's own scroll: one full height while the second child is shown, 0
     * when it is GONE. A second child must exist, or reading its visibility fails.
     */
    private fun getEnableScrollHeight(): Int {
        return if (getChildAt(1).visibility == View.GONE) 0
        else height
    }


    private fun handleChildPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // The cast throws if the first child is not a ScrollingView, such as a RecyclerView or
        // NestedScrollView.
        val scrollingChild = target as ScrollingView
        // Deltas above 500 px are left entirely to the child, and the layout does not move.
        if (dy > 500) return
        if (dy > 0) {
            // The layout moves only after the first child has reached its own bottom, so that
            // child's content is scrolled through before the second child is revealed.
            if (computeRemainingScroll(scrollingChild) == 0) {
                if (scrollY >= height) {
                    (scrollChild as? RecyclerView)?.let {
                        it.smoothScrollBy(0, dy)
                    }
                } else {
                    // Clamped to the remaining room: with height 1000, scrollY 950 and dy 80,
                    // consumedY is 50. Storing it in consumed[1] leaves only the rest of dy for
                    // the child.
                    val consumedY = minOf(dy, getEnableScrollHeight() - scrollY)
                    Logger.debug(
                        "NestedExpressLayout::consumedY::" + consumedY + "  ::offset::" + (height - scrollY) + " "
                    )
                    scrollBy(0, consumedY)
                    consumed[1] = consumedY
                }
            }
        } else {
            // When scrolling back, the layout returns toward 0 before the child gets any delta:
            // with scrollY 30 and dy -50, -30 is consumed and -20 is left for the child.
            if (scrollY > 0) {
                val consumedY = -minOf(scrollY, (0 - dy))
                scrollBy(0, consumedY)
                consumed[1] = consumedY
            }
        }
    }

    private fun handleParentPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // For targets other than the first child, only dy < 0 is handled. The layout moves back
        // down only while scrollChild is not scrolled away from its top.
        if (dy < 0) {
            if (scrollY > 0 && !isChildScrollable()) {
                val consumedY = -minOf(scrollY, (0 - dy))
                scrollBy(0, consumedY)
                consumed[1] = consumedY
            } else {
                getChildAt(0)
            }
        }
    }

    override fun computeScroll() {
        super.computeScroll()
        // True while the fling started in ACTION_UP is running. Each pass moves the layout to the
        // scroller's current position.
        if (mScroller.computeScrollOffset()) {
            val currY = mScroller.currY
            Logger.debug(
                "NestedExpressLayout::computeScroll::scrollY-start::" + currY
            )
            var curScrollY = currY
            // A position above the top is cut to 0.
            if (currY < 0) {
                curScrollY = 0
            }
            // Past one full height the layout is pinned at height. A RecyclerView scrollChild
            // receives the remaining velocity as its own fling, and returning here skips
            // postInvalidate.
            if (curScrollY > height) {
                val absorbHeight = height
                when (val child = scrollChild) {
                    is RecyclerView -> {
                        child.fling(0, mScroller.currVelocity.toInt())
                        scrollTo(0, absorbHeight)
                    }

                    is WebView -> {
                        scrollTo(0, absorbHeight)
                    }

                }
                return
            }
            Logger.debug(
                "NestedExpressLayout::computeScroll::scrollY-final::" + curScrollY
            )
            scrollTo(0, curScrollY)
            // Requests another draw so computeScroll runs again for the next frame.
            postInvalidate()
        } else {
            Logger.debug("NestedExpressLayout::computeScroll::computeScrollOffset:return")
            // Once no fling is running, the listener gets true at full height and false otherwise.
            // This branch runs on every idle computeScroll, so the same value can be reported
            // repeatedly.
            if (scrollY >= height) {
                mScrollBottomListener.invoke(true)
            } else {
                mScrollBottomListener.invoke(false)
            }
        }
    }

    /**
     * Sum of the visible children's heights, for example 1000 + 1000 = 2000, reported as the
     * scroll range instead of this view's own height.
     */
    override fun computeVerticalScrollRange(): Int {
        var height = 0
        children.forEach { child ->
            if (child.visibility != View.GONE) {
                height += child.height
            }
        }
        return height
    }

    private fun isChildScrollable(): Boolean {
        // True when scrollChild is a ScrollingView scrolled away from its top (offset > 0), or a
        // WebView while the news list is flagged as shown. A null or other child gives false.
        return scrollChild?.let { child ->
            when (child) {
                is ScrollingView -> child.computeVerticalScrollOffset() > 0
                is WebView -> webViewCanScroll
                else -> false
            }
        } ?: false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.action and MotionEvent.ACTION_MASK
        // Every event reaches the tracker, including moves this method consumes before the
        // children see them.
        velocityTracker.addMovement(ev)
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // A new touch stops this layout's running fling and, below, the first child's
                // scrolling.
                mScroller.abortAnimation()
                lastTouchX = ev.x
                lastTouchY = ev.y
                downY = ev.y
                // height - scrollY is the on-screen top of the second child. With height 1000 and
                // scrollY 400, a touch at y 700 lands on it and starts a layout drag.
                isDragging = scrollY > 0 && lastTouchY > height - scrollY
                hasMoved = false
                //终止第一个子控件的滑动（处理recyclerview和NestedScrollView的fling）
                val child = getChildAt(0)
                if (child is RecyclerView) {
                    child.stopScroll()
                }
                if (child is NestedScrollView) {
                    abortNestedScrollAnimation()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    val diffX = lastTouchX - ev.x
                    val diffY = lastTouchY - ev.y
                    lastTouchX = ev.x
                    lastTouchY = ev.y
                    Logger.debug("NestedExpressLayout::diffY::$diffY")
                    // diffY > 0 means the finger moved up.
                    if (diffY > 0) {
                        // At full height the layout cannot move further, so the move is dispatched
                        // normally and the second child can scroll.
                        if (scrollY >= height) {
                            mScrollBottomListener.invoke(true)
                            return super.dispatchTouchEvent(ev)
                        }
                        mScrollBottomListener.invoke(false)
                        //手指向上滑动
                        hasMoved = true
                        // Returning false without calling super keeps this move from reaching the
                        // children.
                        scrollBy(0, minOf(diffY.toInt(), getEnableScrollHeight() - scrollY))
                        return false
                    } else {
                        //手指向下滑动
                        if (scrollY >= height && isChildScrollable()) {
                            mScrollBottomListener.invoke(true)
                            return super.dispatchTouchEvent(ev)
                        }
                        // Unless the layout is at full height with a scrolled child, it moves
                        // down, clamped at 0: with scrollY 20 and diffY -50, it calls scrollBy(0,
                        // -20).
                        mScrollBottomListener.invoke(false)
                        hasMoved = true
                        val finalOffsetY = maxOf(diffY.toInt(), -scrollY)
                        scrollBy(0, finalOffsetY)
                        Logger.debug("NestedExpressLayout::ACTION_MOVE::diffY::$diffY")
                        return true
                    }
                } else {
                    return super.dispatchTouchEvent(ev)
                }
            }

            MotionEvent.ACTION_UP -> {
                lastTouchX = 0f
                lastTouchY = 0f
                isDragging = false
                Logger.debug(
                    "NestedExpressLayout::action_up::scroll::" + abs(
                        downY - ev.y
                    )
                )
                // A fling follows only when the finger travelled past touch slop since ACTION_DOWN
                // and the layout itself moved during the drag.
                if (abs(downY - ev.y) > touchSlop && hasMoved) {
                    hasMoved = false
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity)
                    // The tracker reports positive y velocity for a downward finger, so the value
                    // is negated to get scroll velocity. computeScroll caps the resulting position
                    // at height.
                    mScroller.fling(
                        0,
                        scrollY, 0, -velocityTracker.yVelocity.toInt(), 0, 0, 0, maxFlingVelocity.toInt()
                    )
                    invalidate()
                    velocityTracker.clear()
                    return true
                } else {
                    velocityTracker.clear()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 停止NestedScrollView的fling
     */
    private fun abortNestedScrollAnimation() {
        // abortAnimatedScroll is looked up by name among NestedScrollView's declared methods and
        // made accessible. If it is not found, the cache stays null and nothing is invoked.
        if (cachedAbortMethod == null) {
            for (method in NestedScrollView::class.java.declaredMethods) {
                if (method.name == "abortAnimatedScroll") {
                    cachedAbortMethod = method
                    method.isAccessible = true
                    break
                }
            }
        }
        (getChildAt(0) as? NestedScrollView)?.let {
            // Runs only when the first child is a NestedScrollView, so that child's fling stops
            // together with this layout's.
            cachedAbortMethod?.invoke(it)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_MOVE -> {
                if (scrollChild != null && scrollY >= height) {
                    return super.onInterceptTouchEvent(ev)
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Places each visible child below the previous one, at full width and its measured height,
     * ignoring margins. GONE children take no space.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var cTop = 0
        children.forEach { child ->
            if (child.visibility != View.GONE) {
                val cBottom = cTop + child.measuredHeight
                child.layout(0, cTop, r - l, cBottom)
                cTop = cBottom
            }
        }
    }

    private val webViewCanScroll: Boolean
        get() = newsListShow

    /**
     * Every child is measured against the full parent spec, so each may be as tall as this view.
     * This view takes the spec sizes as its own.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        children.forEach {
            measureChildWithMargins(it, widthMeasureSpec, 0, heightMeasureSpec, 0)
        }
        setMeasuredDimension(widthSize, heightSize)
    }

    /**
     * Pixels the child can still scroll down: range 3000, extent 1000 and offset 2000 give 0,
     * meaning it is at its bottom.
     */
    private fun computeRemainingScroll(scrollingChild: ScrollingView): Int {
        return scrollingChild.computeVerticalScrollRange() - scrollingChild.computeVerticalScrollExtent() - scrollingChild.computeVerticalScrollOffset()
    }

    override fun onNestedPreScroll(
        target: View, dx: Int, dy: Int, consumed: IntArray, type: Int
    ) {
        super.onNestedPreScroll(target, dx, dy, consumed, type)
        // Targets are told apart by identity: the first child goes to the child handler, and any
        // other target goes to the parent handler.
        if (target == getChildAt(0)) {
            Logger.debug("NestedExpressLayout::onNestedPreScroll::child0::dy::" + dy)
            handleChildPreScroll(target, dx, dy, consumed, type)
        } else {
            Logger.debug("NestedExpressLayout::onNestedPreScroll::child1::dy::" + dy)
            handleParentPreScroll(target, dx, dy, consumed, type)
        }
    }

    /**
     * Accepts every nested scroll, on any axis and of any type, so every pre-scroll delta reaches
     * onNestedPreScroll.
     */
    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int, type: Int): Boolean {
        Logger.debug("NestedExpressLayout::onStartNestedScroll")
        return true
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        Logger.debug("NestedExpressLayout::onNestedScrollAccepted")
        super.onNestedScrollAccepted(child, target, axes, type)
    }

    /**
     * Also decides whether a WebView scrollChild counts as scrollable.
     */
    fun setNewsListShow(show: Boolean) {
        newsListShow = show
    }

    fun setScrollBottomListener(listener: (Boolean) -> Unit) {
        mScrollBottomListener = listener
    }

}
