package app.poll

/**
 * 根据 type 与服务端 status 得到本地状态码。
 */
object StatusCodeMapper {
  /**
   * Status 3 is checked first, and any unlisted status maps to 6. Example: (1, -1) gives 5 and (2,
   * -1) gives 3.
   */
  fun mapState(type: Int, status: Int): Int = when {
    status == 3 -> 7
    status == -1 -> if (type == 1) 5 else 3
    status == 0 -> 1
    status == 1 -> 4
    else -> 6
  }
}
