/*
 * Refresh callback that passes every successful refresh to the opener's callNotifiers. Failures
 * are passed on only for NETWORK refreshes, and refresh starts are ignored.
 */
package com.google.tagmanager;

final class ab implements Container.Callback {
   final ContainerOpener uM;

   public ab(ContainerOpener opener) {
      this.uM = opener;
   }

   @Override
   public final void containerRefreshBegin(Container container, Container.RefreshType refreshType) {
   }

   @Override
   public final void containerRefreshFailure(Container container, Container.RefreshType refreshType, Container.RefreshFailure failure) {
      if(refreshType == Container.RefreshType.NETWORK) {
         this.uM.callNotifiers(container);
      }

   }

   @Override
   public final void containerRefreshSuccess(Container container, Container.RefreshType refreshType) {
      this.uM.callNotifiers(container);
   }
}
