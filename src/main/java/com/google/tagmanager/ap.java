/*
 * Interface whose two methods return a bt and an af.
 */
package com.google.tagmanager;

interface ap {
   bt bW();

   af bX();
}
