/*
 * Declares lookups by key that return a string, a Double, a boolean or an int with a default, plus
 * a setter for the resource package name.
 */
package com.google.analytics.tracking.android;

interface ai {

	public String getString(String key);

	public Double l(String key);

	public boolean getBoolean(String key);

	public int getInt(String key, int dftValue);

	public void setResourcePackageName(String resourcePackageName);

}
