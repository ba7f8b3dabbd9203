/*
 * Interface pairing a boolean check, bw, with c, which takes a List.
 */
package com.google.tagmanager;

import java.util.List;

interface al {
   boolean bw();

   void c(List hits);
}
