/*
 * Shows a grid of pose images for the category given by the "type" extra, and opens the tapped
 * image in ImageViewer. Each category has three pages, and three buttons switch between them.
 * ApplyState gives the grid a new adapter over one array and stores in current_array a second
 * array whose entries line up with it by position, so the tapped grid position indexes the array
 * sent to the viewer. The chosen page lives in the static field state: onCreate resets it to 0,
 * and the saved-state callbacks store it and apply it again.
 */
package com.th47.photoposes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

public class GridActivity extends Activity {

	
	/**
	 * Array sent to ImageViewer on a tap. It must stay parallel to the array the grid adapter was
	 * built from, or a tap opens a different image than the one shown, so ApplyState always sets
	 * it together with the adapter.
	 */
	int[] current_array;
	/**
	 * Static, so one value is shared by every GridActivity instance and outlives any one of them.
	 * onCreate sets it back to 0, and only onRestoreInstanceState brings back a saved page. Values
	 * outside 0 to 2 leave the grid unchanged in ApplyState.
	 */
	static int state=0; //selected button: 0-women 1-men 2-pair
	ImageView women, men, pair;
	/**
	 * Read once from the launching intent. ApplyState and the button images react only to 0 to 3,
	 * so any other value keeps the women arrays that getData and getSource fall back to.
	 */
	int type; //0-female 1-male 2-pairs 3-wedding
	
	
	/**
	 * Arrays without "i" are sent to ImageViewer and arrays with "i" feed the grid. Each pair,
	 * such as women_images and women_imagesi, lists the same numbers in the same order, so index k
	 * of one matches index k of the other; for example, index 0 is g60 in one and gi60 in the
	 * other.
	 */
	int [] women_images = {R.drawable.g60, R.drawable.g59, R.drawable.g58, R.drawable.g57, R.drawable.g56, R.drawable.g55, 
							R.drawable.g54, R.drawable.g53, R.drawable.g52, R.drawable.g51, R.drawable.g50, R.drawable.g49, 
							R.drawable.g48, R.drawable.g47, R.drawable.g46, R.drawable.g45, R.drawable.g44, R.drawable.g43, 
							R.drawable.g42, R.drawable.g41};
	
	int [] women_images1 = {R.drawable.g40, R.drawable.g39, R.drawable.g38, R.drawable.g37, R.drawable.g36, 
								R.drawable.g35, R.drawable.g34, R.drawable.g33, R.drawable.g32, R.drawable.g31, 
								R.drawable.g30, R.drawable.g29, R.drawable.g28, R.drawable.g27, R.drawable.g26, 
								R.drawable.g25, R.drawable.g24, R.drawable.g23, R.drawable.g22, R.drawable.g21};
	int [] women_images2 = {R.drawable.g20, R.drawable.g19, R.drawable.g18, R.drawable.g17, R.drawable.g16, 
								R.drawable.g15, R.drawable.g14, R.drawable.g13, R.drawable.g12, R.drawable.g11, 
								R.drawable.g10, R.drawable.g9, R.drawable.g8, R.drawable.g7, R.drawable.g6, 
								R.drawable.g5, R.drawable.g4, R.drawable.g3, R.drawable.g2, R.drawable.g1};
	int [] women_imagesi = {R.drawable.gi60, R.drawable.gi59, R.drawable.gi58, R.drawable.gi57, R.drawable.gi56, 
								R.drawable.gi55, R.drawable.gi54, R.drawable.gi53, R.drawable.gi52, R.drawable.gi51, 
								R.drawable.gi50, R.drawable.gi49, R.drawable.gi48, R.drawable.gi47, R.drawable.gi46, 
								R.drawable.gi45, R.drawable.gi44, R.drawable.gi43, R.drawable.gi42, R.drawable.gi41};
	int [] women_imagesi1 = {R.drawable.gi40, R.drawable.gi39, R.drawable.gi38, R.drawable.gi37, R.drawable.gi36, 
								R.drawable.gi35, R.drawable.gi34, R.drawable.gi33, R.drawable.gi32, R.drawable.gi31, 
								R.drawable.gi30, R.drawable.gi29, R.drawable.gi28, R.drawable.gi27, R.drawable.gi26, 
								R.drawable.gi25, R.drawable.gi24, R.drawable.gi23, R.drawable.gi22, R.drawable.gi21};
	int [] women_imagesi2 = {R.drawable.gi20, R.drawable.gi19, R.drawable.gi18, R.drawable.gi17, R.drawable.gi16, 
								R.drawable.gi15, R.drawable.gi14, R.drawable.gi13, R.drawable.gi12, R.drawable.gi11, 
								R.drawable.gi10, R.drawable.gi9, R.drawable.gi8, R.drawable.gi7, R.drawable.gi6, 
								R.drawable.gi5, R.drawable.gi4, R.drawable.gi3, R.drawable.gi2, R.drawable.gi1};
																				
