/*
 * Shows a grid of image tiles in a RecyclerView, with an add tile at position 0 followed by one
 * thumbnail per image, and forwards taps to a listener. Adapter position n maps to images[n - 1],
 * so every index into the list is shifted down by one. setListener must be called before the first
 * tap, because the listener is lateinit and a click reads it directly.
 */
package app.feedback.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui.binding.CornerImageBinding
import app.util.BitmapUtils
import com.galravex.legendbox.main.transaction.feedback.bean.ImageData

class ImageAdapter(private var images: List<ImageData>) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {
  private lateinit var listener: OnImageActionListener

  override fun getItemCount(): Int {
    // One extra slot for the add tile, so an empty list still shows one item.
    return images.size + 1
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ImageViewHolder {
    return ImageViewHolder(
      CornerImageBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
      )
    )
  }

  override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
    // Position 0 is the add button; images start at position 1
    holder.binding.image.isEnabled = true
    if (position == 0) {
      holder.binding.image.setImageResource(R.drawable.ic_add_image)
      // The add tile is enabled only below nine images: with 8 it accepts taps, with 9 it does
      // not.
      holder.binding.image.isEnabled = images.size < 9
    } else if (images[position - 1].imageUri != null) {
      holder.binding.image.setImageBitmap(BitmapUtils.decodeBitmap(images[position - 1].imageFile, 40))
    }
    holder.binding.image.setOnClickListener { view: View? ->
      onItemClicked(
        holder,
        view
      )
    }
  }

  private fun onItemClicked(holder: ImageViewHolder, view: View?) {
    // The position is read at click time, so it reflects where the holder sits now rather than
    // when it was bound.
    if (holder.adapterPosition == 0) {
      listener.onAddClicked()
    } else {
      // This is the adapter position, not the list index; a tap at position 3 refers to images[2].
      listener.onImageClicked(holder.adapterPosition)
    }
  }

  fun setListener(listener: OnImageActionListener) {
    this.listener = listener
  }

  interface OnImageActionListener {
    fun onAddClicked()
    fun onImageClicked(position: Int)
  }

  class ImageViewHolder(val binding: CornerImageBinding) : RecyclerView.ViewHolder(
    binding.root)
}
