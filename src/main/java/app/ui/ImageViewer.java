/*
 * Shows a list of images full screen in a swipeable dialog with a "current/total" counter. show
 * stores the context and query-stripped URLs in static fields, then builds the dialog.
 * ImagePagerAdapter reads those same statics, so it depends on show having run first, and a later
 * show call changes what an existing pager reads.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galravex.legendbox.view.photoview.PhotoView;

import app.LayoutIds;
import app.ids.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class ImageViewer {

    /**
     * Shared by every dialog; show clears and refills it on each call.
     */
    public static final List<String> imageUrls = new ArrayList<>();
    public static Context context;
    public static Dialog dialog;

    /**
     * Returned as a raw List, which is why instantiateItem casts each element to String.
     */
    public static List getImageUrls() {
        return imageUrls;
    }

    public static Dialog getDialog() {
        return dialog;
    }

    public static Context getContext() {
        return context;
    }

    public static void show(Context context, List<String> urls, int index) {
        imageUrls.clear();
        ImageViewer.context = context;
        for (int i = 0; i < urls.size(); i++) {
            String url = urls.get(i);
            // Keeps only the text before the first "?", so "img.jpg?w=200" becomes "img.jpg"; a
            // URL without "?" is kept whole.
            String urlTemp = url.split("\\?")[0];
            imageUrls.add(urlTemp);
        }

        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar);
        View view = View.inflate(context, LayoutIds.image_viewer, null);
        ViewPager viewpager = (ViewPager) view.findViewById(ViewIds.view_pager);
        TextView pointText = (TextView) view.findViewById(ViewIds.page_index);
        view.findViewById(ViewIds.close_button).setOnClickListener(v -> {
            dialog.dismiss();
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // ViewPager positions are zero-based, so page 0 of 5 shows "1/5".
                pointText.setText((position + 1) + "/" + imageUrls.size());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        pointText.setText((index + 1) + "/" + imageUrls.size());
        viewpager.setAdapter(new ImagePagerAdapter());

        // The pager moves only when index is below the URL count; otherwise it stays on the first
        // page while the counter still shows index + 1.
        if (imageUrls.size() > index) {
            viewpager.setCurrentItem(index);
        }

        dialog.setContentView(view);
        dialog.show();

    }

    public static class ImagePagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return getImageUrls().size();
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a new PhotoView that Glide fills asynchronously; tapping it closes the
            // dialog, as the close button does.
            PhotoView photoView = new PhotoView(getContext());
            photoView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            com.bumptech.glide.Glide.with(getContext()).load((String) getImageUrls().get(position)).into(photoView);
            photoView.setOnClickListener(v -> getDialog().dismiss());
            container.addView(photoView);
            return photoView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return view == object;
        }

    }
}
