/*
 * A MultiType item delegate that renders each LiveRoomOfficalInfoData as an HTML string inside a
 * WebView, with one holder per row inflated from WebPageBinding5.
 */
package app.live.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.WebPageBinding5
import com.galravex.legendbox.main.live.bean.LiveRoomOfficalInfoData
import com.drakeet.multitype.ItemViewDelegate

class OfficialInfoAdapter : ItemViewDelegate<LiveRoomOfficalInfoData, OfficialInfoAdapter.OfficialInfoViewHolder>() {
    override fun onBindViewHolder(holder: OfficialInfoViewHolder, data: LiveRoomOfficalInfoData) {
        // Loads officalInfo as inline UTF-8 HTML with a null base URL and no history URL. A null
        // value loads an empty page.
        holder.binding.webView.loadDataWithBaseURL(
            null,
            data.officalInfo ?: "",
            "text/html",
            "utf-8",
            null
        )
    }

    override fun onCreateViewHolder(context: Context, viewGroup: ViewGroup): OfficialInfoViewHolder {
        val binding = WebPageBinding5.inflate(
            LayoutInflater.from(context),
            viewGroup,
            false
        )
        return OfficialInfoViewHolder(binding)
    }

    class OfficialInfoViewHolder(val binding: WebPageBinding5) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
}
