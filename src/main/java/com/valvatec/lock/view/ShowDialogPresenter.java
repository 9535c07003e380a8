/*
 * Shows two rating dialogs and records the user's choices as SelsaTec events. The five-star dialog
 * offers three buttons. One closes it, and one sets the stored five-star flag and opens the rating
 * page through Utils.rateApp. The third closes it and opens a feedback form. The form's submit
 * button sets the same flag, sends any entered email and text as an event, and closes the form.
 * Page names decide which event label a button press is tracked under.
 */
package com.valvatec.lock.view;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.common.Utils;
import com.selsatec.client.SelsaTec;

public class ShowDialogPresenter {
    public  static void showFiveStarDialog(final Context context, final String pageName) {
        View  five_rating = View.inflate(context ,R.layout.five_star_rating,null);
        // Built and shown before listeners are attached; the buttons are found in the inflated
        // view, which the dialog displays.
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.add_dialog).create();
        dialog.setView(five_rating);
        dialog.show();

        five_rating.findViewById(R.id.next_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Only the four page names below produce an event; null or any other name just
                // closes the dialog.
                if (pageName != null) {
                    switch (pageName) {
                        case "应用伪装界面":
                            SelsaTec.track("应用伪装界面", "下一次", "", 1);
                            break;
                        case "图片界面":
                            SelsaTec.track("图片界面", "下一次", "", 1);
                            break;
                        case "视频界面":
                            SelsaTec.track("视频界面", "下一次", "", 1);
                            break;
                        case "入侵者界面":
                            SelsaTec.track("入侵者界面", "下一次", "", 1);
                            break;
                    }
                }
            }
        });

        five_rating.findViewById(R.id.five_star_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the five-star flag before leaving for the rating page; the log line reads
                // it back.
                RatePrefs shared=new RatePrefs(context);
                shared.setFiveRate(true);
                Log.i("five1",shared.getFiveRate()+"-----");
                if (pageName != null) {
                    switch (pageName){
                        case "应用伪装界面":
                            SelsaTec.track("应用伪装界面","五星好评","",1);
                            break;
                        case "图片界面":
                            SelsaTec.track("图片界面","五星好评","",1);
                            break;
                        case "视频界面":
                            SelsaTec.track("视频界面","五星好评","",1);
                            break;
                        case "入侵者界面":
                            SelsaTec.track("入侵者界面","五星好评","",1);
                            break;
                    }
                }
                dialog.dismiss();
                Utils.rateApp(view.getContext());
            }
        });
        five_rating.findViewById(R.id.five_complaint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this dialog and opens the feedback form in its place.
                dialog.cancel();
                showScanResultRateDialog(context);

            }
        });
    }
    public static void showScanResultRateDialog(final  Context context) {
        final View rateUs = View.inflate(context, R.layout.scan_result_rate_click, null);
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert).create();

        // The window is prepared before the view is set and the dialog shown.
        Utils.prepareDialogWindow(dialog.getWindow());
        dialog.setView(rateUs);
        dialog.show();

        TextView submit =(TextView) rateUs.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RatePrefs shared=new RatePrefs(context);
                // Submitting feedback sets the same five-star flag as the five-star button does.
                shared.setFiveRate(true);
                Log.i("five2",shared.getFiveRate()+"-----");
                EditText content_edit = (EditText) rateUs.findViewById(R.id.content);
                EditText email_edit = (EditText) rateUs.findViewById(R.id.email);
                // The event text joins email and content with two spaces, so email x and content
                // slow give "x  slow"; one empty field is left out but the two trailing spaces
                // remain, and with both fields empty nothing is tracked.
                if(content_edit.getText().length()!=0&&email_edit.getText().length()!=0){
                    SelsaTec.track("差评内容", email_edit.getText().toString()+"  "+content_edit.getText().toString(), "", 1);}
                else if(content_edit.getText().length()==0&&email_edit.getText().length()!=0){
                    SelsaTec.track("差评内容", email_edit.getText().toString()+"  ", "", 1);
                }
                else if( content_edit.getText().length()!=0&&email_edit.getText().length()==0){
                    SelsaTec.track("差评内容", content_edit.getText().toString()+"  ", "", 1);
                }

                // Closes the form whether or not anything was sent.
                dialog.cancel();
            }
        });
    }
}