	/**
	 * The men's pages are not numbered runs, but each array keeps the order of its "i" partner;
	 * for example, men_images1 starts m58, m57 just as men_imagesi1 starts mi58, mi57.
	 */
	int [] men_images = {R.drawable.m56, R.drawable.m51, R.drawable.m48, R.drawable.m46, R.drawable.m44, 
							R.drawable.m41, R.drawable.m39, R.drawable.m34, R.drawable.m32, R.drawable.m29, 
							R.drawable.m26, R.drawable.m22, R.drawable.m21, R.drawable.m16, R.drawable.m13, 
							R.drawable.m12, R.drawable.m10, R.drawable.m5, R.drawable.m4, R.drawable.m1};
	int [] men_images1 = {R.drawable.m58, R.drawable.m57, R.drawable.m42, R.drawable.m36, R.drawable.m35, 
							R.drawable.m30, R.drawable.m28, R.drawable.m27, R.drawable.m25, R.drawable.m24, 
							R.drawable.m23, R.drawable.m19, R.drawable.m15, R.drawable.m14, R.drawable.m9, 
							R.drawable.m8, R.drawable.m7, R.drawable.m6, R.drawable.m3, R.drawable.m2};
	/**
	 * Declared before men_imagesi but used for page 2, together with men_images2, which lists the
	 * same numbers.
	 */
	int [] men_imagesi2 = {R.drawable.mi60, R.drawable.mi59, R.drawable.mi55, R.drawable.mi54, R.drawable.mi53, 
							R.drawable.mi52, R.drawable.mi50, R.drawable.mi49, R.drawable.mi47, R.drawable.mi45, 
							R.drawable.mi43, R.drawable.mi40, R.drawable.mi38, R.drawable.mi37, R.drawable.mi33, 
							R.drawable.mi31, R.drawable.mi20, R.drawable.mi18, R.drawable.mi17, R.drawable.mi11};
	int [] men_imagesi = {R.drawable.mi56, R.drawable.mi51, R.drawable.mi48, R.drawable.mi46, R.drawable.mi44, 
							R.drawable.mi41, R.drawable.mi39, R.drawable.mi34, R.drawable.mi32, R.drawable.mi29, 
							R.drawable.mi26, R.drawable.mi22, R.drawable.mi21, R.drawable.mi16, R.drawable.mi13, 
							R.drawable.mi12, R.drawable.mi10, R.drawable.mi5, R.drawable.mi4, R.drawable.mi1};
	int [] men_imagesi1 = {R.drawable.mi58, R.drawable.mi57, R.drawable.mi42, R.drawable.mi36, R.drawable.mi35, 
							R.drawable.mi30, R.drawable.mi28, R.drawable.mi27, R.drawable.mi25, R.drawable.mi24, 
							R.drawable.mi23, R.drawable.mi19, R.drawable.mi15, R.drawable.mi14, R.drawable.mi9, 
							R.drawable.mi8, R.drawable.mi7, R.drawable.mi6, R.drawable.mi3, R.drawable.mi2};
	int [] men_images2 = {R.drawable.m60, R.drawable.m59, R.drawable.m55, R.drawable.m54, R.drawable.m53, 
							R.drawable.m52, R.drawable.m50, R.drawable.m49, R.drawable.m47, R.drawable.m45, 
							R.drawable.m43, R.drawable.m40, R.drawable.m38, R.drawable.m37, R.drawable.m33, 
							R.drawable.m31, R.drawable.m20, R.drawable.m18, R.drawable.m17, R.drawable.m11};
	
