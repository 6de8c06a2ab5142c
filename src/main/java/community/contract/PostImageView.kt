package community.contract

import android.net.Uri
import app.base.mvp.Presenter
import com.galravex.legendbox.main.community.bean.PostTitleData
import com.galravex.legendbox.main.transaction.feedback.bean.ImageData

/**
 * Images and titles are returned as MutableList, so callers can change them in place. showImageUri
 * takes an android.net.Uri.
 */
interface PostImageView : Presenter<PostImagePresenter> {

    /**
     * 获取图片列表
     *
     * @return 图片列表
     */
    fun getImageList(): MutableList<ImageData>

    /**
     * 获取标题列表
     *
     * @return 标题列表
     */
    fun getTitleList(): MutableList<PostTitleData>

    /**
     * 显示图片名称
     *
     * @param imageName 图片名称
     */
    fun showImageName(imageName: String)

    /**
     * 显示图片URI
     *
     * @param imageUri 图片URI
     */
    fun showImageUri(imageUri: Uri)

    /**
     * 显示选中图片索引
     *
     * @param selectedIndex 选中图片索引
     */
    fun showImageSelected(selectedIndex: Int)
}
