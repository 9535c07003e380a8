/*
 * Shows a row of ten dot images, one per typed character, and checks typed input against a stored
 * password, taking the stored password from Pref at construction or from the typed input when
 * enrolling is switched off. Each setNumber call fills the next slot. Outside enrolling, the typed
 * characters are compared with the password once the count reaches its length, and a match goes to
 * the check listener. A tenth character without a match runs a shake animation, whose end resets
 * the row. An optional ForbiddenView is reset on success and on clearInput, and told about each
 * full wrong row.
 */
package com.valvatec.lock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valvatec.lock.meta.Pref;

public class PasswdDot extends LinearLayout {
    ImageView[] dots;
    char[] inputChars;
    /**
     * Number of characters entered so far and the slot for the next one; it reaches maxIndex+1
     * only after a full row, and setNumber ignores keys from then until reset.
     */
    byte index=0;

    /**
     * Set while the shake runs, so setNumber and backspace ignore keys until onAnimationEnd has
     * cleared the row.
     */
    boolean animating=false;
    byte maxIndex;
    public boolean enrolling;
    char[] password;
    Animation shakeAnimation;

    PasswdDot.ICheckListener checkListener;
    public ForbiddenView forbiddenView;

    public interface ICheckListener
    {
        void onComplete(String psd);
    }
    private int getResId(String name,String type)
    {
        return getResources().getIdentifier(name, type, getContext().getPackageName());
    }
    public PasswdDot(Context context, AttributeSet attrs) {
        super(context,attrs);
        // Builds ten dots, using the layout's drawable attribute if present and passwd_dot
        // otherwise.
        setCount(10,attrs.getAttributeResourceValue(null,"drawable",getResId("passwd_dot","drawable")));
        password=Pref.getPassword().toCharArray();

        shakeAnimation= AnimationUtils.loadAnimation(getContext(),getResId("shake_dot","anim"));
        shakeAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
                animating=true;
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // Clearing the row before dropping the flag means input resumes on an empty row.
                reset();
                animating=false;
            }
        });
    }

    public PasswdDot(Context context) {
        super(context);
    }

    private void setCount(int count,int res)
    {
        inputChars=new char[count];
        dots=new ImageView[count];
        int dotSize=getResources().getDimensionPixelSize(getResId("passwd_dot_size","dimen"));
        for(int i=0;i<count;i++)
        {
            dots[i]=new ImageView(getContext());
            dots[i].setImageResource(res);
            dots[i].setVisibility(GONE);
            android.widget.LinearLayout.LayoutParams lp=new android.widget.LinearLayout.LayoutParams(dotSize,dotSize);
            lp.setMargins(8,8,8,8);
            addView(dots[i], lp);
        }
        // The first dot is INVISIBLE rather than GONE, so it keeps its space in the layout while
        // the row is empty.
        dots[0].setVisibility(INVISIBLE);
        // With count 10, maxIndex is 9, so slots 0 to 9 hold input.
        maxIndex= (byte) (count-1);
    }

    public boolean isEmpty()
    {
        return index==0;
    }

    public void setEnrolling(boolean check) {
        enrolling=check;
        if(!check)
        {
            // Adopts what has been typed as the new password: after typing 1,2,3,4 the index is 4
            // and the password becomes those four characters.
            password=new char[index];
            System.arraycopy(inputChars,0,password,0,index);
        }
    }

    public void setCheckListener(PasswdDot.ICheckListener listener)
    {
        checkListener=listener;
    }

    public void setNumber(char input)
    {
        if(animating) return;
        if(index>maxIndex) return;
        if(index <= maxIndex) {
            inputChars[index]=input;
            dots[index].setVisibility(VISIBLE);
            if(!enrolling)
            {
                // Compares only once, when the typed length equals the stored length; for a
                // four-character password that is the fourth key, at index 3.
                if(index==password.length-1)//检查
                {
                    boolean equals=true;
                    for(int i=0,len=password.length;i<len;i++)
                        if(password[i]!=inputChars[i]){
                            equals=false;
                            break;
                        }
                    if(equals)
                    {
                        for(int i=0,len=password.length;i<len;i++)
                            dots[i].setEnabled(false);
                        // On a match the index is not advanced, so the dots stay disabled until
                        // reset.
                        checkListener.onComplete(new String(password));
                        if (forbiddenView != null) {
                            forbiddenView.reset();
                        }
                        return;
                    }
                }
            }
        }
        // A mismatch keeps taking keys; only the tenth key pushes the index to 10, past maxIndex,
        // which selects every dot, shakes the row and reports a wrong input.
        if(++index > maxIndex) {
            for(ImageView dot:dots)
                dot.setSelected(true);
            startAnimation(shakeAnimation);
            if (forbiddenView != null) {
                forbiddenView.onWrongInput();
            }
        }
    }
    public void backspace()
    {
        if(animating) return;
        // The index points past the last entry, so decrementing first makes it the removed
        // character's slot; at 3 the third dot is hidden.
        if(index>0)
            index--;
        if(index==0)
        {
            // Slot 0 goes back to INVISIBLE, matching the empty-row state from setCount.
            dots[index].setVisibility(INVISIBLE);
        }
        else
        {
            dots[index].setVisibility(GONE);
        }
    }
    public void reset() {
        index=0;
        for(ImageView dot:dots)
        {
            dot.setEnabled(true);
            dot.setSelected(false);
            dot.setVisibility(GONE);
        }
        dots[0].setVisibility(INVISIBLE);
    }
    public void clearInput(){
        // Also clears the forbidden view, as a correct entry does.
        reset();
        if (forbiddenView != null) {
            forbiddenView.reset();
        }
    }
}
