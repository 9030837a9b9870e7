/*
 * Pages one WeatherHomeFragment per location, using the host fragment's child fragment manager.
 * Fragments are cached in mFragments under a key made from the location's hashCode and its
 * position, so a location that moves to another index gets a new fragment from getItem.
 * setLocations raises mLocationChanged around notifyDataSetChanged, and the ViewPager then
 * rebuilds its pages.
 */
package app.weather.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.velraria.server.ctsweather.bean.HomeTitleLocationBean;
import com.velraria.server.ctsweather.function.home.WeatherHomeFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocationPagerAdapter extends FragmentStatePagerAdapter {
    public boolean mLocationChanged = false;
    public final ArrayList<HomeTitleLocationBean> mLocations = new ArrayList<>();
    public final HashMap<String, WeatherHomeFragment> mFragments = new HashMap<>();

    public LocationPagerAdapter(Fragment host) {
        // With this behavior only the current page's fragment is resumed; the others go no further
        // than started.
        super(host.getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        HomeTitleLocationBean location = mLocations.get(i);
        String key = buildKey(location, i);
        WeatherHomeFragment fragment = mFragments.get(key);
        if (fragment == null) {
            fragment = WeatherHomeFragment.newInstance(location);
            mFragments.put(key, fragment);
        }
        return fragment;
    }

    @Nullable
    public HomeTitleLocationBean getLocation(int i) {
        // Indexes out of range, negative ones included, return null instead of throwing.
        if (i >= mLocations.size() || i < 0) return null;
        return mLocations.get(i);
    }

    @Nullable
    public WeatherHomeFragment getFragment(int i) {
        HomeTitleLocationBean location = getLocation(i);
        if (location != null) {
            String key = buildKey(location, i);
            // Null when getItem has not yet created a fragment under this key.
            return mFragments.get(key);
        }
        return null;
    }

    public void clear() {
        // Empties only the cache and the list; no notifyDataSetChanged call follows.
        mFragments.clear();
        mLocations.clear();
    }

    public void setLocations(List<HomeTitleLocationBean> locations) {
        mLocationChanged = true;
        mLocations.clear();
        mLocations.addAll(locations);
        notifyDataSetChanged();
        // ViewPager queries getItemPosition synchronously inside notifyDataSetChanged, so lowering
        // the flag right after makes later queries report pages unchanged.
        mLocationChanged = false;
    }

    /**
     * A location whose hashCode is 42, at position 3, gives "hashcode:42position:3".
     */
    public final String buildKey(HomeTitleLocationBean location, int position) {
        StringBuilder builder = new StringBuilder();
        builder.append("hashcode:");
        builder.append(location.hashCode());
        builder.append("position:");
        builder.append(position);
        return builder.toString();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // While the location list is being replaced, every page is reported as gone
        return mLocationChanged ? PagerAdapter.POSITION_NONE : PagerAdapter.POSITION_UNCHANGED;
    }

    @Override
    public int getCount() {
        return mLocations.size();
    }
}
