/*
 * Entry screen that only inflates activity_main; it binds no views and sets no listeners.
 */
package com.mr.funnynotification;

import android.os.Bundle;

import compat.CompatActivity;

public class MainActivity extends CompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

    }
}
