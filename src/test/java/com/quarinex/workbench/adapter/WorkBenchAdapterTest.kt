/*
 * Robolectric tests for WorkBenchAdapter, each starting from a fresh FragmentActivity that shows a
 * RecyclerView bound to the adapter. The tests count the adapter's refresh callback and log its
 * insert and change notifications. The cards helper builds the SparseArray passed to
 * replaceModels, types reads the view types back in adapter order, and shownHolders forces a
 * layout so the bound holders can be inspected. Together they check holder choice and order,
 * updateModel before and after a fill, and renaming the store card.
 */
package com.quarinex.workbench.adapter

import android.util.SparseArray
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quarinex.workbench.R

import model.BelongStoreModel
import model.WorkBenchCardModel

import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkBenchAdapterTest {

    private var refreshed = 0
    private val events = mutableListOf<String>()
    private lateinit var adapter: WorkBenchAdapter
    private lateinit var list: RecyclerView

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The lambda is the refresh callback; the first test expects one click on tv_refresh to
        // raise refreshed to exactly 1.
        adapter = WorkBenchAdapter(activity.layoutInflater, activity.supportFragmentManager, null) { refreshed++ }
        // Only insertions and changes are logged, so the second test's exact list leaves out every
        // other kind of notification.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events += "inserted $positionStart" }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { events += "changed $positionStart" }
        })
        list = RecyclerView(activity).also { it.layoutManager = LinearLayoutManager(activity); it.adapter = adapter }
        activity.setContentView(list)
    }

    /**
     * Each card is keyed by its own type, and a store model goes under key 8, the slot the tests
     * expect to come first; repeating a type overwrites the earlier entry.
     */
    private fun cards(vararg types: Int, store: BelongStoreModel? = null) = SparseArray<WorkBenchCardModel>().apply {
        types.forEach { put(it, WorkBenchCardModel(it)) }
        store?.let { put(8, it) }
    }

    private fun types() = (0 until adapter.itemCount).map { adapter.getItemViewType(it) }

    private fun shownHolders(): List<RecyclerView.ViewHolder> {
        // The fixed 1080 by 5000 size is tall enough for these tests' cards to be laid out and
        // bound at once; views beyond it would get no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
    }

    @Test
    fun showsEachCardWithItsHolderInTypeOrder() {
        // The types are given out of order, yet the expected holders follow ascending type: 8, 9,
        // 10, 11, 12, 13, 15, 99. That makes 99 a second Banner and puts the 300 height on
        // holders[6], the type-15 Task card.
        adapter.replaceModels(cards(15, 13, 12, 10, 11, 9, 99, store = BelongStoreModel("一号店")), 300)
        val holders = shownHolders()
        assertEquals(listOf("BelongStore", "TargetBoard", "Entrance", "Tools", "Notice", "Banner", "Task", "Banner"),
            holders.map { it.javaClass.simpleName.removePrefix("WorkBench").removeSuffix("ViewHolder") })
        assertEquals(300, holders[6].itemView.height)
        val store = holders[0].itemView
        assertEquals("一号店", store.findViewById<TextView>(R.id.tv_belong_store_name)!!.text.toString())
        store.findViewById<View>(R.id.tv_refresh)!!.performClick()
        assertEquals(1, refreshed)
    }

    @Test
    fun updatesAreDroppedBeforeTheFillThenPlacedByType() {
        // Before any replaceModels, an update is expected to be dropped, leaving the item count at
        // 0.
        adapter.updateModel(WorkBenchCardModel(9))
        assertEquals(0, adapter.itemCount)
        adapter.replaceModels(cards(12, store = BelongStoreModel("一号店")), 0)
        // After a fill of types 8 and 12, type 10 sorts between them and is inserted at position
        // 1. The existing 12, now at position 2, is reported as changed.
        adapter.updateModel(WorkBenchCardModel(10))
        adapter.updateModel(WorkBenchCardModel(12))
        assertEquals(listOf("inserted 1", "changed 2"), events)
        // A later fill only adds type 13; the earlier 8, 10 and 12 are expected to stay.
        adapter.replaceModels(cards(13), 0)
        assertEquals(listOf(8, 10, 12, 13), types())
        shownHolders()
        // With refresh set, the next update is expected to leave just that one card on screen.
        adapter.setRefresh(true)
        adapter.updateModel(WorkBenchCardModel(9))
        assertEquals(listOf(9), shownHolders().map { it.itemViewType })
    }

    @Test
    fun renamesTheStoreCardAtItsPosition() {
        assertEquals(-1, adapter.updateBelongStoreName("二号店"))
        adapter.replaceModels(cards(8), 0)
        // Key 8 here holds a plain WorkBenchCardModel rather than a BelongStoreModel, so there is
        // still no store card to rename.
        assertEquals(-1, adapter.updateBelongStoreName("二号店"))
        val store = BelongStoreModel("一号店")
        adapter.setRefresh(true)
        // With refresh set, this fill replaces the earlier card; types 3 and 8 sort so that the
        // store lands at position 1.
        adapter.replaceModels(cards(3, store = store), 0)
        assertEquals(1, adapter.updateBelongStoreName("二号店"))
        // The rename is written into the same model object that was passed in.
        assertEquals("二号店", store.belongStoreName)
    }
}