	/**
	 * For couples, page 0 uses pair_images1 (p60 down to p41, 19 entries), page 1 uses pair_images
	 * and page 2 uses pair_images2, so the array suffix does not match the button index.
	 */
	int [] pair_images = {R.drawable.p40, R.drawable.p39, R.drawable.p38, R.drawable.p37, R.drawable.p36, 
							R.drawable.p35, R.drawable.p34, R.drawable.p33, R.drawable.p32, R.drawable.p31, 
							R.drawable.p30, R.drawable.p29, R.drawable.p28, R.drawable.p27, R.drawable.p26, 
							R.drawable.p25, R.drawable.p24, R.drawable.p23, R.drawable.p22, R.drawable.p21};
	int [] pair_images1 = {R.drawable.p60, R.drawable.p59, R.drawable.p58, R.drawable.p57, R.drawable.p56, 
							R.drawable.p55, R.drawable.p53, R.drawable.p52, R.drawable.p51, R.drawable.p50, 
							R.drawable.p49, R.drawable.p48, R.drawable.p47, R.drawable.p46, R.drawable.p45, 
							R.drawable.p44, R.drawable.p43, R.drawable.p42, R.drawable.p41};
	int [] pair_images2 = {R.drawable.p20, R.drawable.p19, R.drawable.p18, R.drawable.p17, R.drawable.p16, 
							R.drawable.p15, R.drawable.p14, R.drawable.p13, R.drawable.p12, R.drawable.p11, 
							R.drawable.p10, R.drawable.p9, R.drawable.p8, R.drawable.p7, R.drawable.p6, 
							R.drawable.p5, R.drawable.p4, R.drawable.p3, R.drawable.p2, R.drawable.p1};
	
	/**
	 * Partner of pair_images1 with the same 19 numbers in the same order. Because the grid then
	 * has 19 cells, positions 0 to 18 stay valid in the viewer's array.
	 */
	int [] pair_imagesi1 = {R.drawable.pi60, R.drawable.pi59, R.drawable.pi58, R.drawable.pi57, R.drawable.pi56, 
							R.drawable.pi55, R.drawable.pi53, R.drawable.pi52, R.drawable.pi51, R.drawable.pi50, 
							R.drawable.pi49, R.drawable.pi48, R.drawable.pi47, R.drawable.pi46, R.drawable.pi45, 
							R.drawable.pi44, R.drawable.pi43, R.drawable.pi42, R.drawable.pi41};
	int [] pair_imagesi = {R.drawable.pi40, R.drawable.pi39, R.drawable.pi38, R.drawable.pi37, R.drawable.pi36, 
							R.drawable.pi35, R.drawable.pi34, R.drawable.pi33, R.drawable.pi32, R.drawable.pi31, 
							R.drawable.pi30, R.drawable.pi29, R.drawable.pi28, R.drawable.pi27, R.drawable.pi26, 
							R.drawable.pi25, R.drawable.pi24, R.drawable.pi23, R.drawable.pi22, R.drawable.pi21};
	int [] pair_imagesi2 = {R.drawable.pi20, R.drawable.pi19, R.drawable.pi18, R.drawable.pi17, R.drawable.pi16, 
							R.drawable.pi15, R.drawable.pi14, R.drawable.pi13, R.drawable.pi12, R.drawable.pi11, 
							R.drawable.pi10, R.drawable.pi9, R.drawable.pi8, R.drawable.pi7, R.drawable.pi6, 
							R.drawable.pi5, R.drawable.pi4, R.drawable.pi3, R.drawable.pi2, R.drawable.pi1};
	
