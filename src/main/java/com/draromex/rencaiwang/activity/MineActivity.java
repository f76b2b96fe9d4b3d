/*
 * Shows MineFragment as the whole content of the window, with no layout of its own.
 */
package com.draromex.rencaiwang.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.draromex.rencaiwang.fragment.MineFragment;

/**
 * 我的：只承载 MineFragment 的菜单。
 */
public class MineActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the earlier fragment by itself, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, MineFragment.getFragment())
                    .commit();
        }
    }
}
