// Stand-in for the ad SDK, which no registry here serves: an empty view that serves no ads and
// keeps the last request it was handed as its tag.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PublisherAdView extends View {

    public PublisherAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(PublisherAdRequest request) {
        setTag(request);
    }
}
