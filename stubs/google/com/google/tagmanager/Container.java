// Stand-in for a Google Tag Manager class that no registry serves; no job opens a container, so it only lets the first commit's files compile.
package com.google.tagmanager;

public class Container {
   private long lastRefreshTime;

   public long getLastRefreshTime() {
      return this.lastRefreshTime;
   }

   public interface Callback {
      void containerRefreshBegin(Container container, RefreshType refreshType);

      void containerRefreshFailure(Container container, RefreshType refreshType, RefreshFailure failure);

      void containerRefreshSuccess(Container container, RefreshType refreshType);
   }

   public enum RefreshFailure {
   }

   public enum RefreshType {
      NETWORK
   }
}
