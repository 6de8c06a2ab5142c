/*
 * Requests task data for the given game IDs, with an empty list as the default.
 */
package app.task.contract

interface TaskGameIdsRequester {
  fun requestByGameIds(gameIds: List<Int> = ArrayList())
}
