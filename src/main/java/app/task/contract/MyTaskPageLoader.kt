/*
 * Requests one page of tasks for a tab; the page defaults to -1 when omitted.
 */
package app.task.contract

interface MyTaskPageLoader {
  fun requestMyTasks(tab: Int, page: Int = -1)
}
