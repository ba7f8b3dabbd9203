package br.com.quatano.util.ui;

import android.content.DialogInterface;

/** The dialog click listener used by the {@link SCDialogUtils} alerts. */
final class DismissOnClickListener 
implements DialogInterface.OnClickListener {

    
    /**
     * This implementation just executes "dismiss" on given DialogInterface.
     * 
     * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
     */
    @Override
	public final void onClick(DialogInterface dialog, int which) {
		
		// Every button, whatever its index in which, simply closes the dialog.
		dialog.dismiss();
		
	}

}
