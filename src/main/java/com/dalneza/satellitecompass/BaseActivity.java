package com.dalneza.satellitecompass;

import android.support.v7.app.AppCompatActivity;

/**
 * BaseActivity
 *
 * @description 子类 Activity 的基类
 */
public class BaseActivity extends AppCompatActivity {
}
