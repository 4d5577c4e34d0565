package com.ul.ninja.run.ninjump.game.free;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
	/**
	 * For building release needed to modify to false
	 */
	public final static boolean DEBUG = true;
}
