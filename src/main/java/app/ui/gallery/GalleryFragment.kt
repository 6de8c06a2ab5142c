/*
 * Fragment that lists image URIs vertically with GalleryAdapter and opens ImageViewer at the
 * tapped position. Only the secondary constructor fills the list, so a fragment recreated through
 * the no-arg constructor shows an empty list. initViews builds the adapter before
 * setupClickListener, which needs it; a decoration adds 48dp below the last row. The presenter is
 * a RoleDetailPresenter subclass whose onResume does nothing.
 */
package app.ui.gallery

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.mvp.BaseMvpFragment
import transaction.detail.presenter.RoleDetailPresenter
import app.ui.ImageViewer
import app.ui.binding.RecyclerFrameBinding
import app.util.DensityUtils2

class GalleryFragment constructor() : BaseMvpFragment<RoleDetailPresenter>() {

    private var adapter: GalleryAdapter? = null
    private var imageList = mutableListOf<String>()
    private val viewCache = mutableMapOf<Int, View>()

    constructor(imageList: List<String>) : this() {
        this.imageList.addAll(imageList)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = RecyclerFrameBinding.inflate(inflater)
        return mBinding.root
    }

    override fun initViews(view: View?) {
        with (mBinding.rvCommunityList) {
            this.adapter = GalleryAdapter(imageList).also {
                this@GalleryFragment.adapter = it
            }
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ItemSpacingDecoration(this))
        }
        // This must run after the adapter is assigned above; with a null adapter the listener is
        // silently not set.
        setupClickListener()
    }

    override fun createPresenter(): RoleDetailPresenter {
        return GalleryPresenter()
    }

    private class GalleryPresenter : RoleDetailPresenter() {

        override fun onResume() {

        }
    }

    private fun setupClickListener() {
        adapter?.setItemClickListener { position ->
            ImageViewer.show(context, imageList, position)
        }
    }

    /** Adds bottom spacing below the last item. */
    private class ItemSpacingDecoration(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // viewLayoutPosition is the row's position in the current layout, and comparing it
            // with itemCount - 1 pads only the last row. Without an adapter, lastIndex is -1 and
            // matches no row.
            val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            val itemCount = recyclerView.adapter?.itemCount ?: 0
            val lastIndex = itemCount - 1
            if (position == lastIndex) {
                outRect.bottom = DensityUtils2.dpToPx(recyclerView.context, 48f)
            }
        }
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
    /**
     * Set in createView; initViews reads it, so createView must run first.
     */
    private lateinit var mBinding: RecyclerFrameBinding
}
