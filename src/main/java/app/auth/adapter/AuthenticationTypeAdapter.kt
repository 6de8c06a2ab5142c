/*
 * Lists authentication types, showing each one's name and icon, and opens AnchorActivity for the
 * tapped type. Rows are created from ItemAuthenticationTypeBinding. Binding reads the list by
 * position for the text and again for the extras sent on click.
 */
package app.auth.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemAuthenticationTypeBinding
import app.ui.setOnQuickClickListener
import com.galravex.legendbox.main.authentication.bean.AuthenticationData
import com.galravex.legendbox.main.authentication.view.activity.AnchorActivity

/**
 * @description:认证类型列表适配器
 */

class AuthenticationTypeAdapter(
    mContext: Context,
    mList: List<AuthenticationData>
) : RecyclerView.Adapter<AuthenticationTypeAdapter.AuthenticationViewHolder>() {

    val context = mContext
    /**
     * Reassigning this list changes getItemCount at once, but the RecyclerView only redraws after
     * one of its notify calls.
     */
    var authenticationList = mList

    override fun getItemCount(): Int {
        return authenticationList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AuthenticationViewHolder {
        val binding = ItemAuthenticationTypeBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return AuthenticationViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: AuthenticationViewHolder,
        position: Int
    ) {

        // The listener captures the position from this bind, so a tap reads authenticationList at
        // that index.
        holder.binding.btnAuthentication.setOnQuickClickListener {
            val intent = Intent(context, AnchorActivity::class.java)
            intent.putExtra("authId", authenticationList[position].authId)
            intent.putExtra("title", authenticationList[position].name)
            // The type is sent as the String "1", not an Int, so AnchorActivity has to read it as
            // a String extra.
            intent.putExtra("type", "1")
            context.startActivity(intent)
        }

        //认证名称
        holder.binding.tvAuthenticationName.text = authenticationList[position].name

        //认证图标
        holder.binding.ivAuthenticationType.setImageURI(authenticationList[position].iconUrl)
    }

    class AuthenticationViewHolder(val binding:ItemAuthenticationTypeBinding)
        : RecyclerView.ViewHolder(binding.root) {
    }

}
