package model

/**
 * A workbench card; its type is also its place among the cards.
 */
open class WorkBenchCardModel(val type: Int)

/**
 * The belong store card (type 8)
 */
class BelongStoreModel(var belongStoreName: String?) : WorkBenchCardModel(8)
