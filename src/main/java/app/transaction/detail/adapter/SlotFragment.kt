package app.transaction.detail.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.FragmentRoleDetailBinding

/**
 * One slot tab of the role detail screen: the slot's images, one per row. The values travel in
 * the arguments, so a page rebuilt by the pager adapter shows the same images.
 */
class SlotFragment() : Fragment() {

    constructor(slotValues: List<String>?) : this() {
        arguments = Bundle().apply {
            putStringArrayList(KEY_SLOT_VALUES, ArrayList(slotValues ?: emptyList()))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentRoleDetailBinding.inflate(inflater, container, false)
        val images = arguments?.getStringArrayList(KEY_SLOT_VALUES) ?: arrayListOf()
        binding.rvRoleList.layoutManager = LinearLayoutManager(context)
        binding.rvRoleList.adapter = ImageListAdapter(images)
        return binding.root
    }

    companion object {
        private const val KEY_SLOT_VALUES = "slot_values"
    }
}
