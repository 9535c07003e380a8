package com.selsatec.client;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class DummyExitDialogTask implements Runnable {
	
	@Override
	public void run() {
		try {
          AlertDialog.Builder builder = new AlertDialog.Builder(SelsaTec.activityWeakReference.get());
          builder.setTitle("EXIT").setMessage("Are you sure to exit?")
                  .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                      
                      @Override
                      public void onClick(DialogInterface dialog, int which) {
                          System.exit(0);
                      }
                  }).setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {

                      @Override
                      public void onClick(DialogInterface dialog, int which) {
                          dialog.dismiss();
                      }
                  });
          builder.show();
	   	} catch (Exception e) {
		   	e.printStackTrace();
		 }
	}
}
