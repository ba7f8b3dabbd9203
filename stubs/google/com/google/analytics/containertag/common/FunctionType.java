// Stand-in for a Google Tag Manager class that no registry serves; no job opens a container, so it only lets the first commit's files compile.
package com.google.analytics.containertag.common;

public enum FunctionType {
   ADVERTISER_ID, CONTAINS, CUSTOM_VAR, DEVICE_ID, DEVICE_NAME, ENDS_WITH, EQUALS, EVENT, GTM_VERSION
}
