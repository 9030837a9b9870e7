/*
 * A tab-style header view with a single label and an underline. Calling select makes the label
 * larger (18), more opaque (0.8) and bold and shows the line through LineAnimationUtil. Calling
 * deselect reverses all four changes. setData changes only the text, so the caller must choose the
 * look separately.
 */
package com.velraria.server.ctsweather.function.constellatory.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.velraria.server.ctsweather.function.weather.LineAnimationUtil

import databinding.ConstellatoryHeaderBinding

class ConstellatoryHeaderItem(context: Context, attrs: AttributeSet?) :FrameLayout(context,attrs){
    /**
     * The inflated layout is attached to this FrameLayout, because attachToRoot is true.
     */
    val binding = ConstellatoryHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun select() {
        binding.text.textSize = 18f
        binding.text.alpha = 0.8f
        binding.text.setTypeface(null, Typeface.BOLD)
        LineAnimationUtil.show(binding.line)
    }

    fun deselect() {
        binding.text.textSize = 16f
        binding.text.alpha = 0.4f
        binding.text.setTypeface(null, Typeface.NORMAL)
        LineAnimationUtil.hide(binding.line)
    }

    fun setData(entity: String) {
        binding.text.text = entity
    }
}
