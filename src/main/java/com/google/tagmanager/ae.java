/*
 * Interface with one method, f, which takes a Map and returns nothing.
 */
package com.google.tagmanager;

import java.util.Map;

interface ae {
   void f(Map map);
}
