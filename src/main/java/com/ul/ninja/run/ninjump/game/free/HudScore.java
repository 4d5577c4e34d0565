/*
 * Integer counter that starts at zero: addPoints adds one and reset clears it.
 */
package com.ul.ninja.run.ninjump.game.free;

public class HudScore {
	private int score = 0;
	
	public void reset() {
		this.score = 0;
	}
	
	public int getScore() {
		return this.score;
	}
	
	public void addPoints() {
		this.score++;
	}
}
