package g.s.b.r.task

/**
 * 类说明：任务状态映射
 *
 */
object StatusMapper {

    /**
     * 根据任务类别和任务状态得到显示状态
     *
     * @param category 任务类别
     * @param state 任务状态
     * @return 显示状态，取值 1 到 7
     */
    fun mapStatus(category: Int, state: Int): Int {
        // State -1 gives 5 for category 1 and 3 otherwise; unlisted states give 6.
        return when (state) {
            -1 -> when (category) {
                1 -> 5
                else -> 3
            }
            0 -> 1
            1 -> 4
            3 -> 7
            else -> 6
        }
    }
}
