package com.prisanex.hai.solar_system;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * An {@link AdListener} implementation that ignores all ad events.
 */
public class ToastAdListener extends AdListener {

    private Context mContext;

    /**
     * Creates a new listener associated with the specified context.
     *
     * @param context the context the listener is bound to
     */
    public ToastAdListener(Context context) {
        this.mContext = context;
    }

    /**
     * Every callback in this class is empty, so ad events change nothing.
     */
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Codes 0 to 3 and any other value all end with no action.
        switch (errorCode) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
        }
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdClosed() {
    }

}
