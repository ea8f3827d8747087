/*
 * Shows one pose full size: reads index "num" (default 0) and id array "data" from the launching
 * intent and sets data[num] on the layout's image.
 */
package com.th47.photoposes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows one pose large: entry "num" of the drawable ids in "data", as GridActivity hands them on.
 */
public class ImageViewer extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_viewer);
		Intent intent = getIntent();
		int num = intent.getIntExtra("num", 0);
		int[] data = intent.getIntArrayExtra("data");
		ImageView image = findViewById(R.id.image);
		// "data" must be present and num within its bounds, or this lookup throws.
		image.setImageResource(data[num]);
	}
}
