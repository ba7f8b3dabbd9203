// Stand-in for a Google Analytics class that no registry serves: builds a hit's parameters.
package com.google.analytics.tracking.android;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class MapBuilder {
   private final Map map = new HashMap();

   public static MapBuilder createEvent(String category, String action, String label, Long value) {
      MapBuilder builder = new MapBuilder();
      builder.set("&t", "event").set("&ec", category).set("&ea", action).set("&el", label);
      return builder.set("&ev", value == null ? null : value.toString());
   }

   public MapBuilder set(String key, String value) {
      this.map.put(key, value);
      return this;
   }

   // Takes the utm_ parameters of the url as campaign parameters.
   public MapBuilder setCampaignParamsFromUrl(String url) {
      Uri uri = Uri.parse(url.indexOf('?') < 0 ? "?" + url : url);
      String[][] names = {{"utm_source", "&cs"}, {"utm_medium", "&cm"}, {"utm_campaign", "&cn"},
            {"utm_term", "&ck"}, {"utm_content", "&cc"}};
      for (String[] name : names) {
         String value = uri.getQueryParameter(name[0]);
         if (value != null) {
            set(name[1], value);
         }
      }
      return this;
   }

   public Map build() {
      return new HashMap(this.map);
   }
}
