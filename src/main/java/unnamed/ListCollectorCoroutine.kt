package unnamed

/**
 * The variants differ only in the index given to ListCollector. Each call fills a fresh list.
 */
private suspend fun FlowProvider.collectListVariant0(state: ConfigFlowState) {
    val list = mutableListOf<Any>()
    source().collect(ListCollector(list, state, 0))
}

private suspend fun FlowProvider.collectListVariant1(state: ConfigFlowState) {
    val list = mutableListOf<Any>()
    source().collect(ListCollector(list, state, 1))
}
