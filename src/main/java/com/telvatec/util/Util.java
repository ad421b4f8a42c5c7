/*
 * Holds static helpers shared by both activities: an orientation request, a short toast, and the
 * intent-extra key carrying the mode string.
 */
package com.telvatec.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.widget.Toast;

public class Util {
    public static void setOrientation(Activity activity){
        // Only on API level O is orientation left unspecified; every other level requests
        // portrait.
        if(android.os.Build.VERSION.SDK_INT==android.os.Build.VERSION_CODES.O){
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
    public static void showToast(Activity activity,String message){
        Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
    }
    public static final String MOD_KEY="mod_key";
}
