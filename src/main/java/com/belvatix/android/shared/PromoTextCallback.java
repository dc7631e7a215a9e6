/*
 * Stores the downloaded JSON on the owner before parsing it, so showData can parse it again later.
 * Fetch failures are logged together with the URL.
 */
package com.belvatix.android.shared;

class PromoTextCallback implements TextCallback
{
	final PromoPreference owner;
	
	PromoTextCallback(PromoPreference owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onStringError(Exception error, String url) {
		ReportingManager.getInstance(owner.getContext()).logError("PromoPreference data fetch error, url: " + url, error);
	}

	@Override
	public void onStringLoaded(String data)
	{
		owner.json = data;
		owner.parseData(data);
	}
}
