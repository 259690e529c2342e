/*
 * Shows the splash layout and at once hands off to CommonRouter.startMain, which picks the current
 * role's main screen; nothing else happens here.
 */
package com.torrelin.benben;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torrelin.router.CommonRouter;

/**
 * 启动页 (route common/splash, launcher): opens the main screen of the current role; the router
 * closes this page on arrival.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        CommonRouter.startMain(this);
    }
}
