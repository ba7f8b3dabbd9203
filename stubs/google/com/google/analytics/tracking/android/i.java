// Stand-in for a Google Analytics class that no registry serves: the clock that s reads.
package com.google.analytics.tracking.android;

interface i {
   long currentTimeMillis();
}
