/*
 * Opens the game from grid cell 13 and lets the main looper run the frame callbacks for 300 ms to
 * see the log move. It then places the log by hand and taps, checking the cut, the score, the miss
 * that ends the game and the restart.
 */
package com.wood.game.my.woodgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.GridView;

import com.my.zhuangxiu.zhuangxiubaodian.MainActivity;
import com.my.zhuangxiu.zhuangxiubaodian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WoodgameTest {

	private static void tap(WoodView wood) {
		// A down event at 0,0; WoodView reacts to every down event, whatever its position.
		wood.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
	}

	@Test
	public void gameOpensFromHomeGridAndPlays() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		((GridView) main.findViewById(R.id.gridview)).performItemClick(null, 13, 13);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(WoodgameMainActivity.class.getName(), intent.getComponent().getClassName());

		Activity game = Robolectric.buildActivity(WoodgameMainActivity.class, intent).setup().get();
		assertEquals("堆木头", game.getTitle());
		WoodView wood = (WoodView) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);

		int x = wood.x;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertNotEquals(x, wood.x);

		// A drop 10 px right of the base: the 10 px that overhang are cut off.
		int[] base = wood.pile.get(0);
		// Worked case: base at left L with width W, and x = L + 10 overlaps from L + 10 to L + W,
		// so the new log has width W - 10 at left L + 10.
		int width = wood.width;
		wood.x = base[0] + 10;
		tap(wood);
		assertEquals(1, wood.score);
		assertEquals(width - 10, wood.width);
		assertEquals(base[0] + 10, wood.pile.get(1)[0]);

		// A drop clear of the pile ends the game; a tap then starts again.
		wood.x = base[0] + width;
		// The top log also ends at L + W, so the overlap has left equal to right, and zero overlap
		// counts as a miss.
		tap(wood);
		assertTrue(wood.over);
		assertEquals(1, wood.score);
		tap(wood);
		assertFalse(wood.over);
		assertEquals(0, wood.score);
		assertEquals(1, wood.pile.size());
	}
}
