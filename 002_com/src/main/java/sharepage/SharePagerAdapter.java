/*
 * Feeds the share screen's ViewPager2 a fixed two pages. Each page is a ShareWeatherFragment given
 * a day label and its index.
 */
package sharepage;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.velraria.server.ctsweather.function.share.ShareWeatherFragment;

/**
 * The share screen's two day pages: today (index 0) and tomorrow (index 1).
 */
public class SharePagerAdapter extends FragmentStateAdapter {

    public SharePagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 is labelled tomorrow; with a count of 2, that is only position
        // 1.
        return ShareWeatherFragment.newInstance(position == 0 ? "today" : "tomorrow", position);
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
