package com.dalneza.satellitecompass.compass;

import android.support.v4.app.Fragment;

/**
 * BaseFragment
 *
 * @description 子类 Fragment 的基类
 */
public class BaseFragment extends Fragment {

}
