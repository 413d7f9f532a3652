/*
 * View holders for the workbench adapter's cards, each receiving its card through setData. Of
 * these, the belong store holder reads its model, and only when it is a BelongStoreModel; it also
 * forwards refresh clicks to a callback its creator passes in. The task holder sets its height
 * from the value given at construction.
 */
package com.quarinex.workbench.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.quarinex.workbench.R
import com.quarinex.workbench.adapter.WorkBenchAdapter

import model.BelongStoreModel
import model.WorkBenchCardModel

/**
 * The banner card; built from a bare parent it inflates its own layout.
 */
class WorkBenchBannerViewHolder(itemView: View) : WorkBenchAdapter.RKCardViewHolder(itemView) {

    /**
     * The parent supplies only the context and layout params; attachToRoot is false, so the
     * inflated view is left for the adapter to attach.
     */
    constructor(parent: ViewGroup) : this(LayoutInflater.from(parent.context).inflate(R.layout.work_bench_banner_item, parent, false))

    override fun setData(model: WorkBenchCardModel?) {}
}

/**
 * The belong store card: its name and a refresh control.
 */
class WorkBenchBelongStoreViewHolder(itemView: View, refreshBelongStore: () -> Unit) : WorkBenchAdapter.RKCardViewHolder(itemView) {

    /**
     * Looked up once, at construction; !! makes a layout without tv_belong_store_name fail here
     * with a NullPointerException rather than when data is bound.
     */
    private val storeName = itemView.findViewById<TextView>(R.id.tv_belong_store_name)!!

    init {
        // The holder only forwards the click; the shown name changes only when setData runs again
        // with a new model.
        itemView.findViewById<View>(R.id.tv_refresh)!!.setOnClickListener { refreshBelongStore() }
    }

    override fun setData(model: WorkBenchCardModel?) {
        // A null model or one of another type gives null, which shows empty text. For example,
        // BelongStoreModel("A") shows A, and a plain WorkBenchCardModel(8) clears the name.
        storeName.text = (model as? BelongStoreModel)?.belongStoreName
    }
}

class WorkBenchNoticeViewHolder(itemView: View) : WorkBenchAdapter.RKCardViewHolder(itemView) {

    override fun setData(model: WorkBenchCardModel?) {}
}

class WorkBenchEntranceViewHolder(itemView: View, appTabCodes: String?) : WorkBenchAdapter.RKCardViewHolder(itemView) {

    override fun setData(model: WorkBenchCardModel?) {}
}

class WorkBenchToolsViewHolder(itemView: View, appTabCodes: String?) : WorkBenchAdapter.RKCardViewHolder(itemView) {

    override fun setData(model: WorkBenchCardModel?) {}
}

class WorkBenchTargetBoardViewHolder(itemView: View) : WorkBenchAdapter.RKCardViewHolder(itemView) {

    override fun setData(model: WorkBenchCardModel?) {}
}

/**
 * The task card, as high as the content area it was given.
 */
class WorkBenchTaskViewHolder(itemView: View, contentHeight: Int, fragmentManager: FragmentManager) : WorkBenchAdapter.RKCardViewHolder(itemView) {

    init {
        // Sets the height in pixels before the first layout; itemView must already have layout
        // params, as it does when inflated with a parent, or this throws.
        itemView.layoutParams.height = contentHeight
    }

    override fun setData(model: WorkBenchCardModel?) {}
}
