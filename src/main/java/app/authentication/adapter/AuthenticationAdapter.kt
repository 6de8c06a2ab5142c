/*
 * Lists AuthenticationData items as action cards, each showing the item's name and icon and
 * opening AnchorActivity from its action button. Holders are inflated once and rebound as rows
 * scroll. Each bind sets a new click listener that reads items at the bound position when it is
 * tapped.
 */
package app.authentication.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.setSlowClickListener
import app.ui.binding.CardActionBinding
import com.galravex.legendbox.main.authentication.bean.AuthenticationData
import com.galravex.legendbox.main.authentication.view.activity.AnchorActivity

class AuthenticationAdapter(val context: Context, var items: List<AuthenticationData>) : RecyclerView.Adapter<AuthenticationAdapter.AuthenticationViewHolder>() {

    override fun onBindViewHolder(holder: AuthenticationViewHolder, position: Int) {
        holder.binding.actionButton.apply {
            setSlowClickListener {
                // 认证跳转界面
                context.startActivity(Intent(context, AnchorActivity::class.java).apply {
                    putExtra("authId", items[position].authId)
                    putExtra("title", items[position].name)
                    putExtra("type", "1")
                })
            }
        }
        holder.binding.label.apply {
            setText(items[position].name)
        }
        holder.binding.icon.apply {
            setImageURI(items[position].iconUrl)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuthenticationViewHolder {
        return AuthenticationViewHolder(
            CardActionBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class AuthenticationViewHolder(val binding: CardActionBinding) : RecyclerView.ViewHolder(binding.root)
}
