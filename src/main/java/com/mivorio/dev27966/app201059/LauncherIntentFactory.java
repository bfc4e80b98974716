package com.mivorio.dev27966.app201059;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

final class LauncherIntentFactory {
    /**
     * Returns null when the launcher name is empty, when the class cannot be found or is not an
     * Activity, or when it is the caller's own class.
     */
    static Intent createLauncherIntent(final Context context){
        // initialize the result
        Intent intent = null;

        // create class names
        String className = null;
        final String thisClassName = context.getClass().getName();
        final String packageName = context.getPackageName();

        // get the name of the activity
        final String launcherName = context.getResources().getString(R.string.activity_launcher_name);
        // The name is relative to the package: a value X resolves to packageName + "." + X.
        if(!launcherName.equals("")){
            // create the class name
            className = packageName + "." + launcherName;

            // get the class type - we might get a ClassNotFound exception if we try to get the wrong location
            try {
                final Class<?> targetType = Class.forName(className);

                // check the class is actually an Activity and not the current one
                if(Activity.class.isAssignableFrom(targetType) && !thisClassName.equals(targetType.getName())) {
                    // create the intent
                    intent = new Intent(context, targetType);
                    // If the target is already in the task, the activities above it are finished
                    // instead of a new copy being stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
            } catch(ClassNotFoundException e) {
                // a debug print stack should help us...
                e.printStackTrace();
            }
        }

        return intent;
    }
}
