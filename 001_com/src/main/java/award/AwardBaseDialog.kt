package award

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.veltero.common.main.ads.AdManager
import com.zenralix.uniads.UniAdsExtensions
import com.zenralix.uniads.a
import adsdk.AdLoadListener
import adsdk.AdObject

/**
 * A reward dialog: the subclass's view (createView) in container, with the native ad of
 * getAdPosition under it. The view is made at construction, so a subclass can fill it before
 * showDialog.
 */
abstract class AwardBaseDialog(private val activity: Activity) {

    /** The dialog's frame: container holds the subclass's view, adContainer the ad. */
    class CommonBinding(val root: LinearLayout, val container: FrameLayout, val adContainer: FrameLayout)

    var dialog: Dialog? = Dialog(activity)
    val commonBinding: CommonBinding

    init {
        val root = LinearLayout(activity)
        root.orientation = LinearLayout.VERTICAL
        val container = FrameLayout(activity)
        container.setBackgroundColor(Color.parseColor("#FFF4E0"))
        val adContainer = FrameLayout(activity)
        root.addView(container)
        root.addView(adContainer)
        commonBinding = CommonBinding(root, container, adContainer)
        dialog?.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        dialog?.setContentView(root)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(shouldDismissOnTouchOutside())
        container.addView(createView(container))
    }

    abstract fun createView(parent: ViewGroup?): View

    abstract fun getAdPosition(): String

    open fun shouldDismissOnTouchOutside(): Boolean = true

    open fun isDoubleReward(): Boolean = false

    fun setDimAmount(amount: Float) {
        dialog?.window?.setDimAmount(amount)
    }

    fun showDialog() {
        if (activity.isFinishing) return
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    /** Loads the native ad of getAdPosition under the content. */
    fun loadContent() {
        if (!AdManager.isAdEnabled(getAdPosition())) return
        val loader = com.zenralix.uniads.d.b().a(getAdPosition())
        loader.setExtension(UniAdsExtensions.d, object : UniAdsExtensions.b {
            override fun getActivity(): Activity = this@AwardBaseDialog.activity
            override fun a(error: String) = commonBinding.adContainer.removeAllViews()
        })
        loader.setCallback(object : AdLoadListener<AdObject> {
            override fun onLoadSuccess(ads: a<AdObject>?) {
                val ad = ads?.get() ?: return
                commonBinding.adContainer.addView(ad.getAdView())
            }

            override fun onLoadFailure() {}
        })
        loader.load()
    }
}
