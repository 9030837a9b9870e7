/*
 * Gives each grid cell the same margin on all four sides, in pixels worked out once from 4 dp.
 */
package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing around each cell of a grid.
 */
class GridItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Truncated to whole pixels: density 2.625 gives 10.5, so 10. Adjacent cells end up 2 × space
     * apart, the outer edges 1 × space.
     */
    private val space = (4 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, space, space, space)
    }
}
