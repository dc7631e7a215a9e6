/*
 * Handles the promo image download. A non-null bitmap marks the owner's image as loaded, writes
 * the cache and refreshes the views; a null bitmap is reported as an error.
 */
package com.belvatix.android.shared;

import android.graphics.Bitmap;

class PromoBitmapCallback implements BitmapCallback
{
	final PromoPreference owner;
	final PromoPreference.PromoData data;
	
	PromoBitmapCallback(PromoPreference owner, PromoPreference.PromoData data)
	{
		this.owner = owner;
		this.data = data;
	}

	@Override
	public void onBitmapLoaded(Bitmap data)
	{
		owner.image = data;
		
		if(owner.image != null)
		{
			owner.imageLoaded = true;
			owner.saveCache();
			owner.updateViews();
		} else {
			// The null case covers a non-200 status, a missing entity or undecodable bytes, and
			// the URL is rebuilt from the static baseUrl.
			onBitmapError(new Exception("No image"), PromoPreference.baseUrl + this.data.promo.image);
		}
	}

	@Override
	public void onBitmapError(Exception error, String url) {
		ReportingManager.getInstance(owner.getContext()).logError("PromoPreference bitmap fetch error, url: " + url, error);
	}
}
