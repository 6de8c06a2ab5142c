package d.y.a;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Obfuscated name of androidx PagerAdapter; concrete, as its one subclass overrides nothing.
 */
public class a extends PagerAdapter {

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
