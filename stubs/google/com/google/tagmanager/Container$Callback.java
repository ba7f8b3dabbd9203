// Stand-in for a Google Tag Manager class that no registry serves; no job opens a container, so it only lets the first commit's files compile.
package com.google.tagmanager;

public interface Container$Callback {
   void containerRefreshBegin(Container container, Container$RefreshType refreshType);

   void containerRefreshFailure(Container container, Container$RefreshType refreshType, Container$RefreshFailure failure);

   void containerRefreshSuccess(Container container, Container$RefreshType refreshType);
}
