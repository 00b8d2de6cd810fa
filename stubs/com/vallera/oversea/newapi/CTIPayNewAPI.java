// Stand-in for the overseas billing SDK's newer entry point: it only keeps the application context.
package com.vallera.oversea.newapi;

import android.content.Context;

public class CTIPayNewAPI {
    private static final CTIPayNewAPI INSTANCE = new CTIPayNewAPI();
    private Context applicationContext;

    public static CTIPayNewAPI singleton() {
        return INSTANCE;
    }

    public void setApplicationContext(Context context) {
        this.applicationContext = context;
    }
}
