/*
 * Drives a picker grid of selected images, where one extra trailing cell is the add button. Each
 * bound cell sends taps back through onCellClick and onRemoveClick, which compare the holder's
 * current adapter position with images.size to tell the add cell from the image cells. Removal
 * edits the shared images list in place and notifies the RecyclerView, while add and open requests
 * go out through ImageGridListener.
 */
package app.community.comment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.DrawableRes
import app.ids.StringRes
import app.ui.binding.AvatarBinding3
import app.util.BitmapUtils
import app.util.ToastUtils
import com.galravex.legendbox.main.transaction.feedback.bean.ImageData

/**
 * 图片网格选择适配器（末位显示添加入口）
 */
class ImageGridAdapter(context: Context, private var images: MutableList<ImageData>) :
    RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder>() {

    /**
     * This is lateinit, so setListener must be called before any cell is tapped, or the first tap
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: ImageGridListener

    fun setListener(l: ImageGridListener) { listener = l }

    /**
     * There is always one cell more than the list holds: with 3 images there are 4 cells, and
     * position 3 is the add cell.
     */
    override fun getItemCount(): Int = images.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = AvatarBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // The add cell shows the add drawable and hides the remove control. Image cells set that
        // control visible again, because holders are recycled between both kinds of cell.
        if (position == images.size) {
            holder.binding.cornerImage.setImageResource(DrawableRes.addImage)
            holder.binding.avatar.visibility = View.GONE
        } else {
            holder.binding.avatar.visibility = View.VISIBLE
            if (images.get(position).imageUri != null) {
                holder.binding.cornerImage.setImageBitmap(BitmapUtils.decodeBitmap(images.get(position).imageFile, 40))
            } else {
                holder.binding.cornerImage.setImageDrawable(null)
            }
        }
        holder.binding.cornerImage.setOnClickListener { onCellClick(holder, it) }
        holder.binding.avatar.setOnClickListener { onRemoveClick(holder, it) }
    }

    private fun onCellClick(holder: ImageViewHolder, v: View) {
        val gridListener = listener
        if (holder.adapterPosition == images.size) {
            // Once 9 images are held, the add cell shows a tip instead of calling onAddClick.
            if (images.size >= 9) {
                ToastUtils.showCenterToast(StringRes.imageLimitTip)
            } else {
                gridListener.onAddClick()
            }
        } else {
            gridListener.onItemClick(holder.adapterPosition)
        }
    }

    private fun onRemoveClick(holder: ImageViewHolder, v: View) {
        // This removes from the same list passed to the constructor, so the caller's list shrinks
        // as well.
        images.removeAt(holder.adapterPosition)
        notifyItemRemoved(holder.adapterPosition)
    }

    class ImageViewHolder(val binding: AvatarBinding3) : RecyclerView.ViewHolder(binding.root)

    /** 图片网格操作回调 */
    interface ImageGridListener {
        fun onAddClick()
        fun onItemClick(position: Int)
    }
}
