/*
 * Interface whose two methods return a cy and a dm.
 */
package com.google.tagmanager;

interface af {
   cy bU();

   dm bV();
}
