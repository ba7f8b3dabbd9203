// Stand-in for a Google Analytics class that no registry serves: where the tracker thread ab hands its hits.
package com.google.analytics.tracking.android;

import java.util.List;
import java.util.Map;

interface ao {
   void a(Map params, long hitTimeInMillisecond, String path, List commands);

   void bo();

   void clearHits();

   void setForceLocalDispatch();
}
