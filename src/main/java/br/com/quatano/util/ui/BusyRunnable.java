/*
 * Runs a task on a worker thread while a ProgressDialog is showing, then dismisses the dialog and
 * posts follow-up work through SCDialogUtils. A task that implements IBusyRunnable gets its finish
 * or error callback, and every run ends by posting a task that restores the screen orientation.
 * The done flag, guarded by this object's lock, tells a pending show request whether the task has
 * already ended.
 */
package br.com.quatano.util.ui;

import android.app.ProgressDialog;
import android.content.Context;

import br.com.quatano.utils.log.Logger;

public class BusyRunnable 
implements Runnable {

    Context context;
    
    ProgressDialog progressDialog;
    
    Runnable task;
    
    boolean done = false;
    
    public BusyRunnable(Context context,
                        ProgressDialog progressDialog,
                        Runnable task) {
        super();
        this.context = context;
        this.progressDialog = progressDialog;
        this.task = task;
    }

    /**
     * @see java.lang.Runnable#run()
     */
    public void run() {

        try {

            task.run();
            
            // Dismissing the dialog and setting done under the same lock the show task takes means
            // that a show request running later sees done and skips showing the dialog.
            synchronized(this) {

                if (progressDialog.isShowing()) { 
                    
                    progressDialog.dismiss();

                }
                
            	done = true;

            }
            
            if (task instanceof IBusyRunnable) {

                SCDialogUtils.post(new BusyFinishTask(this));

            }

        } catch (Throwable t) {

            Logger.getDefaultLogger().e("Busy", t);

            synchronized(this) {
            	
                if (progressDialog.isShowing()) { 
                    
                    progressDialog.dismiss();

                }
                
            	done = true;

            }
                        
            if (task instanceof IBusyRunnable) {

                SCDialogUtils.post(new BusyErrorTask(this, t));

            }

        }

        SCDialogUtils.post(new BusyReleaseTask(this));
        
    }

}
