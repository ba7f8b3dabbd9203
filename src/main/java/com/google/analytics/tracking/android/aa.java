package com.google.analytics.tracking.android;

import java.util.TimerTask;

/** Timer task that runs the owner's {@code bC()} callback. */
final class aa 
extends TimerTask {

	final s sk;

	/**
	 * Creates a new instance.
	 * 
	 * @param owner the object whose callback is run.
	 */
	private aa(s owner) {
		this.sk = owner;
	}

	/**
	 * The byte argument is ignored; it only selects this package-visible constructor.
	 */
	aa(s owner, byte marker) {
		this(owner);
	}

	/**
	 * @see java.util.TimerTask#run()
	 */
	@Override
	public final void run() {
		// Runs on the Timer's thread, not the caller's.
		this.sk.bC();
	}
	
}
