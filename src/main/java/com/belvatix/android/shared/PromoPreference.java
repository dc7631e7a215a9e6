/*
 * A settings row that shows a remotely served promotion, with an image, a title and a description,
 * and opens a store page or a link when tapped. The constructor reads baseUrl and a JSON file name
 * from XML attributes, restores the last image and JSON from the private "cache"
 * SharedPreferences, and refetches if nothing was cached or the cache is over an hour old.
 * Fetching runs in two steps: PromoTextCallback stores json and calls parseData, which requests
 * the image; PromoBitmapCallback then sets image and imageLoaded, saves the cache and calls
 * updateViews. showData fills the views once onCreateView has run and imageLoaded is true,
 * whichever happens last.
 */
package com.belvatix.android.shared;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.preference.Preference;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;

public class PromoPreference extends Preference
{
	/**
	 * loadCache sets this and fetchData clears it, so a cache that has expired is not displayed
	 * until the new image arrives.
	 */
	boolean imageLoaded = false;
	Bitmap image = null;
	/**
	 * Null until onCreateView runs; updateViews checks it to know whether there are views to fill.
	 */
	private ViewGroup view = null;
	/**
	 * Raw promo JSON text, which showData parses again on every call.
	 */
	String json = null;

	/**
	 * pack, link and referrer are filled by showData and read by onClick, so they stay null until
	 * data has been shown once.
	 */
	private String pack = null;
	private String link = null;
	private String referrer = null;
	
	/**
	 * Static and overwritten by every constructed instance, so the most recently constructed row's
	 * attributes apply to all rows.
	 */
	static String baseUrl;
	private static String jsonPath;
	
	public PromoPreference(Context context)
	{
		this(context, null);
	}
	
	public PromoPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		setLayoutResource(LayoutIds.promo_preference);
		
		TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableResources.PromoPreference);
		baseUrl = attributes.getString(StyleableResources.PromoPreference_baseUrl);
		jsonPath = attributes.getString(StyleableResources.PromoPreference_filename);
		
		boolean loadedCache = false;

		if(json == null)
			loadedCache = loadCache();

		// 1000*60*60 ms is one hour. For example, a cache saved 61 minutes ago, or one never
		// saved, triggers fetchData.
		if(cacheAge() > 1000 * 60 * 60 || !loadedCache)
			fetchData();
	}
	
	/**
	 * defaultStyle is ignored; this delegates to the two-argument constructor.
	 */
	public PromoPreference(Context context, AttributeSet attrs, int defaultStyle)
	{
		this(context, attrs);
	}
	
	/**
	 * The inverse of encodeBitmap: base64 text is turned into image bytes and then into a Bitmap,
	 * and BitmapFactory returns null for bytes it cannot decode.
	 */
	public static Bitmap decodeBitmap(String data)
	{
		// base64 -> bytes[]
		byte[] bytes = Base64.decode(data, Base64.DEFAULT);
		// bytes[] -> bitmap
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}
	
	/**
	 * PNG is lossless, so the quality of 100 has no effect. Base64.DEFAULT wraps lines, and decode
	 * with DEFAULT accepts that.
	 */
	private static String encodeBitmap(Bitmap image)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.PNG, 100, out);
		return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
	}
	
	/**
	 * The URL is plain string concatenation, so baseUrl must supply any separator that the image
	 * path lacks.
	 */
	private void loadImage(PromoData data)
	{
		HttpFetcher.fetchBitmapAsync(baseUrl + data.promo.image, new PromoBitmapCallback(this, data));
	}
	
	private void fetchData()
	{
		imageLoaded = false;
		HttpFetcher.fetchStringAsync(baseUrl + jsonPath, new PromoTextCallback(this));
	}
	
	/**
	 * The JSON is parsed only to get the image path, and the parsed object is then dropped. A
	 * parse failure, or a missing promo object that makes loadImage throw, is logged and no image
	 * is requested.
	 */
	final void parseData(String data)
	{
		try {
			PromoData parsed = new Gson().fromJson(data, PromoData.class);
			loadImage(parsed);
		} catch(Exception exception) {
			ReportingManager.getInstance(getContext()).logError("PromoPreference data parse error, data: " + data, exception);
		}
	}
	
	/**
	 * Called after a download. If the view doesn't exist yet, it does nothing and leaves
	 * onCreateView to show the data.
	 */
	final void updateViews()
	{
		if(view != null)
			showData();
	}
	
	/**
	 * Any failure is logged and stops filling partway; for example, a null title makes
	 * URLDecoder.decode throw.
	 */
	private void showData()
	{
		try {
			PromoData parsed = new Gson().fromJson(json, PromoData.class);

			ImageView imageView = view.findViewById(ViewIds.imageView);
			imageView.setImageBitmap(image);
			imageView.setVisibility(View.VISIBLE);

			TextView titleText = view.findViewById(ViewIds.titleText);
			// The text is URL-decoded and then rendered as HTML, so "+" becomes a space and
			// %3Cb%3E becomes bold markup.
			Spanned parsedTitle = Html.fromHtml(URLDecoder.decode(parsed.promo.title, "UTF-8"));
			titleText.setText(parsedTitle);
			titleText.setVisibility(View.VISIBLE);

			TextView descriptionText = view.findViewById(ViewIds.descriptionText);
			Spanned parsedDescription = Html.fromHtml(URLDecoder.decode(parsed.promo.description, "UTF-8"));
			descriptionText.setText(parsedDescription);
			descriptionText.setVisibility(View.VISIBLE);

			// pack takes priority: if both pack and link are present only pack is stored, and link
			// keeps any earlier value.
			if(parsed.promo.pack != null)
				pack = parsed.promo.pack;
			else if(parsed.promo.link != null)
				link = parsed.promo.link;

			if(parsed.promo.referrer != null)
				referrer = parsed.promo.referrer;
			else
				referrer = "none";

			// The unloaded text is hidden only if nothing above threw.
			view.findViewById(ViewIds.unloadedText).setVisibility(View.INVISIBLE);
		} catch(Exception exception) {
			ReportingManager.getInstance(getContext()).logError("PromoPreference showData error", exception);
		}
	}
	
	@Override
	protected View onCreateView(ViewGroup parent)
	{
		view = (ViewGroup) super.onCreateView(parent);
		
		if(imageLoaded)
			showData();

		return view;
	}
	
	/**
	 * Milliseconds since the last saveCache. With no saved time, the default of 0 makes the age
	 * the full current epoch time, far over an hour.
	 */
	private long cacheAge()
	{
		SharedPreferences prefs = getContext().getSharedPreferences("cache", Context.MODE_PRIVATE);
		long cacheTime = prefs.getLong("time", 0);
		return System.currentTimeMillis() - cacheTime;
	}
	
	/**
	 * Stores the image, the JSON and a timestamp with a synchronous commit. The image must be
	 * non-null, which PromoBitmapCallback checks before calling.
	 */
	final void saveCache()
	{
		SharedPreferences.Editor prefs = getContext().getSharedPreferences("cache", Context.MODE_PRIVATE).edit();
		prefs.putString("image", encodeBitmap(image));
		prefs.putString("json", json);
		prefs.putLong("time", System.currentTimeMillis());
		prefs.commit();
	}
	
	/**
	 * Restores only when both the image and the JSON are present, and does not check age; the
	 * constructor compares age separately.
	 */
	private boolean loadCache()
	{
		SharedPreferences prefs = getContext().getSharedPreferences("cache", Context.MODE_PRIVATE);
		String cachedImage = prefs.getString("image", null);
		String cachedJson = prefs.getString("json", null);

		if(cachedJson != null && cachedImage != null)
		{
			json = cachedJson;
			image = decodeBitmap(cachedImage);
			imageLoaded = true;
			return true;
		}
		else
			return false;
	}
	
	@Override
	protected void onClick()
	{
		super.onClick();
		
		// Uses only what showData stored, so a tap before data was ever shown does nothing extra.
		if(pack != null) {
			JsonObject params = new JsonObject();
			params.addProperty("referrer", referrer);
			params.addProperty("package_name", pack);
			ReportingManager.getInstance(getContext()).logEvent("promoPreference_click", params);
			
			try {
				// Tries the store app's market URI first, and falls back to the web store page
				// with the same id and referrer if no activity handles it.
				getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pack + "&referrer=" + referrer)));
			} catch(ActivityNotFoundException exception) {
				getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + pack + "&referrer=" + referrer)));
			}
		} else if(link != null) {
			getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
		}
	}
	
	/**
	 * Gson maps JSON fields onto these public fields by name; for example,
	 * {"promo":{"image":"p.png","title":"T"}} fills promo.image and promo.title and leaves the
	 * other fields null.
	 */
	public static class PromoData
	{
		public PromoDataItem promo;
		public String version;
	}
	
	public static class PromoDataItem
	{
		public String image;
		public String title;
		public String description;
		public String pack;
		public String link;
		public String referrer;
	}
}
