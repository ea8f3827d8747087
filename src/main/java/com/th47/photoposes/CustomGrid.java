/*
 * Feeds a grid view one ImageView per drawable id: the count is the array length, each item is the
 * id at its position, and cells the grid hands back are reused rather than rebuilt.
 */
package com.th47.photoposes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Adapter behind GridActivity's grid: one image cell per drawable id, in the array's order.
 */
public class CustomGrid extends BaseAdapter {

	private Context mContext;
	private final int[] imageId;

	public CustomGrid(Context c, int[] imageId) {
		mContext = c;
		this.imageId = imageId;
	}

	@Override
	public int getCount() {
		return imageId.length;
	}

	@Override
	public Object getItem(int position) {
		return imageId[position];
	}

	@Override
	public long getItemId(int position) {
		// The position is the id, so ids follow order and would repeat across different arrays.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled convertView can only be a cell this adapter returned, so the cast holds.
		ImageView imageView = (convertView == null) ? new ImageView(mContext) : (ImageView) convertView;
		imageView.setImageResource(imageId[position]);
		return imageView;
	}
}
