/*
 * Lists the user's withdrawals. initView registers WithdrawAdapter to draw each WithDrawItem and
 * observes the history view model, then asks it to load. A null list is taken as a failed request:
 * it shows a toast and keeps the old rows. An empty list shows the empty view instead.
 */
package withdraw

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityCashRecordLayoutBinding
import com.blankj.utilcode.util.ToastUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.common.base.BaseActivity
import com.veltero.common.main.bean.WithDrawItem

/** The withdraw history (activity_cash_record_layout): one row per withdrawal, newest last. */
class WithdrawHistoryActivity : BaseActivity<WithdrawViewModel, ActivityCashRecordLayoutBinding>() {
    private val adapter = MultiTypeAdapter()

    override fun getLayoutId(): Int = R.layout.activity_cash_record_layout

    override fun getViewModelClass(): Class<WithdrawViewModel> = WithdrawViewModel::class.java

    override fun initView() {
        adapter.register(WithDrawItem::class.java, WithdrawAdapter())
        val list = findViewById<RecyclerView>(R.id.cash_record_list)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // The history comes from WithdrawHistoryViewModel, not from the class returned by
        // getViewModelClass.
        val history = ViewModelProvider(this).get(WithdrawHistoryViewModel::class.java)
        history.histories.observe(this) { items ->
            if (items == null) {
                ToastUtils.showShort("请求失败，请重试")
                return@observe
            }
            // The empty view is shown only for an empty list and is hidden again when rows arrive.
            findViewById<View>(R.id.cash_record_empty)!!.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            // Each update replaces the whole list and redraws every row.
            adapter.items = items
            adapter.notifyDataSetChanged()
        }
        history.loadHistory()
    }
}
