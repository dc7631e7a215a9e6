/*
 * Notified with the PlaceholderPreference whose overlay container was tapped.
 */
package com.belvatix.android.shared;

public interface PlaceholderClickListener
{
	public void onPlaceholderClicked(PlaceholderPreference me);
}
