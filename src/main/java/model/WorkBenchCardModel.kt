package model

/**
 * A workbench card; its type is also its place among the cards.
 */
open class WorkBenchCardModel(val type: Int)

class BelongStoreModel(var belongStoreName: String?) : WorkBenchCardModel(8)
