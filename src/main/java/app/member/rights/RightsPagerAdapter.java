/*
 * Shows each RightData as one ViewPager page. Every page is a new transparent WebView that renders
 * that item's explain HTML. It is added to the container when the pager creates it and removed
 * when the pager destroys it.
 */
package app.member.rights;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.galravex.legendbox.main.member.bean.RightData;

import java.util.List;

public class RightsPagerAdapter extends PagerAdapter {

    public final Context context;
    public final List<RightData> rights;

    public RightsPagerAdapter(Context context, List<RightData> rights) {
        this.context = context;
        this.rights = rights;
    }

    @Override
    public int getCount() {
        return rights.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager drop and rebuild every page on
        // notifyDataSetChanged, so changes to the shared list reach the screen.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final WebView webView = new WebView(context);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // With a null base URL and a null history URL, the explain string is loaded as inline
        // UTF-8 HTML.
        webView.loadDataWithBaseURL(null, rights.get(position).getExplain(),
                "text/html", "utf-8", null);
        container.addView(webView);
        return webView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
