/*
 * Home screen with three tabs, weather, almanac and jokes, each backed by a fragment in a pager
 * that the tab layout drives. onCreate binds the views first, fills the fragment list, builds the
 * tabs, attaches the listener and then sets up the adapter. initWidget selects tab 0, so the tabs
 * must exist before it runs, and the adapter needs the filled list. The back key needs two presses
 * within two seconds, and the second one opens an exit dialog.
 */
package com.garnetia.jiyi.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garnetia.jiyi.R;
import com.garnetia.jiyi.dialog.ExitDialog;
import com.garnetia.jiyi.ui.adapter.ViewPagerAdapter;
import com.garnetia.jiyi.ui.fragment.AlmanacFragment;
import com.garnetia.jiyi.ui.fragment.JokeFragment;
import com.garnetia.jiyi.ui.fragment.WeatherFragment;
import com.garnetia.jiyi.view.NoScrollViewPager;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.tab_vp)
    NoScrollViewPager mNoScrollView;
    @BindView(R.id.tab_tl_indicator)
    TabLayout mTab;
    private ArrayList<Fragment> mFragmentArrayList = new ArrayList<>();
    /**
     * bgs and tvs are indexed by tab position. They must stay in the same order as the fragments
     * in initFragmentList and hold at least three entries each, because initTabLayout reads
     * indices 0 to 2.
     */
    private int[] bgs = {R.drawable.selector_main, R.drawable.selector_almanacdetail, R.drawable.selector_settings};
    private String[] tvs = {"天气", "万年历", "笑话"};
    /**
     * Time of the last back press that showed the toast. It starts at 0, so the first press always
     * shows the toast.
     */
    private long mExitTime;

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView so that the @BindView fields resolve against the inflated
        // layout.
        ButterKnife.bind(this);
        initFragmentList();
        initTabLayout();
        initTabLayoutListener();
        initWidget();
    }

    private void initWidget() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.setFragmentList(mFragmentArrayList);
        mNoScrollView.setAdapter(adapter);
        mTab.getTabAt(0).select();
        mNoScrollView.setCurrentItem(mTab.getSelectedTabPosition());
        // With three pages, a limit of 3 keeps every fragment alive once it has been created, so
        // switching tabs does not rebuild them.
        mNoScrollView.setOffscreenPageLimit(3);
    }

    protected void initTabLayout() {
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = mTab.newTab();
            // The view is inflated without a parent; setCustomView places it inside the tab.
            View view = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
            ImageView iv = view.findViewById(R.id.iv_tab_item);
            TextView tv = view.findViewById(R.id.tv_tab_item);
            iv.setBackgroundResource(bgs[i]);
            tv.setText(tvs[i]);
            tab.setCustomView(view);
            if (i == 0) {
                iv.setFocusable(true);
            }
            mTab.addTab(tab);
        }
    }

    protected void initTabLayoutListener() {
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reads the position from the layout rather than from the tab argument, and the
                // pager then follows. The pager itself does not scroll, so this listener is the
                // only thing here that changes pages.
                int position = mTab.getSelectedTabPosition();
                mNoScrollView.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initFragmentList() {
        mFragmentArrayList.add(new WeatherFragment());
        mFragmentArrayList.add(new AlmanacFragment());
        mFragmentArrayList.add(new JokeFragment());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: with mExitTime at 0, a press at time t shows the toast and stores t. A
            // press at t+1500 gives 1500, which is not > 2000, so the exit dialog opens. A press
            // at t+2500 shows the toast again and restarts the window. The key is consumed in
            // every case.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                new ExitDialog(MainActivity.this, () -> finish()).show();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
