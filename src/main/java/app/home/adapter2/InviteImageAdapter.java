/*
 * Shows a fixed set of three pages, each an ImageView holding the poster bitmap the invite
 * activity builds for that position; a null bitmap leaves the page blank.
 */
package app.home.adapter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.galravex.legendbox.main.user.home.view.InviteFriendActivity;

public class InviteImageAdapter extends PagerAdapter {
    public final Context context;
    public InviteFriendActivity activity;

    public InviteImageAdapter(Context context, InviteFriendActivity activity){
        this.context = context;
        this.activity = activity;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView img = new ImageView(context);
        // The bitmap is requested from the activity on every instantiation and not kept by this
        // adapter.
        Bitmap bitmap = activity.createPosterBitmap(position);
        if (bitmap != null){
            img.setImageBitmap(bitmap);
        }
        container.addView(img);
        return img;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page, so createPosterBitmap runs
        // again for each one.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return o == view;
    }
}
