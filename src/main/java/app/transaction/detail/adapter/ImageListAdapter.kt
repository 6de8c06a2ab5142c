/*
 * Shows a list of image strings as RecyclerView rows, one row per entry, each loaded into the
 * row's image view by its string. A single optional callback receives the position of the tapped
 * row.
 */
package app.transaction.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemRoleDetailImgBinding

class ImageListAdapter(private var imageList: List<String>) :
    RecyclerView.Adapter<ImageListAdapter.ImageViewHolder>() {

    inner class ImageViewHolder(val mBinding: ItemRoleDetailImgBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    /**
     * Read when a row is tapped, not when it is bound, so a listener set after binding still
     * applies; while null, taps do nothing.
     */
    private var onItemClick: ((Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            ItemRoleDetailImgBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.mBinding.ivRoleDetail.setImageURI(imageList[position])
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(position)
        }
    }

    fun setOnItemClickListener(block: (Int) -> Unit) {
        onItemClick = block
    }
}
