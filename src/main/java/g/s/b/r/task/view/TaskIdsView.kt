/*
 * A single request hook taking task ids; when the argument is omitted, each call gets a fresh
 * empty mutable list.
 */
package g.s.b.r.task.view

interface TaskIdsView {

    fun sendTaskListRequest(taskIDs: MutableList<Int> = mutableListOf())
}
