package com.selsatec.client;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landavo.common.SdkEnv;

final class DummyRewardDialogTask implements Runnable {
	final int rewardAmount;
	
	DummyRewardDialogTask(int rewardAmount) {
		this.rewardAmount = rewardAmount;
	}

	@Override
	public void run() {
		try {
            final AlertDialog dialog;
		   		RelativeLayout parent = new RelativeLayout(SelsaTec.activityWeakReference.get());
		       parent.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		       parent.setBackgroundColor(Color.parseColor("#2E1310"));
		
		       RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		       lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		       lp.rightMargin = 20;
		       lp.topMargin = 20;
		       Button tv = new Button(SelsaTec.activityWeakReference.get());
        		tv.setLayoutParams(lp);
        		tv.setTextSize(18);
        		tv.setGravity(Gravity.CENTER);
        		tv.setText("close");
        		tv.setTextColor(Color.WHITE);
       		parent.addView(tv);
    
       		lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
       		lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
       		lp.addRule(RelativeLayout.CENTER_VERTICAL);
        		TextView title = new TextView(SelsaTec.activityWeakReference.get());
        		title.setLayoutParams(lp);
        		title.setTextSize(18);
        		title.setText("Free Coin AD Test");
        		title.setTextColor(Color.WHITE);
	       	parent.addView(title);
	    		dialog = SdkEnv.showDialog(SelsaTec.activityWeakReference.get(), parent);
	   		tv.setOnClickListener(new View.OnClickListener() {
	        		@Override
	        		public void onClick(View v) {
	        			dialog.cancel();
	        		}
	        	});
	   		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
	        		@Override
	        		public void onCancel(DialogInterface dialog) {
	        			if (null != SelsaTec.builder.rewardAdListener) {
	        				SelsaTec.builder.rewardAdListener.onReceiveReward(true, rewardAmount);
	        			}
	        		}
	        	});
		 	SelsaTec.onPause();
		 } catch (Exception e) {
		   e.printStackTrace();
		 }
	}
}
