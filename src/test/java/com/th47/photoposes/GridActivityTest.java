/*
 * Robolectric tests that drive GridActivity through a launch intent with an optional "type" extra
 * and check what the grid, buttons and viewer end up showing. They read the resource id each
 * drawable was created from, not pixels, and button state from background colours. Together they
 * pin which id array each type and button choice yields, that every thumbnail pairs with a full
 * pose, that a pick survives recreation, how unknown types behave, and what a tap hands to
 * ImageViewer.
 */
package com.th47.photoposes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GridActivityTest {

	/**
	 * Semi-transparent white that the tests expect on the picked button.
	 */
	private static final int PICKED = Color.argb(200, 255, 255, 255);

	/** The launcher's intent for this app, with "type" when it is not null. */
	private static ActivityController<GridActivity> start(Integer type) {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.th47.photoposes");
		if (type != null) intent.putExtra("type", type);
		// setup() drives the activity through create, start and resume, so views and adapter exist
		// on return.
		return Robolectric.buildActivity(GridActivity.class, intent).setup();
	}

	private static int shownRes(ImageView view) {
		// The shadow records the resource a drawable was loaded from, so cells compare by drawable
		// id.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	private static int cellRes(GridView grid, int position) {
		// A null convertView makes the adapter build a fresh cell, so this works before the grid
		// is laid out.
		return shownRes((ImageView) grid.getAdapter().getView(position, null, grid));
	}

	private static void assertGridShows(int[] expected, GridView grid) {
		assertEquals(expected.length, grid.getAdapter().getCount());
		for (int i = 0; i < expected.length; i++) assertEquals(expected[i], cellRes(grid, i));
	}

	private static int background(View view) {
		// Backgrounds must be plain colours; any other drawable throws ClassCastException here.
		return ((ColorDrawable) view.getBackground()).getColor();
	}

	@Test
	public void launcherOpensTheFirstSetOfTheType() {
		// state is static and outlives instances; a fresh launch must still open the women set,
		// picked.
		GridActivity.state = 2; // a pick left by another instance
		GridActivity activity = start(null).get();
		assertGridShows(activity.women_imagesi, activity.grid);
		assertEquals(R.drawable.gi60, cellRes(activity.grid, 0));
		assertEquals(PICKED, background(activity.women));
		assertEquals(R.drawable.set1, shownRes(activity.women));

		// Type 3 opens its first wedding set and puts the same drawable on all three buttons.
		activity = start(3).get();
		assertGridShows(activity.wedding_imagesi1, activity.grid);
		assertEquals(R.drawable.wedi21, cellRes(activity.grid, 0));
		for (ImageView button : new ImageView[] {activity.women, activity.men, activity.pair})
			assertEquals(R.drawable.ves, shownRes(button));
	}

	@Test
	public void buttonsPickTheSetsOfTheType() {
		GridActivity activity = start(2).get();
		activity.men.performClick();
		assertGridShows(activity.pair_imagesi, activity.grid);
		assertEquals(1, activity.getState());
		assertEquals(PICKED, background(activity.men));
		assertEquals(Color.rgb(0, 153, 204), background(activity.women));
		assertEquals(Color.rgb(0, 153, 204), background(activity.pair));

		activity.pair.performClick();
		assertGridShows(activity.pair_imagesi2, activity.grid);
		assertEquals(2, activity.getState());
		assertEquals(PICKED, background(activity.pair));
		// The previously picked button returns to a darker blue (0,136,204) than buttons never
		// picked (0,153,204).
		assertEquals(Color.rgb(0, 136, 204), background(activity.men));

		activity.women.performClick();
		assertGridShows(activity.pair_imagesi1, activity.grid);
		assertEquals(19, activity.grid.getAdapter().getCount());
		assertEquals(0, activity.getState());
		assertEquals(PICKED, background(activity.women));
		assertEquals(Color.rgb(0, 153, 204), background(activity.pair));
	}

	@Test
	public void everyThumbnailPartnersThePoseTheViewerGets() {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		// Each type 0 to 3 is checked with all three buttons clicked in turn.
		for (int type = 0; type <= 3; type++) {
			GridActivity activity = start(type).get();
			Set<String> seen = new HashSet<>();
			for (ImageView button : new ImageView[] {activity.women, activity.men, activity.pair}) {
				button.performClick();
				assertEquals(activity.grid.getAdapter().getCount(), activity.current_array.length);
				for (int i = 0; i < activity.current_array.length; i++) {
					String thumb = res.getResourceEntryName(cellRes(activity.grid, i));
					// Dropping the "i" before the trailing digits gives the pose: thumbnail wedi21
					// must pair with wed21.
					assertEquals(thumb.replaceFirst("i(\\d+)$", "$1"),
							res.getResourceEntryName(activity.current_array[i]));
					seen.add(thumb);
				}
			}
			// Distinct thumbnail names across the three sets: 60 for each type, 59 for type 2.
			assertEquals("type " + type, type == 2 ? 59 : 60, seen.size());
		}
	}

	@Test
	public void pickSurvivesRecreation() {
		ActivityController<GridActivity> controller = start(1);
		controller.get().pair.performClick();
		// recreate() destroys and rebuilds the activity, so the pair pick must come back through
		// saved state.
		GridActivity activity = controller.recreate().get();
		assertGridShows(activity.men_imagesi2, activity.grid);
		assertEquals(PICKED, background(activity.pair));
		assertEquals(Color.rgb(0, 153, 204), background(activity.women));
	}

	@Test
	public void unknownTypeShowsWomenAndButtonsOnlyRecolour() {
		GridActivity activity = start(7).get();
		assertGridShows(activity.women_imagesi, activity.grid);
		activity.men.performClick();
		assertGridShows(activity.women_imagesi, activity.grid);
		// This compares array references, so the men click must leave the very same women array in
		// place.
		assertEquals(activity.women_images, activity.current_array);
		assertEquals(PICKED, background(activity.men));
	}

	@Test
	public void tapOpensThePartnerPoseInTheViewer() {
		GridActivity activity = start(0).get();
		activity.men.performClick();
		GridView grid = activity.grid;
		// Measuring and laying out the grid creates its children; without this getChildAt returns
		// null.
		grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
		grid.layout(0, 0, 480, 2000);
		// Each entry pairs a tapped position with the full pose expected after the men pick: cell
		// 4 gives g36, cell 0 gives g40.
		int[][] taps = {{4, R.drawable.g36}, {0, R.drawable.g40}};
		for (int[] tap : taps) {
			grid.performItemClick(grid.getChildAt(tap[0]), tap[0], tap[0]);
			// Each call takes the next recorded start, so every tap reads its own intent.
			Intent started = shadowOf(activity).getNextStartedActivity();
			// Running a real ImageViewer on that intent checks the "num" and "data" extras from
			// end to end.
			ImageViewer viewer = Robolectric.buildActivity(ImageViewer.class, started).setup().get();
			assertEquals(tap[1], shownRes(viewer.findViewById(R.id.image)));
		}
	}
}
