/*
 * Shows a post's picked images as tiles in a RecyclerView, followed by one trailing add tile,
 * using the caller's own mutable ImageData list. Binding chooses the tile kind from the position.
 * Taps go to the Listener, either to add an image or to open one. The delete button removes the
 * entry from the shared list in place.
 */
package app.community.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemSendPostImageBinding
import app.util.ImageUtils2
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.transaction.feedback.bean.ImageData

class ImageAdapter(
    mContext: Context,
    private var mImageList: MutableList<ImageData>
) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    /**
     * Because this is lateinit, tapping any tile before setListener is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListener: Listener

    fun setListener(listener: Listener) {
        mListener = listener
    }

    override fun getItemCount(): Int {
        // The extra slot is the add tile, which is always last. With 3 images the count is 4:
        // positions 0–2 are images and position 3 is the add tile.
        return mImageList.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ItemSendPostImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        if (position == mImageList.size) {
            holder.bingding.ivImage.setImageResource(R.drawable.icon_bfbfbf_add)
            holder.bingding.ivDelete.visibility = View.GONE
        } else {
            holder.bingding.ivDelete.visibility = View.VISIBLE
            // 有uri时加载图片文件
            if (mImageList[position].imageUri != null) {
                holder.bingding.ivImage.setImageBitmap(
                    ImageUtils2.decodeBitmap(
                        mImageList[position].imageFile, 40
                    )
                )
            }
        }
        // 点击图片或添加图片
        holder.bingding.ivImage.setOnClickListener {
            val listener = mListener
            // Uses the holder's position at click time rather than the bound position, so the test
            // still matches after items were removed since binding.
            if (holder.adapterPosition == mImageList.size) {
                // Caps the list at 9 images. With 9 already picked, the add tile only shows a
                // toast.
                if (mImageList.size < 9) {
                    listener.onAddImage()
                } else {
                    ToastUtil.showResIdToast(R.string.max_9_image)
                }
            } else {
                listener.onImageClick(holder.adapterPosition)
            }
        }
        // 点击删除
        holder.bingding.ivDelete.setOnClickListener {
            // Removes the entry from the list the adapter was given, so the caller sees the
            // deletion as well.
            mImageList.removeAt(holder.adapterPosition)
            notifyItemRemoved(holder.adapterPosition)
        }
    }

    interface Listener {
        fun onAddImage()

        fun onImageClick(position: Int)
    }

    class ImageViewHolder(val bingding: ItemSendPostImageBinding) :
        RecyclerView.ViewHolder(bingding.root)

}
