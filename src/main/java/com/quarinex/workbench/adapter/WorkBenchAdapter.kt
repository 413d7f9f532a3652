/*
 * Backs the workbench RecyclerView with at most one card per card type, holding cards in a
 * SparseArray keyed by type. The key also serves as the view type: getItemViewType returns
 * keyAt(position), and onCreateViewHolder maps that key to a layout and holder. replaceModels
 * loads a whole set and updateModel puts a single card. Both call clearModels first, which empties
 * the array only while the refresh flag is true and then clears the flag.
 */
package com.quarinex.workbench.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.quarinex.workbench.R
import com.quarinex.workbench.viewholder.WorkBenchBannerViewHolder
import com.quarinex.workbench.viewholder.WorkBenchBelongStoreViewHolder
import com.quarinex.workbench.viewholder.WorkBenchEntranceViewHolder
import com.quarinex.workbench.viewholder.WorkBenchNoticeViewHolder
import com.quarinex.workbench.viewholder.WorkBenchTargetBoardViewHolder
import com.quarinex.workbench.viewholder.WorkBenchTaskViewHolder
import com.quarinex.workbench.viewholder.WorkBenchToolsViewHolder

import model.BelongStoreModel
import model.WorkBenchCardModel

class WorkBenchAdapter(
    private val layoutInflater: LayoutInflater,
    var fragmentManager: FragmentManager,
    var appTabCodes: String?,
    var refreshBelongStore: () -> Unit
) :
    RecyclerView.Adapter<WorkBenchAdapter.RKCardViewHolder>() {

    /**
     * SparseArray keeps its keys sorted, so adapter positions follow ascending type: keys 8, 10
     * and 13 appear at positions 0, 1 and 2.
     */
    private val models = SparseArray<WorkBenchCardModel>()

    private var refresh = true

    abstract class RKCardViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        abstract fun setData(model: WorkBenchCardModel?)

    }

    /**
     * Read only when a type-15 holder is created; an Int is passed by value, so existing holders
     * keep the height they were built with.
     */
    private var contentHeight = 0

    fun isRefresh() = refresh

    private fun clearModels(){
        synchronized(refresh as Any){
            if (refresh){
                models.clear()
                refresh = false
            }
        }
    }

    /**
     * Does nothing until some card is loaded. If a refresh is pending, the array is cleared, this
     * card becomes the only entry and the whole list is redrawn. Otherwise, with keys 8 and 13
     * present, a new type 10 gives pos < 0 and insertPos 1, so notifyItemInserted(1) runs; an
     * existing type instead gets notifyItemChanged at its index.
     */
    fun updateModel(model: WorkBenchCardModel) {
        synchronized(models) {
            if (models.size() < 1) return
            val cleared = refresh
            clearModels()
            // Read before put, since afterwards the key always exists and a new type could not be
            // told apart from an existing one.
            val pos = models.indexOfKey(model.type)
            models.put(model.type, model)
            val insertPos = models.indexOfKey(model.type)
            if (cleared) notifyDataSetChanged() else if (pos < 0) notifyItemInserted(insertPos) else notifyItemChanged(pos)
        }
    }

    /**
     * Returns the index of the type-8 card so the caller can notify that single row, or -1 when
     * that card is absent or is not a BelongStoreModel.
     */
    fun updateBelongStoreName(storeName: String): Int {
        (models.get(8) as? BelongStoreModel)?.apply {
            belongStoreName = storeName
            return models.indexOfKey(8)
        }
        return -1
    }

    override fun onBindViewHolder(holder: RKCardViewHolder, position: Int) {
        holder.setData(models.valueAt(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RKCardViewHolder {
            // Any view type not listed here falls back to a banner holder built directly from the
            // parent.
            when(viewType){
                13-> {
                    return WorkBenchBannerViewHolder(layoutInflater.inflate(R.layout.work_bench_banner_item,parent,false))
                }
                8->{
                    return WorkBenchBelongStoreViewHolder(layoutInflater.inflate(R.layout.work_bench_belong_store,parent,false),refreshBelongStore)
                }
                12->{
                    return WorkBenchNoticeViewHolder(layoutInflater.inflate(R.layout.work_bench_notice,parent,false))
                }
                10->{
                    return WorkBenchEntranceViewHolder(layoutInflater.inflate(R.layout.work_bench_entrance,parent,false), appTabCodes)
                }
                11->{
                    return WorkBenchToolsViewHolder(layoutInflater.inflate(R.layout.work_bench_tools,parent,false), appTabCodes)
                }
                9->{
                    return WorkBenchTargetBoardViewHolder(layoutInflater.inflate(R.layout.work_bench_target_board,parent,false))
                }
                15->{
                    return WorkBenchTaskViewHolder(layoutInflater.inflate(R.layout.work_bench_task_fragment,parent,false), contentHeight,fragmentManager)
                }
                else->return WorkBenchBannerViewHolder(parent)
            }

    }

    override fun getItemCount(): Int {
        return models.size()
    }

    override fun getItemViewType(position: Int): Int {
        return models.keyAt(position)
    }

    fun replaceModels(modes: SparseArray<WorkBenchCardModel>, contentHeight: Int) {
        synchronized(models) {
            // When refresh is false nothing is cleared, so incoming cards overwrite entries with
            // the same key while cards of other types stay in place.
            clearModels()
            val size = modes.size()
            for (i in 0 until size) {
                models.put(modes.keyAt(i), modes.valueAt(i))
            }
            this.contentHeight = contentHeight
            notifyDataSetChanged()
        }
    }
    fun setRefresh(flag:Boolean){
        refresh = flag
    }
}
