/*
 * Returns this app's versionName, read from PackageManager for its own package name. If the lookup
 * throws NameNotFoundException, the empty string set before the try is returned instead.
 */
package com.mivorio.dev27966.app201059;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

final class AppVersion
{   
    static String getVersionName(Context context)
    {  
        String versionName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            versionName = packageInfo.versionName;
        } catch(PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }
}
