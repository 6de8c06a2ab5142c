/*
 * Shows a grid whose first cell is an add button and whose other cells show the picked images, so
 * there is always one more cell than images. Taps are passed to the ImageGridListener given
 * through setListener. That method must be called before any cell is tapped, or reading the
 * lateinit field throws.
 */
package app.feedback.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.QuestionImageItemBinding
import app.util.ImageUtils
import com.galravex.legendbox.R
import com.galravex.legendbox.main.transaction.feedback.bean.ImageData

class ImageGridAdapter(private var imageList: List<ImageData>) : RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder>()
{
    private lateinit var listener: ImageGridListener

    interface ImageGridListener
    {
        fun onImageClicked(position: Int)
        fun onAddImageClicked()
    }

    class ImageViewHolder(val bingding: QuestionImageItemBinding) : RecyclerView.ViewHolder(bingding.root)

    override fun getItemCount(): Int
    {
        // For example, three images give four cells: the add button at 0 and the images at 1 to 3.
        return imageList.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder
    {
        val binding = QuestionImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int)
    {
        // Position 0 is the "add image" button; images start at position 1
        if (position == 0)
        {
            holder.bingding.ivImage.setImageResource(R.drawable.add)
            // With nine or more images the add button is disabled, which caps how many can be
            // added through it.
            holder.bingding.ivImage.isEnabled = if (imageList.size >= 9) false else true
        }
        else
        {
            holder.bingding.ivImage.isEnabled = true
            // The list index is the cell position minus one. A cell whose imageUri is null sets no
            // bitmap, so a recycled view keeps whatever it showed before.
            if (imageList[position - 1].imageUri != null)
                holder.bingding.ivImage.setImageBitmap(
                    ImageUtils.decodeBitmap(imageList[position - 1].imageFile,
                        40)
                )
        }

        holder.bingding.ivImage.setOnClickListener {
            // Reads adapterPosition at tap time rather than the bound position. The value passed
            // to onImageClicked still counts the add cell, so it is one more than the index in
            // imageList.
            if (holder.adapterPosition == 0)
                listener.onAddImageClicked()
            else
                listener.onImageClicked(holder.adapterPosition)
        }
    }

    fun setListener(listener: ImageGridListener)
    {
        this.listener = listener
    }
}
