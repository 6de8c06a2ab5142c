/*
 * Shows a live room's audience as up to three avatars plus a count caption, with counts above 9999
 * written in units of ten thousand. updateAudience sets the stored count and the avatars from a
 * full list. increment and decrement then step that count by one and refresh only the caption,
 * never the avatars.
 */
package com.galravex.legendbox.main.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.ImageStripBinding
import com.galravex.legendbox.main.live.bean.LiveAudienceData
import java.text.DecimalFormat

class LiveAudienceView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding =
        ImageStripBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * Shared by all three methods: updateAudience overwrites it, and increment and decrement step
     * it from that value.
     */
    private var count = 0

    fun increment() {
        ++count
        // The caption appears from a count of 3 on; e.g. going from 2 to 3 shows "3".
        if (count >= 3) {
            binding.captionText.visibility = View.VISIBLE
            if (count > 9999) {
                // Counts above 9999 become ten-thousands with at most one decimal: 15000 gives 1.5
                // and "1.5万", and 10000 gives "1万".
                val tenThousands = count * 1.0 / 10000
                val format = DecimalFormat("0.#").format(tenThousands)
                binding.captionText.text = "${format}万"
            } else {
                binding.captionText.text = count.toString()
            }
        }
    }

    fun decrement() {
        --count
        // The text is refreshed only above 4 and the caption is hidden at 4 or below; this branch
        // sets no visibility, so the caption keeps whatever visibility it already had.
        if (count > 4) {
            if (count > 9999) {
                val tenThousands = count * 1.0 / 10000
                val format = DecimalFormat("0.#").format(tenThousands)
                binding.captionText.text = "${format}万"
            } else {
                binding.captionText.text = count.toString()
            }
        } else {
            binding.captionText.visibility = View.GONE
        }
    }

    /**
     * data must hold at least as many entries as avatars shown, which is count entries for 1 to 3
     * and three entries for any count outside 0 to 3, or the indexing throws.
     */
    fun updateAudience(count: Int, data: List<LiveAudienceData>) = binding.run {
        this@LiveAudienceView.count = count
        when (count) {
            0 -> {
                captionText.visibility = View.GONE
                spacer.visibility = View.GONE
                imageOne.visibility = View.GONE
                imageTwo.visibility = View.GONE
                imageThree.visibility = View.GONE
            }
            1 -> {
                captionText.visibility = View.GONE
                spacer.visibility = View.GONE
                imageOne.visibility = View.VISIBLE
                imageTwo.visibility = View.GONE
                imageThree.visibility = View.GONE
                imageOne.setImageURI(data[0].headImg)
            }
            2 -> {
                captionText.visibility = View.GONE
                spacer.visibility = View.GONE
                imageOne.visibility = View.VISIBLE
                imageTwo.visibility = View.VISIBLE
                imageThree.visibility = View.GONE
                imageOne.setImageURI(data[0].headImg)
                imageTwo.setImageURI(data[1].headImg)
            }
            3 -> {
                captionText.visibility = View.GONE
                spacer.visibility = View.GONE
                imageOne.visibility = View.VISIBLE
                imageTwo.visibility = View.VISIBLE
                imageThree.visibility = View.VISIBLE
                imageOne.setImageURI(data[0].headImg)
                imageTwo.setImageURI(data[1].headImg)
                imageThree.setImageURI(data[2].headImg)
            }
            else -> {
                // Counts of 4 and up show the spacer and caption beside all three avatars, and the
                // caption uses the same ten-thousand format as increment.
                captionText.visibility = View.VISIBLE
                spacer.visibility = View.VISIBLE
                imageOne.visibility = View.VISIBLE
                imageTwo.visibility = View.VISIBLE
                imageThree.visibility = View.VISIBLE
                imageOne.setImageURI(data[0].headImg)
                imageTwo.setImageURI(data[1].headImg)
                imageThree.setImageURI(data[2].headImg)
                if (count > 9999) {
                    val tenThousands = count * 1.0 / 10000
                    val format = DecimalFormat("0.#").format(tenThousands)
                    captionText.text = "${format}万"
                } else {
                    captionText.text = count.toString()
                }
            }
        }
    }
}
