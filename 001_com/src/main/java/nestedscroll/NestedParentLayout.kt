/*
 * Joins a child's nested scrolling only along the vertical axis and records the accepted axes in
 * NestedScrollingParentHelper, which getNestedScrollAxes reports back. Accept and stop go through
 * the helper, so the axes it holds are those of the current scroll until onStopNestedScroll clears
 * them.
 */
package nestedscroll

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat

/**
 * A frame (children get margin layout params) that takes part in its children's vertical nested
 * scrolling; subclasses decide how much of each scroll they consume before the child.
 */
open class NestedParentLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), NestedScrollingParent3 {

    private val parentHelper = NestedScrollingParentHelper(this)

    /**
     * Returning false for horizontal-only scrolls means this parent gets no further callbacks for
     * that gesture.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean =
        axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        parentHelper.onStopNestedScroll(target, type)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
    }

    /**
     * Leaving consumed untouched (0, 0) lets the child scroll the whole dx and dy itself.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
    }

    override fun getNestedScrollAxes(): Int = parentHelper.nestedScrollAxes
}
