/*
 * Shows a menu screen whose buttons each open ModeActivity with a mode string stored under
 * Util.MOD_KEY. That string chooses which set of pictures and sounds the next screen steps
 * through, and the exit button closes this screen.
 */
package com.telvatec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.telvatec.util.Util;

public class MainActivity extends Activity {
    Button numberButton;
    Button shapeButton;
    Button birdButton;
    Button animalButton;
    Button exitButton;
    Button alphabeticButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Orientation is requested before super.onCreate and before the layout is set, with the
        // same helper ModeActivity uses.
        Util.setOrientation(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        alphabeticButton=findViewById(R.id.alphabet_button);
        numberButton=findViewById(R.id.number_button);
        shapeButton=findViewById(R.id.shape_button);
        birdButton=findViewById(R.id.bird_button);
        animalButton=findViewById(R.id.Animal_button);
        exitButton=findViewById(R.id.exit_button);
        // Each mode string must match a case in ModeActivity.getImage and getSound; "shapes" has
        // no image case of its own and gets the shape pictures through the default branch.
        alphabeticButton.setOnClickListener(v -> {
            Intent intent=new Intent(MainActivity.this, ModeActivity.class);
            intent.putExtra(Util.MOD_KEY,"abc");
            startActivity(intent);
        });
        shapeButton.setOnClickListener(v->{
            Intent intent=new Intent(MainActivity.this,ModeActivity.class);
            intent.putExtra(Util.MOD_KEY,"shapes");
            startActivity(intent);
        });
        birdButton.setOnClickListener(v->{
            Intent intent=new Intent(MainActivity.this,ModeActivity.class);
            intent.putExtra(Util.MOD_KEY,"birds");
            startActivity(intent);
        });
        numberButton.setOnClickListener(v->{
            Intent intent=new Intent(MainActivity.this,ModeActivity.class);
            intent.putExtra(Util.MOD_KEY,"numbers");
            startActivity(intent);
        });
        animalButton.setOnClickListener(v->{
            Intent intent=new Intent(MainActivity.this,ModeActivity.class);
            intent.putExtra(Util.MOD_KEY,"animals");
            startActivity(intent);
        });
        // finish ends only this activity.
        exitButton.setOnClickListener(v->{
            finish();
        });





    }

}
