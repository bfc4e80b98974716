package com.mivorio.dev27966.app201059;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

final class AppVersion
{   
    /**
     * Returns the package's versionName, or an empty string when the package lookup fails.
     */
    static String getVersionName(Context cxt)
    {  
        String p = "";
        try {
            final String s = cxt.getPackageName();
            PackageManager pm = cxt.getPackageManager();
            int f = PackageManager.GET_META_DATA;
            PackageInfo pi = pm.getPackageInfo(s, f);
            p = pi.versionName;
        } catch(PackageManager.NameNotFoundException e) {
        }
        return p;
    }
}
