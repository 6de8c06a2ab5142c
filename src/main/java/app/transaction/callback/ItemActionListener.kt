/*
 * Callback for item selection and removal, each identified by position.
 */
package app.transaction.callback

interface ItemActionListener {
    fun onItemSelected(position: Int)
    fun onItemRemoved(position: Int)
}
