package com.wood.game.my.woodgame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * A log slides to and fro above the pile; a tap drops it. The part that overhangs the log below is
 * cut off, and a log that misses the pile ends the game. A tap after the end starts again.
 */
public class WoodView extends View implements Runnable {

	static final int LOG_HEIGHT = 40;
	// Frame time and the sliding log's step per frame.
	static final int FRAME_MS = 30;
	static final int STEP = 6;
	// Logs shown at most; the lower ones scroll away.
	static final int SHOWN = 8;

	// Each log on the pile is {left, width}; the first is the base.
	final ArrayList<int[]> pile = new ArrayList<int[]>();
	int x, width, dx;
	int score;
	boolean over;

	private final Paint paint = new Paint();

	public WoodView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextSize(48);
	}

	void start() {
		width = getWidth() / 2;
		pile.clear();
		pile.add(new int[] { width / 2, width });
		x = 0;
		dx = STEP;
		score = 0;
		over = false;
		invalidate();
	}

	void drop() {
		if (over) {
			start();
			return;
		}
		int[] top = pile.get(pile.size() - 1);
		int left = Math.max(x, top[0]);
		int right = Math.min(x + width, top[0] + top[1]);
		if (right <= left) {
			over = true;
		} else {
			width = right - left;
			pile.add(new int[] { left, width });
			score++;
			x = 0;
		}
		invalidate();
	}

	@Override
	public void run() {
		if (!over) {
			x += dx;
			if (x <= 0 || x + width >= getWidth()) {
				dx = -dx;
			}
			invalidate();
		}
		postDelayed(this, FRAME_MS);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		removeCallbacks(this);
		start();
		postDelayed(this, FRAME_MS);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			drop();
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int first = Math.max(0, pile.size() - SHOWN);
		int bottom = getHeight();
		paint.setColor(Color.rgb(0x79, 0x55, 0x48));
		for (int i = first; i < pile.size(); i++, bottom -= LOG_HEIGHT) {
			int[] log = pile.get(i);
			canvas.drawRect(log[0], bottom - LOG_HEIGHT, log[0] + log[1], bottom, paint);
		}
		// The sliding log, lighter than the pile, or red where it missed.
		paint.setColor(over ? Color.RED : Color.rgb(0xd7, 0x9b, 0x5f));
		canvas.drawRect(x, bottom - LOG_HEIGHT, x + width, bottom, paint);
		paint.setColor(over ? Color.RED : Color.BLACK);
		canvas.drawText(String.valueOf(score), 24, 64, paint);
	}
}
