/*
 * Supplies a fixed three pages to a ViewPager, each an ImageView holding a poster bitmap that the
 * invite activity builds for that page index.
 */
package app.home.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.galravex.legendbox.main.user.home.view.InviteFriendActivity;

public class InviteImagePagerAdapter extends PagerAdapter {

	public final Context context;
	public InviteFriendActivity activity;

	public InviteImagePagerAdapter(Context context, InviteFriendActivity activity) {
		this.context = context;
		this.activity = activity;

	}

	@Override
	public int getCount() {
		return 3;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// This works because instantiateItem returns the page view itself as its key.
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The key is the ImageView added in instantiateItem, so removing it takes the page out of
		// the container.
		container.removeView((View) object);
	}

	// Pages are always rebuilt when the data set changes
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = new ImageView(context);
		final Bitmap bitmap = activity.createPosterBitmap(position);
		// A null bitmap leaves the page as an empty ImageView instead of failing.
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		}
		container.addView(imageView);
		return imageView;
	}
}
