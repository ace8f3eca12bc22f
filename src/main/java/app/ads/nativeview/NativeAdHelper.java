/*
 * Splits binding a native ad into small steps that must run in order. The bind methods first
 * register the layout's child views with the NativeAdView by id. The later methods read those
 * views back through the NativeAdView's getters, then fill them or set their visibility. Every id
 * must exist in the layout, because the later steps use the registered views directly.
 */
package app.ads.nativeview;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Steps of binding a native ad to its view. */
public class NativeAdHelper {

    /**
     * Must run before bindHeadlineAndGetMedia, setBodyVisibility and setCallToActionVisibility,
     * which read these registrations back.
     */
    public static void bindMediaHeadlineBodyCtaViews(NativeAdView adView, MediaView mediaView, int headlineId, int bodyId, int ctaId) {
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(headlineId));
        adView.setBodyView(adView.findViewById(bodyId));
        adView.setCallToActionView(adView.findViewById(ctaId));
    }

    /**
     * Must run before the icon, price, rating and store setters, which fetch these views from the
     * NativeAdView.
     */
    public static void bindIconPriceRatingStoreViews(NativeAdView adView, int iconId, int priceId, int starsId, int storeId) {
        adView.setIconView(adView.findViewById(iconId));
        adView.setPriceView(adView.findViewById(priceId));
        adView.setStarRatingView(adView.findViewById(starsId));
        adView.setStoreView(adView.findViewById(storeId));
    }

    public static View setAdvertiserAndGetHeadline(NativeAdView adView, int advertiserId) {
        adView.setAdvertiserView(adView.findViewById(advertiserId));
        return adView.getHeadlineView();
    }

    /**
     * Returns the media view that bindMediaHeadlineBodyCtaViews registered, so the result can go
     * straight to applyMediaAndGetTitle.
     */
    public static MediaView bindHeadlineAndGetMedia(NativeAd ad, TextView headline, NativeAdView adView) {
        headline.setText(ad.getHeadline());
        return adView.getMediaView();
    }

    /** Gives the media view its content and returns the body text, null when the ad has none. */
    public static String applyMediaAndGetTitle(NativeAd ad, MediaView mediaView) {
        mediaView.setMediaContent(ad.getMediaContent());
        return ad.getBody();
    }

    /**
     * Takes a View constant such as View.GONE for an ad that lacks the asset. The same registered
     * view is returned so the caller can keep working on it.
     */
    public static View setBodyVisibility(NativeAdView adView, int visibility) {
        adView.getBodyView().setVisibility(visibility);
        return adView.getBodyView();
    }

    public static View setCallToActionVisibility(NativeAdView adView, int visibility) {
        adView.getCallToActionView().setVisibility(visibility);
        return adView.getCallToActionView();
    }

    public static View setPriceVisibility(NativeAdView adView, int visibility) {
        adView.getPriceView().setVisibility(visibility);
        return adView.getPriceView();
    }

    public static View setStoreVisibility(NativeAdView adView, int visibility) {
        adView.getStoreView().setVisibility(visibility);
        return adView.getStoreView();
    }

    public static void setIconImageAndVisibility(ImageView iconView, Drawable drawable, NativeAdView adView, int visibility) {
        iconView.setImageDrawable(drawable);
        adView.getIconView().setVisibility(visibility);
    }

    /**
     * Expects a non-null star rating, since the rating is unboxed with floatValue.
     */
    public static void setRatingAndStarVisibility(NativeAd ad, RatingBar ratingBar, NativeAdView adView, int visibility) {
        ratingBar.setRating(ad.getStarRating().floatValue());
        adView.getStarRatingView().setVisibility(visibility);
    }

    public static void setAdvertiserTextAndVisibility(NativeAd ad, TextView advertiserView, NativeAdView adView, int visibility) {
        advertiserView.setText(ad.getAdvertiser());
        adView.getAdvertiserView().setVisibility(visibility);
    }
}
