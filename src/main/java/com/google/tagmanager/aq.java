/*
 * Interface whose two methods, bY and bZ, each return an ap.
 */
package com.google.tagmanager;

interface aq {
   ap bY();

   ap bZ();
}
