/*
 * Shows a full-screen, swipeable preview of image URLs in a Dialog. show() copies the URLs, minus
 * any query string, into the shared static list and stores the context and a new dialog in static
 * fields. It then wires a ViewPager whose counter reads (page + 1)/total. ImagePagerAdapter reads
 * those statics through the getters, so show() must run before any page is built. Each call
 * replaces what the previous call set. Tapping the exit view or any page dismisses the current
 * dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览弹出框
 */
public class ImagePreviewDialog {
    public static Context context;
    public static Dialog dialog;
    /**
     * Shared by show() and the adapter; it is cleared at the start of every show() call.
     */
    public static final List<String> urls = new ArrayList<>();

    public static List getUrls() {
        return urls;
    }

    public static Dialog getDialog() {
        return dialog;
    }

    public static Context getContext() {
        return context;
    }

    public static void show(Context context, List<String> urls, int position) {
        ImagePreviewDialog.urls.clear();
        ImagePreviewDialog.context = context;
        for (int i = 0; i < urls.size(); i++) {
            // Splits on a literal '?' and keeps the first part, so a.jpg?w=100 becomes a.jpg; a
            // URL without '?' is kept whole.
            String[] split = urls.get(i).split("\\?");
            ImagePreviewDialog.urls.add(split[0]);
        }
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar);
        View view = View.inflate(context, R.layout.imge_dialog_viewpager, null);
        ViewPager viewPager = view.findViewById(R.id.viewpager);
        TextView tv_index = view.findViewById(R.id.tv_index);
        view.findViewById(R.id.iv_exit).setOnClickListener(v -> dialog.dismiss());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tv_index.setText((position + 1) + "/" + ImagePreviewDialog.urls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Sets the counter for the requested start page; for example, position 2 of 5 items shows
        // 3/5.
        tv_index.setText((position + 1) + "/" + ImagePreviewDialog.urls.size());
        ImagePagerAdapter pagerAdapter = new ImagePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // The pager is moved only when the position is within the list; otherwise it stays on page
        // 0.
        if (ImagePreviewDialog.urls.size() > position) {
            viewPager.setCurrentItem(position);
        }
        dialog.setContentView(view);
        dialog.show();
    }

    public static class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The page count follows the static list, which holds the URLs from the latest show()
            // call.
            return getUrls().size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the PhotoView itself, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(getContext());
            photoView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Glide loads this page's URL into the view.
            Glide.with(getContext()).load((String) getUrls().get(position)).into(photoView);
            photoView.setOnClickListener(v -> getDialog().dismiss());
            container.addView(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added, so pages dropped by the pager
            // leave the container.
            container.removeView((View) object);
        }
    }


}
