/*
 * A settings row that uses the image_preference layout and shows an optional imageSrc drawable
 * from its XML attributes. The drawable is read once in the constructor and placed into the
 * layout's imageView each time the row's view is created.
 */
package com.belvatix.android.shared;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class BannerImagePreference extends Preference {
	Drawable image = null;
	
	public BannerImagePreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		setLayoutResource(LayoutIds.image_preference);
		
		TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableResources.BannerImagePreference);
		Drawable image = attributes.getDrawable(StyleableResources.BannerImagePreference_imageSrc);
		attributes.recycle();
		if(image != null)
			this.image = image;
	}
	
	@Override
	protected View onCreateView(ViewGroup parent)
	{
		ViewGroup layout = (ViewGroup) super.onCreateView(parent);
		
		// Without an imageSrc attribute, the layout's own imageView content is left as it is.
		if(image != null)
			((ImageView)layout.findViewById(ViewIds.imageView)).setImageDrawable(image);
		
		return layout;
	}
}
