/*
 * Renders official-info rows in the live room list: each row inflates its own binding, and binding
 * loads the data's officalInfo as HTML into the row's WebView.
 */
package app.live.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemLiveRoomOfficalInfoBinding
import com.drakeet.multitype.ItemViewDelegate
import com.galravex.legendbox.main.live.bean.LiveRoomOfficalInfoData

class LiveOfficialInfoDelegate: ItemViewDelegate<LiveRoomOfficalInfoData, LiveOfficialInfoDelegate.OfficialInfoViewHolder>() {

    class OfficialInfoViewHolder(val binding: ItemLiveRoomOfficalInfoBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, viewGroup: ViewGroup): OfficialInfoViewHolder {
        return OfficialInfoViewHolder(ItemLiveRoomOfficalInfoBinding.inflate(LayoutInflater.from(context), viewGroup, false))
    }

    override fun onBindViewHolder(holder: OfficialInfoViewHolder, data: LiveRoomOfficalInfoData) {
        // A null officalInfo loads an empty page; a null base URL keeps the HTML from resolving
        // relative links.
        holder.binding.webView.loadDataWithBaseURL(null, data.officalInfo ?: "", "text/html", "utf-8", null)
    }

}
