package callback4

/**
 * 列表消费者接口 / List Consumer Interface
 */
fun interface ListConsumer {
    /**
     * 消费列表数据 / Consume List Data
     *
     * @param list 要处理的列表数据 / List data to be processed
     */
    fun accept(list: List<Any?>)
}
