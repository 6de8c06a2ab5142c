/*
 * Binds a list of image URI strings to photo rows in a RecyclerView. Each row shows one image and
 * reports taps by position to an optional listener set through setItemClickListener.
 */
package app.ui.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LinearPhotoBinding

class GalleryAdapter(private val imageList: List<String>) :
    RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder>() {

    private var itemClickListener: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val binding = LinearPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GalleryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        val imageUrl = imageList[position]
        holder.mBinding.photoView.setImageURI(imageUrl)

        // The lambda captures the bound position and reads itemClickListener at tap time, so a
        // listener set after binding still fires; while none is set, taps do nothing.
        holder.itemView.setOnClickListener {
            itemClickListener?.invoke(position)
        }
    }

    override fun getItemCount(): Int = imageList.size

    fun setItemClickListener(block: (Int) -> Unit) {
        itemClickListener = block
    }

    inner class GalleryViewHolder(val mBinding: LinearPhotoBinding) : RecyclerView.ViewHolder(mBinding.rootView)
}
