/*
 * Refresh callback for a ContainerOpener that calls the opener's callNotifiers with the refreshed
 * container. It ignores refresh starts.
 */
package com.google.tagmanager;

// Notifies on network refreshes and on any refresh newer than the given time.
final class aa implements Container.Callback {
   final ContainerOpener uM;
   private final long uQ;

   public aa(ContainerOpener opener, long previousRefreshTime) {
      this.uM = opener;
      this.uQ = previousRefreshTime;
   }

   @Override
   public final void containerRefreshBegin(Container container, Container.RefreshType refreshType) {
   }

   @Override
   public final void containerRefreshFailure(Container container, Container.RefreshType refreshType, Container.RefreshFailure failure) {
      // Failures of any refresh type other than NETWORK produce no notification.
      if(refreshType == Container.RefreshType.NETWORK) {
         this.uM.callNotifiers(container);
      }

   }

   @Override
   public final void containerRefreshSuccess(Container container, Container.RefreshType refreshType) {
      // Compares against the opener's mContainer, not the container argument, and needs a strictly
      // later time. With uQ=1000, a non-network refresh at 1000 is skipped and one at 1001
      // notifies.
      if(refreshType == Container.RefreshType.NETWORK || this.uQ < this.uM.mContainer.getLastRefreshTime()) {
         this.uM.callNotifiers(container);
      }

   }
}