	/**
	 * The wedding arrays count upward. Page 0 is wedding_images1 (wed21 to wed40), page 1 is
	 * wedding_images (wed1 to wed20) and page 2 is wedding_images3; there is no wedding_images2.
	 */
	int [] wedding_images = {R.drawable.wed1, R.drawable.wed2, R.drawable.wed3, R.drawable.wed4, R.drawable.wed5, 
							R.drawable.wed6, R.drawable.wed7, R.drawable.wed8, R.drawable.wed9, R.drawable.wed10, 
							R.drawable.wed11, R.drawable.wed12, R.drawable.wed13, R.drawable.wed14, R.drawable.wed15, 
							R.drawable.wed16, R.drawable.wed17, R.drawable.wed18, R.drawable.wed19, R.drawable.wed20};
	int [] wedding_images1 = {R.drawable.wed21, R.drawable.wed22, R.drawable.wed23, R.drawable.wed24, R.drawable.wed25, 
							R.drawable.wed26, R.drawable.wed27, R.drawable.wed28, R.drawable.wed29, R.drawable.wed30, 
							R.drawable.wed31, R.drawable.wed32, R.drawable.wed33, R.drawable.wed34, R.drawable.wed35, 
							R.drawable.wed36, R.drawable.wed37, R.drawable.wed38, R.drawable.wed39, R.drawable.wed40};
	int [] wedding_images3 = {R.drawable.wed41, R.drawable.wed42, R.drawable.wed43, R.drawable.wed44, R.drawable.wed45, 
							R.drawable.wed46, R.drawable.wed47, R.drawable.wed48, R.drawable.wed49, R.drawable.wed50, 
							R.drawable.wed51, R.drawable.wed52, R.drawable.wed53, R.drawable.wed54, R.drawable.wed55, 
							R.drawable.wed56, R.drawable.wed57, R.drawable.wed58, R.drawable.wed59, R.drawable.wed60};
	int [] wedding_imagesi = {R.drawable.wedi1, R.drawable.wedi2, R.drawable.wedi3, R.drawable.wedi4, R.drawable.wedi5, 
								R.drawable.wedi6, R.drawable.wedi7, R.drawable.wedi8, R.drawable.wedi9, R.drawable.wedi10, 
								R.drawable.wedi11, R.drawable.wedi12, R.drawable.wedi13, R.drawable.wedi14, R.drawable.wedi15, 
								R.drawable.wedi16, R.drawable.wedi17, R.drawable.wedi18, R.drawable.wedi19, R.drawable.wedi20};
	int [] wedding_imagesi1 = {R.drawable.wedi21, R.drawable.wedi22, R.drawable.wedi23, R.drawable.wedi24, R.drawable.wedi25, 
								R.drawable.wedi26, R.drawable.wedi27, R.drawable.wedi28, R.drawable.wedi29, R.drawable.wedi30, 
								R.drawable.wedi31, R.drawable.wedi32, R.drawable.wedi33, R.drawable.wedi34, R.drawable.wedi35, 
								R.drawable.wedi36, R.drawable.wedi37, R.drawable.wedi38, R.drawable.wedi39, R.drawable.wedi40};
	int [] wedding_imagesi3 = {R.drawable.wedi41, R.drawable.wedi42, R.drawable.wedi43, R.drawable.wedi44, R.drawable.wedi45, 
								R.drawable.wedi46, R.drawable.wedi47, R.drawable.wedi48, R.drawable.wedi49, R.drawable.wedi50, 
								R.drawable.wedi51, R.drawable.wedi52, R.drawable.wedi53, R.drawable.wedi54, R.drawable.wedi55, 
								R.drawable.wedi56, R.drawable.wedi57, R.drawable.wedi58, R.drawable.wedi59, R.drawable.wedi60};
	
	
	/**
	 * Set in onCreate before ApplyState runs, because ApplyState calls setAdapter on it.
	 */
	GridView grid;
	
