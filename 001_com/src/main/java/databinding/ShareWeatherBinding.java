/*
 * Keeps one day's share card views, five TextViews and five plain Views, in final fields. A
 * concrete subclass passes them in through the constructor after the standard ViewDataBinding
 * arguments.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One day's share card and the share buttons under it.
 */
public abstract class ShareWeatherBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;
    /**
     * llMoment and llFriend are typed as View, so only View methods such as click listeners are
     * available on them without a cast.
     */
    @NonNull
    public final View llMoment;
    @NonNull
    public final View llFriend;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTemp;
    @NonNull
    public final View esWeatherBg;
    @NonNull
    public final View flBottomMenu;
    /**
     * clWeather is a plain View, so whatever layout type the card uses fits it.
     */
    @NonNull
    public final View clWeather;
    @NonNull
    public final TextView tvLocation;

    /**
     * Ten views follow the first three arguments in field order. A mistake between two parameters
     * of the same type compiles but binds the wrong view.
     */
    public ShareWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
        , View llMoment
        , View llFriend
        , TextView tvDate
        , TextView tvDesc
        , TextView tvTemp
        , View esWeatherBg
        , View flBottomMenu
        , View clWeather
        , TextView tvLocation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.llMoment = llMoment;
        this.llFriend = llFriend;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvTemp = tvTemp;
        this.esWeatherBg = esWeatherBg;
        this.flBottomMenu = flBottomMenu;
        this.clWeather = clWeather;
        this.tvLocation = tvLocation;
    }
}
