/*
 * A preference drawn as locked. Its normal row view, including every child, is disabled and
 * wrapped in a FrameLayout together with an unlock label, and taps on that container are forwarded
 * to a PlaceholderClickListener set by the caller.
 */
package com.belvatix.android.shared;

import android.content.Context;
import android.graphics.Color;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PlaceholderPreference extends Preference implements View.OnClickListener
{
	/**
	 * Null until setPlaceholderClickListener is called; taps before then are ignored.
	 */
	PlaceholderClickListener listener = null;
	
	public PlaceholderPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public PlaceholderPreference(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}
	
	public void setPlaceholderClickListener(PlaceholderClickListener listener)
	{
		this.listener = listener;
	}
	
	/**
	 * Depth-first recursion that sets the enabled state on the view and every descendant, so
	 * nested widgets change state too, not just the root.
	 */
	private void setChildrenEnabled(View parent, boolean enabled) {
		parent.setEnabled(enabled);

		if(parent instanceof ViewGroup) {
			ViewGroup group = (ViewGroup)parent;

			for(int i = 0; i < group.getChildCount(); ++i)
				setChildrenEnabled(group.getChildAt(i), enabled);
		}
	}
	
	@Override
	public void onClick(View view) {
		if(listener != null)
			listener.onPlaceholderClicked(this);
	}
	
	@Override
	protected View onCreateView(ViewGroup parent)
	{
		View view = super.onCreateView(parent);
		setChildrenEnabled(view, false);
		
		FrameLayout container = new FrameLayout(getContext());
		container.addView(view);
		container.setOnClickListener(this);
		// Set explicitly because the container must accept clicks while the row inside it stays
		// disabled.
		container.setEnabled(true);
		
		TextView unlockText = new TextView(getContext());
		unlockText.setText(StringResources.unlock);
		unlockText.setTextColor(Color.rgb(0, 120, 30));
		
		// 10dp converted to pixels, rounded
		int pad = (int)(10 * getContext().getResources().getDisplayMetrics().density + 0.5f);
		unlockText.setPadding(pad, pad, pad, pad);
		// FrameLayout's default match-parent params make the label fill the container, so
		// TOP|RIGHT places the text at the row's top right. It draws over the row because it is
		// added last.
		unlockText.setGravity(Gravity.TOP | Gravity.RIGHT);
		
		container.addView(unlockText);
		
		return container;
	}
}
