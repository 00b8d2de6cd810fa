// Stand-in for the store billing SDK's newer entry point (billing is not rebuilt here).
package com.vallera.oversea.newapi;

import android.content.Context;

public class CTIPayNewAPI {
    private static final CTIPayNewAPI INSTANCE = new CTIPayNewAPI();

    private Context applicationContext;

    public static CTIPayNewAPI singleton() {
        return INSTANCE;
    }

    public void setApplicationContext(Context context) {
        applicationContext = context;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
