/*
 * Displays one picture at a time from a mode's list and plays the matching sound, with next and
 * back buttons moving through the list. The mode comes from the intent extra under Util.MOD_KEY
 * and picks, through getImage and getSound, two parallel arrays of resource ids that share the
 * index count. Each move releases the current MediaPlayer before creating and starting one for the
 * new index, and onDestroy releases the last one. Running off either end of the list is handled by
 * catching the index exception and showing a toast.
 */
package com.telvatec;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.telvatec.util.Util;

public class ModeActivity extends Activity implements View.OnClickListener{

    ImageView img;
    Button next;
    Button back;
    /**
     * modValue selects the resource arrays, count is the shared index into both of them, and
     * mediaPlayer holds the single player this screen keeps, replaced on each move.
     */
    String modValue;
    int count;
    MediaPlayer mediaPlayer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Util.setOrientation(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alphabet);
        img=findViewById(R.id.image_data);
        next=findViewById(R.id.next);
        back=findViewById(R.id.back);
        next.setOnClickListener(this);
        back.setOnClickListener(this);
        // A missing extra falls back to the alphabet mode; any other unknown string reaches the
        // default branches, which return the shape lists.
        modValue=getIntent().getStringExtra(Util.MOD_KEY);
        if (modValue==null){
            modValue="abc";
        }
        // The screen starts at the first item of the chosen list and plays its sound at once.
        count=0;
        img.setImageResource(getImage(modValue)[count]);
        // Any previous player is released before the field is overwritten, so its audio resources
        // are not held by an unreachable object.
        if (mediaPlayer!=null){
            mediaPlayer.release();
        }
        // MediaPlayer.create prepares the player from the raw resource, so start can be called
        // right away.
        mediaPlayer=MediaPlayer.create(ModeActivity.this,getSound(modValue)[count]);
        mediaPlayer.start();
        img.setImageResource(getImage(modValue)[count]);
    }

    @Override
    protected void onDestroy() {
        // Leaving the screen or recreating it frees the current player's audio resources.
        if (mediaPlayer!=null){
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this handler and are told apart by view id; ids outside the two cases
        // do nothing.
        switch (v.getId()){
            case R.id.next:
                // count is advanced before indexing, so reading past the last entry throws inside
                // the try and is turned into a toast.
                count++;

                try {
                    img.setImageResource(getImage(modValue)[count]);
                    if(mediaPlayer!=null){
                        mediaPlayer.release();
                    }
                    mediaPlayer=MediaPlayer.create(this,getSound(modValue)[count]);
                    mediaPlayer.start();
                    // Disabling next on the last index keeps further presses from reaching the
                    // catch; for birds, with 9 entries, this happens when count reaches 8.
                    if (count==getImage(modValue).length-1){
                        next.setEnabled(false);
                    }
                    // After a forward step back becomes usable again, including after an earlier
                    // back press that left count at -1, since this step brings it to 0.
                    if (count>=0){
                        back.setEnabled(true);
                    }
                }
                catch (Exception e){
                    Util.showToast(this, "press back");
                }

                break;
            case R.id.back:
                // count is decremented before indexing; from index 0 it becomes -1 and the array
                // read throws before any player is touched.
                count--;
                try {
                    img.setImageResource(getImage(modValue)[count]);
                    if(mediaPlayer!=null){
                        mediaPlayer.release();
                    }
                    mediaPlayer=MediaPlayer.create(this,getSound(modValue)[count]);
                    mediaPlayer.start();

                    // Any index that was read successfully is below the array length, so this test
                    // passes and next is re-enabled after each successful back step.
                    if (count!=getImage(modValue).length){
                        next.setEnabled(true);
                    }
                }catch (Exception e){
                    // stepping before the first item lands here
                    back.setEnabled(false);
                    Util.showToast(this,"press next");
                }

        }
    }
    /**
     * Returns a new array of drawable ids for the mode, in the same order as getSound so one index
     * names a picture and its sound; the lengths are 26, 9, 13, 10 and 5. The shape list is
     * reached only through default, so "shapes" and any unrecognised mode share it.
     */
    public int[] getImage(String mode){
        switch (mode){
            case "abc":
                return new int[]{
                        R.drawable.abc_a,
                        R.drawable.abc_b,
                        R.drawable.abc_c,
                        R.drawable.abc_d,
                        R.drawable.abc_e,
                        R.drawable.abc_f,
                        R.drawable.abc_g,
                        R.drawable.abc_h,
                        R.drawable.abc_i,
                        R.drawable.abc_j,
                        R.drawable.abc_k,
                        R.drawable.abc_l,
                        R.drawable.abc_m,
                        R.drawable.abc_n,
                        R.drawable.abc_o,
                        R.drawable.abc_p,
                        R.drawable.abc_q,
                        R.drawable.abc_r,
                        R.drawable.abc_s,
                        R.drawable.abc_t,
                        R.drawable.abc_u,
                        R.drawable.abc_v,
                        R.drawable.abc_w,
                        R.drawable.abc_x,
                        R.drawable.abc_y,
                        R.drawable.abc_z,
                };
            case "birds":
                return new int[]{
                        R.drawable.crow,
                        R.drawable.eagle,
                        R.drawable.hen,
                        R.drawable.kiwi,
                        R.drawable.owl,
                        R.drawable.parrot,
                        R.drawable.peacock,
                        R.drawable.pigeon,
                        R.drawable.sparrow
                };
            case "animals":
                return new int[]{
                        R.drawable.ani_camel,
                        R.drawable.ani_cat,
                        R.drawable.ani_cow,
                        R.drawable.ani_deer,
                        R.drawable.ani_dog,
                        R.drawable.ani_fox,
                        R.drawable.ani_goat,
                        R.drawable.ani_lion,
                        R.drawable.ani_monkey,
                        R.drawable.ani_rabbit,
                        R.drawable.ani_sheep,
                        R.drawable.ani_snake,
                        R.drawable.ani_tiger
                };
            case "numbers":
                return new int[]{
                        R.drawable.zero,
                        R.drawable.one,
                        R.drawable.two,
                        R.drawable.three,
                        R.drawable.four,
                        R.drawable.five,
                        R.drawable.six,
                        R.drawable.seven,
                        R.drawable.eight,
                        R.drawable.nine
                };

            default:
                return new int[]
                        {
                                R.drawable.shp_circle,
                                R.drawable.shp_oval,
                                R.drawable.shp_rectangle,
                                R.drawable.shp_square,
                                R.drawable.shp_trianlge
                        };


        }
    }
    /**
     * Returns the raw sound ids parallel to getImage for the same mode, with equal lengths per
     * mode; "shapes" has its own case and default returns the same shape list. A null mode would
     * throw NullPointerException from the String switch, which onCreate avoids by substituting
     * "abc".
     */
    public int[] getSound(String mode){
        switch (mode){
            case "abc":
                return new int[]{
                        R.raw.abc_a,
                        R.raw.abc_b,
                        R.raw.abc_c,
                        R.raw.abc_d,
                        R.raw.abc_e,
                        R.raw.abc_f,
                        R.raw.abc_g,
                        R.raw.abc_h,
                        R.raw.abc_i,
                        R.raw.abc_j,
                        R.raw.abc_k,
                        R.raw.abc_l,
                        R.raw.abc_m,
                        R.raw.abc_n,
                        R.raw.abc_o,
                        R.raw.abc_p,
                        R.raw.abc_q,
                        R.raw.abc_r,
                        R.raw.abc_s,
                        R.raw.abc_t,
                        R.raw.abc_u,
                        R.raw.abc_v,
                        R.raw.abc_w,
                        R.raw.abc_x,
                        R.raw.abc_y,
                        R.raw.abc_z
                };
            case "shapes":
                return new int[]{

                        R.raw.shp_circle,
                        R.raw.shp_oval,
                        R.raw.shp_rectangle,
                        R.raw.shp_square,
                        R.raw.shp_triangle
                };
            case "numbers":
                return new int[]{
                        R.raw.zero,
                        R.raw.one,
                        R.raw.two,
                        R.raw.three,
                        R.raw.four,
                        R.raw.five,
                        R.raw.six,
                        R.raw.seven,
                        R.raw.eight,
                        R.raw.nine
                };
            case "birds":
                return new int[]{
                        R.raw.crow,
                        R.raw.eagle,
                        R.raw.hen,
                        R.raw.kiwi,
                        R.raw.owl,
                        R.raw.parrot,
                        R.raw.peacock,
                        R.raw.pegion,
                        R.raw.sparrow
                };
            case "animals":
                return new int[]{
                        R.raw.ani_camel,
                        R.raw.ani_cat,
                        R.raw.ani_cow,
                        R.raw.ani_deer,
                        R.raw.ani_dog,
                        R.raw.ani_fox,
                        R.raw.ani_goat,
                        R.raw.ani_lion,
                        R.raw.ani_monkey,
                        R.raw.ani_rabbit,
                        R.raw.ani_sheep,
                        R.raw.ani_snake,
                        R.raw.ani_tiger
                };
            default:
                return new int[]{
                        R.raw.shp_circle,
                        R.raw.shp_oval,
                        R.raw.shp_rectangle,
                        R.raw.shp_square,
                        R.raw.shp_triangle
                };
        }
    }




}