	/**
	 * Order matters here: the grid gets a first adapter, then the three buttons are found, and
	 * only then does ApplyState(0) run, since ApplyState colours all three buttons.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grid_activity);
		Intent intent = getIntent();
		// A missing extra gives 0, the women set.
		type = intent.getIntExtra("type", 0);
		grid = findViewById(R.id.grid);
		// For types 0 to 3, ApplyState(0) replaces this adapter and current_array straight away
		// with the same arrays, so these values stay in use only for other type values.
		CustomGrid adapter = new CustomGrid(GridActivity.this, getData(type));
		current_array = getSource(type);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new GridView.OnItemClickListener(){
			// current_array is read when the tap happens, so it reflects the page chosen last, and
			// the position from getPositionForView indexes it in the viewer.
			@Override
			public void onItemClick(AdapterView adapterView, View view, int i, long l) { //opens the tapped image in the viewer
				grid = findViewById(R.id.grid);
				int currentPos = grid.getPositionForView(view); //i is a position
  			Intent intent = new Intent(GridActivity.this,ImageViewer.class);
			// "num" is the tapped index and "data" the whole int array of drawable ids. For
			// example, on couples page 0, tapping cell 3 sends num 3 with pair_images1, whose
			// entry 3 is p57.
			intent.putExtra("num", currentPos);
			intent.putExtra("data", current_array);
			startActivity(intent);
			}
			});
			//initializing buttons and setting them to current state
			women = findViewById(R.id.imageView1_1);
			men = findViewById(R.id.imageView2_2);
			pair = findViewById(R.id.imageView3_3);
			
			// Couples and wedding types show one image on all three buttons, while types 0 and 1
			// keep whatever images the layout gives them.
			if (type == 2){
				women.setImageResource(R.drawable.couple);
				men.setImageResource(R.drawable.couple);
				pair.setImageResource(R.drawable.couple);}
			if (type == 3){
				women.setImageResource(R.drawable.ves);
				men.setImageResource(R.drawable.ves);
				pair.setImageResource(R.drawable.ves);}
			
			// Reset because the static value may still hold a page from an earlier instance;
			// onRestoreInstanceState runs later and can replace it.
			state = 0;
			ApplyState(state);
			
			//attaching listeners to all 3 buttons
			women.setOnClickListener(new View.OnClickListener(){
				// Each button only sets state and calls ApplyState, which does the adapter swap
				// and the colouring.
				public void onClick(View view){
						state = 0;
						ApplyState(state);
				}
			});
			men.setOnClickListener(new View.OnClickListener(){
				public void onClick(View view){
						state = 1;
						ApplyState(state);
				}
			});
			pair.setOnClickListener(new View.OnClickListener(){
				public void onClick(View view){
						state = 2;
						ApplyState(state);
				}
			});
	}
	/**
	 * Returns the shared static page index.
	 */
	public int getState(){
		return state;
	}
	
