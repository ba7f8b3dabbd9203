// Stand-in for a Google Analytics class that no registry serves: the states of s's connection.
package com.google.analytics.tracking.android;

enum w {
   DISCONNECTED, CONNECTING, CONNECTED_SERVICE
}
