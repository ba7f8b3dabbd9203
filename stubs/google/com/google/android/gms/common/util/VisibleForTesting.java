// Stand-in for a Google Play services annotation that no registry serves.
package com.google.android.gms.common.util;

public @interface VisibleForTesting {
}