	/**
	 * Rebuilds the grid for the selected page of the current type: it creates a new CustomGrid
	 * over the "i" array, sets it on the grid and points current_array at the parallel array. It
	 * then marks the chosen button and paints the other two. Because type is fixed, at most one
	 * type branch runs inside each page block, and for a type outside 0 to 3 only the colours
	 * change.
	 */
	public void ApplyState (int selected) {	
		
		// Page 0 uses the same arrays that getData and getSource return for the same type.
		if (  selected == 0){
			if (type == 0){
			CustomGrid adapter = new CustomGrid(GridActivity.this, women_imagesi);
			grid.setAdapter(adapter);
			current_array = women_images;}
			if (type == 1){
			CustomGrid adapter = new CustomGrid(GridActivity.this, men_imagesi);
			grid.setAdapter(adapter);
			current_array = men_images;}
			if (type == 2){
			CustomGrid adapter = new CustomGrid(GridActivity.this, pair_imagesi1);
			grid.setAdapter(adapter);
			current_array = pair_images1;}
			if (type == 3){
			CustomGrid adapter = new CustomGrid(GridActivity.this, wedding_imagesi1);
			grid.setAdapter(adapter);
			current_array = wedding_images1;}
			// The selected button gets white at alpha 200, and the other two take the blues
			// (0,153,204) and (0,136,204).
			women.setBackgroundColor(Color.argb(200, 255, 255, 255));
			pair.setBackgroundColor(Color.rgb(0, 153, 204));
			men.setBackgroundColor((Color.rgb(0, 136, 204)));
			
		}
		if (selected == 1){
			
			if (type == 0){
			CustomGrid adapter = new CustomGrid(GridActivity.this, women_imagesi1);
			grid.setAdapter(adapter);
			current_array = women_images1;}
			if (type == 1){
			CustomGrid adapter = new CustomGrid(GridActivity.this, men_imagesi1);
			grid.setAdapter(adapter);
			current_array = men_images1;}
			if (type == 2){
			CustomGrid adapter = new CustomGrid(GridActivity.this, pair_imagesi);
			grid.setAdapter(adapter);
			current_array = pair_images;}
			if (type == 3){
			CustomGrid adapter = new CustomGrid(GridActivity.this, wedding_imagesi);
			grid.setAdapter(adapter);
			current_array = wedding_images;}
			
			men.setBackgroundColor(Color.argb(200, 255, 255, 255));
			pair.setBackgroundColor(Color.rgb(0, 153, 204));
			women.setBackgroundColor((Color.rgb(0, 153, 204)));
			
		}
		// For weddings, page 2 uses wedding_imagesi3 and wedding_images3, wed41 to wed60.
		if (selected == 2){
			
			if (type == 0){
			CustomGrid adapter = new CustomGrid(GridActivity.this, women_imagesi2);
			grid.setAdapter(adapter);
			current_array = women_images2;}
			if (type == 1){
	        CustomGrid adapter = new CustomGrid(GridActivity.this, men_imagesi2);
			grid.setAdapter(adapter);
			current_array = men_images2;}
			if (type == 2){
			CustomGrid adapter = new CustomGrid(GridActivity.this, pair_imagesi2);
			grid.setAdapter(adapter);
			current_array = pair_images2;}
			if (type == 3){
			CustomGrid adapter = new CustomGrid(GridActivity.this, wedding_imagesi3);
			grid.setAdapter(adapter);
			current_array = wedding_images3;}
			pair.setBackgroundColor(Color.argb(200, 255, 255, 255));
			women.setBackgroundColor(Color.rgb(0, 153, 204));
			men.setBackgroundColor((Color.rgb(0, 136, 204)));
			
		}
		
		
	} //ApplyState

	/**
	 * Returns the array the grid shows on page 0 of a type; any value other than 0 to 3 falls back
	 * to the women array.
	 */
	protected int[] getData(int type){
		if (type == 0) return(women_imagesi); 
		else if (type == 1) return(men_imagesi);
		else if (type == 2) return(pair_imagesi1);
		else if (type == 3) return(wedding_imagesi1);
		else return(women_imagesi); //default
	}
	
	/**
	 * Same mapping as getData but for the viewer's arrays. The two must agree type by type so that
	 * grid positions line up with viewer entries.
	 */
	protected int[] getSource(int type){
		if (type == 0) return(women_images); 
		else if (type == 1) return(men_images);
		else if (type == 2) return(pair_images1);
		else if (type == 3) return(wedding_images1);
		else return(women_images); //default
	}
	
	/**
	 * Saves only the page index; the type comes back from the intent when the activity is
	 * recreated.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState){
		super.onSaveInstanceState(outState);
		outState.putInt("State", state);
	} 
	
	/**
	 * Runs after onCreate has already reset state to 0 and shown page 0, so this ApplyState call
	 * replaces that with the saved page. A bundle without the key gives 0.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState){
		super.onRestoreInstanceState(savedInstanceState);
		state = savedInstanceState.getInt("State");
		ApplyState(state);
	} 
	
	/**
	 * These lifecycle overrides only call the superclass and add no behaviour of their own.
	 */
	@Override
	protected void onStart()
	{
	super.onStart();
	}
	@Override
	protected void onRestart()
	{
	super.onRestart();
	}
	@Override
	protected void onResume()
	{
	super.onResume();
	}
	@Override
	protected void onPause()
	{
	super.onPause();
	}
	@Override
	protected void onStop()
	{
	super.onStop();
	}
	@Override
	protected void onDestroy()
	{
	super.onDestroy();
	}
	
	
}  // class
