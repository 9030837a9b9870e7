package com.velraria.server.ctsweather.common.base;

import android.content.Context;
import android.view.View;

/**
 * A BaseDialog shown only when shouldShow(). prepare(), called by the subclass from createView,
 * makes a tap on the card run the confirm listener.
 */
public abstract class BaseCard extends BaseDialog {

    private View.OnClickListener confirmListener;

    public BaseCard(Context context) {
        super(context);
    }

    public void prepare() {
        getBaseBinding().container.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onClick(v);
        });
    }

    public boolean shouldShow() {
        return true;
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        confirmListener = listener;
    }

    @Override
    public void show() {
        if (shouldShow()) super.show();
    }
}
