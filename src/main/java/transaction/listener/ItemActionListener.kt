/*
 * Callback for a list item at a position being selected or deselected.
 */
package transaction.listener

interface ItemActionListener {
    fun onItemSelected(position: Int)

    fun onItemDeselected(position: Int)
}
