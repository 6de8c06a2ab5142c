package app.game.ui2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.galravex.legendbox.main.home.bean.LabelsData
import com.galravex.legendbox.main.home.bean.VersionAndLabelBean
import com.galravex.legendbox.main.home.bean.VersionData
import app.home.ui2.LabelAdapter
import app.home.ui2.VersionAdapter
import app.ids.DimenRes
import app.ids.ResourceIdTriple
import app.ui.GridDividerDecoration
import app.ui.binding.RecordListBinding

/**
 * Bottom dialog for picking at most one label and at most one version. An empty string means
 * nothing is selected, and the choice is reported only when the confirm button is pressed.
 */
class LabelVersionDialog(context: Context) : Dialog(context, ResourceIdTriple.dialogTheme) {

    /**
     * Receives the label id and the version name; either can be "" when nothing is chosen.
     */
    private var onConfirmListener: ((labelId: String, version: String) -> Unit)? = null
    lateinit var binding: RecordListBinding
    private var versionAdapter: VersionAdapter? = null
    private var labelAdapter: LabelAdapter? = null
    val versionList = mutableListOf<VersionData>()
    val labelList = mutableListOf<LabelsData>()
    var selectedVersion = ""
    var selectedLabelId = ""

    /**
     * Marks the incoming beans' isSelected flags from the preselected values, then adds those same
     * objects to the dialog's lists. For example, selectVersion "1.2" flags only the entry whose
     * versionName is "1.2".
     */
    constructor(
        context: Context, selectlabelId: String, selectVersion: String, mdata: VersionAndLabelBean
    ) : this(context) {
        selectedLabelId = selectlabelId
        selectedVersion = selectVersion
        mdata.labelList.forEach {
            it.isSelected = it.label == selectedLabelId
        }
        mdata.versionList.forEach {
            it.isSelected = it.versionName == selectedVersion
        }
        labelList.addAll(mdata.labelList)
        versionList.addAll(mdata.versionList)
    }


    /**
     * The order matters: the binding must exist before the recycler setup, and the adapters must
     * exist before bindListeners, which registers click handlers on them through null-safe calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RecordListBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        // 设置Dialog大小
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Together with the full-size layout, this places the dialog content at the bottom of the
        // screen.
        window!!.setGravity(Gravity.BOTTOM)
        initRecyclerViews()
        setupContent()
        bindListeners()

    }

    /**
     * secondListView shows the versions and listView shows the labels, each in a 4-column grid
     * with the same spacing.
     */
    private fun initRecyclerViews() {
        binding.apply {
            // 版本列表 - 4列网格布局
            secondListView.layoutManager = GridLayoutManager(context, 4)

            secondListView.addItemDecoration(
                GridDividerDecoration(
                    context, context.resources.getDimensionPixelSize(DimenRes.gridSpacing)
                )
            )
            versionAdapter = VersionAdapter(context, versionList)
            listView.addItemDecoration(
                GridDividerDecoration(
                    context, context.resources.getDimensionPixelSize(DimenRes.gridSpacing)
                )
            )
            secondListView.adapter = versionAdapter
            listView.layoutManager = GridLayoutManager(context, 4)
            labelAdapter = LabelAdapter(context, labelList)
            listView.adapter = labelAdapter
        }
    }

    private fun setupContent() {
    }

    /**
     * Tapping a selected label clears it, and tapping another selects it alone. index must be a valid
     * index.
     */
    private fun selectLabel(index: Int) {
        // Example: with labels A, B and C where B is selected, tapping B clears all of them and
        // sets the id to "". Tapping C instead selects C alone and stores C's label.
        val count = labelList.size
        for (j in 0 until count) {
            if (j == index) {
                labelList[j].isSelected = !labelList[j].isSelected
            } else {
                labelList[j].isSelected = false
            }
        }
        // The stored id is taken from the flag after toggling, so it always agrees with what is
        // shown.
        if (labelList[index].isSelected) {
            selectedLabelId = labelList[index].label
        } else {
            selectedLabelId = ""
        }
        labelAdapter?.notifyDataSetChanged()
    }


    /**
     * The back button only closes the dialog, so the current selection is not reported.
     */
    private fun bindListeners() {


        binding.apply {
            // 返回按钮
            imageView.setOnClickListener {
                dismiss()
            }

            // 确定按钮
            button.setOnClickListener {
                // The dialog is closed first, and then the listener gets the current selection;
                // when no listener is set, it just closes.
                dismiss()
                onConfirmListener?.invoke(selectedLabelId, selectedVersion)
            }

            labelAdapter?.setOnLabelClickListener {
                selectLabel(it)
            }
            versionAdapter?.setOnVersionClickListener(
                {
                    selectVersion(it)

                })
        }
    }

    /**
     * Returns the dialog so the call can be chained before show().
     */
    fun setOnConfirmListener(block: (labelId: String, version: String) -> Unit): LabelVersionDialog {
        onConfirmListener = block
        return this
    }


    /**
     * Works the same way as selectLabel but stores versionName; index must be a valid position in
     * versionList.
     */
    private fun selectVersion(index: Int) {
        val count = versionList.size
        for (j in 0 until count) {
            if (j == index) {
                versionList[j].isSelected = !versionList[j].isSelected
            } else {
                versionList[j].isSelected = false
            }
        }
        if (versionList[index].isSelected) {
            selectedVersion = versionList[index].versionName
        } else {
            selectedVersion = ""
        }
        versionAdapter?.notifyDataSetChanged()
    }


}
