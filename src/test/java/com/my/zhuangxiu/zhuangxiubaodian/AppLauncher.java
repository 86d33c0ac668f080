/*
 * Drives the app for inspection and asserts nothing. It starts MainActivity and prints its title
 * and each grid cell's "type". Then, for each cell index in the comma-separated "tap" property, it
 * clicks that cell, builds whichever activity was launched with the same intent, and prints that
 * screen's class, title and list rows.
 */
package com.my.zhuangxiu.zhuangxiubaodian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Starts the app under Robolectric as Android would and prints what it shows:
 * mvn -q test -Dtest=AppLauncher -Dtap=1,12 (cells counted from 0).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

	@Test
	public void launch() throws Exception {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		GridView grid = (GridView) main.findViewById(R.id.gridview);
		System.out.println("== " + main.getTitle());
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			System.out.println(i + " " + ((Map) grid.getAdapter().getItem(i)).get("type"));
		}
		// With no "tap" property the empty default splits into one empty token, which is skipped,
		// so only the home screen is printed.
		for (String tap : System.getProperty("tap", "").split(",")) {
			if (tap.isEmpty()) {
				continue;
			}
			grid.performItemClick(null, Integer.parseInt(tap), 0);
			Intent intent = shadowOf(main).getNextStartedActivity();
			Activity screen = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
					intent).setup().get();
			System.out.println("== " + screen.getClass().getName() + ": " + screen.getTitle());
			ListView list = (ListView) screen.findViewById(R.id.titleListView);
			// A screen without titleListView gets a null here and prints only its header line.
			for (int i = 0; list != null && i < list.getCount(); i++) {
				System.out.println("  " + list.getItemAtPosition(i));
			}
		}
	}
}
