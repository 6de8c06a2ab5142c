/*
 * Shows a filter dialog that fills the window, sits at the bottom, and reports the chosen label
 * and version through a callback. It holds two four-column grids, one of versions and one of
 * labels. The seeding constructor marks which items start selected and adds them to the lists the
 * adapters read. Adapter taps go to the two selection methods. Each keeps at most one item
 * selected per grid and copies its name into selectedVersion or selectedLabel. Confirm closes the
 * dialog and passes (label, version), using an empty string for a grid with nothing selected.
 */
package wallet.gameselect.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.home.adapter2.LabelAdapter
import app.home.adapter2.VersionAdapter
import app.ui.GridDividerDecoration
import app.ui.binding.TransactionGameFilterDialogBinding
import com.galravex.legendbox.R
import com.galravex.legendbox.main.home.bean.LabelsData
import com.galravex.legendbox.main.home.bean.VersionAndLabelBean
import com.galravex.legendbox.main.home.bean.VersionData

class GameFilterDialog : Dialog {

    /**
     * Holds the same item objects passed in by the seeding constructor, so flipping isSelected
     * here also changes the caller's VersionAndLabelBean items.
     */
    private val versionList = mutableListOf<VersionData>()
    private val labelList = mutableListOf<LabelsData>()
    private var versionAdapter: VersionAdapter? = null
    private var labelAdapter: LabelAdapter? = null
    private lateinit var binding: TransactionGameFilterDialogBinding
    /**
     * Receives (label, version), in that order, when confirm is tapped; if null, confirm only
     * dismisses.
     */
    private var confirmCallback: ((String, String) -> Unit)? = null
    /**
     * An empty string means no version is selected; the label field below follows the same rule.
     */
    private var selectedVersion =""
    private var selectedLabel =""

    constructor(context: Context) : super(context, R.style.Dialog)
    constructor(
        context: Context,
        selectlabelId: String,
        selectVersion: String,
        mdata: VersionAndLabelBean,
    ) : this(context) {
        selectedLabel = selectlabelId
        selectedVersion = selectVersion
        // Marks only the items whose name equals the preselected value. With an empty or unmatched
        // value, nothing starts selected.
        mdata.labelList.forEach {
            it.isSelected = it.label == selectedLabel
        }
        mdata.versionList.forEach {
            it.isSelected = it.versionName == selectedVersion
        }
        labelList.addAll(mdata.labelList)
        versionList.addAll(mdata.versionList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TransactionGameFilterDialogBinding.inflate(
            LayoutInflater.from(context)
        )
        setContentView(binding.root)
        // A MATCH_PARENT size with bottom gravity makes the content layout fill the whole window.
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window!!.setGravity(Gravity.BOTTOM)
        // Must run before initListeners, which reaches the adapters through safe calls and would
        // silently attach no tap handlers if they were still null.
        initLists()
        noop()
        initListeners()
    }

    fun initLists() {
        binding.rvVersionList.layoutManager = GridLayoutManager(context, 4)
        binding.rvVersionList.addItemDecoration(
            GridDividerDecoration(
                context,
                context.resources.getDimensionPixelSize(R.dimen.dp_8)
            )
        )
        versionAdapter = VersionAdapter(
            context, versionList
        )

        binding.rvLabelList.addItemDecoration(
            GridDividerDecoration(
                context,
                context.resources.getDimensionPixelSize(R.dimen.dp_8)
            )
        )
        binding.rvVersionList.adapter = versionAdapter

        binding.rvLabelList.layoutManager = GridLayoutManager(context, 4)
        labelAdapter = LabelAdapter(
            context, labelList
        )
        binding.rvLabelList.adapter = labelAdapter

    }

    fun setConfirmCallback(block: (String, String) -> Unit): GameFilterDialog {
        confirmCallback = block
        return this
    }

    fun noop() {}

    /**
     * Toggles the tapped item and clears the rest. If item 2 is selected and item 2 is tapped
     * again, all items end up cleared and selectedVersion becomes "". Tapping item 1 instead
     * selects item 1 alone. A position outside the list throws when it is read at the check below.
     */
    fun onVersionSelected(position: Int) {
        for (i in 0 until versionList.size) {
            if (i == position) {
                versionList[i].isSelected = !versionList[i].isSelected
            } else {
                versionList[i].isSelected = false
            }
        }
        // The toggle state left by the loop decides whether the tapped name is kept or the
        // selection is cleared.
        if (versionList[position].isSelected) {
            selectedVersion = versionList[position].versionName
        } else {
            selectedVersion = ""
        }
        versionAdapter?.notifyDataSetChanged()
    }
    /**
     * Same single-choice toggle as onVersionSelected, applied to labels and selectedLabel.
     */
    fun onLabelSelected(position: Int) {
        for (i in 0 until labelList.size) {
            if (i == position) {
                labelList[i].isSelected = !labelList[i].isSelected
            } else {
                labelList[i].isSelected = false
            }
        }

        if (labelList[position].isSelected) {
            selectedLabel = labelList[position].label
        } else {
            selectedLabel = ""
        }
        labelAdapter?.notifyDataSetChanged()
    }
    fun initListeners() {

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // The values sent are those held when confirm is tapped, so preselected values that were
        // never changed are passed through as they are.
        binding.btnConfirm.setOnClickListener {
            dismiss()
            confirmCallback?.invoke(selectedLabel,selectedVersion)
        }
        labelAdapter?.setOnLabelClickListener {
            onLabelSelected(it)
        }
        versionAdapter?.setOnItemClickListener {
            onVersionSelected(it)
        }
    }
}
