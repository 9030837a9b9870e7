/*
 * Shows a name and a row of five star images, with the first rating stars filled and the rest
 * empty.
 */
package com.velraria.server.ctsweather.function.constellatory.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.velraria.server.ctsweather.R

import databinding.ViewStartLayoutBinding

class ViewStartLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding = ViewStartLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setNameAndRating(name: String, rating: Int) {
        binding.name.text = name
        // Each index from 0 to 4 maps to one star view, and any other index matches no branch. A
        // rating above 5, such as 7, fills all five stars here and leaves the second loop empty.
        for (i in 0 until rating) {
            if (i == 0) {
                binding.star1.setImageResource(R.drawable.constellatory_detail_star_full)
            }
            if (i == 1) {
                binding.star2.setImageResource(R.drawable.constellatory_detail_star_full)
            }
            if (i == 2) {
                binding.star3.setImageResource(R.drawable.constellatory_detail_star_full)
            }
            if (i == 3) {
                binding.star4.setImageResource(R.drawable.constellatory_detail_star_full)
            }
            if (i == 4) {
                binding.star5.setImageResource(R.drawable.constellatory_detail_star_full)
            }
        }
        // Without this loop, a reused view would keep stars filled by an earlier, higher rating.
        // For rating 3, stars 1 to 3 are full and this loop empties stars 4 and 5. For rating 0 or
        // below, the first loop does nothing and this one empties all five stars; negative indices
        // match no branch.
        for (i in rating until 5) {
            if (i == 0) {
                binding.star1.setImageResource(R.drawable.constellatory_detail_star_empty)
            }
            if (i == 1) {
                binding.star2.setImageResource(R.drawable.constellatory_detail_star_empty)
            }
            if (i == 2) {
                binding.star3.setImageResource(R.drawable.constellatory_detail_star_empty)
            }
            if (i == 3) {
                binding.star4.setImageResource(R.drawable.constellatory_detail_star_empty)
            }
            if (i == 4) {
                binding.star5.setImageResource(R.drawable.constellatory_detail_star_empty)
            }
        }
    }
}
