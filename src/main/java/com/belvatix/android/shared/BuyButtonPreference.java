/*
 * A settings row with no behavior of its own that only swaps in the buy_button_preference layout.
 */
package com.belvatix.android.shared;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

public class BuyButtonPreference extends Preference
{	
	public BuyButtonPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		setLayoutResource(LayoutIds.buy_button_preference);
	}
}
